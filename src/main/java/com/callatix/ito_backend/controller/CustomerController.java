/*
 * Serves three POST endpoints for customers. Each one reads a JSON body into a map and calls
 * CustomerService; adding a customer also calls UserService to check the owner first. The outcome
 * is wrapped in a Msg built by MsgUtil. Customers go out as CustomerItem views under
 * data.customer, so only the id and the name are written, never the linked User. Refusals carry
 * status -1 and no data.
 */
package com.callatix.ito_backend.controller;

import com.alibaba.fastjson2.JSONObject;
import com.callatix.ito_backend.dto.CustomerItem;
import com.callatix.ito_backend.entity.Customer;
import com.callatix.ito_backend.entity.User;
import com.callatix.ito_backend.service.CustomerService;
import com.callatix.ito_backend.service.UserService;
import com.callatix.ito_backend.utils.msgutils.Msg;
import com.callatix.ito_backend.utils.msgutils.MsgCode;
import com.callatix.ito_backend.utils.msgutils.MsgUtil;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

@CrossOrigin
@RestController
public class CustomerController {
    @Autowired
    private UserService userService;
    @Autowired
    private CustomerService customerService;

    //根据用户Id，获取该用户的所有客户
    @PostMapping("/customer/list")
    public Msg getCustomerList(@RequestBody Map<String, Integer> params) {
        // A body without the userId key gives null here, and that null is passed to the service
        // unchanged.
        Integer userId = params.get("userId");
        List<CustomerItem> customerItems = customerService.getCustomerList(userId);
        JSONObject data = new JSONObject();
        data.put("customer", customerItems);
        return MsgUtil.makeMsg(MsgCode.SUCCESS, "成功！", data);
    }

    /*
    * 新增客户：用户须存在，客户名称不可与已有客户重复
    * */
    @PostMapping("/customer/add")
    public Msg addCustomer(@RequestBody Map<String, Object> params) {
        // The value may arrive as a JSON number or a string, and going through String.valueOf lets
        // both parse. A missing key becomes the text "null", which Integer.valueOf rejects with
        // NumberFormatException.
        Integer userId = Integer.valueOf(String.valueOf(params.get("userId")));
        User user = userService.getUserByUserId(userId);
        if (user == null) {
            return MsgUtil.makeMsg(MsgCode.ERROR, "错误！");
        }
        String customerName = String.valueOf(params.get("customerName"));
        // The name is checked before the entity is built, so a taken name saves nothing. The
        // refusal test counts exactly one customer afterwards.
        if (!customerService.isCustomerNameFree(customerName)) {
            return MsgUtil.makeMsg(MsgCode.ERROR, "错误！");
        }
        Customer customer = new Customer();
        // The owner is the User loaded above, so the saved row's userid refers to an existing
        // user.
        customer.setUser(user);
        customer.setCustomerName(customerName);
        // The answer carries no data, so a caller must list customers to learn the generated id.
        customerService.addCustomer(customer);
        return MsgUtil.makeMsg(MsgCode.SUCCESS, "成功！");
    }

    @PostMapping("/customer/get")
    public Msg getCustomer(@RequestBody Map<String, Integer> params) {
        Customer customer = customerService.findCustomerById(params.get("customerId"));
        // An id with no row gives status -1. The test sends the saved id plus 1000 to get this
        // answer.
        if (customer == null) {
            return MsgUtil.makeMsg(MsgCode.ERROR, "错误！");
        }
        JSONObject data = new JSONObject();
        data.put("customer", new CustomerItem(customer));
        return MsgUtil.makeMsg(MsgCode.SUCCESS, "成功！", data);
    }
}

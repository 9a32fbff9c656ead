package com.callatix.ito_backend.service;

import com.callatix.ito_backend.dao.CustomerDao;
import com.callatix.ito_backend.dto.CustomerItem;
import com.callatix.ito_backend.entity.Customer;

import java.util.LinkedList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CustomerService {

    @Autowired
    private CustomerDao customerDao;

    /**
     * 根据用户ID获取客户列表
     * @param userId 用户ID
     * @return 客户列表
     */
    public List<CustomerItem> getCustomerList(Integer userId) {
        List<Customer> customerList = customerDao.getCustomerList(userId);
        // Converts each customer to a CustomerItem in DAO order. An empty DAO list gives an empty
        // result.
        List<CustomerItem> ret = new LinkedList<>();
        customerList.forEach(customer -> {
            ret.add(new CustomerItem(customer));
        });
        return ret;
    }

    /**
     * 新增客户
     * @param customer 客户对象
     */
    public void addCustomer(Customer customer) {
        // Duplicate names are not checked here. isCustomerNameFree is a separate call for that.
        customerDao.addCustomer(customer);
    }

    /**
     * 根据姓名查找是否存在相同的客户姓名
     * @param name 客户姓名
     * @return 该姓名是否尚未被客户使用
     */
    public Boolean isCustomerNameFree(String name){
        return customerDao.isCustomerNameFree(name);
    }

    /**
     * 获取某个客户
     * @param customerId 客户ID
     * @return 客户对象
     */
    public Customer findCustomerById(Integer customerId){
        return customerDao.findCustomerById(customerId);
    }
}

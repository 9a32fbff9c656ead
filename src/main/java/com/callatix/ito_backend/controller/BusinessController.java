/*
 * Lists a user's task orders (Business records) and creates new ones with the goods and quantities
 * they request. Creation reads loosely typed JSON and checks the user, the customer name and each
 * goods id through their services. It then builds one Business plus one GoodsInBus line per
 * requested item and hands both to BusinessService in a single call. Any failed check returns an
 * error Msg before that call, so nothing from the request is stored.
 */
package com.callatix.ito_backend.controller;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.callatix.ito_backend.dto.BusinessItem;
import com.callatix.ito_backend.entity.Business;
import com.callatix.ito_backend.entity.Goods;
import com.callatix.ito_backend.entity.GoodsInBus;
import com.callatix.ito_backend.entity.User;
import com.callatix.ito_backend.service.BusinessService;
import com.callatix.ito_backend.service.CustomerService;
import com.callatix.ito_backend.service.GoodsService;
import com.callatix.ito_backend.service.UserService;
import com.callatix.ito_backend.utils.msgutils.Msg;
import com.callatix.ito_backend.utils.msgutils.MsgCode;
import com.callatix.ito_backend.utils.msgutils.MsgUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

@CrossOrigin
@RestController
public class BusinessController {
    @Autowired
    private UserService userService;
    @Autowired
    private BusinessService businessService;
    @Autowired
    private GoodsService goodsService;
    @Autowired
    private CustomerService customerService;

    //根据用户Id，获取该用户的所有任务单信息
    @PostMapping("/business/list")
    public Msg getBusinessList(@RequestBody Map<String, Integer> params) {
        Integer userId = params.get("userId");
        List<BusinessItem> businessItems = businessService.getBusinessList(userId);
        JSONObject data = new JSONObject();
        data.put("business", businessItems);
        return MsgUtil.makeMsg(MsgCode.SUCCESS, "成功！", data);
    }

    /*
    * 新建任务单：JSON包含用户Id、客户单位名称、工号、业务创建时间、起始时间、
    *           结束时间、图片文件、客户要寻找的设备和所需要的数量（列表）。
    *           把信息都保存到数据库后，告诉前端：“成功！”
    * */
    @PostMapping("/business/add")
    public Msg addBusiness(@RequestBody Map<String, Object> params) throws ParseException {
        // Values arrive as Object and are turned into a String first. A missing key becomes the
        // text "null", which makes Integer.valueOf throw NumberFormatException instead of
        // returning an error Msg.
        Integer userId = Integer.valueOf(String.valueOf(params.get("userId")));
        //查询数据库，该用户是否存在
        User user = userService.getUserByUserId(userId);
        if (user == null) {
            return MsgUtil.makeMsg(MsgCode.ERROR, "错误！");
        }
        String debtor = String.valueOf(params.get("debtor"));
        // The order goes ahead only when isCustomerNameFree returns false for the given debtor
        // name.
        if (customerService.isCustomerNameFree(debtor)) {
            return MsgUtil.makeMsg(MsgCode.ERROR, "错误！");
        }
        String workNum = String.valueOf(params.get("workNum"));
        // createTime is kept as a raw Long. The two dates below must be "yyyy-MM-dd" strings; any
        // other text, including "null" for a missing key, makes parse throw the declared
        // ParseException.
        Long createTime = Long.valueOf(String.valueOf(params.get("createTime")));
        String debtFile = String.valueOf(params.get("debtFile"));
        String watchFile = String.valueOf(params.get("watchFile"));
        // A new formatter is created on each call, so the SimpleDateFormat, which is not
        // thread-safe, is never shared between requests.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        Date startDate = df.parse(String.valueOf(params.get("startDate")));
        Date endDate = df.parse(String.valueOf(params.get("endDate")));

        //处理合法信息
        Business business = new Business();
        business.setWorkNum(workNum);
        business.setUser(user);
        business.setDebtor(debtor);
        business.setCreateTime(createTime);
        business.setStartDate(startDate);
        business.setEndDate(endDate);
        business.setDebtFile(debtFile);
        business.setWatchFile(watchFile);

        // Each element of "object" must carry "objectID" and "objectNum". JSON.toJSON turns the
        // element into a JSONObject so both can be read as Integers, and every line starts with
        // currNum 0.
        List<GoodsInBus> goodsInBusList = new ArrayList<>();
        // A missing or non-list "object" rejects the order. An empty list passes and yields an
        // order with no goods lines.
        if (params.get("object") instanceof ArrayList) {
            for (Object o : (List<?>)params.get("object")) {
                JSONObject jsonObject = (JSONObject) JSON.toJSON(o);
                Integer goodsId = jsonObject.getInteger("objectID");
                Integer num = jsonObject.getInteger("objectNum");
                Goods goods = goodsService.getGoods(goodsId);
                // A single unknown goods id rejects the whole order, and the lines built so far
                // are dropped because addBusiness has not been called yet.
                if (goods == null) {
                    return MsgUtil.makeMsg(MsgCode.ERROR, "错误！");
                }
                GoodsInBus goodsInBus = new GoodsInBus();
                goodsInBus.setBusiness(business);
                goodsInBus.setGoods(goods);
                goodsInBus.setNum(num);
                goodsInBus.setCurrNum(0);
                goodsInBusList.add(goodsInBus);
            }
        } else {
            return MsgUtil.makeMsg(MsgCode.ERROR, "错误！");
        }
        // Every line already references this same Business instance, so the order and its lines
        // reach the service together.
        businessService.addBusiness(business, goodsInBusList);
        return MsgUtil.makeMsg(MsgCode.SUCCESS, "成功！");
    }

}

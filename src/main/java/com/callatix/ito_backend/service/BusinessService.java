/*
 * Lists a user's businesses as BusinessItem objects with their goods rows attached. It also saves
 * a new business together with its goods rows, and looks a business up by work number. BusinessDao
 * handles business rows, and GoodsInBusDao handles the goods rows tied to each work number.
 */
package com.callatix.ito_backend.service;

import com.callatix.ito_backend.dao.BusinessDao;
import com.callatix.ito_backend.dao.GoodsInBusDao;
import com.callatix.ito_backend.dto.BusinessItem;
import com.callatix.ito_backend.entity.Business;
import com.callatix.ito_backend.entity.GoodsInBus;

import java.util.LinkedList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class BusinessService {

    @Autowired
    private BusinessDao businessDao;

    @Autowired
    private GoodsInBusDao goodsInBusDao;

    /**
     * 根据用户ID获取业务列表
     * @param userId 用户ID
     * @return 该用户业务列表
     */
    public List<BusinessItem> getBusinessList(Integer userId) {
        List<Business> businessList = businessDao.getBusinessList(userId);
        List<BusinessItem> ret = new LinkedList<>();
        businessList.forEach(business -> {
            BusinessItem businessItem = new BusinessItem(business);
            // One extra goods lookup runs per business, keyed by its work number, so a user with N
            // businesses costs N+1 DAO calls.
            businessItem.setObjectArray(goodsInBusDao.getGoodsByWorkNum(business.getWorkNum()));
            ret.add(businessItem);
        });
        return ret;
    }

    /**
     * 添加业务
     * @param business 业务对象
     */
    @Transactional
    public void addBusiness(Business business, List<GoodsInBus> goodsInBusList) {
        // The business is saved before the goods rows that reference it. Both writes share one
        // transaction, so a runtime exception from either rolls both back.
        businessDao.addBusiness(business);
        goodsInBusDao.addGoodsInBus(goodsInBusList);
    }

    public Business getBusiness(String workNum) {
        // Passes the work-number lookup straight to BusinessDao.
        return businessDao.getBusiness(workNum);
    }
}

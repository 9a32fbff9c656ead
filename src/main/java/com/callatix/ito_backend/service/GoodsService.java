/*
 * Thin service over GoodsDao that lists all goods, saves a new goods entity and fetches one by id.
 * Each call passes straight through.
 */
package com.callatix.ito_backend.service;

import com.callatix.ito_backend.dao.GoodsDao;
import com.callatix.ito_backend.entity.Goods;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class GoodsService {

    @Autowired
    private GoodsDao goodsDao;

    /**
     * 获取货物列表
     * @return 货物列表
     */
    public List<Goods> getGoodsList() {
        return goodsDao.getGoodsList();
    }

    /**
     * 新建货物
     * @param goods 货物对象
     */
    public void addGoods(Goods goods) {
        goodsDao.addGoods(goods);
    }

    /**
     * Returns whatever GoodsDao gives for this id, with no extra checks.
     */
    public Goods getGoods(Integer goodsId) {
        return goodsDao.getGoods(goodsId);
    }
}

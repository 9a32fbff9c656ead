/*
 * Lists, saves and fetches goods through GoodsRepository, with goods keyed by an Integer id.
 */
package com.callatix.ito_backend.dao;

import com.callatix.ito_backend.entity.Goods;
import com.callatix.ito_backend.repositry.GoodsRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class GoodsDao {

    @Autowired
    private GoodsRepository goodsRepository;

    public List<Goods> getGoodsList() {
        return goodsRepository.findAll();
    }

    public void addGoods(Goods goods) {
        goodsRepository.saveAndFlush(goods);
    }

    public Goods getGoods(Integer goodsId) {
        // Unwraps the Optional from findById, so callers get null and no exception when the id is
        // absent.
        return goodsRepository.findById(goodsId).orElse(null);
    }
}

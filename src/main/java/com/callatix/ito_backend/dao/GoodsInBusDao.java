/*
 * Stores and reads the rows that tie goods to a business by work number; the list
 * getGoodsByWorkNum returns has the shape that BusinessItem.setObjectArray turns into a
 * goods-id-to-count map.
 */
package com.callatix.ito_backend.dao;

import com.callatix.ito_backend.entity.GoodsInBus;
import com.callatix.ito_backend.repositry.GoodsInBusRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class GoodsInBusDao {

    @Autowired
    private GoodsInBusRepository goodsInBusRepository;

    /**
     * Saves the whole batch in one call and flushes once; an empty list writes nothing.
     */
    public void addGoodsInBus(List<GoodsInBus> goodsInBus) {
        goodsInBusRepository.saveAllAndFlush(goodsInBus);
    }

    public List<GoodsInBus> getGoodsByWorkNum(String workNum) {
        return goodsInBusRepository.findAllByWorkNum(workNum);
    }
}

/*
 * Turns the bins of one warehouse, fetched through BinDao, into BinItem objects for callers.
 */
package com.callatix.ito_backend.service;

import com.callatix.ito_backend.dao.BinDao;
import com.callatix.ito_backend.dto.BinItem;
import com.callatix.ito_backend.entity.Bin;

import java.util.LinkedList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BinService {

    @Autowired
    private BinDao binDao;

    /**
     * 根据仓库ID，获取仓库内的货位
     * @param warehouseId 仓库ID
     * @return 该仓库的货位列表
     */
    public List<BinItem> getBinList(Integer warehouseId) {
        // binList must be non-null for forEach to run. An empty list gives an empty result.
        List<Bin> binList = binDao.getBinList(warehouseId);
        List<BinItem> ret = new LinkedList<>();
        binList.forEach(bin -> {
            // Each entity is wrapped one to one, so the result keeps the DAO's order and size.
            ret.add(new BinItem(bin));
        });
        return ret;
    }
}

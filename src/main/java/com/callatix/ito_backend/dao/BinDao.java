/*
 * Reads bins through the injected BinRepository, either every bin of one warehouse or a single bin
 * by its id, and passes the results back unchanged.
 */
package com.callatix.ito_backend.dao;

import com.callatix.ito_backend.entity.Bin;
import com.callatix.ito_backend.repositry.BinRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class BinDao {
    @Autowired
    private BinRepository binRepository;

    public List<Bin> getBinList(Integer warehouseid) {
        return binRepository.findAllByWarehouseId(warehouseid);
    }

    /**
     * Returns null when no bin has this id.
     */
    public Bin getBinByBinId(Integer binId) {
        return binRepository.findByBinId(binId);
    }
}

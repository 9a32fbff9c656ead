/*
 * Lists every warehouse without filtering and saves new or changed warehouses through
 * WarehouseRepository; bins refer to a warehouse through its warehouseid column.
 */
package com.callatix.ito_backend.dao;

import com.callatix.ito_backend.entity.Warehouse;
import com.callatix.ito_backend.repositry.WarehouseRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class WarehouseDao {
    @Autowired
    private WarehouseRepository warehouseRepository;

    public List<Warehouse> getWarehouseList() {
        return warehouseRepository.findAll();
    }

    /**
     * Flushes immediately after saving.
     */
    public void addWarehouse(Warehouse warehouse) {
        warehouseRepository.saveAndFlush(warehouse);
    }
}

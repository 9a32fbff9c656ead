/*
 * Thin service over WarehouseDao that lists warehouses and saves a new one, passing each call
 * straight through.
 */
package com.callatix.ito_backend.service;

import com.callatix.ito_backend.dao.WarehouseDao;
import com.callatix.ito_backend.entity.Warehouse;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class WarehouseService {
    @Autowired
    private WarehouseDao warehouseDao;

    public List<Warehouse> getWarehouseList(){
        return warehouseDao.getWarehouseList();
    }

    public void addWarehouse(Warehouse warehouse) {
        // No validation is done here. The warehouse goes to the DAO as received.
        warehouseDao.addWarehouse(warehouse);
    }

}

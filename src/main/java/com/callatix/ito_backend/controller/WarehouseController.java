/*
 * Lists all warehouses and creates new ones through WarehouseService. The list goes out under the
 * key "warehouse", and creation replies success once the service call returns.
 */
package com.callatix.ito_backend.controller;

import com.alibaba.fastjson2.JSONObject;
import com.callatix.ito_backend.entity.Warehouse;
import com.callatix.ito_backend.service.WarehouseService;
import com.callatix.ito_backend.utils.msgutils.Msg;
import com.callatix.ito_backend.utils.msgutils.MsgCode;
import com.callatix.ito_backend.utils.msgutils.MsgUtil;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

@CrossOrigin
@RestController
public class WarehouseController {
    @Autowired
    private WarehouseService warehouseService;

    @GetMapping("/warehouse/list")
    public Msg getWarehouseList() {
        List<Warehouse> warehouseList = warehouseService.getWarehouseList();
        JSONObject data = new JSONObject();
        data.put("warehouse", warehouseList);
        return MsgUtil.makeMsg(MsgCode.SUCCESS, "成功！", data);
    }

    @PostMapping("/warehouse/add")
    public Msg addWarehouse(@RequestBody Map<String, String> params) {
        // Only the name is read from the body, and a missing name is passed on as null. The
        // Warehouse is built with no other field set before it goes to the service.
        String warehouseName = params.get("warehouseName");
        Warehouse warehouse = new Warehouse();
        warehouse.setWarehouseName(warehouseName);
        warehouseService.addWarehouse(warehouse);
        return MsgUtil.makeMsg(MsgCode.SUCCESS, "成功！");
    }
}

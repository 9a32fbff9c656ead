/*
 * Lists all devices and binds a device to a bin, delegating both to DeviceService. Results go back
 * in the shared Msg envelope, with the list under the key "device".
 */
package com.callatix.ito_backend.controller;

import com.alibaba.fastjson2.JSONObject;
import com.callatix.ito_backend.dto.DeviceItem;
import com.callatix.ito_backend.service.DeviceService;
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
public class DeviceController {
    @Autowired
    private DeviceService deviceService;

    //获取设备列表
    @GetMapping("/device/list")
    public Msg getDeviceList() {
        List<DeviceItem> deviceItems = deviceService.getDeviceList();
        JSONObject data = new JSONObject();
        data.put("device", deviceItems);
        return MsgUtil.makeMsg(MsgCode.SUCCESS, "成功！", data);
    }

    /*
    * 将设备列表上的某个设备与箱子绑定
    * */
    @PostMapping("device/bind")
    public Msg bindDevice(@RequestBody Map<String, Integer> params) {
        // Both ids come straight from the JSON body and may be null if absent. The reply is
        // success whenever bindDevice returns without throwing.
        Integer deviceId = params.get("deviceId");
        Integer binId = params.get("binId");
        deviceService.bindDevice(deviceId, binId);
        return MsgUtil.makeMsg(MsgCode.SUCCESS, "成功！");
    }
}

/*
 * Returns the bins of one warehouse. It reads the warehouse id from the JSON body, asks BinService
 * for the bin items, and wraps them under the key "bin" in a success Msg.
 */
package com.callatix.ito_backend.controller;

import com.alibaba.fastjson2.JSONObject;
import com.callatix.ito_backend.dto.BinItem;
import com.callatix.ito_backend.service.BinService;
import com.callatix.ito_backend.utils.msgutils.Msg;
import com.callatix.ito_backend.utils.msgutils.MsgCode;
import com.callatix.ito_backend.utils.msgutils.MsgUtil;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

/*
* 此API并没有进行安全鉴定，只是提供了warehouseID。
* */
@CrossOrigin
@RestController
public class BinController {
    @Autowired
    private BinService binService;
    @PostMapping("/bin/list")
    public Msg getBinList(@RequestBody Map<String, Integer> params) {
        // The body is bound as a map, so a request without a "warehouseId" key passes null to the
        // service unchanged.
        Integer warehouseId = params.get("warehouseId");
        List<BinItem> binItems = binService.getBinList(warehouseId);
        JSONObject data = new JSONObject();
        data.put("bin", binItems);
        return MsgUtil.makeMsg(MsgCode.SUCCESS, "成功！", data);
    }
}

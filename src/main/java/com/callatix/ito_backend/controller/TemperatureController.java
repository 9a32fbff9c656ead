/*
 * Serves temperature readings and accepts a file upload. The GET reads uid from the query string
 * and returns the matching Temperature entities under "temperatures". The upload hands the
 * multipart file to FileService and turns the message string it returns into a success or error
 * Msg.
 */
package com.callatix.ito_backend.controller;

import com.alibaba.fastjson2.JSONObject;
import com.callatix.ito_backend.entity.Temperature;
import com.callatix.ito_backend.service.FileService;
import com.callatix.ito_backend.service.TemperatureService;
import com.callatix.ito_backend.utils.msgutils.Msg;
import com.callatix.ito_backend.utils.msgutils.MsgCode;
import com.callatix.ito_backend.utils.msgutils.MsgUtil;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

@CrossOrigin
@RestController
public class TemperatureController {
    @Autowired
    private TemperatureService temperatureService;
    @Autowired
    private FileService fileService;
    @GetMapping("/temperature")
    public Msg getTemperatures(@RequestParam Map<String, String> params) {
        // @RequestParam on a Map collects every query parameter, so a request without uid passes
        // null to the service.
        String uid = params.get("uid");
        List<Temperature> temperatures = temperatureService.getTemperatures(uid);
        JSONObject data = new JSONObject();
        data.put("temperatures", temperatures);
        return MsgUtil.makeMsg(MsgCode.SUCCESS, "成功！", data);

    }
    @PostMapping("/test-upload")
    public Msg upload(@RequestParam("file") MultipartFile file, @RequestParam("id") Integer id){
        // The required id parameter is only printed to standard output and is not passed on to the
        // upload.
        System.out.println(id);
        String msg = fileService.upload(file);
        // Only the exact text "上传成功" yields SUCCESS. Any other text from FileService, including
        // null, is sent back as the error message.
        if(Objects.equals(msg, "上传成功")){
            return MsgUtil.makeMsg(MsgCode.SUCCESS, msg);
        }else{
            return MsgUtil.makeMsg(MsgCode.ERROR, msg);
        }

    }
}

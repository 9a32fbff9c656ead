/*
 * Lists and creates goods through GoodsService. The GET returns every Goods entity under "goods",
 * and the POST binds the JSON body directly onto a Goods entity and passes it on to be added.
 */
package com.callatix.ito_backend.controller;

import com.alibaba.fastjson2.JSONObject;
import com.callatix.ito_backend.entity.Goods;
import com.callatix.ito_backend.service.GoodsService;
import com.callatix.ito_backend.utils.msgutils.Msg;
import com.callatix.ito_backend.utils.msgutils.MsgCode;
import com.callatix.ito_backend.utils.msgutils.MsgUtil;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

@CrossOrigin
@RestController
public class GoodsController {
    @Autowired
    private GoodsService goodsService;

    @GetMapping("/goods/list")
    public Msg getGoodsList() {
        List<Goods> goodsList = goodsService.getGoodsList();
        JSONObject data = new JSONObject();
        data.put("goods", goodsList);
        return MsgUtil.makeMsg(MsgCode.SUCCESS, "成功！", data);
    }

    @PostMapping("/goods/add")
    public Msg addGoods(@RequestBody Goods goods) {
        // No field is checked here, so the reply is success whenever addGoods returns without
        // throwing.
        goodsService.addGoods(goods);
        return MsgUtil.makeMsg(MsgCode.SUCCESS, "成功！");
    }
}

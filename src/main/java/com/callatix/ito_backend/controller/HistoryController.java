/*
 * Records and lists the command history of a task order identified by its work number. Adding
 * takes one command, one enclosure and a list of goods with quantities, then resolves the Business
 * and each Goods through their services. It builds one History per goods item, all with the same
 * command text and time. The batch goes to HistoryService, and the int it returns decides the
 * reply.
 */
package com.callatix.ito_backend.controller;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.callatix.ito_backend.dto.HistoryItem;
import com.callatix.ito_backend.entity.Business;
import com.callatix.ito_backend.entity.Goods;
import com.callatix.ito_backend.entity.History;
import com.callatix.ito_backend.service.BusinessService;
import com.callatix.ito_backend.service.GoodsService;
import com.callatix.ito_backend.service.HistoryService;
import com.callatix.ito_backend.utils.msgutils.Msg;
import com.callatix.ito_backend.utils.msgutils.MsgCode;
import com.callatix.ito_backend.utils.msgutils.MsgUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

@CrossOrigin
@RestController
public class HistoryController {
    @Autowired
    private HistoryService historyService;
    @Autowired
    private BusinessService businessService;
    @Autowired
    private GoodsService goodsService;

    @PostMapping("/history/list")
    public Msg getHistoryList(@RequestBody Map<String, String> params) {
        String workNum = params.get("workNum");
        List<HistoryItem> historyItems = historyService.getHistoryList(workNum);
        JSONObject data = new JSONObject();
        data.put("history", historyItems);
        return MsgUtil.makeMsg(MsgCode.SUCCESS, "成功！", data);
    }

    /*
    * 为任务单添加命令记录，每个货物一条
    * */
    @PostMapping("/history/add")
    public Msg addHistory(@RequestBody Map<String, Object> params) {
        String workNum = String.valueOf(params.get("workNum"));
        Business business = businessService.getBusiness(workNum);
        if (business == null) {
            return MsgUtil.makeMsg(MsgCode.ERROR, "错误！");
        }
        // A missing command or enclosure becomes the text "null", and that text is what every
        // record receives.
        String cmd = String.valueOf(params.get("command"));
        String enclosure = String.valueOf(params.get("enclosure"));
        // The time is taken once before the loop, so every record from this request carries an
        // identical cmdTime.
        Date cmdTime = new Date();
        List<History> historyList = new ArrayList<>();
        // The checks match order creation. A non-list "object" is rejected, an empty list yields
        // an empty batch, and one unknown goods id rejects the request before addHistory runs.
        if (params.get("object") instanceof ArrayList) {
            for (Object o : (List<?>)params.get("object")) {
                JSONObject jsonObject = (JSONObject) JSON.toJSON(o);
                Integer goodsId = jsonObject.getInteger("objectID");
                Integer num = jsonObject.getInteger("objectNum");
                Goods goods = goodsService.getGoods(goodsId);
                if (goods == null) {
                    return MsgUtil.makeMsg(MsgCode.ERROR, "错误！");
                }
                History history = new History();
                history.setBusiness(business);
                history.setGoods(goods);
                history.setNum(num);
                history.setCmdTime(cmdTime);
                history.setCommand(cmd);
                history.setEnclosure(enclosure);
                historyList.add(history);
            }
        } else {
            return MsgUtil.makeMsg(MsgCode.ERROR, "错误！");
        }
        // addHistory signals success with 0; any other return value is reported as an error.
        if (historyService.addHistory(historyList) == 0) {
            return MsgUtil.makeMsg(MsgCode.SUCCESS, "成功！");
        } else {
            return MsgUtil.makeMsg(MsgCode.ERROR, "错误！");
        }
    }

}

/*
 * Lists a business's history entries as HistoryItem objects and records a batch of entries,
 * adjusting the current quantities of the matching goods in that business. Recording loads the
 * business's goods rows once and applies each entry's command to those in-memory rows. It saves
 * each entry, then saves all goods rows together in one transaction.
 */
package com.callatix.ito_backend.service;

import com.callatix.ito_backend.dao.GoodsInBusDao;
import com.callatix.ito_backend.dao.HistoryDao;
import com.callatix.ito_backend.dto.HistoryItem;
import com.callatix.ito_backend.entity.GoodsInBus;
import com.callatix.ito_backend.entity.History;

import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class HistoryService {

    @Autowired
    private HistoryDao historyDao;

    @Autowired
    private GoodsInBusDao goodsInBusDao;

    public List<HistoryItem> getHistoryList(String workNum) {
        List<History> historyList = historyDao.getHistoryList(workNum);
        List<HistoryItem> ret = new LinkedList<>();
        historyList.forEach(history -> {
            ret.add(new HistoryItem(history));
        });
        return ret;
    }

    @Transactional
    public Integer addHistory(List<History> historyList) {
        // Only the first entry's work number is used, so the batch must belong to one business. An
        // empty list throws IndexOutOfBoundsException here.
        String workNum = historyList.get(0).getBusiness().getWorkNum();
        List<GoodsInBus> goodsInBusList = goodsInBusDao.getGoodsByWorkNum(workNum);
        historyList.forEach(history -> {
            Integer goodsId = history.getGoods().getGoodsId();
            Integer num = history.getNum();
            String cmd = history.getCommand();
            // 命令 "0" 减少当前数量，"1" 增加当前数量
            for (GoodsInBus goodsInBus:goodsInBusList) {
                // Objects.equals compares the Integer ids by value. The break changes only the
                // first matching row. An entry whose goods is absent is still saved, with no
                // quantity change.
                if (Objects.equals(goodsInBus.getGoods().getGoodsId(), goodsId)) {
                    // For example, currNum 10 with num 3 gives 7 for "0" and 13 for "1". Any other
                    // command leaves it unchanged.
                    if (Objects.equals(cmd, "0")) {
                        goodsInBus.setCurrNum(goodsInBus.getCurrNum() - num);
                    } else if (Objects.equals(cmd, "1")) {
                        goodsInBus.setCurrNum(goodsInBus.getCurrNum() + num);
                    }
                    break;
                }
            }
            historyDao.addHistory(history);
        });

        // Rows are saved once after the loop, so several entries for the same goods add up. For
        // example, +5 then -2 on 10 ends at 13.
        goodsInBusDao.addGoodsInBus(goodsInBusList);
        // Always returns 0.
        return 0;
    }
}

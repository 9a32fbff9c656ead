/*
 * Flattens one History entity into plain fields: its business becomes the work number and its
 * goods the goods name, while quantity, command time, command and enclosure are copied as they
 * are.
 */
package com.callatix.ito_backend.dto;

import com.callatix.ito_backend.entity.History;

import java.util.Date;

public class HistoryItem {

    private String workNum;

    private String goodsName;

    private Integer num;

    private Date cmdTime;

    private String command;

    private String enclosure;

    /**
     * history.getBusiness() and history.getGoods() must both be non-null, or building the item
     * throws NullPointerException; the linked values are read once, so later changes to those
     * entities are not reflected here.
     */
    public HistoryItem(History history) {
        this.workNum = history.getBusiness().getWorkNum();
        this.goodsName = history.getGoods().getGoodsName();
        this.num = history.getNum();
        this.cmdTime = history.getCmdTime();
        this.command = history.getCommand();
        this.enclosure = history.getEnclosure();
    }

    public String getWorkNum() {
        return workNum;
    }

    public void setWorkNum(String workNum) {
        this.workNum = workNum;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public Integer getNum() {
        return num;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public Date getCmdTime() {
        return cmdTime;
    }

    public void setCmdTime(Date cmdTime) {
        this.cmdTime = cmdTime;
    }

    public String getCommand() {
        return command;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public String getEnclosure() {
        return enclosure;
    }

    public void setEnclosure(String enclosure) {
        this.enclosure = enclosure;
    }
}

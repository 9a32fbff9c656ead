/*
 * Carries a business record's plain fields plus a map from goods id to quantity, built in two
 * steps: the constructor copies the work number, debtor, creation time, dates and file names from
 * a Business, then setObjectArray fills the map from that business's goods rows. The Business's
 * user link is not copied. getObjectArray hands back the very map this item holds, so a caller's
 * changes to it show up here.
 */
package com.callatix.ito_backend.dto;

import com.callatix.ito_backend.entity.Business;
import com.callatix.ito_backend.entity.GoodsInBus;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class BusinessItem {
    private String workNum;

    private String debtor;

    private Long createTime;

    private Date startDate;

    private Date endDate;

    private String debtFile;

    private String watchFile;

    /**
     * Keys are goods ids and values the count from each goods row; the map starts empty in the
     * constructor.
     */
    private final HashMap<Integer, Integer> objectNums;

    public BusinessItem(Business business) {
        this.workNum = business.getWorkNum();
        this.debtor = business.getDebtor();
        this.createTime = business.getCreateTime();
        this.startDate = business.getStartDate();
        this.endDate = business.getEndDate();
        this.debtFile = business.getDebtFile();
        this.watchFile = business.getWatchFile();
        this.objectNums = new HashMap<>();
    }

    public String getWorkNum() {
        return workNum;
    }

    public void setWorkNum(String workNum) {
        this.workNum = workNum;
    }

    public String getDebtor() {
        return debtor;
    }

    public void setDebtor(String debtor) {
        this.debtor = debtor;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public String getWatchFile() {
        return watchFile;
    }

    public void setWatchFile(String watchFile) {
        this.watchFile = watchFile;
    }

    public String getDebtFile() {
        return debtFile;
    }

    public void setDebtFile(String debtFile) {
        this.debtFile = debtFile;
    }

    public HashMap<Integer, Integer> getObjectArray() {
        return objectNums;
    }

    /**
     * Adds to the map and does not clear it first; when two rows share a goods id the later one
     * wins, e.g. goods 3 with num 5 then goods 3 with num 2 leaves {3=2}.
     */
    public void setObjectArray(List<GoodsInBus> goodsInBusList) {
        goodsInBusList.forEach(goodsInBus -> objectNums.put(goodsInBus.getGoods().getGoodsId(),
                goodsInBus.getNum()));
    }
}

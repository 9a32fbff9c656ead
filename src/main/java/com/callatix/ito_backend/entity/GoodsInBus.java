/*
 * JPA entity that links one business to one goods, with the amount needed in num and the amount
 * held in currNum. Both links together form the key, so a business can list a given goods at most
 * once. Under @IdClass, GoodsInBusPK must declare fields named business and goods that match
 * these.
 */
package com.callatix.ito_backend.entity;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.IdClass;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;

/**
 * How many of one goods a business needs (num) and holds now (currNum), mapped to table
 * goodsinbus. Keyed by the business and the goods together.
 */
@Entity
@Table(name = "goodsinbus")
@IdClass(GoodsInBusPK.class)
public class GoodsInBus {
    /**
     * Joined on worknum, the business's work number, rather than a numeric id.
     */
    @Id
    @ManyToOne
    @JoinColumn(name = "worknum", referencedColumnName = "worknum")
    private Business business;

    /**
     * Joined on goodsid. The business add test expects a refusal when an object names a goods id
     * with no row.
     */
    @Id
    @ManyToOne
    @JoinColumn(name = "goodsid", referencedColumnName = "goodsid")
    private Goods goods;

    @Column(name = "num")
    private Integer num;

    /**
     * /history/add moves this value according to its command. In the test, a business made with
     * num 10 gets commands 1, 0 and 2 with amounts 5, 2 and 7, and currNum ends at 3.
     */
    @Column(name = "currnum")
    private Integer currNum;

    public Business getBusiness() {
        return business;
    }

    public void setBusiness(Business business) {
        this.business = business;
    }

    public Goods getGoods() {
        return goods;
    }

    public void setGoods(Goods goods) {
        this.goods = goods;
    }

    public Integer getNum() {
        return num;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public Integer getCurrNum() {
        return currNum;
    }

    public void setCurrNum(Integer currNum) {
        this.currNum = currNum;
    }
}

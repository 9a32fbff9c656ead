/*
 * JPA entity for a kind of goods, keyed by a database-generated id and carrying only a name.
 * GoodsInBus points to it through column goodsid, and history answers show the name in place of
 * the id.
 */
package com.callatix.ito_backend.entity;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

/**
 * A kind of goods, mapped to table goods. /goods/add binds it from the JSON body.
 */
@Entity
@Table(name = "goods")
public class Goods {
    /**
     * Set by the database on insert, so it is null on a Goods not yet saved.
     */
    @Id
    @Column(name = "goodsid")
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Integer goodsId;

    /**
     * The mapping sets no uniqueness, and the column may be empty. The tests store two goods and
     * expect both in /goods/list.
     */
    @Column(name = "goodsname")
    private String goodsName;

    public Integer getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(Integer goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }
}

/*
 * Composite key holding a business work number and a goods id; equals and hashCode use both
 * fields, so two keys match only when both parts are equal, with two nulls counting as equal.
 */
package com.callatix.ito_backend.entity;

import java.io.Serializable;
import java.util.Objects;

public class GoodsInBusPK implements Serializable {
    private String business;
    private Integer goods;

    public String getBusiness() {
        return business;
    }

    public void setBusiness(String business) {
        this.business = business;
    }

    public Integer getGoods() {
        return goods;
    }

    public void setGoods(Integer goods) {
        this.goods = goods;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Pattern-matching instanceof rejects null and other types, and binds the cast value used
        // in the field comparison.
        if (!(o instanceof GoodsInBusPK that)) {
            return false;
        }
        return Objects.equals(business, that.business) && Objects.equals(goods, that.goods);
    }

    @Override
    public int hashCode() {
        return Objects.hash(business, goods);
    }
}

/*
 * JPA entity for a warehouse, made of a generated id and a name. /bin/list selects bins by
 * warehouseId, so a bin saved without a warehouse shows in no warehouse's list, which the bin test
 * checks.
 */
package com.callatix.ito_backend.entity;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

/**
 * A warehouse, mapped to table warehouse. Bins point to it through column warehouseid.
 */
@Entity
@Table(name = "warehouse")
public class Warehouse {
    /**
     * Set by the database on insert, so it is null on a Warehouse not yet saved.
     */
    @Id
    @Column(name = "warehouseid")
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Integer warehouseId;

    /**
     * The mapping sets no uniqueness, and the value may be null; the bin test saves a Warehouse
     * with no name.
     */
    @Column(name = "warehousename")
    private String warehouseName;

    public Integer getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(Integer warehouseId) {
        this.warehouseId = warehouseId;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }
}

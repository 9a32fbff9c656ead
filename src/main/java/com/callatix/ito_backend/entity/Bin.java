/*
 * Maps the bin table: each bin has a database-generated id, a name, and a many-to-one link to the
 * warehouse it belongs to, stored in the warehouseid column.
 */
package com.callatix.ito_backend.entity;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;

@Entity
@Table(name = "bin")
public class Bin {
    /**
     * IDENTITY leaves id assignment to the database, so binId stays null on a new Bin until it is
     * saved.
     */
    @Id
    @Column(name = "binid")
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Integer binId;

    /**
     * Many bins may share one warehouse; the join matches this row's warehouseid against the
     * warehouse table's warehouseid.
     */
    @ManyToOne
    @JoinColumn(name = "warehouseid", referencedColumnName = "warehouseid")
    private Warehouse warehouse;

    @Column(name = "binname")
    private String binName;

    public Integer getBinId() {
        return binId;
    }

    public void setBinId(Integer binId) {
        this.binId = binId;
    }

    public Warehouse getWarehouse() {
        return warehouse;
    }

    public void setWarehouse(Warehouse warehouse) {
        this.warehouse = warehouse;
    }

    public String getBinName() {
        return binName;
    }

    public void setBinName(String binName) {
        this.binName = binName;
    }
}

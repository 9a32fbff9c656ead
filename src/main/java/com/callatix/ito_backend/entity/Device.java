/*
 * JPA entity for a device row that holds only its identity key and an optional link to a Bin.
 * DeviceItem reduces the link to the bin's id, and that id is how a binding shows in /device/list.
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

/**
 * A temperature device, mapped to table device.
 */
@Entity
@Table(name = "device")
public class Device {
    /**
     * Set by the database on insert, so it is null on a Device not yet saved.
     */
    @Id
    @Column(name = "deviceid")
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Integer deviceId;

    /**
     * The bin the device is bound to, joined on column binid; null while unbound.
     */
    @ManyToOne
    @JoinColumn(name = "binid", referencedColumnName = "binid")
    private Bin bin;

    public Integer getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(Integer deviceId) {
        this.deviceId = deviceId;
    }

    public Bin getBin() {
        return bin;
    }

    /**
     * Passing null unbinds the device as far as DeviceItem can tell, since DeviceItem then reports
     * a null binId.
     */
    public void setBin(Bin bin) {
        this.bin = bin;
    }
}

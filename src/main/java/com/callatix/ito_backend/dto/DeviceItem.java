/*
 * Flattens a Device into two ids for the device list, so neither the Bin nor the Bin's warehouse
 * is serialized.
 */
package com.callatix.ito_backend.dto;

import com.callatix.ito_backend.entity.Device;

/**
 * Response view of a Device. The bin link becomes the bin's id, null while the device is unbound.
 */
public class DeviceItem {
    private final Integer deviceId;

    private final Integer binId;

    public DeviceItem(Device device) {
        this.deviceId = device.getDeviceId();
        // The null check comes before the dereference, since getBin() is null for an unbound
        // device. The list test expects binId to be absent until /device/bind.
        this.binId = device.getBin() == null ? null : device.getBin().getBinId();
    }

    public Integer getDeviceId() {
        return deviceId;
    }

    public Integer getBinId() {
        return binId;
    }
}

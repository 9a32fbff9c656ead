/*
 * Reads and writes devices through DeviceRepository; unlike the user-scoped lookups in the other
 * DAOs, the list is not filtered, so getDeviceList returns every stored device.
 */
package com.callatix.ito_backend.dao;

import com.callatix.ito_backend.entity.Device;
import com.callatix.ito_backend.repositry.DeviceRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class DeviceDao {
    @Autowired
    private DeviceRepository deviceRepository;

    public List<Device> getDeviceList() {
        return deviceRepository.findAll();
    }

    /**
     * Inserts or updates the device and flushes at once.
     */
    public void saveDevice(Device device) {
        deviceRepository.saveAndFlush(device);
    }

    public Device getDeviceByDeviceId(Integer deviceId) {
        return deviceRepository.findByDeviceId(deviceId);
    }
}

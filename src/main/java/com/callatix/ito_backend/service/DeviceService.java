/*
 * Lists every device as a DeviceItem and attaches a device to a bin. To bind, it reads the device
 * through DeviceDao and the bin through BinDao, sets the association, then saves the device.
 */
package com.callatix.ito_backend.service;

import com.callatix.ito_backend.dao.BinDao;
import com.callatix.ito_backend.dao.DeviceDao;
import com.callatix.ito_backend.dto.DeviceItem;
import com.callatix.ito_backend.entity.Bin;
import com.callatix.ito_backend.entity.Device;

import java.util.LinkedList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DeviceService {

    @Autowired
    private DeviceDao deviceDao;

    @Autowired
    private BinDao binDao;

    /**
     * 获取设备列表
     * @return 设备列表
     */
    public List<DeviceItem> getDeviceList() {
        // Every device is listed, with no filter by bin or warehouse.
        List<Device> deviceList = deviceDao.getDeviceList();
        List<DeviceItem> ret = new LinkedList<>();
        deviceList.forEach(device -> {
            ret.add(new DeviceItem(device));
        });
        return ret;
    }

    /**
     * 将设备绑定到货位上
     * @param deviceId 设备ID
     * @param binId 货位ID
     */
    public void bindDevice(Integer deviceId, Integer binId) {
        Device device = deviceDao.getDeviceByDeviceId(deviceId);
        Bin bin = binDao.getBinByBinId(binId);
        // Only the device side of the relation is changed and saved. The bin object is not written
        // here.
        device.setBin(bin);
        deviceDao.saveDevice(device);
    }
}

/*
 * Spring Data JPA repository for Device entities with Integer ids, adding a single-result lookup
 * by device id.
 */
package com.callatix.ito_backend.repositry;

import com.callatix.ito_backend.entity.Device;

import org.springframework.data.jpa.repository.JpaRepository;

public interface DeviceRepository extends JpaRepository<Device, Integer> {

    /**
     * 查找当前device
     * @param deviceId 设备ID
     * @return 设备
     */
    Device findByDeviceId(Integer deviceId);
}

/*
 * Returns the stored temperature readings for one uid by delegating to TemperatureDao.
 */
package com.callatix.ito_backend.service;

import com.callatix.ito_backend.dao.TemperatureDao;
import com.callatix.ito_backend.entity.Temperature;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TemperatureService {

    @Autowired
    private TemperatureDao temperatureDao;

    /**
     * 获取历史温度
     * @param uid UID
     * @return 温度列表
     */
    public List<Temperature> getTemperatures(String uid) {
        // The list comes back as the DAO provides it, with no sorting or filtering here.
        return temperatureDao.getTemperatures(uid);
    }

}

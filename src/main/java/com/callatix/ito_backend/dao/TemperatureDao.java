/*
 * Fetches every temperature reading stored for one uid string, printing the uid and the result
 * list to standard output on each call.
 */
package com.callatix.ito_backend.dao;

import com.callatix.ito_backend.entity.Temperature;
import com.callatix.ito_backend.repositry.TemperatureRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class TemperatureDao {
    @Autowired
    private TemperatureRepository temperatureRepository;

    public List<Temperature> getTemperatures(String uid) {
        // print adds no newline, so the uid and the list text run together on one console line.
        System.out.print(uid);
        List<Temperature> temperatures = temperatureRepository.findAllByUid(uid);
        System.out.print(temperatures);
        return temperatures;
    }
}

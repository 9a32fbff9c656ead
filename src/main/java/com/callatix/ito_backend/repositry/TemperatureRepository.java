/*
 * Spring Data MongoDB repository for Temperature documents keyed by ObjectId.
 */
package com.callatix.ito_backend.repositry;

import com.callatix.ito_backend.entity.Temperature;

import java.util.List;

import org.bson.types.ObjectId;
import org.springframework.data.mongodb.repository.MongoRepository;

public interface TemperatureRepository extends MongoRepository<Temperature, ObjectId> {

    /**
     * Derived query that returns every document whose uid field equals the argument.
     */
    List<Temperature> findAllByUid(String uid);
}

/*
 * MongoDB document for one reading: a device uid, a temperature value and the time of the reading.
 * GET /temperature selects readings by uid and returns them with these three fields.
 */
package com.callatix.ito_backend.entity;

import java.util.Date;

import org.bson.types.ObjectId;
import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.mapping.Document;

/**
 * One temperature reading of a device, a MongoDB document in collection temperature.
 */
@Document(collection = "temperature")
public class Temperature {
    /**
     * Key of the document; it is left out of the answers, which have no getter for it.
     */
    @Id
    private ObjectId id;

    /**
     * A string key. Nothing here ties it to the Integer deviceId of the relational Device entity.
     */
    private String uid;

    private Double temperature;

    /**
     * A java.util.Date, which Spring Data MongoDB stores as a BSON date.
     */
    private Date time;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public Double getTemperature() {
        return temperature;
    }

    public void setTemperature(Double temperature) {
        this.temperature = temperature;
    }

    public Date getTime() {
        return time;
    }

    public void setTime(Date time) {
        this.time = time;
    }
}

/*
 * JPA entity for a user that holds nothing but its generated key. Customer refers to it through
 * column userid. The tests save an empty User and use whatever id the database assigns.
 */
package com.callatix.ito_backend.entity;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

/**
 * A user, mapped to table user. Businesses and customers join on its userid.
 */
@Entity
@Table(name = "user")
public class User {
    /**
     * Set by the database on insert, so it is null on a User not yet saved.
     */
    @Id
    @Column(name = "userid")
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Integer userId;

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}

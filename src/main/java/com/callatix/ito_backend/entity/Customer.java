/*
 * JPA entity for a customer row, holding an identity key, a link to the owning User and a name.
 * CustomerController builds a Customer with setUser and setCustomerName and leaves the id to the
 * database. Answers expose a Customer only through CustomerItem.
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
 * A customer of one user, mapped to table customer.
 */
@Entity
@Table(name = "customer")
public class Customer {
    /**
     * Set by the database on insert, so it is null on a Customer not yet saved.
     */
    @Id
    @Column(name = "customerid")
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Integer customerId;

    /**
     * Many customers per user, joined on column userid. CustomerDao lists them by this user's id.
     */
    @ManyToOne
    @JoinColumn(name = "userid", referencedColumnName = "userid")
    private User user;

    /**
     * The mapping puts no unique rule on this column. Duplicates are kept out only by the
     * isCustomerNameFree check that CustomerController runs before each insert.
     */
    @Column(name = "customername")
    private String customerName;

    public Integer getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Integer customerId) {
        this.customerId = customerId;
    }

    public User getUser() {
        return user;
    }

    /**
     * The user must exist as a row before the customer is saved; CustomerController passes a User
     * loaded by id.
     */
    public void setUser(User user) {
        this.user = user;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }
}

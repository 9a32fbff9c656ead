/*
 * Copies a Customer's id and name when it is built. Its getters are what lets the answer write
 * these two fields, both for the list and for a single customer.
 */
package com.callatix.ito_backend.dto;

import com.callatix.ito_backend.entity.Customer;

/**
 * Response view of a Customer, without its user.
 */
public class CustomerItem {
    private final Integer customerId;

    private final String customerName;

    public CustomerItem(Customer customer) {
        this.customerId = customer.getCustomerId();
        this.customerName = customer.getCustomerName();
    }

    public Integer getCustomerId() {
        return customerId;
    }

    public String getCustomerName() {
        return customerName;
    }
}

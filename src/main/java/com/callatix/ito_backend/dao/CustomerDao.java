/*
 * Wraps CustomerRepository to list a user's customers, save a customer, check whether a name is
 * unused and fetch one customer by id.
 */
package com.callatix.ito_backend.dao;

import com.callatix.ito_backend.entity.Customer;
import com.callatix.ito_backend.repositry.CustomerRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class CustomerDao {

    @Autowired
    private CustomerRepository customerRepository;

    public List<Customer> getCustomerList(Integer userId) {
        return customerRepository.findAllByUserId(userId);
    }

    public void addCustomer(Customer customer) {
        customerRepository.saveAndFlush(customer);
    }

    /**
     * True only when no stored customer has exactly this name, across all users; the whole
     * matching list is loaded just to test whether it is empty.
     */
    public Boolean isCustomerNameFree(String name) {
        return customerRepository.findAllByCustomerName(name).isEmpty();
    }

    public Customer findCustomerById(Integer customerId) {
        return customerRepository.findByCustomerId(customerId);
    }
}

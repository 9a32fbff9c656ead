/*
 * Gives business records a thin layer over BusinessRepository: list them by user id, insert or
 * update one, and look one up by work number, which is the entity's primary key.
 */
package com.callatix.ito_backend.dao;

import com.callatix.ito_backend.entity.Business;
import com.callatix.ito_backend.repositry.BusinessRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class BusinessDao {

    @Autowired
    private BusinessRepository businessRepository;

    public List<Business> getBusinessList(Integer userId) {
        return businessRepository.findAllByUserId(userId);
    }

    /**
     * saveAndFlush writes to the database at once, so constraint errors are raised by this call
     * and not later at commit.
     */
    public void addBusiness(Business business) {
        businessRepository.saveAndFlush(business);
    }

    public Business getBusiness(String workNum) {
        return businessRepository.findByWorkNum(workNum);
    }
}

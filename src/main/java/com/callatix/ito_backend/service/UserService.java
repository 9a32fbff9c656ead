/*
 * Passes user lookups through to UserDao with no checks of its own. CustomerController relies on
 * the null returned for an unknown id to refuse a new customer.
 */
package com.callatix.ito_backend.service;

import com.callatix.ito_backend.dao.UserDao;
import com.callatix.ito_backend.entity.User;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class UserService {

    @Autowired
    private UserDao userDao;

    /**
     * 根据用户ID获取用户
     * @param userId 用户ID
     * @return 用户对象，不存在时为null
     */
    public User getUserByUserId(Integer userId) {
        return userDao.getUserByUserId(userId);
    }
}

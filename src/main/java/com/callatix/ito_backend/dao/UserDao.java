/*
 * A thin data-access layer between UserService and UserRepository. getUserByUserId returns the
 * repository's result as it is, which is null when no user has that id.
 */
package com.callatix.ito_backend.dao;

import com.callatix.ito_backend.entity.User;
import com.callatix.ito_backend.repositry.UserRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class UserDao {
    @Autowired
    private UserRepository userRepository;

    public User getUserByUserId(Integer userId) {
        return userRepository.findByUserId(userId);
    }
}

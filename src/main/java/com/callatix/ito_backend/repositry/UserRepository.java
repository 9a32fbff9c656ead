/*
 * Spring Data derives the query for findByUserId from the userId property in User. Renaming that
 * field makes the repository fail when the context starts.
 */
package com.callatix.ito_backend.repositry;

import com.callatix.ito_backend.entity.User;

import org.springframework.data.jpa.repository.JpaRepository;

/**
 * Integer keys. findByUserId returns null when no user has that ID.
 */
public interface UserRepository extends JpaRepository<User, Integer> {

    User findByUserId(Integer userId);
}

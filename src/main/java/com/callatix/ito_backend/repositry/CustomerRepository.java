package com.callatix.ito_backend.repositry;

import com.callatix.ito_backend.entity.Customer;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;

/**
 * findAllByCustomerName matches the whole name exactly and returns an empty list when none match.
 * findByCustomerId returns null instead. :userId is bound by parameter name.
 */
public interface CustomerRepository extends JpaRepository<Customer, Integer> {

    /**
     * 获取该用户的客户列表
     * @param userId 用户的ID
     * @return 该用户的客户列表
     */
    @Query(value = "select c from Customer c where c.user.userId=:userId")
    List<Customer> findAllByUserId(Integer userId);

    /**
     * 查找相同姓名的客户
     * @param customerName 客户姓名
     * @return 同名客户列表
     */
    List<Customer> findAllByCustomerName(String customerName);

    /**
     * 查找当前客户
     * @param customerId 客户ID
     * @return 客户对象
     */
    Customer findByCustomerId(Integer customerId);

}

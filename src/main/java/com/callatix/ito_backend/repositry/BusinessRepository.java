/*
 * Spring Data JPA repository for Business entities with String keys. It adds a JPQL query that
 * lists one user's businesses and a single-result lookup by work number.
 */
package com.callatix.ito_backend.repositry;

import com.callatix.ito_backend.entity.Business;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;

public interface BusinessRepository extends JpaRepository<Business, String> {

    /**
     * 获取该用户的业务列表
     * @param userId 用户的ID
     * @return 该用户的业务列表
     */
    @Query(value = "select b from Business b where b.user.userId=:userId")
    List<Business> findAllByUserId(Integer userId);

    /**
     * 查询当前工单业务
     * @param workNum 工单号
     */
    Business findByWorkNum(String workNum);

}

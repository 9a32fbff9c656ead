/*
 * Spring Data JPA repository for Goods entities, with Integer ids and only inherited methods.
 */
package com.callatix.ito_backend.repositry;

import com.callatix.ito_backend.entity.Goods;

import org.springframework.data.jpa.repository.JpaRepository;

public interface GoodsRepository extends JpaRepository<Goods, Integer> {
}

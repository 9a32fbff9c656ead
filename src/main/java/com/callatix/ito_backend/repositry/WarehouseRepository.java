/*
 * Spring Data JPA repository for Warehouse entities, using only inherited CRUD methods.
 */
package com.callatix.ito_backend.repositry;

import com.callatix.ito_backend.entity.Warehouse;

import org.springframework.data.jpa.repository.JpaRepository;

public interface WarehouseRepository extends JpaRepository<Warehouse, Integer> {
}

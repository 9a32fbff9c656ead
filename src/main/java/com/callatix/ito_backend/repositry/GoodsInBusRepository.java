/*
 * Spring Data JPA repository for GoodsInBus rows, whose key is the composite GoodsInBusPK class.
 */
package com.callatix.ito_backend.repositry;

import com.callatix.ito_backend.entity.GoodsInBus;
import com.callatix.ito_backend.entity.GoodsInBusPK;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;

public interface GoodsInBusRepository extends JpaRepository<GoodsInBus, GoodsInBusPK> {

    /**
     * Lists the rows whose linked business has this work number. An unknown number yields an empty
     * list.
     */
    @Query(value = "select g from GoodsInBus g where g.business.workNum=:workNum")
    List<GoodsInBus> findAllByWorkNum(String workNum);
}

/*
 * Spring Data JPA repository for History records with Integer ids.
 */
package com.callatix.ito_backend.repositry;

import com.callatix.ito_backend.entity.History;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;

public interface HistoryRepository extends JpaRepository<History, Integer> {

    /**
     * Selects the history records whose linked business has this work number, following the
     * business association.
     */
    @Query(value = "select h from History h where h.business.workNum=:workNum")
    List<History> findAllByWorkNum(String workNum);
}

/*
 * Appends history entries and lists those recorded under a work number; HistoryItem can flatten
 * each returned entity into plain fields.
 */
package com.callatix.ito_backend.dao;

import com.callatix.ito_backend.entity.History;
import com.callatix.ito_backend.repositry.HistoryRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class HistoryDao {
    @Autowired
    private HistoryRepository historyRepository;

    public List<History> getHistoryList(String workNum) {
        return historyRepository.findAllByWorkNum(workNum);
    }

    /**
     * Flushes right away, so database errors are raised by this call.
     */
    public void addHistory(History history) {
        historyRepository.saveAndFlush(history);
    }
}

/*
 * Gives access to level results by user id or row id. insert returns a nullable Long, and deletion
 * works per user, not per row.
 */
package com.milavel.xsection.storages.room.dao;

import com.milavel.xsection.storages.room.entity.LevelResult;

import java.util.List;

/**
 * Solved-level results per user.
 */
public interface LevelResultDao {
    Long insert(LevelResult levelResult);

    List<LevelResult> findByUserId(long userId);

    void deleteByUserId(long userId);

    void update(LevelResult levelResult);

    LevelResult findById(long id);
}

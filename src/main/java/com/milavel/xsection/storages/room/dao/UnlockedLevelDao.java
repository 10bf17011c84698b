/*
 * Gives access to unlocked levels. Single and batch inserts return Long ids; lookups go by user,
 * by one id or by a list of ids; deletion is per user.
 */
package com.milavel.xsection.storages.room.dao;

import com.milavel.xsection.storages.room.entity.UnlockedLevel;

import java.util.List;

/**
 * Unlocked levels per user.
 */
public interface UnlockedLevelDao {
    Long insert(UnlockedLevel unlockedLevel);

    List<Long> insertAll(List<UnlockedLevel> unlockedLevels);

    List<UnlockedLevel> getByUserId(long userId);

    List<UnlockedLevel> getByIds(List<Long> ids);

    void deleteByUserId(long userId);

    UnlockedLevel getById(long id);
}

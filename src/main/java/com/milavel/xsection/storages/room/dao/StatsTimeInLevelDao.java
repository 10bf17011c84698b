/*
 * Declares the StatsTimeInLevel operations: an observable lookup by user id, a bulk delete by user
 * id and a single insert.
 */
package com.milavel.xsection.storages.room.dao;

import androidx.lifecycle.LiveData;

import com.milavel.xsection.storages.room.entity.StatsTimeInLevel;

import java.util.List;

public interface StatsTimeInLevelDao {
    LiveData<List<StatsTimeInLevel>> findByUserId(long userId);

    void deleteByUserId(long userId);

    void insert(StatsTimeInLevel statsTimeInLevel);
}

package com.milavel.xsection.storages.room.dao;

import com.milavel.xsection.storages.room.entity.LevelResultWithDeviceInfo;

import java.util.List;

/**
 * Results waiting to be sent to the results server.
 */
public interface LevelResultWithDeviceInfoDao {
    long insert(LevelResultWithDeviceInfo levelResult);

    List<LevelResultWithDeviceInfo> getLevelResults(int limit);

    void delete(List<LevelResultWithDeviceInfo> levelResults);
}

/*
 * Declares the Room database for the app as an abstract base whose accessors hand out one data
 * access object per stored area: application preferences, level results, level results with device
 * info, time-in-level statistics, timestamps, unlocked levels, users and user defaults. Callers go
 * through this database to reach each table's queries, so the DAO implementations in this package
 * all share the one database and its transactions.
 */
package com.milavel.xsection.storages.room;

import androidx.room.RoomDatabase;

import com.milavel.xsection.storages.room.dao.ApplicationPreferenceDao;
import com.milavel.xsection.storages.room.dao.LevelResultDao;
import com.milavel.xsection.storages.room.dao.LevelResultWithDeviceInfoDao;
import com.milavel.xsection.storages.room.dao.StatsTimeInLevelDao;
import com.milavel.xsection.storages.room.dao.TimestampDao;
import com.milavel.xsection.storages.room.dao.UnlockedLevelDao;
import com.milavel.xsection.storages.room.dao.UserDao;
import com.milavel.xsection.storages.room.dao.UserDefaultsDao;

public abstract class AppRoomDatabase extends RoomDatabase {
    public abstract ApplicationPreferenceDao applicationPreferenceDao();

    public abstract LevelResultDao levelResultDao();

    public abstract LevelResultWithDeviceInfoDao levelResultWithDeviceInfoDao();

    public abstract StatsTimeInLevelDao statsTimeInLevelDao();

    public abstract TimestampDao timestampDao();

    public abstract UnlockedLevelDao unlockedLevelDao();

    public abstract UserDao userDao();

    public abstract UserDefaultsDao userDefaultsDao();
}

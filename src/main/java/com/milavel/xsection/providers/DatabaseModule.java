/*
 * Turns one AppRoomDatabase into the storage objects the rest of the app uses. Each method reads
 * the matching DAO from the database and wraps it in a data-source class. The module has no
 * fields, so each call builds a new object, and any sharing depends on how the callers keep the
 * results.
 */
package com.milavel.xsection.providers;

import com.milavel.xsection.network.LevelResultsWithDeviceInfoNetServiceProvider;
import com.milavel.xsection.storages.ILevelResultDataSource;
import com.milavel.xsection.storages.IPreferenceDataSource;
import com.milavel.xsection.storages.IStatsDataSource;
import com.milavel.xsection.storages.IUnlockedLevelDataSource;
import com.milavel.xsection.storages.IUserDataSource;
import com.milavel.xsection.storages.LevelResultsWithDeviceInfoDataSource;
import com.milavel.xsection.storages.room.AppRoomDatabase;
import com.milavel.xsection.storages.room.repositories.LevelResultDataSource;
import com.milavel.xsection.storages.room.repositories.PreferenceDataSource;
import com.milavel.xsection.storages.room.repositories.StatsDataSource;
import com.milavel.xsection.storages.room.repositories.UnlockedLevelDataSource;
import com.milavel.xsection.storages.room.repositories.UserDataSource;

/**
 * Builds the data sources over the Room database's DAOs.
 */
public final class DatabaseModule {

    /**
     * Only the level-result DAO is read. The concrete repository is returned as its interface.
     */
    public ILevelResultDataSource provideLevelResultDataSource(AppRoomDatabase database) {
        return new LevelResultDataSource(database.levelResultDao());
    }

    public IUserDataSource provideUserDataSource(AppRoomDatabase database) {
        // Of the shown sources, only the user source takes two DAOs: the user DAO and the
        // user-defaults DAO, in that argument order.
        return new UserDataSource(database.userDao(), database.userDefaultsDao());
    }

    public IPreferenceDataSource providePreferenceDataSource(AppRoomDatabase database) {
        return new PreferenceDataSource(database.applicationPreferenceDao());
    }

    public IUnlockedLevelDataSource provideUnlockedLevelDataSource(AppRoomDatabase database) {
        return new UnlockedLevelDataSource(database.unlockedLevelDao());
    }

    public IStatsDataSource provideStatsDataSource(AppRoomDatabase database) {
        return new StatsDataSource(database.statsTimeInLevelDao());
    }

    /**
     * Unlike the other methods, this one returns the concrete class. Besides the DAO, it also
     * needs the network service provider and the ContextProvider.
     */
    public LevelResultsWithDeviceInfoDataSource provideLevelResultsWithDeviceInfoDataSource(
            AppRoomDatabase database,
            LevelResultsWithDeviceInfoNetServiceProvider netServiceProvider,
            ContextProvider contextProvider) {
        return new LevelResultsWithDeviceInfoDataSource(database.levelResultWithDeviceInfoDao(),
                netServiceProvider, contextProvider);
    }
}

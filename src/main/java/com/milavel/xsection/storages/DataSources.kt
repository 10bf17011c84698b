/*
 * Suspending storage contracts for level results, users, preferences, statistics and unlocked
 * levels. The level-result and unlocked-level sources are also IManagerObservable, each typed with
 * an IDataSourceListener of its own entity. Statistics are read as LiveData and added by a plain,
 * non-suspending call, unlike the other writes here.
 */
package com.milavel.xsection.storages

import androidx.lifecycle.LiveData
import com.milavel.xsection.managers.IManagerObservable
import com.milavel.xsection.storages.room.entity.LevelResult
import com.milavel.xsection.storages.room.entity.StatsTimeInLevel
import com.milavel.xsection.storages.room.entity.UnlockedLevel
import com.milavel.xsection.storages.room.entity.User

interface ILevelResultDataSource : IManagerObservable<IDataSourceListener<LevelResult>> {
    suspend fun getLevelResults(userId: Long): List<LevelResult>

    /**
     * The new id comes back nullable, so callers must handle a missing one.
     */
    suspend fun addLevelResult(result: LevelResult): Long?

    suspend fun clearProgress(userId: Long)

    suspend fun updateLevelResult(levelResult: LevelResult)
}

interface IUserDataSource {
    suspend fun getUser(userId: Long): User?

    suspend fun getDefaultUserOrCreate(): Long?

    suspend fun getUserDefaults(key: String, userId: Long): String?

    suspend fun setUserDefaults(key: String, value: String?, userId: Long)

    suspend fun createUser(name: String, userId: Long): Long?
}

interface IPreferenceDataSource {
    suspend fun getPreference(key: String): String?

    suspend fun setPreference(key: String, value: String)
}

interface IStatsDataSource {
    /**
     * Returns LiveData, so values reach observers instead of coming back from a suspended call.
     */
    fun getStatsTimeInLevel(userId: Long): LiveData<List<StatsTimeInLevel>>

    suspend fun clearStats(userId: Long)

    fun addStatsTimeInLevel(statsTimeInLevel: StatsTimeInLevel)
}

interface IUnlockedLevelDataSource : IManagerObservable<IDataSourceListener<UnlockedLevel>> {
    suspend fun getUnlockedLevels(userId: Long): List<UnlockedLevel>

    suspend fun addUnlockedLevel(unlockedLevel: UnlockedLevel): Long?

    suspend fun addUnlockedLevels(levelIds: List<String>, userId: Long): List<Long>

    suspend fun clearProgress(userId: Long)
}

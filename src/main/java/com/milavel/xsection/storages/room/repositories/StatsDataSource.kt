/*
 * Reads, adds and clears per-user time-in-level stats through the Room DAO, and moves writes onto
 * the IO dispatcher.
 */
package com.milavel.xsection.storages.room.repositories

import androidx.lifecycle.LiveData
import com.milavel.xsection.storages.IStatsDataSource
import com.milavel.xsection.storages.room.dao.StatsTimeInLevelDao
import com.milavel.xsection.storages.room.entity.StatsTimeInLevel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StatsDataSource(
    private val statsTimeInLevelDao: StatsTimeInLevelDao
) : IStatsDataSource {

    /**
     * No dispatcher switch is made here, because the query result comes through the DAO's LiveData
     * rather than being returned directly.
     */
    override fun getStatsTimeInLevel(userId: Long): LiveData<List<StatsTimeInLevel>> = statsTimeInLevelDao.findByUserId(userId)
    /**
     * The row is written on the IO dispatcher; the caller does not wait for it.
     */
    override fun addStatsTimeInLevel(statsTimeInLevel: StatsTimeInLevel) {
        CoroutineScope(Dispatchers.IO).launch { statsTimeInLevelDao.insert(statsTimeInLevel) }
    }

    /**
     * Unlike addStatsTimeInLevel, the caller suspends until the delete has finished.
     */
    override suspend fun clearStats(userId: Long) {
        withContext(Dispatchers.IO) {
            statsTimeInLevelDao.deleteByUserId(userId)
        }
    }
}

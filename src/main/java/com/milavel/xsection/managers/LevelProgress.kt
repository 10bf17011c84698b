/*
 * Holds the current user's level results in memory and answers solved-level and solved-pack
 * queries from that list. The whole list is reloaded from the level result data source whenever
 * the user LiveData emits a non-null user. Add and remove events from the same source keep the
 * list current between reloads. New results are written through the data source, and listeners
 * hear about new and bulk-completed results; one of them is the device-info data source registered
 * at construction.
 */
package com.milavel.xsection.managers

import com.milavel.xsection.storages.IDataSourceListener
import com.milavel.xsection.storages.ILevelResultDataSource
import com.milavel.xsection.storages.LevelResultsWithDeviceInfoDataSource
import com.milavel.xsection.storages.room.entity.LevelResult
import java.util.Date
import kotlinx.coroutines.runBlocking

/**
 * The current user's level results: which levels and packs are solved, and registering new ones.
 */
class LevelProgress(
    private val levelManager: LevelManager,
    private val levelResultDataSource: ILevelResultDataSource,
    levelResultsWithDeviceInfoDataSource: LevelResultsWithDeviceInfoDataSource,
    private val userManager: IUserManager
) : ManagerObservable<ILevelResultManagerListener>(), ILevelResultManager, IDataSourceListener<LevelResult> {
    companion object {
        /**
         * completeFreePacks covers the first seven packs in levelManager.packIds order; with fewer
         * packs, take returns all of them.
         */
        private const val FREE_PACKS_COUNT = 7
    }

    /**
     * Replaced as a whole on each user change, and extended or trimmed by data source events.
     */
    private var results: List<LevelResult> = emptyList()

    init {
        registerListener(levelResultsWithDeviceInfoDataSource)
        levelResultDataSource.registerListener(this)
        userManager.user.observeForever { user ->
            if (user != null) {
                // runBlocking holds the observer's thread until the results load. A null user
                // keeps the previous list.
                results = runBlocking { levelResultDataSource.getLevelResults(user.id) }
            }
        }
    }

    /**
     * Linear scan of the cached results; no data source call.
     */
    override fun isLevelSolved(levelId: String) = results.any { it.levelId == levelId }

    override fun getResolvedLevelIds(levelIds: List<String>) = levelIds.filter { isLevelSolved(it) }

    /**
     * A pack with no levels counts as solved, because all is true on an empty list.
     */
    override fun isPackSolved(packId: String) = levelManager.getPack(packId).levelIds.all { isLevelSolved(it) }

    override suspend fun registerNewResult(levelId: String, encodedSolution: String, userId: Long) {
        val result = LevelResult(levelId, encodedSolution, Date(), userId)
        // When the data source returns null, the method stops here and listeners are not told.
        levelResultDataSource.addLevelResult(result) ?: return
        notifyListeners { it.onRegisterResult(result, userId) }
    }

    override suspend fun updateResult(levelId: String, encodedSolution: String, userId: Long) {
        levelResultDataSource.updateLevelResult(LevelResult(levelId, encodedSolution, Date(), userId))
    }

    override suspend fun completeFreePacks() {
        complete(levelManager.packIds.take(FREE_PACKS_COUNT).flatMap { levelManager.getPack(it).levelIds })
    }

    override suspend fun completeGame() {
        complete(levelManager.levelIds)
    }

    private suspend fun complete(levelIds: List<String>) {
        // Without a current user, nothing is written and no listener is notified.
        val userId = userManager.currentUser.value?.id ?: return
        levelIds.filter { !isLevelSolved(it) }.forEach {
            levelResultDataSource.addLevelResult(LevelResult(it, "", Date(), userId))
        }
        // Sent once per call after the loop, even when every level was already solved and nothing
        // was added.
        notifyListeners { it.onCheatCompleteLevels() }
    }

    override suspend fun resetProgress(userId: Long) {
        levelResultDataSource.clearProgress(userId)
    }

    override fun onAdded(addedItems: List<LevelResult>) {
        results = results + addedItems
    }

    override fun onRemoved(removedItems: List<LevelResult>) {
        // Matches on id, so one removed result drops every cached entry that shares its id.
        results = results.filter { result -> removedItems.none { it.id == result.id } }
    }

    override fun onUpdated(updatedItems: List<LevelResult>) {
    }
}

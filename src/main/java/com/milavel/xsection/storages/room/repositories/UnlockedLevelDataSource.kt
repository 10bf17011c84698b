/*
 * Keeps a user's unlocked levels in Room through a DAO and tells registered listeners about rows
 * added or removed. Each DAO call goes through a private suspend helper that switches to
 * Dispatchers.IO. Adding first reads the user's stored rows to skip levelIds already present, then
 * inserts, then reloads the inserted rows by their generated ids so listeners get the stored rows.
 */
package com.milavel.xsection.storages.room.repositories

import com.milavel.xsection.managers.ManagerObservable
import com.milavel.xsection.storages.IDataSourceListener
import com.milavel.xsection.storages.IUnlockedLevelDataSource
import com.milavel.xsection.storages.room.dao.UnlockedLevelDao
import com.milavel.xsection.storages.room.entity.UnlockedLevel
import com.milavel.xsection.utils.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UnlockedLevelDataSource(
    private val unlockedLevelDao: UnlockedLevelDao
) : ManagerObservable<IDataSourceListener<UnlockedLevel>>(), IUnlockedLevelDataSource {
    override suspend fun getUnlockedLevels(userId: Long) = findUnlockedLevels(userId)

    override suspend fun addUnlockedLevel(unlockedLevel: UnlockedLevel): Long? {
        val userId = unlockedLevel.userId
        val existingUnlockedLevels = findUnlockedLevels(userId)
        // A levelId this user already has returns null with no insert and no notification.
        if (existingUnlockedLevels.any { it.levelId == unlockedLevel.levelId }) {
            return null
        }
        val unlockedLevelId = insertUnlockedLevel(unlockedLevel)
        if (unlockedLevelId == null) {
            Logger.log("room_logger", "Can't add unlocked level to Room")
            return null
        }

        // If the reload by the returned id fails, the failure is logged and null is returned, so
        // listeners are not told.
        val insertedUnlockedLevel = findUnlockedLevel(unlockedLevelId)
        if (insertedUnlockedLevel == null) {
            Logger.log("room_logger", "Can't find level result with id: $unlockedLevelId in Room")
            return null
        }

        notifyListeners { it.onAdded(listOf(insertedUnlockedLevel)) }

        return unlockedLevelId
    }

    override suspend fun addUnlockedLevels(
        levelIds: List<String>,
        userId: Long
    ): List<Long> {
        val existingIds = findUnlockedLevels(userId).map { it.levelId }
        // Only levelIds already stored are dropped, so requesting [b, c, c] when [a, b] is stored
        // leaves [c, c].
        val idsToAdd = levelIds.filter { it !in existingIds }
        val unlockedLevelsToAdd = idsToAdd.map { UnlockedLevel(it, userId) }
        val idList = insertUnlockedLevels(unlockedLevelsToAdd)
        val unlockedLevels = findUnlockedLevels(idList)
        // Listeners are notified even when idList is empty.
        notifyListeners { it.onAdded(unlockedLevels) }
        return idList
    }

    override suspend fun clearProgress(userId: Long) {
        // The rows are read before deleting so onRemoved can still report them.
        val levels = findUnlockedLevels(userId)
        deleteAll(userId)
        notifyListeners { it.onRemoved(levels) }
    }

    private suspend fun findUnlockedLevels(userId: Long) =
        withContext(Dispatchers.IO) { unlockedLevelDao.getByUserId(userId) }

    private suspend fun insertUnlockedLevels(unlockedLevels: List<UnlockedLevel>) =
        withContext(Dispatchers.IO) { unlockedLevelDao.insertAll(unlockedLevels) }

    private suspend fun insertUnlockedLevel(unlockedLevel: UnlockedLevel) =
        withContext(Dispatchers.IO) { unlockedLevelDao.insert(unlockedLevel) }

    /**
     * This overload looks rows up by their generated ids, not by userId.
     */
    private suspend fun findUnlockedLevels(idList: List<Long>) =
        withContext(Dispatchers.IO) { unlockedLevelDao.getByIds(idList) }

    private suspend fun findUnlockedLevel(unlockedLevelId: Long) =
        withContext(Dispatchers.IO) { unlockedLevelDao.getById(unlockedLevelId) }

    private suspend fun deleteAll(userId: Long) =
        withContext(Dispatchers.IO) { unlockedLevelDao.deleteByUserId(userId) }
}

/*
 * Keeps a user's level results in Room through a DAO, running each DAO call on the IO dispatcher,
 * and notifies registered listeners after each change. Public methods go through the private
 * wrappers, then pass the affected results to listeners. All methods suspend, so callers must be
 * in a coroutine.
 */
package com.milavel.xsection.storages.room.repositories

import com.milavel.xsection.managers.ManagerObservable
import com.milavel.xsection.storages.IDataSourceListener
import com.milavel.xsection.storages.ILevelResultDataSource
import com.milavel.xsection.storages.room.dao.LevelResultDao
import com.milavel.xsection.storages.room.entity.LevelResult
import com.milavel.xsection.utils.Logger
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LevelResultDataSource(
    private val levelResultDao: LevelResultDao
) : ManagerObservable<IDataSourceListener<LevelResult>>(), ILevelResultDataSource {
    override suspend fun getLevelResults(userId: Long): List<LevelResult> {
        return findLevelResults(userId)
    }

    override suspend fun addLevelResult(result: LevelResult): Long? {
        // If the insert gives no id, the method returns null and notifies no one.
        val levelResultId = insertLevelResult(result) ?: run {
            Logger.log("room_logger", "Can't add level result to Room")
            return null
        }
        // Reads the row back by its new id, so listeners receive the stored entity rather than the
        // caller's object.
        val insertedLevelResult = findLevelResult(levelResultId) ?: run {
            Logger.log("room_logger", "Can't find level result with id: $levelResultId in Room")
            return null
        }
        notifyListeners { it.onAdded(listOf(insertedLevelResult)) }
        return levelResultId
    }

    override suspend fun clearProgress(userId: Long) {
        // This read must come before the delete, because afterwards the query would find nothing
        // to report as removed.
        val levelResults = findLevelResults(userId = userId)
        deleteAll(userId)
        notifyListeners { it.onRemoved(levelResults) }
    }

    override suspend fun updateLevelResult(levelResult: LevelResult) {
        // Finds the row by user and level id, not by primary key. If no stored result has that
        // level, the call returns without updating or notifying.
        val found =
            findLevelResults(userId = levelResult.userId)
                .find { it.levelId == levelResult.levelId }
                ?: return
        // Only the solution and the timestamp are copied. The date is set to now, and the passed
        // result's other fields are ignored.
        found.encodedSolution = levelResult.encodedSolution
        found.date = Date()
        update(found)
        notifyListeners { it.onUpdated(listOf(found)) }
    }

    private suspend fun findLevelResults(userId: Long) =
        withContext(Dispatchers.IO) {
            levelResultDao.findByUserId(userId)
        }

    private suspend fun insertLevelResult(result: LevelResult) =
        withContext(Dispatchers.IO) {
            levelResultDao.insert(result)
        }

    private suspend fun update(levelResult: LevelResult) =
        withContext(Dispatchers.IO) {
            levelResultDao.update(levelResult)
        }

    private suspend fun findLevelResult(levelResultId: Long) =
        withContext(Dispatchers.IO) {
            levelResultDao.findById(levelResultId)
        }

    private suspend fun deleteAll(userId: Long) =
        withContext(Dispatchers.IO) {
            levelResultDao.deleteByUserId(userId)
        }
}

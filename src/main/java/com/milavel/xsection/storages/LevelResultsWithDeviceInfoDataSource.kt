/*
 * Stores each registered level result in the local database together with the current screen
 * orientation, then uploads up to 100 stored records and deletes the uploaded ones once the upload
 * succeeds. onRegisterResult runs the save and then the send on the IO dispatcher, so the new
 * record can be part of the same batch. Sends can overlap, so they share inFlightResultIds: a send
 * picks and marks its ids under one lock and frees them after failure or after deletion.
 */
package com.milavel.xsection.storages

import com.milavel.xsection.providers.ContextProvider
import com.milavel.xsection.managers.ILevelResultManagerListener
import com.milavel.xsection.network.LevelResultsWithDeviceInfoNetServiceProvider
import com.milavel.xsection.storages.room.dao.LevelResultWithDeviceInfoDao
import com.milavel.xsection.storages.room.entity.LevelResult
import com.milavel.xsection.storages.room.entity.LevelResultWithDeviceInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import retrofit2.await
import java.util.Collections
import kotlin.coroutines.CoroutineContext

class LevelResultsWithDeviceInfoDataSource(private val levelResultWithDeviceInfoDao: LevelResultWithDeviceInfoDao,
                                           private val levelResultsWithDeviceInfoNetServiceProvider: LevelResultsWithDeviceInfoNetServiceProvider,
                                           private val contextProvider: ContextProvider)
    : ILevelResultManagerListener, CoroutineScope {

    /**
     * Holds the ids of records in a send that has not finished, so a send started meanwhile leaves
     * them out. They are removed again whether the send fails or completes.
     */
    private val inFlightResultIds: MutableSet<Long> = Collections.synchronizedSet(mutableSetOf())

    /**
     * Parent of every coroutine launched through this scope. Dispatchers.Default is only the
     * fallback, because onRegisterResult passes Dispatchers.IO.
     */
    private val parentJob = Job()
    override val coroutineContext: CoroutineContext
        get() = parentJob + Dispatchers.Default

    private fun saveLevelResult(levelResult: LevelResult) {
        val resources = contextProvider.getContext().resources
        // Read when the record is saved, not when the level was played. The value is
        // Configuration's orientation Int.
        val orientation = resources.configuration.orientation
        val result = LevelResultWithDeviceInfo(levelResult, orientation)
        levelResultWithDeviceInfoDao.insert(result)
    }

    private fun deleteLevelResults(results : List<LevelResultWithDeviceInfo>) {
        levelResultWithDeviceInfoDao.delete(results)
    }

    private suspend fun sendLevelResults() {
        val records: List<LevelResultWithDeviceInfo>
        val recordIds: List<Long>
        // Filtering and marking happen under the set's own lock, so two sends cannot both take a
        // record. Example: send A marked ids 1–3 and is still awaiting, so send B gets 1–4, drops
        // 1–3 and sends only 4.
        synchronized(inFlightResultIds) {
            records = levelResultWithDeviceInfoDao.getLevelResults(100).filter { it.id !in inFlightResultIds }
            recordIds = records.map { it.id }
            inFlightResultIds.addAll(recordIds)
        }
        try {
            levelResultsWithDeviceInfoNetServiceProvider.getService().sendLevelResults(records).await()
        }
        catch (e: Throwable) {
            // The rows are not deleted, so a later send picks them up again.
            inFlightResultIds.removeAll(recordIds)
            return
        }
        try {
            deleteLevelResults(records)
        }
        catch (e: Throwable) {
            // Failure to delete sent records is ignored
        }
        // Ids are freed only after the delete attempt. Rows whose delete failed become selectable
        // again and are resent.
        inFlightResultIds.removeAll(recordIds)
    }

    override fun onRegisterResult(levelResult: LevelResult, userId : Long) {
        launch(Dispatchers.IO) {
            saveLevelResult(levelResult)
            sendLevelResults()
            coroutineContext.cancelChildren()
        }
    }
}

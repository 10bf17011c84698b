/*
 * Stores string preferences by key through the Room DAO, and runs every lookup and write on the IO
 * dispatcher so that callers are not blocked. setPreference reads the existing row first, then
 * either updates that row or inserts a new one.
 */
package com.milavel.xsection.storages.room.repositories

import com.milavel.xsection.storages.IPreferenceDataSource
import com.milavel.xsection.storages.room.dao.ApplicationPreferenceDao
import com.milavel.xsection.storages.room.entity.ApplicationPreference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PreferenceDataSource(
    private val applicationPreferenceDao: ApplicationPreferenceDao
) : IPreferenceDataSource {

    /**
     * Returns null when no row exists for the key.
     */
    override suspend fun getPreference(key: String): String? {
        return withContext(Dispatchers.IO) { getPreferenceFromDataBase(key)?.value }
    }

    private fun getPreferenceFromDataBase(key: String) = applicationPreferenceDao.findByKey(key)

    override suspend fun setPreference(key: String, value: String) {
        withContext(Dispatchers.IO) {
            getPreferenceFromDataBase(key)?.let {
                it.value = value
                applicationPreferenceDao.update(it)
            } ?: applicationPreferenceDao.insert(ApplicationPreference(key, value))
        }
    }
}

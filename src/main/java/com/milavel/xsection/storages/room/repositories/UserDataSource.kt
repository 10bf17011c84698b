/*
 * Stores users and their per-user key/value settings through two Room DAOs, running each DAO call
 * on the IO dispatcher. A setting is looked up by loading all of a user's rows and taking the
 * first with a matching key. Writes then delete, update or insert that row, depending on whether
 * the new value is null and whether a row exists. The default user has a fixed id and is created
 * the first time it is requested.
 */
package com.milavel.xsection.storages.room.repositories

import com.milavel.xsection.storages.IUserDataSource
import com.milavel.xsection.storages.room.dao.UserDao
import com.milavel.xsection.storages.room.dao.UserDefaultsDao
import com.milavel.xsection.storages.room.entity.User
import com.milavel.xsection.storages.room.entity.UserDefaults
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserDataSource(private val userDao: UserDao, private val userDefaultsDao: UserDefaultsDao) :
    IUserDataSource {

    companion object {
        private const val DEFAULT_USER_NAME = "Unauthorized"
        private const val DEFAULT_USER_ID = 1L
    }

    override suspend fun getUser(userId: Long): User? {
        return findUser(userId)
    }

    override suspend fun getDefaultUserOrCreate(): Long? {
        // If no user has the default id, one is inserted with that id, and the insert's result is
        // returned instead of a found id.
        return findUser(DEFAULT_USER_ID)?.id ?: createDefaultUser()
    }

    override suspend fun getUserDefaults(key: String, userId: Long): String? {
        return withContext(Dispatchers.IO) {
            findUserDefaults(key, userId)?.value
        }
    }

    override suspend fun setUserDefaults(key: String, value: String?, userId: Long) {
        withContext(Dispatchers.IO) {
            findUserDefaults(key, userId).let {
                // A null value means removal, and does nothing when no row is stored; otherwise an
                // existing row is changed in place and updated, or a new row is inserted.
                if (value == null) {
                    if (it != null) {
                        userDefaultsDao.delete(it)
                    }
                } else {
                    it?.let {
                        it.value = value
                        userDefaultsDao.update(it)
                    } ?: run {
                        userDefaultsDao.insert(UserDefaults(key, value, userId))
                    }
                }
            }
        }
    }

    /**
     * This is not a suspend function, so both callers wrap it in Dispatchers.IO; if one user has
     * duplicate keys, the first row returned wins.
     */
    private fun findUserDefaults(key: String, userId: Long): UserDefaults? {
        return userDefaultsDao.findByUserId(userId).filter { it.key == key }.firstOrNull()
    }

    private suspend fun findUser(userId: Long): User? {
        return withContext(Dispatchers.IO) {
            userDao.findById(userId)
        }
    }

    private suspend fun createDefaultUser(): Long? {
        return createUser(DEFAULT_USER_NAME, DEFAULT_USER_ID)
    }

    override suspend fun createUser(name: String, userId: Long): Long? {
        return withContext(Dispatchers.IO) {
            // The caller supplies the id, so the database does not generate it.
            userDao.insert(User().apply {
                this.name = name
                this.id = userId
            })
        }
    }
}

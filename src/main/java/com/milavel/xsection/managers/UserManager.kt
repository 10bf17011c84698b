/*
 * Keeps the current user in a LiveData and remembers its id in a preference, so it is restored on
 * the next start. On construction it reads the stored id, or else asks the user store for a
 * default id, and hands it to changeUser, which loads the user, publishes it, and only then saves
 * the id.
 */
package com.milavel.xsection.managers

import androidx.lifecycle.MutableLiveData
import com.milavel.xsection.storages.IPreferenceDataSource
import com.milavel.xsection.storages.IUserDataSource
import com.milavel.xsection.storages.room.entity.User
import com.milavel.xsection.utils.Logger
import kotlinx.coroutines.runBlocking

class UserManager(
    private val userDataSource: IUserDataSource,
    private val preferenceDataSource: IPreferenceDataSource
) : IUserManager {

    companion object {
        private const val CURRENT_USER_ID_KEY = "CurrentUserId"
    }

    override val user = MutableLiveData<User>()

    /**
     * The constructor blocks until this lookup finishes; if neither source gives an id, user stays
     * without a value.
     */
    init {
        // get first user if any
        runBlocking {
            // get current user from preference
            val currentUserId = preferenceDataSource.getPreference(CURRENT_USER_ID_KEY)?.toLongOrNull()
                // no stored user id, fetch first user id
                ?: userDataSource.getDefaultUserOrCreate()
                // should return here if user id is null
                ?: return@runBlocking

            changeUser(currentUserId)
        }
    }

    override suspend fun changeUser(userId: Long) {
        // An unknown id leaves both the published user and the stored preference unchanged.
        if (!setUser(userId)) {
            Logger.log("user_manager", "Cannot change user to: $userId")
            return
        }

        preferenceDataSource.setPreference(CURRENT_USER_ID_KEY, userId.toString())
    }

    private suspend fun setUser(userId: Long): Boolean {
        val newUser = userDataSource.getUser(userId)
        if (newUser == null){
            Logger.log("room_logger", "There is no such user in the database, userId: $userId")
            return false
        }

        // Assigning value directly means this must run on the main thread.
        user.value = newUser
        return true
    }
}

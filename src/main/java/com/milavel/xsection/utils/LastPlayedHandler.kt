/*
 * Keeps the current user's last played level ID and last opened theory ID as LiveData, backed by
 * per-user defaults in the data source. Construction launches a one-off coroutine that fills both
 * values from storage. The setters update the LiveData first and then persist the value under the
 * current user's ID, and recording a level also clears a stored theory ID. With no current user,
 * an error is logged, nothing is read or written, and the loaded values stay null.
 */
package com.milavel.xsection.utils

import androidx.lifecycle.MutableLiveData
import com.milavel.xsection.managers.IUserManager
import com.milavel.xsection.storages.IUserDataSource
import com.milavel.xsection.storages.room.entity.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import timber.log.Timber
import kotlin.coroutines.CoroutineContext

class LastPlayedHandler(
    private val userDataSource: IUserDataSource,
    private val userManager: IUserManager
) : CoroutineScope {
    /**
     * This job is the parent of every coroutine started here. It runs on the main dispatcher
     * because LiveData values are assigned directly, which must happen on the main thread.
     */
    private val job = Job()
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    var lastPlayedLevelId = MutableLiveData<String?>()
    var lastOpenedTheoryId = MutableLiveData<String?>()

    init {
        // Load the stored values once, then stop this loader coroutine
        launch {
            lastPlayedLevelId.value = loadLastPlayedLevel()
            lastOpenedTheoryId.value = loadLastOpenedTheory()
            coroutineContext.cancel()
        }
    }

    /**
     * A null user is logged and passed on, which makes every caller skip its storage call.
     */
    private fun getCurrentUser(): User? = userManager.currentUser.value.apply {
        if (this == null) Timber.e("Error: User is NULL")
    }

    private suspend fun loadLastPlayedLevel(): String? {
        return getCurrentUser()?.let {
            userDataSource.getUserDefaults(
                LAST_PLAYED_LEVEL,
                it.id
            )
        }
    }

    suspend fun setLastPlayedLevelId(levelId: String?) {
        lastPlayedLevelId.value = levelId

        getCurrentUser()?.run {
            userDataSource.setUserDefaults(LAST_PLAYED_LEVEL, levelId, id)

            // The null write only happens when a theory ID is actually held, so repeated level
            // plays do not rewrite it.
            if (lastOpenedTheoryId.value != null) {
                lastOpenedTheoryId.value = null
                getCurrentUser()?.let {
                    userDataSource.setUserDefaults(LAST_OPENED_THEORY, null, it.id)
                }
            }
        }
    }

    private suspend fun loadLastOpenedTheory(): String? {
        return getCurrentUser()?.let {
            userDataSource.getUserDefaults(
                LAST_OPENED_THEORY,
                it.id
            )
        }
    }

    suspend fun setLastOpenedTheoryId(theoryId: String?) {
        lastOpenedTheoryId.value = theoryId

        getCurrentUser()?.run {
            userDataSource.setUserDefaults(LAST_OPENED_THEORY, theoryId, id)
        }
    }

    companion object {
        const val LAST_OPENED_THEORY = "LAST_OPENED_THEORY"
        const val LAST_PLAYED_LEVEL = "LAST_PLAYED_LEVEL"
    }
}

/*
 * Keeps the signed-in user's unlocked levels in memory and in a data source. Whenever the observed
 * user turns non-null, the manager reloads, loads that user's unlocked levels into items, and then
 * stores the first level id from levelManager if it is missing. Lookups read the in-memory list.
 * Add and clear calls write to the data source, and clear also runs the refill.
 */
package com.milavel.xsection.managers

import com.milavel.xsection.storages.IUnlockedLevelDataSource
import com.milavel.xsection.storages.room.entity.UnlockedLevel
import com.milavel.xsection.storages.room.entity.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.CoroutineContext

class UnlockedLevelManager(
    private val levelManager: LevelManager,
    private val unlockedLevelDataSource: IUnlockedLevelDataSource,
    userManager: IUserManager,
) : ItemListManager<UnlockedLevel>(), IUnlockedLevelManager, CoroutineScope {
    private val parentJob = Job()
    override val coroutineContext: CoroutineContext
        get() = parentJob + Dispatchers.Main

    override val unlockedLevels: List<UnlockedLevel>
        get() = items

    init {
        unlockedLevelDataSource.registerListener(this)
        // observeForever is given no lifecycle owner, so this observer stays for as long as the
        // user LiveData lives; a null user is skipped.
        userManager.user.observeForever { user: User? ->
            if (user != null) {
                update(user.id)
            }
        }
    }

    private fun createUnlockedLevel(levelId: String, userId: Long) = UnlockedLevel(levelId, userId)

    private fun update(userId: Long) {
        // runBlocking holds the calling thread until reload, fetch and refill finish, so items is
        // already set when refill compares against it.
        runBlocking {
            reload()
            val list = unlockedLevelDataSource.getUnlockedLevels(userId)
            items = list
            refillUnlockedLevels(userId)
        }
    }

    /**
     * Only the first level id counts as open by default; an empty level list gives none.
     */
    private fun baseOpenedLevelIds() = levelManager.levelIds.take(1)

    override fun isLevelLocked(levelId: String): Boolean {
        // A level is locked unless the in-memory list holds an entry with its id, so an empty list
        // locks every level.
        return unlockedLevels.find { it.levelId == levelId } == null
    }

    override suspend fun clearUnlockedLevelProgress(userId: Long) {
        unlockedLevelDataSource.clearProgress(userId)
        refillUnlockedLevels(userId)
    }

    override suspend fun addUnlockedLevel(levelId: String, userId: Long) {
        val level = createUnlockedLevel(levelId, userId)
        unlockedLevelDataSource.addUnlockedLevel(level)
    }

    override suspend fun addUnlockedLevelList(levelIdList: List<String>, userId: Long) {
        unlockedLevelDataSource.addUnlockedLevels(levelIdList, userId)
    }

    // Makes sure every base level is stored as unlocked for the user.
    private suspend fun refillUnlockedLevels(userId: Long) {
        val levelIds = mutableSetOf<String>().apply {
            addAll(baseOpenedLevelIds())
        }
        val unlockedLevelIds = unlockedLevels.map { it.levelId }
        // Example: base {"a"} with unlocked ["a","b"] leaves nothing to write, while unlocked []
        // writes "a".
        val newLevelIds = if (unlockedLevelIds.isEmpty()) {
            levelIds
        } else {
            levelIds.subtract(unlockedLevelIds)
        }
        if (newLevelIds.isNotEmpty()) {
            unlockedLevelDataSource.addUnlockedLevels(newLevelIds.toList(), userId)
        }
    }
}

/*
 * Unlocks levels for the current user, either from play progress or through a countdown that
 * unlocks paid levels one at a time. Each registered level result runs the free-pack rules:
 * finishing the first level opens the first pack, and after that the next locked pack opens once
 * at least 80% of unlocked levels are solved. When the first paid pack has an unlocked level,
 * unlockPaidLevel opens the level after the last unlocked one. The countdown's start time is
 * stored per user in user defaults, so it survives restarts. Listeners receive timer ticks and
 * cheat unlocks.
 */
package com.milavel.xsection.managers

import android.os.CountDownTimer
import com.milavel.xsection.storages.IUserDataSource
import com.milavel.xsection.storages.room.entity.LevelResult
import com.milavel.xsection.storages.room.entity.User
import java.util.Date
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import timber.log.Timber

class LevelUnlocker(
    private val levelManager: LevelManager,
    private val unlockedLevelManager: IUnlockedLevelManager,
    private val levelResultManager: ILevelResultManager,
    private val userDataSource: IUserDataSource,
    private val userManager: IUserManager
) : ManagerObservable<ILevelUnlockerListener>(),
    ILevelResultManagerListener, ILevelUnlocker,
    CoroutineScope {

    /**
     * Parent of every coroutine this class launches; they run on the main dispatcher.
     */
    private val parentJob = Job()
    override val coroutineContext: CoroutineContext
        get() = parentJob + Dispatchers.Main

    companion object {
        /**
         * In milliseconds: four hours, 14,400,000, which fits in an Int.
         */
        private const val PAID_LEVEL_UNLOCK_DELAY = 4 * 60 * 60 * 1000
        private const val LAST_TIMER_START_KEY = "LastTimerStartKey"
        private const val UNLOCK_TIMER_TICK_INTERVAL_MS = 1000L
        private const val FIRST_PAID_PACK_INDEX = 7
        private const val FREE_PACKS_COUNT = FIRST_PAID_PACK_INDEX + 1
        private const val PROGRESS_TO_UNLOCK_NEXT_PACK = 0.8f
    }

    override var unlockDelay = PAID_LEVEL_UNLOCK_DELAY
    private var timer: CountDownTimer? = null
    /**
     * Takes the last entry of unlockedLevels and asks for the level after it; null when nothing is
     * unlocked yet.
     */
    override fun getLevelIdToUnlock(): String? =
        unlockedLevelManager.unlockedLevels.lastOrNull()?.let {
            levelManager.getNextLevelId(
                it.levelId
            )
        }
    private val firstLevelId: String by lazy { levelManager.levelIds.first() }
    private val firstPackId: String by lazy { levelManager.packIds.first() }

    init {
        levelResultManager.registerListener(this)

        // Restores a countdown only if a start time is stored. An expired one unlocks at once and
        // a running one resumes with its remaining time.
        checkTimerToUnlockPaidLevel()
    }

    private fun checkTimerToUnlockPaidLevel(): Job = launch {
        getLastTimerStart() ?: return@launch
        if (isTimeLimitExpired()) {
            unlockPaidLevel()
        } else {
            createTimerToUnlockNextPaidLevel()
        }
        coroutineContext.cancel()
    }

    /**
     * A pack counts as unlocked as soon as any one of its levels is unlocked. With eight packs or
     * fewer this is false.
     */
    private fun isFirstPaidPackUnlocked() = if (FIRST_PAID_PACK_INDEX < levelManager.packIds.count())
        !isPackLocked(levelManager.packIds[FIRST_PAID_PACK_INDEX])
    else false

    /**
     * Any running timer is cancelled and the stored start is cleared. That makes the time expired,
     * so the restart below begins a full new countdown of the given delay.
     */
    override fun setLevelUnlockDelay(delay: Int) {
        unlockDelay = delay
        if (timer != null) {
            cancelTimer()
        }
        launch {
            setLastTimerStart(null)
            startTimerToUnlockNextPaidLevel()
            coroutineContext.cancel()
        }
    }

    override fun onRegisterResult(levelResult: LevelResult, userId: Long) {
        // Blocks the caller's thread until the unlock rules have finished.
        runBlocking {
            unlockFreeLevelsIfNeeded(levelResult, userId)
        }
    }

    /**
     * indexOf gives -1 for an unknown id, so unknown packs are never paid.
     */
    override fun isPaidPack(packId: String): Boolean = levelManager.packIds.indexOf(packId) >= FIRST_PAID_PACK_INDEX

    override fun getPaidPackIndex(): Int = FIRST_PAID_PACK_INDEX

    override suspend fun unlockFreePacks() {
        // Keeps the packs at indexes 0 to 7, that is, every free pack and the first paid one.
        val freePackIDs = levelManager.packIds.filter { levelManager.packIds.indexOf(it) < FREE_PACKS_COUNT }
        val freePackLevelIDs = ArrayList<String>()
        freePackIDs.forEach { packID ->
            freePackLevelIDs.addAll(levelManager.getPack(packID).levelIds)
        }
        val userId = userManager.currentUser.value!!.id
        unlockedLevelManager.addUnlockedLevelList(freePackLevelIDs, userId)
        notifyListeners { it.onCheatUnlockLevels() }
    }

    override suspend fun unlockAll(userId: Long) {
        unlockedLevelManager.addUnlockedLevelList(levelManager.levelIds, userId)
        notifyListeners { it.onCheatUnlockLevels() }
    }

    override suspend fun startTimerToUnlockNextPaidLevel() {
        // Does nothing while a countdown is still running. Otherwise it stores now as the start
        // and runs a timer for the full unlockDelay.
        if (!isTimeLimitExpired()) return
        updateTimerIfNeeded()
        createTimerToUnlockNextPaidLevel()
    }

    private suspend fun unlockLevelsForNextPack(userId: Long) {
        val nextPackId = levelManager.packIds.firstOrNull { isPackLocked(it) } ?: return
        val nextPack = levelManager.getPack(nextPackId)
        // The first paid pack opens only its first level. The rest of it is left to the paid-level
        // timer.
        if (levelManager.packIds[FIRST_PAID_PACK_INDEX] == nextPackId) {
            // unlock only first level of the nextPack
            unlockedLevelManager.addUnlockedLevel(nextPack.levelIds.first(), userId)
        } else {
            // unlock all levels of the nextPack
            unlockedLevelManager.addUnlockedLevelList(nextPack.levelIds, userId)
        }
    }

    /**
     * A pack is locked only when every one of its levels is locked.
     */
    private fun isPackLocked(packId: String): Boolean {
        return levelManager.getPack(packId).levelIds.all { unlockedLevelManager.isLevelLocked(it) }
    }

    private suspend fun unlockFreeLevelsIfNeeded(levelResult: LevelResult, userId: Long) {
        // all free packs has been unlocked - so there is no need to validate levels unlocking
        if (levelManager.packIds.filter { !isPackLocked(it) }.count() >= FREE_PACKS_COUNT) {
            return
        }
        // unlock the 1st pack when complete the 1st level
        if (levelResult.levelId == firstLevelId) {
            val nextPack = levelManager.getPack(firstPackId)
            unlockedLevelManager.addUnlockedLevelList(nextPack.levelIds, userId)
            return
        }
        // check 80% solved rules when unlock next pack
        val solvedUnlockedLevels = unlockedLevelManager.unlockedLevels.filter { levelResultManager.isLevelSolved(it.levelId) }
        // For example, 8 solved of 10 unlocked gives 0.8, which is not below the threshold, so the
        // next pack opens. With no unlocked levels, 0/0 is NaN, the comparison is false, and the
        // next pack opens as well.
        if (solvedUnlockedLevels.count().toFloat() / unlockedLevelManager.unlockedLevels.count() < PROGRESS_TO_UNLOCK_NEXT_PACK) {
            return
        }
        unlockLevelsForNextPack(userId)
    }

    override suspend fun unlockPaidLevel() {
        if (!isFirstPaidPackUnlocked()) {
            return
        }
        // The stored start is cleared before unlocking. The next startTimerToUnlockNextPaidLevel
        // therefore sees the time as expired and can begin a new countdown.
        setLastTimerStart(null)
        if (timer != null) {
            cancelTimer()
        }
        val levelToUnlockId = getLevelIdToUnlock() ?: return
        if (!unlockedLevelManager.isLevelLocked(levelToUnlockId)) return
        saveUnlockedLevel(levelToUnlockId)
    }

    private suspend fun createTimerToUnlockNextPaidLevel() {
        if (timer != null) {
            cancelTimer()
        }
        val timeLeftToUnlockMs = timeLeftToUnlockNextPaidLevel()

        // Ticks each second with the milliseconds left. When it finishes, it reports 0 and then
        // unlocks the next paid level.
        timer = object : CountDownTimer(timeLeftToUnlockMs, UNLOCK_TIMER_TICK_INTERVAL_MS) {
            override fun onFinish() {
                launch {
                    notifyListeners { it.onUnlockTimerUpdated(0) }
                    unlockPaidLevel()
                    coroutineContext.cancel()
                }
            }

            override fun onTick(millisUntilFinished: Long) {
                notifyListeners { it.onUnlockTimerUpdated(millisUntilFinished) }
            }
        }.start()
    }

    private suspend fun updateTimerIfNeeded() {
        val timeLeftToUnlock = timeLeftToUnlockNextPaidLevel()
        // A non-zero result means a countdown is still under way, so its stored start is kept.
        if (timeLeftToUnlock != 0L) {
            Timber.w("Timer already started. Why?")
            return
        }
        setLastTimerStart(Date().time)
    }

    private suspend fun timeLeftToUnlockNextPaidLevel(): Long {
        val curTimeMS = Date().time
        val lastTimerStartMS = getLastTimerStart() ?: return 0L
        val durationMs = curTimeMS - lastTimerStartMS
        // Example: with a 14,400,000 ms delay and a start one hour ago, 3,600,000 ms have passed
        // and 10,800,000 ms are left.
        val timeLeftToUnlockMs = unlockDelay - durationMs
        return if (timeLeftToUnlockMs < 0) {
            0L
        } else if (timeLeftToUnlockMs > unlockDelay) {
            // lastTimerStartMS is wrong. It is greater than curTimeMS. Reset timer.
            setLastTimerStart(curTimeMS)
            unlockDelay.toLong()
        } else {
            timeLeftToUnlockMs
        }
    }

    /**
     * Also true when no start time is stored or there is no current user, because the remainder is
     * then 0.
     */
    private suspend fun isTimeLimitExpired(): Boolean {
        return timeLeftToUnlockNextPaidLevel() == 0L
    }

    private suspend fun saveUnlockedLevel(levelIdToUnlock: String) {
        val userId = getCurrentUser()?.id ?: return
        unlockedLevelManager.addUnlockedLevel(levelIdToUnlock, userId)
    }

    private fun cancelTimer() {
        timer?.cancel()
    }

    private suspend fun getLastTimerStart(): Long? {
        val userId = getCurrentUser()?.id ?: return null
        // A cleared start is saved as the text of null, which toLongOrNull reads back as null.
        return userDataSource.getUserDefaults(LAST_TIMER_START_KEY, userId)?.toLongOrNull()
    }

    private suspend fun setLastTimerStart(millis: Long?) {
        val userId = getCurrentUser()?.id ?: return
        // With no current user nothing is written.
        userDataSource.setUserDefaults(LAST_TIMER_START_KEY, millis.toString(), userId)
    }

    private fun getCurrentUser(): User? {
        val currentUser = userManager.currentUser.value
        if (currentUser == null) {
            Timber.e("Error: User is NULL")
        }
        return currentUser
    }
}

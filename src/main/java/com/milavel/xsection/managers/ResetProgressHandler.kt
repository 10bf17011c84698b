/*
 * Wipes one user's saved level, result and statistics progress, refreshes pack progress, then
 * tells registered listeners the reset happened.
 */
package com.milavel.xsection.managers

class ResetProgressHandler(
    private val unlockedLevelManager: IUnlockedLevelManager,
    private val levelResultManager: ILevelResultManager,
    private val statisticsManager: IStatisticsManager,
    private val packProgressManager: IPackProgressManager
) : IResetProgressHandler, ManagerObservable<IResetProgressHandlerListener>() {

    override suspend fun resetProgress(userId: Long) {
        unlockedLevelManager.clearUnlockedLevelProgress(userId)
        levelResultManager.resetProgress(userId)
        statisticsManager.resetProgress(userId)
        // Unlike the three calls above, this one takes no user id.
        packProgressManager.refillProgresses()

        // Listeners hear of the reset only after every call above returns; an exception from any
        // of them skips this notification.
        notifyListeners { it.onProgressReset(userId) }
    }
}

/*
 * Contract for querying and recording level results. The queries are plain calls, while writing,
 * bulk completion and reset are suspend functions that must run in a coroutine. Listeners
 * subscribe through IManagerObservable.
 */
package com.milavel.xsection.managers

interface ILevelResultManager : IManagerObservable<ILevelResultManagerListener> {
    fun isLevelSolved(levelId: String): Boolean

    fun getResolvedLevelIds(levelIds: List<String>): List<String>

    fun isPackSolved(packId: String): Boolean

    suspend fun registerNewResult(levelId: String, encodedSolution: String, userId: Long)

    suspend fun updateResult(levelId: String, encodedSolution: String, userId: Long)

    suspend fun completeFreePacks()

    suspend fun completeGame()

    suspend fun resetProgress(userId: Long)
}

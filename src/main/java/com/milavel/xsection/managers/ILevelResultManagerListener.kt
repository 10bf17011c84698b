package com.milavel.xsection.managers

import com.milavel.xsection.storages.room.entity.LevelResult

/**
 * Both callbacks have empty default bodies, so implementers override only the events they need.
 */
interface ILevelResultManagerListener : IManagerListener {
    fun onCheatCompleteLevels() {}

    fun onRegisterResult(levelResult: LevelResult, userId: Long) {}
}

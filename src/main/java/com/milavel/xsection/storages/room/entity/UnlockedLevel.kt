/*
 * Marks a level as unlocked for a user; equality uses only levelId and userId.
 */
package com.milavel.xsection.storages.room.entity

data class UnlockedLevel(var levelId: String, var userId: Long) {
    var id: Long = 0
}

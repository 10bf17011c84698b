/*
 * A user's stored solution of a level. id is outside the constructor, so equals ignores it.
 */
package com.milavel.xsection.storages.room.entity

import java.util.Date

data class LevelResult(var levelId: String, var encodedSolution: String, var date: Date, var userId: Long) {
    var id: Long = 0
}

/*
 * Time one user spent in one level; id stays 0 until it is set.
 */
package com.milavel.xsection.storages.room.entity

class StatsTimeInLevel(var levelId: String, var time: Long, var userId: Long) {
    var id: Long = 0
}

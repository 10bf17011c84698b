/*
 * A named long value for one user; id stays 0 until it is set.
 */
package com.milavel.xsection.storages.room.entity

class Timestamp(var key: String, var value: Long, var userId: Long) {
    var id: Long = 0
}

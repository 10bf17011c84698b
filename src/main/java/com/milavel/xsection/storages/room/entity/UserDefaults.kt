/*
 * A setting for one user: the key is required, the value may be null, and id starts at 0.
 */
package com.milavel.xsection.storages.room.entity

class UserDefaults(var key: String, var value: String?, var userId: Long) {
    var id: Long = 0
}

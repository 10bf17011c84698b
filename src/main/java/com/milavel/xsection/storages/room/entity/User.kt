package com.milavel.xsection.storages.room.entity

import java.util.Date

class User(
    var token: String?,
    var name: String?,
    var userName: String?,
    var email: String?,
    var password: String?,
    var serverId: String?,
    var creationDate: Date,
    var rememberUser: Boolean
) {
    var id: Long = 0

    /**
     * A user that can be inserted as is: creationDate is NOT NULL in the table.
     */
    constructor() : this(null, null, null, null, null, null, Date(), false)
}

package com.milavel.xsection.storages.room.entity

import android.os.Build
import java.util.Date
import java.util.Locale

/**
 * A solved level with the device it was solved on, kept until the results server accepts it. The
 * property names are the JSON field names.
 */
class LevelResultWithDeviceInfo(var level_id: String, var gmt: String, var date: Date, var orientation: Int?) {
    var id: Long = 0
    var app_family: Int = 0
    var app_version: String = "1.04"
    var os_version: String = Build.VERSION.RELEASE ?: ""
    var device: String = Build.MODEL ?: ""
    var lang: String = Locale.getDefault().language
    var app: String = "X-Section"

    constructor(levelResult: LevelResult, orientation: Int) :
        this(levelResult.levelId, levelResult.encodedSolution, levelResult.date, orientation)
}

/*
 * init plants a debug tree only when no tree is planted yet, so calling it again adds no duplicate
 * output.
 */
package com.milavel.xsection.utils

import timber.log.Timber

/**
 * The app's log, written through Timber.
 */
object Logger {
    fun init() {
        if (Timber.treeCount() == 0) {
            Timber.plant(Timber.DebugTree())
        }
    }

    @JvmStatic
    fun log(tag: String, message: String) {
        Timber.tag(tag).d(message)
    }

    fun error(tag: String, message: String) {
        Timber.tag(tag).e(message)
    }
}

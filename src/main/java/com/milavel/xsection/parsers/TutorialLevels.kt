package com.milavel.xsection.parsers

import android.content.res.Resources
import com.veldadex.xsection.R

/**
 * R.xml.tutorials: level id to tutorial id.
 */
fun parseTutorials(res: Resources): Map<String, String> {
    val tutorials = mutableMapOf<String, String>()
    res.forEachTag(R.xml.tutorials) {
        if (name == "tutorial") tutorials[attr("level_id")] = attr("id")
    }
    return tutorials.toMap()
}

/*
 * Reads the pack awards XML resource into a map from pack ID to PackAward. An award tag opens a
 * new award with its picture and title and remembers its pack_id. Text inside item tags is
 * gathered, trimmed and appended to the current description list, which is attached to the award
 * when the description closes. The award is stored when its own tag closes, and a repeated pack ID
 * replaces the earlier award.
 */
@file:JvmName("PackAwardsParser")

package com.milavel.xsection.parsers

import android.content.res.Resources
import com.veldadex.xsection.R
import com.milavel.xsection.models.PackAward
import org.xmlpull.v1.XmlPullParser.*

fun parsePacksAwards(res: Resources): Map<ID, PackAward> {
    val packs = mutableMapOf<ID, PackAward>()
    var award: PackAward? = null
    var packId: ID? = null
    var description = mutableListOf<String>()

    var inItem = false
    var itemText = ""

    res.getXml(R.xml.pack_awards).use { it.run {
        while (eventType != END_DOCUMENT) {
            when (eventType) {
                START_TAG -> {

                    when (name) {
                        "award" -> {
                            award = PackAward()
                            award!!.picture = getAttributeValue(null, "picture")
                            award!!.title = getAttributeValue(null, "title")
                            packId = getAttributeValue(null, "pack_id")
                        }
                        "item" -> {
                            inItem = true
                        }
                        "description" -> {
                            // A fresh list for each description block keeps items from an earlier
                            // award out of this one.
                            description = mutableListOf()
                        }
                    }
                }
                END_TAG -> {
                    when (name) {
                        "award" -> {
                            packs[packId!!] = award!!
                        }
                        "item" -> {
                            description.add(itemText.trim())
                            itemText = ""
                            inItem = false
                        }
                        "description" -> {
                            award!!.description = description
                        }
                    }
                }
                TEXT -> {
                    if (inItem) {
                        // Text inside one item can arrive as several TEXT events, so it is
                        // concatenated until the item ends.
                        itemText += text
                    }
                }
            }
            next()
        }
    } }

    return packs.toMap()
}

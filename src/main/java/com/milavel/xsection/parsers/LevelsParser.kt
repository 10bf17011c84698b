/*
 * Builds the level catalogue from the levels XML resource. A pull-parser loop creates a Level for
 * each level tag, loading its task text from a path derived from its ID, and groups level IDs into
 * LevelPack objects. The pack being built and its ID list persist across events and are committed
 * only at the pack end tag, so a level ID goes to whichever pack closes next. The maps keep
 * insertion order, so the returned key lists follow document order.
 */
package com.milavel.xsection.parsers

import android.content.res.Resources
import com.veldadex.xsection.R
import com.milavel.xsection.models.Level
import com.milavel.xsection.models.LevelPack
import com.milavel.xsection.utils.IOUtils
import java.util.Locale
import org.xmlpull.v1.XmlPullParser.*

fun parseLevels(res: Resources): LevelsXMLData {
    val levels = mutableMapOf<ID, Level>()
    val packs = mutableMapOf<ID, LevelPack>()
    var pack: LevelPack? = null
    var packLevelIds: MutableList<ID> = mutableListOf()

    res.getXml(R.xml.levels).use { it.run {
        while (eventType != END_DOCUMENT) {
            when (eventType) {
                START_TAG -> {
                    when (name) {
                        "pack" -> {
                            pack = LevelPack()
                            pack!!.id = getAttributeValue(null, "id")
                        }
                        "level" -> {
                            val levelId = getAttributeValue(null, "id")
                            packLevelIds.add(levelId)

                            val taskFileName = getLevelTaskPath(levelId)
                            Level(levelId, taskFileName).apply {
                                solutionText = IOUtils.readFile(taskFileName)
                                levels[levelId] = this
                            }
                        }
                    }
                }

                END_TAG -> {
                    if (name == "pack") {
                        pack!!.levelIds = packLevelIds.toList()
                        packs[pack!!.id] = pack!!
                        pack = null
                        // Without a fresh list, the next pack's IDs would also include this pack's
                        // IDs.
                        packLevelIds = mutableListOf()
                    }
                }
            }
            next()
        }
    } }

    return LevelsXMLData(packs.keys.toList(), levels.keys.toList(), packs.toMap(), levels.toMap())
}

/**
 * Example: "2Cubes" gets an underscore before the leading digit and before each capital, then is
 * lowercased, giving res/raw/_2_cubes.gmt.
 */
fun getLevelTaskPath(levelId: String) =
    "res/raw/" + (levelId.substring(0, 1).lowercase(Locale.ENGLISH) + levelId.substring(1))
        .replace("^([0-9])".toRegex(), "_$1")
        .replace("([A-Z])".toRegex(), "_$1")
        .lowercase(Locale.ENGLISH) + ".gmt"

/*
 * Loads levels, packs, level-to-theory links and tutorial rules from Android resources once,
 * during construction, and then answers lookups by id. The parsed id lists give level and pack
 * order. Pack membership and theory links are found by scanning the parsed maps. Localizable text
 * (level infos, pack titles, theories and tutorials) is parsed in a separate public step, so it
 * can be parsed again from other Resources. Five level ids are hard-coded to a how-to-play rule
 * string and a bundled HTML animation.
 */
package com.milavel.xsection.managers

import android.content.res.Resources
import com.veldadex.xsection.R
import com.milavel.xsection.providers.ContextProvider
import com.milavel.xsection.models.Level
import com.milavel.xsection.models.LevelInfo
import com.milavel.xsection.models.LevelTheory
import com.milavel.xsection.models.LevelPack
import com.milavel.xsection.parsers.parseLevelInfos
import com.milavel.xsection.parsers.parseLevels
import com.milavel.xsection.parsers.parsePackInfos
import com.milavel.xsection.parsers.parseTheories
import com.milavel.xsection.parsers.parseTheoryInfos
import com.milavel.xsection.parsers.TutorialInfosKt.parseTutorialInfos
import com.milavel.xsection.parsers.TutorialLevelsKt.parseTutorials
import com.milavel.xsection.viewmodels.TutorialInfo
import java.util.Locale

class LevelManager(private val contextProvider: ContextProvider) {
    /**
     * Order of all levels across packs, as parsed; getNextLevelId walks this list, not a pack's
     * own list.
     */
    var levelIds: List<String> = emptyList()
    var packIds: List<String> = emptyList()

    private var levels = mapOf<String, Level>()
    private var packs = mapOf<String, LevelPack>()
    /**
     * Maps level id to theory id; several levels may share one theory, so getTheoryIds can return
     * repeated ids.
     */
    private var theoryIds = mapOf<String, String>()
    private var howToPlayRules = mapOf<String, String>()
    private var packTitles = mapOf<String, String>()
    private var levelInfos = mapOf<String, LevelInfo>()
    private var theories = mapOf<String, LevelTheory>()
    private var tutorials = mapOf<String, TutorialInfo>()

    /**
     * All parsing runs in the constructor, so any parser exception escapes from construction.
     */
    init {
        parseLevels(contextProvider.context.resources).also {
            levelIds = it.levelIds
            packIds = it.packIds
            levels = it.levels
            packs = it.packs
        }
        theoryIds = parseTheories(contextProvider.context.resources)
        howToPlayRules = parseTutorials(contextProvider.context.resources)

        // Calling this again swaps only the localized maps, while levels, packs and id lists stay
        // as first parsed.
        parseLocalizableInfos(contextProvider.context.resources)
    }


    fun getLevel(levelId: String): Level {
        return levels[levelId] ?: throw RuntimeException("Wrong level id: $levelId.")
    }

    fun getTheoryIds() : List<String> {
        return theoryIds.values.toList()
    }

    fun parseLocalizableInfos(res: Resources) {
        levelInfos = parseLevelInfos(res)
        packTitles = parsePackInfos(res)
        theories = parseTheoryInfos(res)
        tutorials = parseTutorialInfos(res)
    }

    /**
     * One-based position inside the level's own pack: for pack levels [A, B, C], B gives index 1,
     * so 2. Throws if no pack holds the id.
     */
    fun getLevelNumber(levelId: String): Int {
        return getPack(getPackIdWithLevelId(levelId)).levelIds.indexOf(levelId) + 1
    }

    fun getLevelInfo(levelId: String) = levelInfos[levelId]

    fun getNextLevelId(levelId: String): String? {
        val index = levelIds.indexOf(levelId)

        // With ids [A, B, C], A gives B, while C and any unknown id give null.
        return if (index == levelIds.size - 1 || index == -1) null else levelIds[index + 1]
    }

    fun getPack(packId: String): LevelPack {
        return packs[packId] ?: throw RuntimeException("Wrong pack id: $packId.")
    }

    /**
     * One-based; an unknown pack gives indexOf -1, so it returns 0.
     */
    fun getPackNumber(packId: String) = packIds.indexOf(packId) + 1

    fun getPackTitle(packId: String) = packTitles[packId]

    /**
     * Linear scan in map iteration order; if a level sits in several packs, the first one found
     * wins.
     */
    fun getPackIdWithLevelId(levelId: String): String {
        for (pack in packs.values) {
            if (pack.levelIds.contains(levelId)) {
                return pack.id
            }
        }

        throw RuntimeException("No pack contains level: $levelId.")
    }

    /**
     * Checks every level of every pack through theoryIds, so the cost grows with packs times
     * levels.
     */
    fun getPackIdWithTheoryId(theoryId: String): String {
        for (pack in packs.values) {
            for (levelId in pack.levelIds) {
                if (getTheoryWithLevelId(levelId)?.id == theoryId) {
                    return pack.id
                }
            }
        }

        throw RuntimeException("No pack contains theory: $theoryId.")
    }

    fun getTheory(theoryId: String): LevelTheory {
        return theories[theoryId] ?: throw RuntimeException("Wrong theory id: $theoryId.")
    }

    fun getTheoryWithLevelId(levelId: String): LevelTheory? {
        // Null when the level has no theory link or the linked theory has no parsed info.
        return theoryIds[levelId]?.let { theories[it] }
    }

    /**
     * This list must match the ids handled by getLevelHowToPlayRule and getLevelRuleAnimationUrl.
     */
    fun hasLevelHowToPlayRule(levelId: String) = when (levelId) {
        "PrismParallelEdges",
        "CubeCenter",
        "LTPrism2P",
        "CubeComplete1",
        "CubeComplete2" -> true

        else -> false
    }

    fun getLevelHowToPlayRule(levelId: String): String {
        return when (levelId) {
            "PrismParallelEdges" -> R.string.rule2
            "CubeCenter" -> R.string.rule4
            "LTPrism2P" -> R.string.rule5
            "CubeComplete1" -> R.string.rule1
            "CubeComplete2" -> R.string.rule3
            else -> return ""
        }.let {
            // Unknown ids return "" from the whole function early, so getString only receives one
            // of the five rule resources.
            contextProvider.context.getString(it)
        }
    }

    fun getLevelRuleAnimationUrl(levelId: String): String {
        return when (levelId) {
            "PrismParallelEdges" -> 2
            "CubeCenter" -> 4
            "LTPrism2P" -> 5
            "CubeComplete1" -> 1
            "CubeComplete2" -> 3
            else -> return ""
        }.let {
            "file:///android_asset/rules/tab$it/index.html".lowercase(Locale.ENGLISH)
        }
    }
}

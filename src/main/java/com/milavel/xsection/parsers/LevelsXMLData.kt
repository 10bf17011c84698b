package com.milavel.xsection.parsers

import com.milavel.xsection.models.Level
import com.milavel.xsection.models.LevelPack

typealias ID = String

/**
 * What parseLevels reads from R.xml.levels; the id lists keep document order.
 */
data class LevelsXMLData(
    val packIds: List<ID>,
    val levelIds: List<ID>,
    val packs: Map<ID, LevelPack>,
    val levels: Map<ID, Level>
)

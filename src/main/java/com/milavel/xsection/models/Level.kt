package com.milavel.xsection.models

/**
 * A level and the path of its task file; solutionText holds that file's content.
 */
class Level(val levelId: String, val taskFileName: String) {
    var solutionText: String = ""
}

/**
 * A pack of levels (LevelManager calls it Pack). The parser sets both fields.
 */
class LevelPack {
    var id: String = ""
    var levelIds: List<String> = emptyList()
}

/**
 * Localized description and hints of a level.
 */
class LevelInfo(val description: String, val hints: List<String>)

package com.milavel.xsection.viewmodels

enum class LevelListType { LEVEL, HEADER, TUTORIAL }

/**
 * A row of the level list: its stable id and its kind.
 */
abstract class LevelListBaseViewModel {
    private var itemId = 0L

    fun setId(id: Long) {
        itemId = id
    }

    fun getId() = itemId

    abstract fun getLevelListType(): LevelListType

    fun getType() = getLevelListType().ordinal
}

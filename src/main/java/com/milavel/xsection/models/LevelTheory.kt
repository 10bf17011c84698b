package com.milavel.xsection.models

/**
 * A theory page shown before a level. Data classes, so equal content means equal theories.
 */
data class LevelTheory(val id: String, val title: String, val items: List<TheoryItem>)

enum class ElementType { TEXT, IMAGE }

sealed class TheoryItem(val type: ElementType)

data class TheoryItemText(val text: String) : TheoryItem(ElementType.TEXT)

/**
 * imageName is a drawable name; the light theme tries imageName + "_light" first.
 */
data class TheoryItemImage(val imageName: String) : TheoryItem(ElementType.IMAGE)

/*
 * Turns a level's theory items into tutorial view models, one per item in the same order, and puts
 * the theory's title on the first of them.
 */
package com.milavel.xsection.utils

import android.content.Context
import com.milavel.xsection.models.ElementType
import com.milavel.xsection.models.LevelTheory
import com.milavel.xsection.models.TheoryItemText
import com.milavel.xsection.models.TheoryItemImage
import com.milavel.xsection.tutorial.ImageTutorialElementViewModel
import com.milavel.xsection.tutorial.TextTutorialElementViewModel
import com.milavel.xsection.tutorial.TutorialElementViewModel

fun getTutorialElementViewModelList(
    theory: LevelTheory,
    context: Context
): List<TutorialElementViewModel> {
    val list = mutableListOf<TutorialElementViewModel>()
    theory.items.forEach { item ->
        val element = when (item.type) {
            ElementType.TEXT -> TextTutorialElementViewModel((item as TheoryItemText).text)
            ElementType.IMAGE -> ImageTutorialElementViewModel((item as TheoryItemImage).imageName)
            else -> null
        }
        list.add(element!!)
    }
    // Only the first element carries the theory title
    if (list.size > 0) list[0].title = theory.title
    // toList hands back a read-only copy that is separate from the list built above.
    return list.toList()
}

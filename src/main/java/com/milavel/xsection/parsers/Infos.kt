package com.milavel.xsection.parsers

import android.content.res.Resources
import android.content.res.XmlResourceParser
import com.veldadex.xsection.R
import com.milavel.xsection.models.LevelInfo
import com.milavel.xsection.models.LevelTheory
import com.milavel.xsection.models.TheoryItem
import com.milavel.xsection.models.TheoryItemImage
import com.milavel.xsection.models.TheoryItemText

/**
 * Calls onTag at every start tag of the XML resource xmlId. Localized files come from res/xml-ru
 * under a Russian locale.
 */
internal fun Resources.forEachTag(xmlId: Int, onTag: XmlResourceParser.() -> Unit) =
    getXml(xmlId).run {
        while (eventType != XmlResourceParser.END_DOCUMENT) {
            if (eventType == XmlResourceParser.START_TAG) onTag()
            next()
        }
    }

internal fun XmlResourceParser.attr(name: String): String = getAttributeValue(null, name)

/**
 * R.xml.level_infos: `<level id description><hint text/>…</level>`.
 */
fun parseLevelInfos(res: Resources): Map<ID, LevelInfo> {
    val infos = mutableMapOf<ID, LevelInfo>()
    var hints = mutableListOf<String>()
    res.forEachTag(R.xml.level_infos) {
        when (name) {
            // The info keeps this list, so the hint tags that follow land in it.
            "level" -> {
                hints = mutableListOf()
                infos[attr("id")] = LevelInfo(attr("description"), hints)
            }
            "hint" -> hints.add(attr("text"))
        }
    }
    return infos
}

/**
 * R.xml.pack_infos: `<pack id title/>`, pack id to title.
 */
fun parsePackInfos(res: Resources): Map<ID, String> {
    val titles = mutableMapOf<ID, String>()
    res.forEachTag(R.xml.pack_infos) { if (name == "pack") titles[attr("id")] = attr("title") }
    return titles
}

/**
 * R.xml.theories: `<theory id level_id/>`, level id to the id of the theory shown before it.
 */
fun parseTheories(res: Resources): Map<ID, ID> {
    val theories = mutableMapOf<ID, ID>()
    res.forEachTag(R.xml.theories) { if (name == "theory") theories[attr("level_id")] = attr("id") }
    return theories
}

/**
 * R.xml.theory_infos: `<theory id title><text text/><image name/>…</theory>`.
 */
fun parseTheoryInfos(res: Resources): Map<ID, LevelTheory> {
    val theories = mutableMapOf<ID, LevelTheory>()
    var items = mutableListOf<TheoryItem>()
    res.forEachTag(R.xml.theory_infos) {
        when (name) {
            "theory" -> {
                items = mutableListOf()
                theories[attr("id")] = LevelTheory(attr("id"), attr("title"), items)
            }
            "text" -> items.add(TheoryItemText(attr("text")))
            "image" -> items.add(TheoryItemImage(attr("name")))
        }
    }
    return theories
}

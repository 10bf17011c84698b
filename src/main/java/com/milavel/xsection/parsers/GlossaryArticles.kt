package com.milavel.xsection.parsers

import android.content.res.Resources
import com.veldadex.xsection.R

/**
 * Glossary article ids keyed by level id.
 */
class GlossaryArticles(val articles: Map<ID, List<String>>)

/**
 * R.xml.glossary_articles: `<level id articles="idA idB"/>`.
 */
fun parseGlossaryArticles(res: Resources): GlossaryArticles {
    val articles = mutableMapOf<ID, List<String>>()
    res.forEachTag(R.xml.glossary_articles) {
        if (name == "level") articles[attr("id")] = attr("articles").split(" ")
    }
    return GlossaryArticles(articles)
}

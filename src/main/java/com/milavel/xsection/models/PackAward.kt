package com.milavel.xsection.models

/**
 * The award shown for a finished pack. picture is a drawable name; description holds one text per
 * paragraph.
 */
class PackAward {
    var picture: String? = null
    var title: String? = null
    var description: List<String> = emptyList()
}

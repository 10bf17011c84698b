package com.milavel.xsection.parsers

import android.content.res.Resources
import com.veldadex.xsection.R
import com.milavel.xsection.viewmodels.TutorialInfo
import org.xmlpull.v1.XmlPullParser.*

fun getTutorialAnimationPath(tutorialId: String) = "assets/tutorials/" + tutorialId.lowercase()

fun parseTutorialInfos(res: Resources): Map<String, TutorialInfo> {
    val tutorialInfos = mutableMapOf<String, TutorialInfo>()
    var tutorialInfo: TutorialInfo? = null
    var description = ""
    var isDescription = false

    res.getXml(R.xml.tutorial_infos).run {
        while (eventType != END_DOCUMENT) {
            when (eventType) {
                START_TAG -> when (name) {
                    "description" -> isDescription = true
                    "tutorial" -> {
                        tutorialInfo = TutorialInfo()
                        tutorialInfo!!.id = getAttributeValue(null, "id")
                        tutorialInfo!!.animationPath = getTutorialAnimationPath(tutorialInfo!!.id)
                    }
                }
                END_TAG -> when (name) {
                    "description" -> {
                        tutorialInfo!!.description = description
                        isDescription = false
                        description = ""
                    }
                    "tutorial" -> tutorialInfos[tutorialInfo!!.id] = tutorialInfo!!
                }
                TEXT -> if (isDescription) description += text
            }
            next()
        }
    }
    return tutorialInfos.toMap()
}

package com.milavel.xsection.viewmodels

/**
 * A how-to-play tutorial: id, its animation folder and localized description.
 */
class TutorialInfo {
    var id: String = ""
    var animationPath: String = ""
    var description: String = ""
}

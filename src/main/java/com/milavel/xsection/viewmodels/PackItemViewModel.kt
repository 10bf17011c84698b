package com.milavel.xsection.viewmodels

import com.milavel.xsection.XSectionApplication

/**
 * A pack row of the pack list.
 */
class PackItemViewModel(val id: String, val index: Int, val packName: String, val itemHeight: Float) {
    val pointsColor: Int = XSectionApplication.getAppComponent().getThemeService().getColorForPack(index)
}

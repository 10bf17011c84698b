/*
 * A theme list row. Its display name is fetched once when it is built, and selected starts false.
 */
package com.milavel.xsection.viewmodels

import androidx.databinding.ObservableField
import com.milavel.xsection.purchase.IThemeService
import com.milavel.xsection.purchase.Theme

class AppThemeItemViewModel(val theme: Theme, themeService: IThemeService) {
    val name: String = themeService.getThemeName(theme)
    val selected = ObservableField(false)
}

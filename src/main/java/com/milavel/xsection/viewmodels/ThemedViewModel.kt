package com.milavel.xsection.viewmodels

import androidx.lifecycle.ViewModel
import com.milavel.xsection.purchase.IThemeService
import javax.inject.Inject

/**
 * A view model that needs the theme service, injected on creation.
 */
open class ThemedViewModel : ViewModel() {
    @Inject
    lateinit var themeService: IThemeService
}

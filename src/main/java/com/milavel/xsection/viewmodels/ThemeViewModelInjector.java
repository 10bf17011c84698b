/*
 * Holds one static setter that writes a theme service into a ThemedViewModel's field, overwriting
 * any earlier value.
 */
package com.milavel.xsection.viewmodels;

import com.milavel.xsection.purchase.IThemeService;

// Sets the injected dependencies of ThemedViewModel
public final class ThemeViewModelInjector {
public static void setThemeService(ThemedViewModel themeViewModel, IThemeService themeService) {
	themeViewModel.themeService = themeService;
}
}

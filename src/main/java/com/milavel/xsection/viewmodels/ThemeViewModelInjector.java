package com.milavel.xsection.viewmodels;

import com.milavel.xsection.purchase.IThemeService;

// Sets the injected dependencies of ThemeViewModel
public final class ThemeViewModelInjector {
/**
 * Writes the field directly and replaces any earlier value without a null check.
 */
public static void setDependency(ThemeViewModel themeViewModel, IThemeService themeService) {
	themeViewModel.themeService = themeService;
}
}

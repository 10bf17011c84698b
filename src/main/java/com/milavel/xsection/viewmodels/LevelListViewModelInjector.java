/*
 * Static setter that the dependency graph uses to fill LevelListViewModel.themeService.
 */
package com.milavel.xsection.viewmodels;

import com.milavel.xsection.purchase.IThemeService;

public final class LevelListViewModelInjector {
    public static void injectThemeService(LevelListViewModel levelListViewModel, IThemeService iThemeService) {
        levelListViewModel.themeService = iThemeService;
    }
}

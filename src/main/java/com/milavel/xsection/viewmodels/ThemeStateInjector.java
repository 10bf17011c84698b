package com.milavel.xsection.viewmodels;

import com.milavel.xsection.purchase.IThemeService;
import com.milavel.xsection.utils.GameControlHandler;

/**
 * Fills LevelItemViewModel's themeService and gameControlHandler fields, despite this class's
 * name.
 */
public final class ThemeStateInjector {
    public static void injectThemeService(LevelItemViewModel levelItemViewModel, IThemeService iThemeService) {
        levelItemViewModel.themeService = iThemeService;
    }

    public static void injectHelper(LevelItemViewModel levelItemViewModel, GameControlHandler gameControlHandler) {
        levelItemViewModel.gameControlHandler = gameControlHandler;
    }
}

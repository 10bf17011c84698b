/*
 * Each static method writes its argument into one field of the given LevelItemViewModel without a
 * null check. The two methods touch different fields, so their order does not matter.
 */
package com.milavel.xsection.viewmodels;

import com.milavel.xsection.purchase.IThemeService;
import com.milavel.xsection.utils.GameControlHandler;

/**
 * Fills LevelItemViewModel's themeService and gameControlHandler fields.
 */
public final class LevelItemViewModelInjector {
    public static void injectThemeService(LevelItemViewModel levelItemViewModel, IThemeService iThemeService) {
        levelItemViewModel.themeService = iThemeService;
    }

    public static void injectGameControlHandler(LevelItemViewModel levelItemViewModel, GameControlHandler gameControlHandler) {
        levelItemViewModel.gameControlHandler = gameControlHandler;
    }
}

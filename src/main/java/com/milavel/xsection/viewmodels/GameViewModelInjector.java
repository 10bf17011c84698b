/*
 * Static setters that write dependencies straight into GameViewModel's fields, one field per
 * setter, with no null check and no return value. No two setters touch the same field, so they can
 * be called in any order, and calling one again keeps only the latest value.
 */
package com.milavel.xsection.viewmodels;

import com.milavel.xsection.managers.ILevelResultManager;
import com.milavel.xsection.managers.ILevelUnlocker;
import com.milavel.xsection.managers.IStatisticsManager;
import com.milavel.xsection.managers.IUnlockedLevelManager;
import com.milavel.xsection.managers.IUserManager;
import com.milavel.xsection.managers.LevelManager;
import com.milavel.xsection.managers.LevelNavigator;
import com.milavel.xsection.purchase.IThemeService;
import com.milavel.xsection.utils.GameControlHandler;
import com.milavel.xsection.utils.LastPlayedHandler;

/**
 * Each setter assigns exactly one GameViewModel field, the one it is named after.
 */
public final class GameViewModelInjector {
    public static void setLastPlayedHandler(GameViewModel viewModel, LastPlayedHandler lastPlayedHandler) {
        viewModel.lastPlayedHandler = lastPlayedHandler;
    }

    public static void setGameControlHandler(GameViewModel viewModel, GameControlHandler gameControlHandler) {
        viewModel.gameControlHandler = gameControlHandler;
    }

    public static void setStatisticsManager(GameViewModel viewModel, IStatisticsManager statisticsManager) {
        viewModel.statisticsManager = statisticsManager;
    }

    /**
     * Typed by the IThemeService interface, so any implementation of it can be passed in.
     */
    public static void setThemeService(GameViewModel viewModel, IThemeService themeService) {
        viewModel.themeService = themeService;
    }

    public static void setLevelNavigator(GameViewModel viewModel, LevelNavigator levelNavigator) {
        viewModel.levelNavigator = levelNavigator;
    }

    /**
     * Assigns levelManager.
     */
    public static void setLevelManager(GameViewModel viewModel, LevelManager levelManager) {
        viewModel.levelManager = levelManager;
    }

    /**
     * Assigns userManager.
     */
    public static void setUserManager(GameViewModel viewModel, IUserManager userManager) {
        viewModel.userManager = userManager;
    }

    /**
     * Assigns unlockedLevelManager.
     */
    public static void setUnlockedLevelManager(GameViewModel viewModel, IUnlockedLevelManager unlockedLevelManager) {
        viewModel.unlockedLevelManager = unlockedLevelManager;
    }

    /**
     * Assigns levelUnlocker.
     */
    public static void setLevelUnlocker(GameViewModel viewModel, ILevelUnlocker levelUnlocker) {
        viewModel.levelUnlocker = levelUnlocker;
    }

    public static void setLevelResultManager(GameViewModel viewModel, ILevelResultManager levelResultManager) {
        viewModel.levelResultManager = levelResultManager;
    }

}

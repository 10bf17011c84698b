/*
 * Static setters let code outside MainActivity fill its seven collaborator fields: UI state,
 * unlocked levels, levels, navigation, modal stack, theme service and last-played handler. Each
 * call is a single field write with no return value. The calls share no state, so they can run in
 * any order.
 */
package com.milavel.xsection;

import com.milavel.xsection.managers.LevelManager;
import com.milavel.xsection.managers.LevelNavigator;
import com.milavel.xsection.managers.ModalContainerStack;
import com.milavel.xsection.managers.UiStateManager;
import com.milavel.xsection.managers.UnlockedLevelManager;
import com.milavel.xsection.purchase.IThemeService;
import com.milavel.xsection.utils.LastPlayedHandler;

/**
 * Each setter writes the MainActivity field it is named after. Arguments are stored unchecked,
 * null included.
 */
public final class MainActivityBinder {
    /**
     * A null activity makes the field write throw NullPointerException; only the value argument
     * may be null.
     */
    public static void setUiStateManager(MainActivity activity, UiStateManager uiStateManager) {
        // Each call replaces whatever the field held before, so calling a setter twice leaves the
        // second value in place.
        activity.uiStateManager = uiStateManager;
    }

    public static void setUnlockedLevelManager(MainActivity activity, UnlockedLevelManager unlockedLevelManager) {
        activity.unlockedLevelManager = unlockedLevelManager;
    }

    public static void setLevelManager(MainActivity activity, LevelManager levelManager) {
        activity.levelManager = levelManager;
    }

    public static void setLevelNavigator(MainActivity activity, LevelNavigator levelNavigator) {
        activity.levelNavigator = levelNavigator;
    }

    public static void setModalContainerStack(MainActivity activity, ModalContainerStack modalContainerStack) {
        activity.modalContainerStack = modalContainerStack;
    }

    public static void setThemeService(MainActivity activity, IThemeService themeService) {
        activity.themeService = themeService;
    }

    public static void setLastPlayedHandler(MainActivity activity, LastPlayedHandler lastPlayedHandler) {
        activity.lastPlayedHandler = lastPlayedHandler;
    }
}

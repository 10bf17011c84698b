package com.milavel.xsection;

import com.milavel.xsection.managers.LevelManager;
import com.milavel.xsection.managers.LevelNavigator;
import com.milavel.xsection.managers.ModalContainerStack;
import com.milavel.xsection.managers.UiStateManager;
import com.milavel.xsection.managers.UnlockedLevelManager;
import com.milavel.xsection.purchase.IThemeService;
import com.milavel.xsection.utils.LastPlayedHandler;

/**
 * Each setter writes one MainActivity field, chosen by its parameter type rather than by the
 * method name. Arguments are stored unchecked, null included.
 */
public final class MainActivityBinder {
    public static void setHeaderState(MainActivity actualActivity, UiStateManager uiStateManager) {
        actualActivity.uiStateManager = uiStateManager;
    }

    public static void setMenuState(MainActivity actualActivity, UnlockedLevelManager unlockedLevelManager) {
        actualActivity.unlockedLevelManager = unlockedLevelManager;
    }

    public static void setLevelState(MainActivity actualActivity, LevelManager levelManager) {
        actualActivity.levelManager = levelManager;
    }

    public static void setPackState(MainActivity actualActivity, LevelNavigator levelNavigator) {
        actualActivity.levelNavigator = levelNavigator;
    }

    public static void setSettingState(MainActivity actualActivity, ModalContainerStack modalContainerStack) {
        actualActivity.modalContainerStack = modalContainerStack;
    }

    public static void setFragmentState(MainActivity actualActivity, IThemeService themeService) {
        actualActivity.themeService = themeService;
    }

    public static void setDialogState(MainActivity actualActivity, LastPlayedHandler lastPlayedHandler) {
        actualActivity.lastPlayedHandler = lastPlayedHandler;
    }
}

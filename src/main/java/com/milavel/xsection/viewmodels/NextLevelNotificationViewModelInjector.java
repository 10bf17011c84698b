package com.milavel.xsection.viewmodels;

import com.milavel.xsection.managers.LevelNavigator;

public final class NextLevelNotificationViewModelInjector {
    /**
     * Assigns levelNavigator to viewModel.levelNavigator directly, without any null checks.
     */
    public static void setLevelNavigator(NextLevelNotificationViewModel viewModel, LevelNavigator levelNavigator) {
        viewModel.levelNavigator = levelNavigator;
    }
}

/*
 * Static setters that each write one dependency field of TutorialScreenViewModel directly. That
 * class reads all five in its init block, so they must be assigned before then.
 */
package com.milavel.xsection.viewmodels;

import com.milavel.xsection.managers.IUnlockedLevelManager;
import com.milavel.xsection.managers.LevelManager;
import com.milavel.xsection.managers.LevelNavigator;
import com.milavel.xsection.purchase.IThemeService;
import com.milavel.xsection.utils.LastPlayedHandler;

// Sets the injected dependencies of TutorialScreenViewModel
public final class TutorialScreenViewModelInjector {
/**
 * No null check is made. A null stored here makes a later Kotlin read throw, as if the field had
 * never been set.
 */
public static void setUnlockedLevelManager(TutorialScreenViewModel viewModel, IUnlockedLevelManager unlockedLevelManager) {
	viewModel.unlockedLevelManager = unlockedLevelManager;
}
public static void setLevelManager(TutorialScreenViewModel viewModel, LevelManager levelManager) {
	viewModel.levelManager = levelManager;
}
public static void setLevelNavigator(TutorialScreenViewModel viewModel, LevelNavigator levelNavigator) {
	viewModel.levelNavigator = levelNavigator;
}
public static void setThemeService(TutorialScreenViewModel viewModel, IThemeService themeService) {
	viewModel.themeService = themeService;
}
public static void setLastPlayedHandler(TutorialScreenViewModel viewModel, LastPlayedHandler lastPlayedHandler) {
	viewModel.lastPlayedHandler = lastPlayedHandler;
}
}

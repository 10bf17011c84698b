package com.milavel.xsection.viewmodels;

import com.milavel.xsection.managers.IUnlockedLevelManager;
import com.milavel.xsection.managers.LevelManager;
import com.milavel.xsection.managers.LevelNavigator;
import com.milavel.xsection.purchase.IThemeService;
import com.milavel.xsection.utils.LastPlayedHandler;

// Sets the injected dependencies of TutorialScreenViewModel
public final class TutorialScreenViewModelInjector {
/**
 * Overloads resolve by static argument type; a bare null argument matches several and will not
 * compile.
 */
public static void setDependency(TutorialScreenViewModel viewModel, IUnlockedLevelManager unlockedLevelManager) {
	viewModel.unlockedLevelManager = unlockedLevelManager;
}
/**
 * Unlike the setDependency overloads, this setter is named, so it is not chosen by argument type.
 */
public static void setLevelManager(TutorialScreenViewModel viewModel, LevelManager levelManager) {
	viewModel.levelManager = levelManager;
}
public static void setDependency(TutorialScreenViewModel viewModel, LevelNavigator levelNavigator) {
	viewModel.levelNavigator = levelNavigator;
}
public static void setDependency(TutorialScreenViewModel viewModel, IThemeService themeService) {
	viewModel.themeService = themeService;
}
public static void setDependency(TutorialScreenViewModel viewModel, LastPlayedHandler lastPlayedHandler) {
	viewModel.lastPlayedHandler = lastPlayedHandler;
}
}

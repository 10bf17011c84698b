package com.milavel.xsection.viewmodels;

import com.milavel.xsection.managers.IUnlockedLevelManager;
import com.milavel.xsection.managers.LevelManager;
import com.milavel.xsection.managers.LevelNavigator;
import com.milavel.xsection.purchase.IThemeService;
import com.milavel.xsection.utils.LastPlayedHandler;

// Sets the injected dependencies of TutorialScreenViewModel
public final class LevelsViewModelInjector {
/**
 * Overloads resolve by static argument type; a bare null argument matches several and will not
 * compile.
 */
public static void setDependency(TutorialScreenViewModel levelsViewModel, IUnlockedLevelManager unlockedLevelManager) {
	levelsViewModel.unlockedLevelManager = unlockedLevelManager;
}
/**
 * Unlike the setDependency overloads, this setter is named, so it is not chosen by argument type.
 */
public static void setLevelManager(TutorialScreenViewModel levelsViewModel, LevelManager levelManager) {
	levelsViewModel.levelManager = levelManager;
}
public static void setDependency(TutorialScreenViewModel levelsViewModel, LevelNavigator levelNavigator) {
	levelsViewModel.levelNavigator = levelNavigator;
}
public static void setDependency(TutorialScreenViewModel levelsViewModel, IThemeService themeService) {
	levelsViewModel.themeService = themeService;
}
public static void setDependency(TutorialScreenViewModel levelsViewModel, LastPlayedHandler lastPlayedHandler) {
	levelsViewModel.lastPlayedHandler = lastPlayedHandler;
}
}

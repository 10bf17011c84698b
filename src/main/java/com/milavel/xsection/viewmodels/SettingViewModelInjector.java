package com.milavel.xsection.viewmodels;

import com.milavel.xsection.managers.LevelNavigator;
import com.milavel.xsection.managers.UiStateManager;
import com.milavel.xsection.providers.ContextProvider;
import com.milavel.xsection.purchase.EmailService;
import com.milavel.xsection.purchase.IResourcesService;
import com.milavel.xsection.purchase.IThemeService;
import com.milavel.xsection.purchase.UriService;

// Sets the injected dependencies of SettingViewModel
public final class SettingViewModelInjector {
/**
 * Overloads are chosen by the static argument type, so a bare null argument is ambiguous and will
 * not compile.
 */
public static void setDependency(SettingViewModel settingViewModel, ContextProvider contextProvider) {
	settingViewModel.contextProvider = contextProvider;
}
public static void setDependency(SettingViewModel settingViewModel, UiStateManager uiStateManager) {
	settingViewModel.uiStateManager = uiStateManager;
}
public static void setDependency(SettingViewModel settingViewModel, LevelNavigator levelNavigator) {
	settingViewModel.levelNavigator = levelNavigator;
}
public static void setDependency(SettingViewModel settingViewModel, EmailService emailService) {
	settingViewModel.emailService = emailService;
}
/**
 * An argument whose type implements both IResourcesService and IThemeService would make this call
 * ambiguous without a cast.
 */
public static void setDependency(SettingViewModel settingViewModel, IResourcesService resourcesService) {
	settingViewModel.resourcesService = resourcesService;
}
public static void setDependency(SettingViewModel settingViewModel, IThemeService themeService) {
	settingViewModel.themeService = themeService;
}
public static void setDependency(SettingViewModel settingViewModel, UriService uriService) {
	settingViewModel.uriService = uriService;
}
}

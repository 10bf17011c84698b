/*
 * Holds seven static setters, each writing one dependency straight into the matching field of a
 * SettingViewModel. None of them checks its input or returns a value.
 */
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
 * Each setter overwrites the field, so a later call replaces any earlier value, and a null
 * argument is stored as given.
 */
public static void setContextProvider(SettingViewModel settingViewModel, ContextProvider contextProvider) {
	settingViewModel.contextProvider = contextProvider;
}
public static void setUiStateManager(SettingViewModel settingViewModel, UiStateManager uiStateManager) {
	settingViewModel.uiStateManager = uiStateManager;
}
public static void setLevelNavigator(SettingViewModel settingViewModel, LevelNavigator levelNavigator) {
	settingViewModel.levelNavigator = levelNavigator;
}
public static void setEmailService(SettingViewModel settingViewModel, EmailService emailService) {
	settingViewModel.emailService = emailService;
}
/**
 * Sets only this view model's field; RulesViewModel and UnlockDialogViewModel have their own
 * setters of the same name.
 */
public static void setResourcesService(SettingViewModel settingViewModel, IResourcesService resourcesService) {
	settingViewModel.resourcesService = resourcesService;
}
public static void setThemeService(SettingViewModel settingViewModel, IThemeService themeService) {
	settingViewModel.themeService = themeService;
}
public static void setUriService(SettingViewModel settingViewModel, UriService uriService) {
	settingViewModel.uriService = uriService;
}
}

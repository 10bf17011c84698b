/*
 * Static setters that the dependency graph uses to fill LanguageViewModel's public fields,
 * levelManager and contextProvider, during the inject call in its constructor.
 */
package com.milavel.xsection.viewmodels;

import com.milavel.xsection.providers.ContextProvider;
import com.milavel.xsection.managers.LevelManager;

public final class LanguageViewModelInjector {
    public static void injectLevelManager(LanguageViewModel languageViewModel, LevelManager levelManager) {
        languageViewModel.levelManager = levelManager;
    }

    public static void injectContextProvider(LanguageViewModel languageViewModel, ContextProvider contextProvider) {
        languageViewModel.contextProvider = contextProvider;
    }
}

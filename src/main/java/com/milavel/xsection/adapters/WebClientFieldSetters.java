package com.milavel.xsection.adapters;

import com.milavel.xsection.managers.LevelManager;
import com.milavel.xsection.purchase.IThemeService;

/**
 * Writes the level manager and theme service fields of a ContextProvider; arguments are stored
 * unchecked, null included.
 */
public final class WebClientFieldSetters {
    public static void setRulesLevel(ContextProvider rulesWebClient, LevelManager levelManager) {
        rulesWebClient.levelManager = levelManager;
    }

    public static void setRulesFragment(ContextProvider rulesWebClient, IThemeService themeService) {
        rulesWebClient.themeService = themeService;
    }
}

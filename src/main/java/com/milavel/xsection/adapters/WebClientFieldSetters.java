package com.milavel.xsection.adapters;

import com.milavel.xsection.RulesWebClient;
import com.milavel.xsection.managers.LevelManager;
import com.milavel.xsection.purchase.IThemeService;

/**
 * Writes the level manager and theme service fields of a RulesWebClient; arguments are stored
 * unchecked, null included.
 */
public final class WebClientFieldSetters {
    public static void setLevelManager(RulesWebClient rulesWebClient, LevelManager levelManager) {
        rulesWebClient.levelManager = levelManager;
    }

    public static void setThemeService(RulesWebClient rulesWebClient, IThemeService themeService) {
        rulesWebClient.themeService = themeService;
    }
}

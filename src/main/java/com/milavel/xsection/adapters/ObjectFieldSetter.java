package com.milavel.xsection.adapters;

import com.milavel.xsection.purchase.IThemeService;

/**
 * Stores the theme service on the tutorial list adapter, replacing any earlier value.
 */
public final class ObjectFieldSetter {
    public static void setFragment(TutorialListAdapter tutorialListAdapter, IThemeService themeService) {
        tutorialListAdapter.themeService = themeService;
    }
}

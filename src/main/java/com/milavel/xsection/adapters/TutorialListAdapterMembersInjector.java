/*
 * Stores a theme service into a TutorialListAdapter's field as given, null included; a later call
 * replaces the earlier value.
 */
package com.milavel.xsection.adapters;

import com.milavel.xsection.purchase.IThemeService;

public final class TutorialListAdapterMembersInjector {
    public static void setThemeService(TutorialListAdapter tutorialListAdapter, IThemeService themeService) {
        tutorialListAdapter.themeService = themeService;
    }
}

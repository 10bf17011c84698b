/*
 * Sets the theme service field on a tutorial item view model, an assignment the injection step can
 * use.
 */
package com.milavel.xsection.tutorial;

import com.milavel.xsection.purchase.IThemeService;

public final class TutorialItemViewModelBinder {
    public static void setThemeService(TutorialItemViewModel tutorialItemViewModel, IThemeService themeService) {
        tutorialItemViewModel.themeService = themeService;
    }
}

package com.milavel.xsection.viewmodels;

import com.milavel.xsection.purchase.IThemeService;

/**
 * Static setter that fills HeaderItemViewModel's themeService, which its colour getters require to
 * be non-null.
 */
public final class HeaderItemViewModelInjector {
    public static void setThemeService(HeaderItemViewModel viewModel, IThemeService themeService) {
        viewModel.themeService = themeService;
    }
}

package com.milavel.xsection.viewmodels;

import com.milavel.xsection.purchase.IResourcesService;
import com.milavel.xsection.purchase.IThemeService;

/**
 * Static setters that assign the services to AppThemeViewModel's public fields; until
 * setThemeService runs, every themeService getter in the view model throws.
 */
public final class AppThemeViewModelInjector {
    public static void setResourcesService(AppThemeViewModel viewModel, IResourcesService resourcesService) {
        viewModel.resourcesService = resourcesService;
    }

    public static void setThemeService(AppThemeViewModel viewModel, IThemeService themeService) {
        viewModel.themeService = themeService;
    }
}

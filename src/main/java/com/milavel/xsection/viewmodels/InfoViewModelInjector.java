package com.milavel.xsection.viewmodels;

import com.milavel.xsection.managers.GlossaryManager;
import com.milavel.xsection.managers.LevelNavigator;
import com.milavel.xsection.managers.UiStateManager;

/**
 * Static setters that fill InfoViewModel's three manager fields; getHintList and the glossary
 * actions throw if the fields they read are still null, while showRules needs none of them.
 */
public final class InfoViewModelInjector {
    public static void setLevelNavigator(InfoViewModel viewModel, LevelNavigator levelNavigator) {
        viewModel.levelNavigator = levelNavigator;
    }

    public static void setGlossaryManager(InfoViewModel viewModel, GlossaryManager glossaryManager) {
        viewModel.glossaryManager = glossaryManager;
    }

    public static void setUiStateManager(InfoViewModel viewModel, UiStateManager uiStateManager) {
        viewModel.uiStateManager = uiStateManager;
    }
}

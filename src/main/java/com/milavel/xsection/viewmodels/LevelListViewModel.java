/*
 * Backs the level list screen: it forwards level, tutorial and unlock requests to an optional
 * coordinator and exposes pack colors from the injected theme service. Requests made before
 * setCoordinator, or after it is cleared with null, are dropped silently. The shade flag is
 * observable so bound views track its changes.
 */
package com.milavel.xsection.viewmodels;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.ViewModel;

import com.milavel.xsection.XSectionApplication;
import com.milavel.xsection.callbacks.ILevelListCoordinator;
import com.milavel.xsection.purchase.IThemeService;

import kotlin.jvm.internal.Intrinsics;

public final class LevelListViewModel extends ViewModel {
    private ILevelListCoordinator coordinator;
    /**
     * Starts true, so the shade shows until something clears it.
     */
    private final ObservableBoolean isShadeViewVisible = new ObservableBoolean(true);
    public IThemeService themeService;

    /**
     * Passes the index on to the coordinator unchanged; without one this is a no-op.
     */
    public final void openLevel(int i) {
        ILevelListCoordinator iLevelListCoordinator = this.coordinator;
        if (iLevelListCoordinator != null) {
            iLevelListCoordinator.openLevel(i);
        }
    }

    public final void setCoordinator(ILevelListCoordinator iLevelListCoordinator) {
        this.coordinator = iLevelListCoordinator;
    }

    public final ILevelListCoordinator getCoordinator() {
        return this.coordinator;
    }

    public final void openTutorial(int i) {
        ILevelListCoordinator iLevelListCoordinator = this.coordinator;
        if (iLevelListCoordinator != null) {
            iLevelListCoordinator.openTutorial(i);
        }
    }

    public final ObservableBoolean isShadeViewVisible() {
        return this.isShadeViewVisible;
    }

    public final void showUnlockDialog(int i) {
        ILevelListCoordinator iLevelListCoordinator = this.coordinator;
        if (iLevelListCoordinator != null) {
            iLevelListCoordinator.showUnlockDialog(i);
        }
    }

    /**
     * Injection fills themeService, which the color getters need.
     */
    public LevelListViewModel() {
        XSectionApplication.getAppComponent().inject(this);
    }

    /**
     * Throws if injection did not set themeService; otherwise returns the first pack color from
     * the service.
     */
    public final int getFirstColor() {
        IThemeService iThemeService = this.themeService;
        if (iThemeService == null) {
            Intrinsics.throwUninitializedPropertyAccessException("themeService");
        }
        return iThemeService.getFirstPackColor();
    }

    public final int getLastColor() {
        IThemeService iThemeService = this.themeService;
        if (iThemeService == null) {
            Intrinsics.throwUninitializedPropertyAccessException("themeService");
        }
        return iThemeService.getLastPackColor();
    }
}

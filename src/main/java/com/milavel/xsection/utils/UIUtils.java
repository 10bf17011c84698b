/*
 * Hides the status and navigation bars of a window's decor view by setting immersive-sticky system
 * UI flags; after a swipe reveals them, the bars hide again on their own.
 */
package com.milavel.xsection.utils;

import android.view.View;
import android.view.Window;

import kotlin.jvm.internal.Intrinsics;

public final class UIUtils {
    public static final UIUtils INSTANCE = new UIUtils();

    // Immersive sticky, fullscreen, hidden navigation with stable layout flags combined
    private final int getHideNavigationFlags() {
        return View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
    }

    private UIUtils() {
    }

    public final void hideNavigation(Window window) {
        Intrinsics.checkParameterIsNotNull(window, "window");

        View decorView = window.getDecorView();
        Intrinsics.checkExpressionValueIsNotNull(decorView, "window.decorView");
        // setSystemUiVisibility replaces the view's whole flag set rather than adding to it, so
        // any flags set earlier on this view are cleared.
        decorView.setSystemUiVisibility(this.getHideNavigationFlags());
    }
}

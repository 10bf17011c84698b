package com.milavel.xsection.notification;

import android.view.View;

/**
 * Visibility setters the game binding calls: setVisible fades the view in or out, setActive marks
 * it activated.
 */
public final class VisibilityAdapter {
    public static void setVisible(View view, boolean isVisible) {
        VisibilityAnimator.setAnimatedVisibility(view, isVisible);
    }

    public static void setActive(View view, boolean isActive) {
        view.setActivated(isActive);
    }
}

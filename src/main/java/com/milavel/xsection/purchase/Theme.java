package com.milavel.xsection.purchase;

import com.veldadex.xsection.R;

/**
 * The app's themes; the first one is the default.
 */
public enum Theme {
    Dark(R.style.AppTheme_Dark),
    Light(R.style.AppTheme_Light);

    private final int styleResId;

    Theme(int styleResId) {
        this.styleResId = styleResId;
    }

    public int getStyleResId() {
        return styleResId;
    }
}

/*
 * Keeps the number of pack ids from the level manager in a static field after the first lookup.
 */
package com.milavel.xsection.config.cache;

import com.milavel.xsection.XSectionApplication;

public final class PackCountCache {
    private static int packCount;

    public static final int getPackCount() {
        // Lazily cached; 0 means not computed yet
        if (packCount == 0) {
            // An empty pack list stores 0 again, so the level manager is queried on every call.
            packCount = XSectionApplication.getAppComponent().getLevelManager().getPackIds().size();
        }
        return packCount;
    }
}

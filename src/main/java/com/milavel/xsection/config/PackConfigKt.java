/*
 * Returns the pack count held by PackCountCache, which computes it on first use.
 */
package com.milavel.xsection.config;

import com.milavel.xsection.config.cache.PackCountCache;

public final class PackConfigKt {
    public static final int getPackCount() {
        return PackCountCache.getPackCount();
    }
}

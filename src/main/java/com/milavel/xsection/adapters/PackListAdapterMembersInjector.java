/*
 * Stores a LevelProgress into a PackListAdapter's field as given, null included; a later call
 * replaces it.
 */
package com.milavel.xsection.adapters;

import com.milavel.xsection.managers.LevelProgress;

public final class PackListAdapterMembersInjector {
    public static void setLevelProgress(PackListAdapter packListAdapter, LevelProgress levelProgress) {
        packListAdapter.levelProgress = levelProgress;
    }
}

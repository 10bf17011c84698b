package com.milavel.xsection.adapters;

import com.milavel.xsection.managers.LevelProgress;

/**
 * Stores the given LevelProgress on the adapter, replacing any earlier value.
 */
public final class ValueFieldSetter {
    public static void setValue(PackListAdapter packListAdapter, LevelProgress levelProgress) {
        packListAdapter.levelProgress = levelProgress;
    }
}

/*
 * Filled once at class load: LEVEL's ordinal slot holds 1 and HEADER's holds 2, and any other
 * LevelListType constant keeps 0.
 */
package com.milavel.xsection.adapters;

import kotlin.Metadata;

import com.milavel.xsection.viewmodels.LevelListType;

/**
 * Ordinal lookup table for switches over level list item types.
 */
@Metadata(mv = {1, 1, 13})
public final class LevelHeaderSwitchMap {
    // Indexing by ordinal means reordering LevelListType constants leaves each one's case number
    // unchanged.
    public static final int[] $SwitchMap$com$milavel$xsection$viewModels$LevelListViewModel$ItemType = new int[LevelListType.values().length];

    static {
        $SwitchMap$com$milavel$xsection$viewModels$LevelListViewModel$ItemType[LevelListType.LEVEL.ordinal()] = 1;
        $SwitchMap$com$milavel$xsection$viewModels$LevelListViewModel$ItemType[LevelListType.HEADER.ordinal()] = 2;
    }
}

package com.milavel.xsection.adapters;

import b.m;

import com.milavel.xsection.viewModels.LevelListViewModel;

/**
 * Ordinal lookup table for switches over level list item types.
 */
@m(a = {1, 1, 13})
public final class LevelHeaderSwitchMap {
    // LEVEL maps to case 1 and HEADER to case 2; any other ItemType constant stays 0 and falls to
    // the default branch.
    public static final int[] $SwitchMap$com$milavel$xsection$viewModels$LevelListViewModel$ItemType = new int[LevelListViewModel.ItemType.values().length];

    static {
        $SwitchMap$com$milavel$xsection$viewModels$LevelListViewModel$ItemType[LevelListViewModel.ItemType.LEVEL.ordinal()] = 1;
        $SwitchMap$com$milavel$xsection$viewModels$LevelListViewModel$ItemType[LevelListViewModel.ItemType.HEADER.ordinal()] = 2;
    }
}

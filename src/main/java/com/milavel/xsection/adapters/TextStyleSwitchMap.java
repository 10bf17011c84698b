package com.milavel.xsection.adapters;

import b.m;

import com.milavel.xsection.viewModels.items.ContentItemViewModel;

/**
 * Ordinal lookup table for switches over content item types.
 */
@m(a = {1, 1, 13})
public final class TextStyleSwitchMap {
    // Only TEXT gets a case number (1); every other ContentType stays 0 and takes the default
    // branch.
    public static final int[] $SwitchMap$com$milavel$xsection$viewModels$items$ContentItemViewModel$ContentType = new int[ContentItemViewModel.ContentType.values().length];

    static {
        $SwitchMap$com$milavel$xsection$viewModels$items$ContentItemViewModel$ContentType[ContentItemViewModel.ContentType.TEXT.ordinal()] = 1;
    }
}

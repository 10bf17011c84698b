/*
 * Only TEXT gets a case number (1); every other TutorialElementType constant keeps the default 0
 * in this table.
 */
package com.milavel.xsection.adapters;

import kotlin.Metadata;

import com.milavel.xsection.tutorial.TutorialElementViewModel;

/**
 * Ordinal lookup table for switches over content item types.
 */
@Metadata(mv = {1, 1, 13})
public final class TutorialElementTypeSwitchMap {
    // Sized from values().length so every constant's ordinal is a valid index.
    public static final int[] $SwitchMap$com$milavel$xsection$viewModels$items$ContentItemViewModel$ContentType = new int[TutorialElementViewModel.TutorialElementType.values().length];

    static {
        $SwitchMap$com$milavel$xsection$viewModels$items$ContentItemViewModel$ContentType[TutorialElementViewModel.TutorialElementType.TEXT.ordinal()] = 1;
    }
}

package com.milavel.xsection.notification;

import b.m;

import com.milavel.xsection.viewModels.LevelResultViewModel;

/**
 * Ordinal lookup table for switches over result button types.
 */
@m(a = {1, 1, 13})
public final class ButtonTypeSwitchMap {
    // None, NextButton and Congratulation map to cases 1, 2 and 3 in that order; renumbering here
    // changes which branch each button type runs.
    public static final int[] $SwitchMap$com$milavel$xsection$viewModels$LevelResultViewModel$ButtonType = new int[LevelResultViewModel.ButtonType.values().length];

    static {
        $SwitchMap$com$milavel$xsection$viewModels$LevelResultViewModel$ButtonType[LevelResultViewModel.ButtonType.None.ordinal()] = 1;
        $SwitchMap$com$milavel$xsection$viewModels$LevelResultViewModel$ButtonType[LevelResultViewModel.ButtonType.NextButton.ordinal()] = 2;
        $SwitchMap$com$milavel$xsection$viewModels$LevelResultViewModel$ButtonType[LevelResultViewModel.ButtonType.Congratulation.ordinal()] = 3;
    }
}

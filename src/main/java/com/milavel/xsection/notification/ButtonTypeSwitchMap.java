package com.milavel.xsection.notification;

import kotlin.Metadata;

import com.milavel.xsection.viewmodels.NextLevelNotificationViewModel;

/**
 * Ordinal lookup table for switches over next-level notification states.
 */
@Metadata(mv = {1, 1, 13})
public final class ButtonTypeSwitchMap {
    // None, NextButton and Congratulation map to cases 1, 2 and 3 in that order; renumbering here
    // changes which branch each state runs.
    public static final int[] $SwitchMap$com$milavel$xsection$viewmodels$NextLevelNotificationViewModel$NextLevelNotificationState = new int[NextLevelNotificationViewModel.NextLevelNotificationState.values().length];

    static {
        $SwitchMap$com$milavel$xsection$viewmodels$NextLevelNotificationViewModel$NextLevelNotificationState[NextLevelNotificationViewModel.NextLevelNotificationState.None.ordinal()] = 1;
        $SwitchMap$com$milavel$xsection$viewmodels$NextLevelNotificationViewModel$NextLevelNotificationState[NextLevelNotificationViewModel.NextLevelNotificationState.NextButton.ordinal()] = 2;
        $SwitchMap$com$milavel$xsection$viewmodels$NextLevelNotificationViewModel$NextLevelNotificationState[NextLevelNotificationViewModel.NextLevelNotificationState.Congratulation.ordinal()] = 3;
    }
}

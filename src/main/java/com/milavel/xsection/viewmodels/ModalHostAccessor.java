package com.milavel.xsection.viewmodels;

import com.milavel.xsection.managers.LevelNavigator;

public final class ModalHostAccessor {
    /**
     * Assigns levelNavigator to itemStatus.modalManager directly, without any null checks.
     */
    public static void setModalManager(ItemStatus itemStatus, LevelNavigator levelNavigator) {
        itemStatus.modalManager = levelNavigator;
    }
}

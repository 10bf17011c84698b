package com.milavel.xsection.delegate;

import com.milavel.xsection.managers.ModalContainerStack;
import com.milavel.xsection.managers.PackAwardNavigator;

/**
 * Each setter writes one field of the given MainCoordinator directly, with no null check.
 */
public final class DependencyBinder {
    public static void setPackAwardNavigator(MainCoordinator coordinator, PackAwardNavigator packAwardNavigator) {
        coordinator.packAwardNavigator = packAwardNavigator;
    }
    public static void setModalContainerStack(MainCoordinator coordinator, ModalContainerStack modalContainerStack) {
        coordinator.modalContainerStack = modalContainerStack;
    }
}

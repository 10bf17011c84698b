package com.milavel.xsection.delegate;

import com.milavel.xsection.managers.ModalContainerStack;
import com.milavel.xsection.managers.PackAwardNavigator;

/**
 * Each setter writes one field of the given FragmentState directly, with no null check.
 */
public final class DependencyBinder {
    public static void setPackAwardNavigator(FragmentState fragmentState, PackAwardNavigator packAwardNavigator) {
        fragmentState.packAwardNavigator = packAwardNavigator;
    }
    public static void setModalContainerStack(FragmentState fragmentState, ModalContainerStack modalContainerStack) {
        fragmentState.modalContainerStack = modalContainerStack;
    }
}

package com.milavel.xsection.delegate;

import com.milavel.xsection.managers.ModalContainerStack;
import com.milavel.xsection.managers.PackAwardNavigator;

/**
 * Each setter writes one field of the given FragmentState directly, with no null check.
 */
public final class DependencyBinder {
    public static void setViewModel(FragmentState fragmentState, PackAwardNavigator packAwardNavigator) {
        fragmentState.viewModel = packAwardNavigator;
    }
    public static void setOwner(FragmentState fragmentState, ModalContainerStack owner) {
        fragmentState.owner = owner;
    }
}

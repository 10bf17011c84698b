/*
 * Writes the given ModalContainerStack straight into MainActivityViewModel's field, with no null
 * check.
 */
package com.milavel.xsection.viewmodels;

import com.milavel.xsection.managers.ModalContainerStack;

public final class MainActivityViewModelInjector {
    public static void setModalContainerStack(MainActivityViewModel viewModel, ModalContainerStack modalContainerStack) {
        viewModel.modalContainerStack = modalContainerStack;
    }
}

/*
 * Keeps a stack of open modal states and mirrors its top into a LiveData, which reads NO_MODAL
 * when the stack is empty. Pushes, pops and clears each update that LiveData at once.
 */
package com.milavel.xsection.managers;

import java.util.ArrayList;
import java.util.List;

public final class ModalContainerStack {

    private final androidx.lifecycle.MutableLiveData<ModalFragmentState> modalFragmentState = new androidx.lifecycle.MutableLiveData<ModalFragmentState>();
    private final List<ModalFragmentState> modalFragmentStack = new ArrayList<ModalFragmentState>();

    public ModalContainerStack() {
        modalFragmentState.setValue(ModalFragmentState.NO_MODAL);
    }

    public final androidx.lifecycle.MutableLiveData<ModalFragmentState> getModalFragmentState() {
        return modalFragmentState;
    }

    public final void pushModalState(ModalFragmentState state) {
        modalFragmentStack.add(state);
        modalFragmentState.setValue(state);
    }

    public final boolean popModalState() {
        // Popping an empty stack changes nothing and returns false, so callers can tell whether a
        // modal was closed.
        if(modalFragmentStack.size() == 0) {
            return false;
        }

        // The new visible state is the entry below the top. For example, stack [A, B] pops to A,
        // and [A] pops to NO_MODAL.
        ModalFragmentState nextState = ModalFragmentState.NO_MODAL;
        if(modalFragmentStack.size() > 1) {
            nextState = modalFragmentStack.get(modalFragmentStack.size() - 2);
        }
        modalFragmentStack.remove(modalFragmentStack.size() - 1);
        modalFragmentState.setValue(nextState);

        return true;
    }

    public final void clearStack() {
        modalFragmentStack.clear();
        modalFragmentState.setValue(ModalFragmentState.NO_MODAL);
    }

    public final int count() {
        return modalFragmentStack.size();
    }
}

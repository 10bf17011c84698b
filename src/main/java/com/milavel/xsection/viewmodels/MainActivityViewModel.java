/*
 * Tracks navigation for the main screen: a back stack of main-screen states mirrored into an
 * observable value, an observable side-panel state, an unlock-dialog flag, and pending level,
 * pack-scroll and tutorial targets. pushMainFragment and onBackPressed keep the stack and its
 * observable value in step. A back press goes first to the injected modal stack, then closes any
 * side panel, and only then pops the main stack.
 */
package com.milavel.xsection.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import com.milavel.xsection.XSectionApplication;
import com.milavel.xsection.delegate.MainCoordinator;
import com.milavel.xsection.managers.ModalContainerStack;
import java.util.ArrayList;
import java.util.List;
import javax.inject.Inject;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MainActivityViewModel extends ViewModel {
    public static final Companion companion = new Companion(null);
    /**
     * All three targets start at -1 until a setter stores a value.
     */
    private int levelToOpen = -1;
    private int packIndexToScroll = -1;
    private int tutorialToOpen = -1;
    /**
     * Defaults to a shared do-nothing action, so invoking it before setCloseAppAction has no
     * effect.
     */
    private Function0<Unit> closeAppAction = NoOpAction.INSTANCE;
    private final MainCoordinator coordinator = new MainCoordinator(this);
    /**
     * The last element is the current main state; the getter hands out this same list, not a copy.
     */
    private final List<MainFragmentState> mainFragmentStack = new ArrayList();
    private final MutableLiveData<SideFragmentState> sideFragmentState = new MutableLiveData<>();
    private final MutableLiveData<MainFragmentState> mainFragmentState = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shouldShowUnlockDialog = new MutableLiveData<>();

    @Inject
    public ModalContainerStack modalContainerStack;

    public enum MainFragmentState {
        START,
        LEVEL_LIST,
        GAME,
        TUTORIAL
    }

    public enum SideFragmentState {
        NO_SIDE_FRAGMENT,
        SETTING,
        PACK_LIST
    }

    public final static class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public MainActivityViewModel() {
        // Injection must run here so modalContainerStack is set before onBackPressed reads it.
        // Seeding the side state keeps it non-null, while the main state stays unset until the
        // first push.
        XSectionApplication.getAppComponent().inject(this);
        this.sideFragmentState.setValue(SideFragmentState.NO_SIDE_FRAGMENT);
    }

    public final void setLevelToOpen(int levelToOpen) {
        this.levelToOpen = levelToOpen;
    }

    public final void setPackIndexToScroll(int packToScrollTo) {
        this.packIndexToScroll = packToScrollTo;
    }

    public final void setTutorialToOpen(int tutorialToOpen) {
        this.tutorialToOpen = tutorialToOpen;
    }

    public final void setCloseAppAction(Function0<Unit> closeAppAction) {
        // Throws at once on null, so closeAppAction is never null.
        Intrinsics.checkParameterIsNotNull(closeAppAction, "<set-?>");
        this.closeAppAction = closeAppAction;
    }

    public final int getLevelToOpen() {
        return this.levelToOpen;
    }

    /**
     * Stores the value exactly as setLevelToOpen does.
     */
    public final void resetLevelToOpen(int newLevel) {
        this.levelToOpen = newLevel;
    }

    public final int getPackIndexToScroll() {
        return this.packIndexToScroll;
    }

    public final int getTutorialToOpen() {
        return this.tutorialToOpen;
    }

    public final Function0<Unit> getCloseAppAction() {
        return this.closeAppAction;
    }

    public final MainCoordinator getCoordinator() {
        return this.coordinator;
    }

    public final List<MainFragmentState> getMainFragmentStack() {
        return this.mainFragmentStack;
    }

    /**
     * The stack is updated before the state is published, so observers already see the new top.
     * For example, pushing TUTORIAL onto [START, LEVEL_LIST, GAME] gives [START, LEVEL_LIST,
     * TUTORIAL], while pushing LEVEL_LIST onto the same stack appends it.
     */
    public final void pushMainFragment(MainFragmentState mainFragmentState) {
        Intrinsics.checkParameterIsNotNull(mainFragmentState, "state");
        // A game or tutorial pushed on top of a game or tutorial replaces it
        if (this.mainFragmentStack.size() > 0) {
            boolean isGameOrTutorialPushed = true;
            // The size check above ensures last() has an element to return.
            boolean isGameOrTutorialOnTop = CollectionsKt.last(this.mainFragmentStack) == MainFragmentState.GAME || CollectionsKt.last(this.mainFragmentStack) == MainFragmentState.TUTORIAL;
            if (mainFragmentState != MainFragmentState.GAME && mainFragmentState != MainFragmentState.TUTORIAL) {
                isGameOrTutorialPushed = false;
            }
            if (isGameOrTutorialOnTop && isGameOrTutorialPushed) {
                this.mainFragmentStack.remove(this.mainFragmentStack.size() - 1);
            }
        }
        this.mainFragmentStack.add(mainFragmentState);
        this.mainFragmentState.setValue(mainFragmentState);
    }

    public final MutableLiveData<SideFragmentState> getSideFragmentState() {
        return this.sideFragmentState;
    }

    public final MutableLiveData<MainFragmentState> getMainFragmentState() {
        return this.mainFragmentState;
    }

    public final MutableLiveData<Boolean> getShouldShowUnlockDialog() {
        return this.shouldShowUnlockDialog;
    }

    public final void onBackPressed() {
        ModalContainerStack stack = this.modalContainerStack;
        if (stack == null) {
            // Fails fast if injection did not fill the field.
            Intrinsics.throwUninitializedPropertyAccessException("modalContainerStack");
        }
        // A true result means a modal took the back press, so nothing else changes.
        if (!stack.popModalState()) {
            // Otherwise an open side fragment is closed first, and only then the main stack steps back.
            if (this.sideFragmentState.getValue() != SideFragmentState.NO_SIDE_FRAGMENT) {
                this.sideFragmentState.setValue(SideFragmentState.NO_SIDE_FRAGMENT);
                return;
            }
            if (this.mainFragmentStack.size() > 1) {
                // Publishes the entry below the top, then drops the top: [START, GAME] shows START
                // and leaves [START]. With one entry the press does nothing, so the root state is
                // never removed.
                this.mainFragmentState.setValue(this.mainFragmentStack.get(this.mainFragmentStack.size() - 2));
                this.mainFragmentStack.remove(this.mainFragmentStack.size() - 1);
            }
        }
    }

    public final void hideSideFragment() {
        // The guard skips the set when the panel is already closed, so observers get no
        // notification for an unchanged value.
        if (this.sideFragmentState.getValue() != SideFragmentState.NO_SIDE_FRAGMENT) {
            this.sideFragmentState.setValue(SideFragmentState.NO_SIDE_FRAGMENT);
        }
    }

}

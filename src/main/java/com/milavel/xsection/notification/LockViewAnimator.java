package com.milavel.xsection.notification;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.github.florent37.kotlin.pleaseanimate.PleaseAnim;
import com.github.florent37.kotlin.pleaseanimate.PleaseAnimKt;
import com.github.florent37.kotlin.pleaseanimate.core.Expectations;
import com.milavel.xsection.viewmodels.LevelItemViewModel;

/**
 * Handles the animation of a level's lock view.
 */
@Metadata(mv = {1, 1, 13}, d1 = "\0$\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\u001a \u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u00052\u0006\u0010\u0006\u001a\u00020\u0007H\u0007\u001a\u0010\u0010\b\u001a\u00020\u00012\u0006\u0010\t\u001a\u00020\nH\u0002\u001a\u0010\u0010\u000b\u001a\u00020\u00012\u0006\u0010\t\u001a\u00020\nH\u0002\u00a8\u0006\f", d2 = {"animateLockView",
        "", "lockView", "Landroidx/constraintlayout/widget/ConstraintLayout;", "shouldAnimateUnlock", "", "viewModel",
        "Lcom/milavel/xsection/viewModels/LevelItemViewModel;", "hide", "view", "Landroid/view/View;", "show",
        "app_playRelease"})
public final class LockViewAnimator {
    public static final void animateLockView(final ConstraintLayout constraintLayout, boolean shouldAnimateUnlock, final LevelItemViewModel levelItemViewModel) {
        Intrinsics.checkParameterIsNotNull(constraintLayout, "lockView");
        Intrinsics.checkParameterIsNotNull(levelItemViewModel, "viewModel");
        boolean isLocked = levelItemViewModel.isLevelLocked().get();
        if (isLocked) {
            show(constraintLayout);
        } else if (!shouldAnimateUnlock || levelItemViewModel.getWasUnlockAnimated()) {
            hide(constraintLayout);
        } else {
            // Sets up the animation of the lock view.
            final class UnlockAnimation extends Lambda implements Function1 {
                UnlockAnimation() {
                    super(1);
                }

                @Override
                public Object invoke(Object o) {
                    invoke((PleaseAnim) o);
                    return Unit.INSTANCE;
                }

                public final void invoke(PleaseAnim pleaseAnim) {
                    Intrinsics.checkParameterIsNotNull(pleaseAnim, "receiver$0");
                    pleaseAnim.animate(constraintLayout).toBe(LockViewExpectations.INSTANCE);
                }
            }
            // Remembers that the unlock animation has been played.
            final class MarkUnlockAnimated extends Lambda implements Function1 {
                MarkUnlockAnimated() {
                    super(1);
                }

                @Override
                public Object invoke(Object o) {
                    invoke((PleaseAnim) o);
                    return Unit.INSTANCE;
                }

                public final void invoke(PleaseAnim it) {
                    Intrinsics.checkParameterIsNotNull(it, "it");
                    levelItemViewModel.setWasUnlockAnimated(true);
                }
            }
            PleaseAnimKt.please(300L, null, new UnlockAnimation()).withEndAction(new MarkUnlockAnimated()).start();
        }
    }

    private static final void show(View view) {
        view.setAlpha(1.0f);
        view.setVisibility(View.VISIBLE);
    }

    private static final void hide(View view) {
        view.setAlpha(0.0f);
        view.setVisibility(View.INVISIBLE);
    }

    /**
     * Expectations applied to the lock view during the unlock animation.
     */
    static final class LockViewExpectations extends Lambda implements Function1 {
        public static final LockViewExpectations INSTANCE = new LockViewExpectations();

        LockViewExpectations() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            invoke((Expectations) o);
            return Unit.INSTANCE;
        }

        public final void invoke(Expectations expectations) {
            Intrinsics.checkParameterIsNotNull(expectations, "receiver$0");
            expectations.invisible();
        }
    }
}

package com.milavel.xsection.notification;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import b.f.b.j;
import b.f.b.k;
import b.m;
import b.z;

import com.github.florent37.kotlin.pleaseanimate.PleaseAnim;
import com.github.florent37.kotlin.pleaseanimate.PleaseAnimKt;
import com.github.florent37.kotlin.pleaseanimate.core.Expectations;
import com.milavel.xsection.viewmodels.LevelItemViewModel;

/**
 * Handles the animation of a level's lock view.
 */
@m(a = {1, 1, 13}, b = "\0$\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\u001a \u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u00052\u0006\u0010\u0006\u001a\u00020\u0007H\u0007\u001a\u0010\u0010\b\u001a\u00020\u00012\u0006\u0010\t\u001a\u00020\nH\u0002\u001a\u0010\u0010\u000b\u001a\u00020\u00012\u0006\u0010\t\u001a\u00020\nH\u0002\u00a8\u0006\f", c = {"animateLockView",
        "", "lockView", "Landroidx/constraintlayout/widget/ConstraintLayout;", "shouldAnimateUnlock", "", "viewModel",
        "Lcom/milavel/xsection/viewModels/LevelItemViewModel;", "hide", "view", "Landroid/view/View;", "show",
        "app_playRelease"})
public final class LockViewAnimator {
    public static final void animateLockView(final ConstraintLayout constraintLayout, boolean shouldAnimateUnlock, final LevelItemViewModel levelItemViewModel) {
        j.b(constraintLayout, "lockView");
        j.b(levelItemViewModel, "viewModel");
        boolean isSolved = levelItemViewModel.isLevelSolved().b();
        if (isSolved) {
            show(constraintLayout);
        } else if (isSolved || !shouldAnimateUnlock || levelItemViewModel.getWasUnlockAnimated()) {
            hide(constraintLayout);
        } else {
            // Sets up the animation of the lock view.
            final class UnlockAnimation extends k implements b.f.a.b_2 {
                UnlockAnimation() {
                    super(1);
                }

                @Override
                public Object a(Object o) {
                    a((PleaseAnim) o);
                    return z.a;
                }

                public final void a(PleaseAnim pleaseAnim) {
                    j.b(pleaseAnim, "receiver$0");
                    pleaseAnim.animate(constraintLayout).toBe(LockViewExpectations.INSTANCE);
                }
            }
            // Remembers that the unlock animation has been played.
            final class MarkUnlockAnimated extends k implements b.f.a.b_2 {
                MarkUnlockAnimated() {
                    super(1);
                }

                @Override
                public Object a(Object o) {
                    a((PleaseAnim) o);
                    return z.a;
                }

                public final void a(PleaseAnim it) {
                    j.b(it, "it");
                    levelItemViewModel.setWasUnlockAnimated(true);
                }
            }
            PleaseAnimKt.please(300L, null, new UnlockAnimation()).withEndAction(new MarkUnlockAnimated()).start();
        }
    }

    private static final void show(View view) {
        view.setAlpha(1.0f);
        view.setVisibility(0);
    }

    private static final void hide(View view) {
        view.setAlpha(0.0f);
        view.setVisibility(4);
    }

    /**
     * Expectations applied to the lock view during the unlock animation.
     */
    static final class LockViewExpectations extends k implements b.f.a.b_2 {
        public static final LockViewExpectations INSTANCE = new LockViewExpectations();

        LockViewExpectations() {
            super(1);
        }

        @Override
        public Object a(Object o) {
            a((Expectations) o);
            return z.a;
        }

        public final void a(Expectations expectations) {
            j.b(expectations, "receiver$0");
            expectations.invisible();
        }
    }
}

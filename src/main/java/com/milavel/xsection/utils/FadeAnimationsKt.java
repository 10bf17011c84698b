package com.milavel.xsection.utils;

import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

@kotlin.Metadata(mv = {1, 1, 13}, d1 = "\0\u001c\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\t\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\u001a\u0018\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u00032\b\b\u0002\u0010\u0004\u001a\u00020\u0005\u001a2\u0010\u0006\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u00032\b\b\u0002\u0010\u0004\u001a\u00020\u00052\b\b\u0002\u0010\u0007\u001a\u00020\u00052\u000e\b\u0002\u0010\b\u001a\b\u0012\u0004\u0012\u00020\u00010\t\u00a8\u0006\n", d2 = {"startFadeInAnimation", "", "view", "Landroid/view/View;", "delay", "", "startFadeOutAnimation", "customDuration", "onAnimationEnd", "Lkotlin/Function0;", "app_playRelease"})
public final class FadeAnimationsKt {

    public static final void fadeIn(View view, long delay) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        view.setAlpha(0.0f);
        ViewPropertyAnimator animator = view.animate();
        animator.alpha(1.0f);
        animator.setDuration(400);
        animator.setStartDelay(delay);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.start();
    }

    // Default-argument variant: the mask bits mark which arguments take their defaults.
    public static void fadeIn(View view, long delay, int mask, Object obj) {
        if ((mask & 2) != 0) {
            delay = 0;
        }
        fadeIn(view, delay);
    }

    public static final void fadeOut(View view, long delay, long customDuration, Function0<Unit> onAnimationEnd) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(onAnimationEnd, "onAnimationEnd");
        view.setAlpha(1.0f);
        ViewPropertyAnimator animator = view.animate();
        animator.alpha(0.0f);
        if (customDuration == 0) {
            customDuration = 400;
        }
        animator.setDuration(customDuration);
        animator.setStartDelay(delay);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.withEndAction(new EndActionRunnable(onAnimationEnd));
        animator.start();
    }

    // Default-argument variant: the mask bits mark which arguments take their defaults.
    public static void fadeOut(View view, long delay, long customDuration, Function0 onAnimationEnd, int mask, Object obj) {
        if ((mask & 2) != 0) {
            delay = 0;
        }
        if ((mask & 4) != 0) {
            customDuration = 0;
        }
        if ((mask & 8) != 0) {
            onAnimationEnd = NoOpCallback.INSTANCE;
        }
        fadeOut(view, delay, customDuration, onAnimationEnd);
    }
}

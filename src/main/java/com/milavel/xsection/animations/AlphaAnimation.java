package com.milavel.xsection.animations;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.veldadex.xsection.R;

/**
 * Provides alpha animation creation methods.
 */
@Metadata(mv = {1, 1, 13}, d1 = "\0!\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0010\t\n\0\n\u0002\b\u0004*\u0001\t\u001a\u001e\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u00052\u0006\u0010\u0006\u001a\u00020\u0007\u001a\u001d\u0010\b\u001a\u00020\t2\u0006\u0010\u0002\u001a\u00020\u00032\u0006\u0010\n\u001a\u00020\u0005H\u0002\u00a2\u0006\u0002\u0010\u000b\u00a8\u0006\f", d2 = {"animateAlpha",
        "", "view", "Landroid/view/View;", "toVisible", "", "duration", "", "createAnimatorListenerAdapter",
        "com/milavel/xsection/animations/AlphaAnimationKt$createAnimatorListenerAdapter$1", "isVisible",
        "(Landroid/view/View;Z)Lcom/milavel/xsection/animations/AlphaAnimationKt$createAnimatorListenerAdapter$1;",
        "app_playRelease"})
public final class AlphaAnimation {
    public static final void animateAlpha(View view, boolean toVisible, long duration) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        boolean isVisible = false;
        // The tag holds the target visibility of an animation that is still running.
        Boolean tag = (Boolean) view.getTag(R.id.is_animation_setting_visible);
        if (tag != null) {
            isVisible = tag.booleanValue();
        } else if (view.getVisibility() == View.VISIBLE) {
            isVisible = true;
        }
        if (isVisible != toVisible) {
            view.setVisibility(View.VISIBLE);
            float defaultStartAlpha = toVisible ? 0.0f : 1.0f;
            float startAlpha = tag != null ? view.getAlpha() : defaultStartAlpha;
            float endAlpha = toVisible ? 1.0f : 0.0f;
            ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.ALPHA, new float[]{startAlpha, endAlpha});
            animator.setAutoCancel(true);
            Intrinsics.checkExpressionValueIsNotNull(animator, "animator");
            animator.setDuration(duration);
            animator.addListener(createAnimatorListenerAdapter(view, toVisible));
            animator.start();
        }
    }

    private static final AnimatorListenerAdapter createAnimatorListenerAdapter(final View view, final boolean isVisible) {
        return new AnimatorListenerAdapter() {
            private boolean isCancelled;

            @Override
            public void onAnimationCancel(Animator anim) {
                Intrinsics.checkParameterIsNotNull(anim, "anim");
                isCancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator anim) {
                Intrinsics.checkParameterIsNotNull(anim, "anim");
                view.setTag(R.id.is_animation_setting_visible, null);
                if (!isCancelled) {
                    view.setAlpha(1.0f);
                    view.setVisibility(isVisible ? View.VISIBLE : View.GONE);
                }
            }

            @Override
            public void onAnimationStart(Animator anim) {
                Intrinsics.checkParameterIsNotNull(anim, "anim");
                view.setTag(R.id.is_animation_setting_visible, Boolean.valueOf(isVisible));
            }
        };
    }
}

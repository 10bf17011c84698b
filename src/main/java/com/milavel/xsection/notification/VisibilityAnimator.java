package com.milavel.xsection.notification;

import android.view.View;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.milavel.xsection.animations.AlphaAnimation;

/**
 * Changes view visibility with an alpha animation.
 */
@Metadata(mv = {1, 1, 13}, d1 = "\0\u0014\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\0\u001a\u0018\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u0005H\u0007\u00a8\u0006\u0006", d2 = {"setVisibility",
        "", "view", "Landroid/view/View;", "isVisible", "", "app_playRelease"})
public final class VisibilityAnimator {
    public static final void setAnimatedVisibility(View view, boolean isVisible) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        AlphaAnimation.animateAlpha(view, isVisible, 400);
    }
}

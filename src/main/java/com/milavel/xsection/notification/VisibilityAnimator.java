package com.milavel.xsection.notification;

import android.view.View;

import b.f.b.j;
import b.m;

import com.milavel.xsection.animations.AlphaAnimation;

/**
 * Changes view visibility with an alpha animation.
 */
@m(a = {1, 1, 13}, b = "\0\u0014\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\0\u001a\u0018\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u0005H\u0007\u00a8\u0006\u0006", c = {"setVisibility",
        "", "view", "Landroid/view/View;", "isVisible", "", "app_playRelease"})
public final class VisibilityAnimator {
    public static final void setAnimatedVisibility(View view, boolean isVisible) {
        j.b(view, "view");
        AlphaAnimation.animateAlpha(view, isVisible, 400);
    }
}

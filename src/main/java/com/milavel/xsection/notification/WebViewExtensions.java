package com.milavel.xsection.notification;

import android.view.View;
import android.webkit.WebView;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

/**
 * Hides a web view when its animation should be hidden.
 */
@Metadata(mv = {1, 1, 13}, d1 = "\0\u0014\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\0\u001a\u0018\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u0005H\u0007\u00a8\u0006\u0006", d2 = {"hideAnimation",
        "", "webView", "Landroid/webkit/WebView;", "isAnimationHide", "", "app_playRelease"})
public final class WebViewExtensions {
    public static final void hideAnimation(WebView webView, boolean isAnimationHide) {
        Intrinsics.checkParameterIsNotNull(webView, "webView");
        if (isAnimationHide) {
            webView.setVisibility(View.GONE);
        }
    }
}

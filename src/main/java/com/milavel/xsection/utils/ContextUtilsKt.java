package com.milavel.xsection.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

@Metadata(mv = {1, 1, 13}, d1 = "\0\u0018\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\u001a$\u0010\0\u001a\u0004\u0018\u0001H\u0001\"\n\b\0\u0010\u0001\u0018\u0001*\u00020\u00022\u0006\u0010\u0003\u001a\u00020\u0004H\u0086\b\u00a2\u0006\u0002\u0010\u0005\u001a\u0010\u0010\0\u001a\u0004\u0018\u00010\u00022\u0006\u0010\u0006\u001a\u00020\u0007\u00a8\u0006\b", d2 = {"unwrapActivity", "T", "Landroid/app/Activity;", "context", "Landroid/content/Context;", "(Landroid/content/Context;)Landroid/app/Activity;", "view", "Landroid/view/View;", "app_playRelease"})
public final class ContextUtilsKt {

    public static final Activity unwrapActivity(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Context internalContext = view.getContext();
        Intrinsics.checkExpressionValueIsNotNull(internalContext, "view.context");
        while (true) {
            if (!(internalContext instanceof ContextWrapper)) {
                Logger.INSTANCE.log("context_wrapper_utils", "Can't unwrap Activity from view.");
                return null;
            } else if (internalContext instanceof Activity) {
                return (Activity) internalContext;
            } else {
                internalContext = ((ContextWrapper) internalContext).getBaseContext();
                Intrinsics.checkExpressionValueIsNotNull(internalContext, "internalContext.baseContext");
            }
        }
    }
}

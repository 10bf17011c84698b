package com.milavel.xsection.notification;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

/**
 * Sets a view's layout height and an image button's drawable from a theme attribute.
 */
@Metadata(mv = {1, 1, 13}, d1 = "\0\"\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0007\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\u001a\u0018\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u0005H\u0007\u001a\u001a\u0010\u0006\u001a\u00020\u00012\u0006\u0010\u0007\u001a\u00020\b2\b\b\u0001\u0010\t\u001a\u00020\nH\u0007\u00a8\u0006\u000b", d2 = {"setLayoutHeight",
        "", "view", "Landroid/view/View;", "height", "", "setTextStyle", "imageButton", "Landroid/widget/ImageButton;",
        "attr", "", "app_playRelease"})
public final class ViewExtensions {
    public static final void setLayoutHeight(View view, float height) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = (int) height;
        view.setLayoutParams(layoutParams);
    }

    public static final void setTextStyle(ImageButton imageButton, int attr) {
        Intrinsics.checkParameterIsNotNull(imageButton, "imageButton");
        TypedValue typedValue = new TypedValue();
        Context context = imageButton.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "imageButton.context");
        context.getTheme().resolveAttribute(attr, typedValue, true);
        imageButton.setImageDrawable(imageButton.getResources().getDrawable(typedValue.resourceId, null));
    }
}

package com.milavel.xsection.notification;

import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

/**
 * Applies a text appearance style to a text view.
 */
@Metadata(mv = {1, 1, 13}, d1 = "\0\u0016\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0002\u001a!\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u00032\n\b\u0001\u0010\u0004\u001a\u0004\u0018\u00010\u0005H\u0007\u00a2\u0006\u0002\u0010\u0006\u00a8\u0006\u0007", d2 = {"setTextStyle",
        "", "textView", "Landroid/widget/TextView;", "style", "", "(Landroid/widget/TextView;Ljava/lang/Integer;)V",
        "app_playRelease"})
public final class TextViewExtensions {
    public static final void setTextStyle(TextView textView, Integer style) {
        Intrinsics.checkParameterIsNotNull(textView, "textView");
        if (style != null) {
            TextViewCompat.setTextAppearance(textView, style.intValue());
        }
    }
}

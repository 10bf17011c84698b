package com.milavel.xsection.utils;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 1, 13}, d1 = "\0 \n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\u001a\u0016\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u0005\u001a\u0016\u0010\u0006\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u00072\u0006\u0010\b\u001a\u00020\t\u00a8\u0006\n", d2 = {"setDefaultCancelOptions", "", "dialog", "Landroid/app/Dialog;", "defaultButton", "Landroid/widget/TextView;", "showDialog", "Landroidx/fragment/app/DialogFragment;", "activity", "Landroidx/fragment/app/FragmentActivity;", "app_playRelease"})
public final class DialogUtilsKt {
    public static final void setDefaultCancelOptions(Dialog dialog, TextView textView) {
        Intrinsics.checkParameterIsNotNull(dialog, "dialog");
        Intrinsics.checkParameterIsNotNull(textView, "defaultButton");
        dialog.setCanceledOnTouchOutside(false);
        // Releasing the back key clicks the default button.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    Intrinsics.checkExpressionValueIsNotNull(event, "event");
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        textView.performClick();
                    }
                }
                return false;
            }
        });
    }

    public static final void showDialog(DialogFragment dialog, FragmentActivity activity) {
        Intrinsics.checkParameterIsNotNull(dialog, "dialog");
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        dialog.show(activity.getSupportFragmentManager(), dialog.getClass().getName());
    }
}

package com.milavel.xsection.utils;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.e.a.c_2;
import androidx.e.a.e_2;

import b.f.b.j;
import b.m;

@m(a = {1, 1, 13}, b = "\0 \n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\u001a\u0016\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u0005\u001a\u0016\u0010\u0006\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u00072\u0006\u0010\b\u001a\u00020\t\u00a8\u0006\n", c = {"setDefaultCancelOptions", "", "dialog", "Landroid/app/Dialog;", "defaultButton", "Landroid/widget/TextView;", "showDialog", "Landroidx/fragment/app/DialogFragment;", "activity", "Landroidx/fragment/app/FragmentActivity;", "app_playRelease"})
public final class DialogUtilsKt {
    public static final void setDefaultCancelOptions(Dialog dialog, TextView textView) {
        j.b(dialog, "dialog");
        j.b(textView, "defaultButton");
        dialog.setCanceledOnTouchOutside(false);
        // Releasing the back key clicks the default button.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    j.a(event, "event");
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        textView.performClick();
                    }
                }
                return false;
            }
        });
    }

    public static final void showDialog(c_2 dialog, e_2 activity) {
        j.b(dialog, "dialog");
        j.b(activity, "activity");
        dialog.a(activity.k(), dialog.getClass().getName());
    }
}

package com.milavel.xsection.notification;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.widget.EditText;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.milavel.xsection.utils.Logger;
import com.milavel.xsection.utils.TextInputUtils;

/**
 * Shows or hides the cheat field together with the soft keyboard.
 */
@Metadata(mv = {1, 1, 13}, d1 = "\0\u0014\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\0\u001a\u0018\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u0005H\u0007\u00a8\u0006\u0006", d2 = {"setCheatFieldVisibility",
        "", "editText", "Landroid/widget/EditText;", "isVisible", "", "app_playRelease"})
public final class CheatFieldExtensions {
    public static final void setCheatFieldVisibility(EditText editText, boolean isVisible) {
        Intrinsics.checkParameterIsNotNull(editText, "editText");
        Context context = editText.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "editText.context");
        Activity activity;
        // Unwraps the hosting Activity from the view's context.
        while (true) {
            if (!(context instanceof ContextWrapper)) {
                Logger.INSTANCE.error("context_wrapper_utils", "Can't unwrap Activity from view.");
                activity = null;
                break;
            }
            if (context instanceof Activity) {
                activity = (Activity) context;
                break;
            }
            context = ((ContextWrapper) context).getBaseContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "internalContext.baseContext");
        }
        if (activity != null) {
            if (isVisible) {
                editText.setVisibility(View.VISIBLE);
                TextInputUtils.INSTANCE.showSoftKeyboard(editText, activity);
            } else {
                editText.setVisibility(View.INVISIBLE);
                TextInputUtils.INSTANCE.hideSoftKeyboard(editText, activity);
                editText.getText().clear();
            }
        }
    }
}

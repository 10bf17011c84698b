package com.milavel.xsection.purchase;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

import com.veldadex.xsection.R;
import com.milavel.xsection.utils.ContextUtilsKt;

@Metadata(mv = {1, 1, 13}, d1 = "\0(\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\0 \u000e2\u00020\u0001:\u0001\u000eB\u0005\u00a2\u0006\u0002\u0010\u0002J \u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\u00062\u0006\u0010\b\u001a\u00020\u0006H\u0002J\u000e\u0010\t\u001a\u00020\n2\u0006\u0010\u000b\u001a\u00020\fJ\b\u0010\r\u001a\u00020\u0006H\u0002\u00a8\u0006\u000f", d2 = {"Lcom/milavel/xsection/services/EmailService;", "", "()V", "getEmailIntent", "Landroid/content/Intent;", "address", "", "subject", "text", "openFeedbackEmail", "", "view", "Landroid/view/View;", "version", "Companion", "app_playRelease"})
public final class EmailService {
    private static final String EMAIL_TYPE = "vnd.android.cursor.item/email";
    public static final Companion Companion = new Companion();

    private Intent getEmailIntent(String address, String subject, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setType(EMAIL_TYPE);
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{address});
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        return intent;
    }

    private String version() {
        return "1.04";
    }

    public void openFeedbackEmail(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Activity activity = ContextUtilsKt.unwrapActivity(view);
        if (activity != null) {
            String footerFormat = "%n" + activity.getResources().getString(R.string.app_name) + " v" + version() + " " + activity.getResources().getString(R.string.feedback_mail_footer_android) + "%n";
            String to = activity.getResources().getString(R.string.app_support_email);
            Intrinsics.checkExpressionValueIsNotNull(to, "activity.resources.getSt…string.app_support_email)");
            String subject = activity.getResources().getString(R.string.app_name);
            Intrinsics.checkExpressionValueIsNotNull(subject, "activity.resources.getString(R.string.app_name)");
            String format = String.format(footerFormat, version());
            Intrinsics.checkExpressionValueIsNotNull(format, "java.lang.String.format(format, *args)");
            activity.startActivityForResult(getEmailIntent(to, subject, format), -1);
        }
    }

    @Metadata(mv = {1, 1, 13}, d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0\u00a8\u0006\u0005", d2 = {"Lcom/milavel/xsection/services/EmailService$Companion;", "", "()V", "EMAIL_TYPE", "", "app_playRelease"})
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

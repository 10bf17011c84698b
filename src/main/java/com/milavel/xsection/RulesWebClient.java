package com.milavel.xsection;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import b.f.b.g;
import b.f.b.j;
import b.f.b.k;
import b.m;
import b.z;

/**
 * WebViewClient that starts the page animation and executes provided action on page load finish.
 */
@m(a = {1, 1, 13}, b = "\0\"\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\u0018\u00002\u00020\u0001B\u0015\u0012\u000e\b\u0002\u0010\u0002\u001a\b\u0012\u0004\u0012\u00020\u00040\u0003\u00a2\u0006\u0002\u0010\u0005J\u001c\u0010\b\u001a\u00020\u00042\b\u0010\t\u001a\u0004\u0018\u00010\n2\b\u0010\u000b\u001a\u0004\u0018\u00010\fH\u0016R\u0017\u0010\u0002\u001a\b\u0012\u0004\u0012\u00020\u00040\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0006\u0010\u0007\u00a8\u0006\r", c = {"Lcom/milavel/xsection/RulesWebClient;",
        "Landroid/webkit/WebViewClient;", "onPageFinishedAction", "Lkotlin/Function0;", "",
        "(Lkotlin/jvm/functions/Function0;)V", "getOnPageFinishedAction", "()Lkotlin/jvm/functions/Function0;",
        "onPageFinished", "view", "Landroid/webkit/WebView;", "url", "", "app_playRelease"})
public final class RulesWebClient extends WebViewClient {
    private final b.f.a.a_2<z> onPageFinishedAction;

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (view != null) {
            view.evaluateJavascript("javascript:startAnimation();", null);
        }
        if (view != null) {
            view.loadUrl("javascript:startAnimation();");
        }
        this.onPageFinishedAction.a();
    }

    public RulesWebClient() {
        this(null, 1, null);
    }

    public RulesWebClient(b.f.a.a_2 onPageFinishedAction, int defaultsMask, g marker) {
        this((defaultsMask & 1) != 0 ? EmptyAction.INSTANCE : onPageFinishedAction);
    }

    public RulesWebClient(b.f.a.a_2<z> onPageFinishedAction) {
        j.b(onPageFinishedAction, "onPageFinishedAction");
        this.onPageFinishedAction = onPageFinishedAction;
    }

    /**
     * Default action that does nothing.
     */
    static final class EmptyAction extends k implements b.f.a.a_2 {
        public static final EmptyAction INSTANCE = new EmptyAction();

        EmptyAction() {
            super(0);
        }

        @Override
        public Object a() {
            invoke();
            return z.a;
        }

        public final void invoke() {}
    }
}

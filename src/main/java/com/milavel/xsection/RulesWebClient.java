package com.milavel.xsection;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.milavel.xsection.managers.LevelManager;
import com.milavel.xsection.purchase.IThemeService;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * WebViewClient that starts the page animation and executes provided action on page load finish.
 */
@Metadata(mv = {1, 1, 13}, d1 = "\0\"\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\u0018\u00002\u00020\u0001B\u0015\u0012\u000e\b\u0002\u0010\u0002\u001a\b\u0012\u0004\u0012\u00020\u00040\u0003\u00a2\u0006\u0002\u0010\u0005J\u001c\u0010\b\u001a\u00020\u00042\b\u0010\t\u001a\u0004\u0018\u00010\n2\b\u0010\u000b\u001a\u0004\u0018\u00010\fH\u0016R\u0017\u0010\u0002\u001a\b\u0012\u0004\u0012\u00020\u00040\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0006\u0010\u0007\u00a8\u0006\r", d2 = {"Lcom/milavel/xsection/RulesWebClient;",
        "Landroid/webkit/WebViewClient;", "onPageFinishedAction", "Lkotlin/Function0;", "",
        "(Lkotlin/jvm/functions/Function0;)V", "getOnPageFinishedAction", "()Lkotlin/jvm/functions/Function0;",
        "onPageFinished", "view", "Landroid/webkit/WebView;", "url", "", "app_playRelease"})
public final class RulesWebClient extends WebViewClient {
    public LevelManager levelManager;
    public IThemeService themeService;
    private final Function0<Unit> onPageFinishedAction;

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (view != null) {
            view.evaluateJavascript("javascript:startAnimation();", null);
        }
        if (view != null) {
            view.loadUrl("javascript:startAnimation();");
        }
        this.onPageFinishedAction.invoke();
    }

    public RulesWebClient() {
        this(null, 1, null);
    }

    public RulesWebClient(Function0 onPageFinishedAction, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? EmptyAction.INSTANCE : onPageFinishedAction);
    }

    public RulesWebClient(Function0<Unit> onPageFinishedAction) {
        Intrinsics.checkParameterIsNotNull(onPageFinishedAction, "onPageFinishedAction");
        this.onPageFinishedAction = onPageFinishedAction;
    }

    /**
     * Default action that does nothing.
     */
    static final class EmptyAction extends Lambda<Unit> implements Function0<Unit> {
        public static final EmptyAction INSTANCE = new EmptyAction();

        EmptyAction() {
            super(0);
        }

        @Override
        public Unit invoke() {
            return Unit.INSTANCE;
        }
    }
}

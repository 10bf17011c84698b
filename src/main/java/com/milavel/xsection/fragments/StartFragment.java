/*
 * Start screen with a web view background. createView inflates the binding, hands the coordinator
 * to the start view model as its listener and registers the fragment as the root's attach
 * listener. setupJSBackground runs on each attach and on each resume while attached. It enables
 * JavaScript, requests the background pages, marks the background as loaded and fades the web view
 * in. destroy unregisters the listener, and two getters expose the logo views from the binding.
 */
package com.milavel.xsection.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.ViewModelProviders;

import com.veldadex.xsection.R;
import com.milavel.xsection.utils.FadeAnimationsKt;
import com.milavel.xsection.binding.StartFragmentBinding;
import com.milavel.xsection.callbacks.IStartListener;
import com.milavel.xsection.viewmodels.StartViewModel;

import java.util.HashMap;

public final class StartFragment extends FragmentWithCoordinator implements View.OnAttachStateChangeListener {

    public StartFragmentBinding binding;

    /**
     * Can run several times over the fragment's life, and each run requests both pages again and
     * restarts the fade.
     */
    private final void setupJSBackground(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // The fixed asset page is requested first, then the page the theme service names.
        webView.loadUrl("file:///android_asset/background/index_no_js.html");
        webView.loadUrl(this.getThemeService().getStartJSBackgroundFile());

        StartViewModel viewModel = this.binding.getViewModel();
        if (viewModel != null) {
            ObservableBoolean backgroundLoaded = viewModel.getBackgroundLoaded();
            if (backgroundLoaded != null) {
                // The flag is raised right after the loads are requested, not when a page finishes
                // loading.
                backgroundLoaded.set(true);
            }
        }

        // fade in with the default duration
        FadeAnimationsKt.fadeIn(webView, 0L);
    }

    public final View getSharedElementLogoX() {
        return this.binding.xsectionLogoX;
    }

    public final View getSharedElementLogoSection() {
        return this.binding.xsectionLogoSection;
    }


    private HashMap viewCache;

    @Override
    protected void destroy() {
        // Depends on createView having set binding; the listener removed here is the one added
        // there.
        this.binding.getRoot().removeOnAttachStateChangeListener(this);
    }

    @Override
    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.start_fragment, container, false);
        StartViewModel viewModel = ViewModelProviders.of(this).get(StartViewModel.class);
        // Without a coordinator no listener is set; with one, the coordinator must implement
        // IStartListener or the cast throws.
        if (this.getCoordinator() != null) {
            viewModel.setStartListener((IStartListener) this.getCoordinator());
        }

        this.binding.setViewModel(viewModel);

        // Ties background setup to the root joining a window, since the web view is set up only
        // from onViewAttachedToWindow and onResume.
        this.binding.getRoot().addOnAttachStateChangeListener(this);

        return this.binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        this.setupJSBackground(this.binding.backgroundWebView);
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Setup runs here only if the root is already attached; otherwise the attach callback does
        // it.
        if (this.binding.getRoot().isAttachedToWindow()) {
            this.setupJSBackground(this.binding.backgroundWebView);
        }

    }
}

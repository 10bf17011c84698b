/*
 * Base binding for the start screen: it holds the web view, the start button and two logo images,
 * plus the StartViewModel a subclass stores from setViewModel.
 */
package com.milavel.xsection.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.milavel.xsection.viewmodels.StartViewModel;

/**
 * Base binding of start_fragment: the JS background, the two logo parts and the start button.
 */
public abstract class StartFragmentBinding extends ViewDataBinding {
    public final WebView backgroundWebView;
    public final Button startButton;
    public final AppCompatImageView xsectionLogoSection;
    public final AppCompatImageView xsectionLogoX;
    /**
     * Null until a subclass's setViewModel stores a model; getViewModel returns it as is.
     */
    protected StartViewModel mViewModel;

    /**
     * Stores each view as passed, in parameter order; the two logo images share a type, so
     * swapping them compiles but exposes the wrong one.
     */
    protected StartFragmentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            WebView backgroundWebView, Button startButton, AppCompatImageView xsectionLogoSection,
            AppCompatImageView xsectionLogoX) {
        super(bindingComponent, root, localFieldCount);
        this.backgroundWebView = backgroundWebView;
        this.startButton = startButton;
        this.xsectionLogoSection = xsectionLogoSection;
        this.xsectionLogoX = xsectionLogoX;
    }

    public abstract void setViewModel(StartViewModel viewModel);

    public StartViewModel getViewModel() {
        return mViewModel;
    }
}

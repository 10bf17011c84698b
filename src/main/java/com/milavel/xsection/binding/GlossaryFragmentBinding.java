package com.milavel.xsection.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the three views of the glossary screen. The subclass supplies them along with the count of
 * observed fields, which GlossaryFragmentBindingImpl passes as 0.
 */
public abstract class GlossaryFragmentBinding extends ViewDataBinding {

    public final ImageView glossaryOverlay;
    public final RelativeLayout rulesViewLayout;
    public final WebView webView;

    protected GlossaryFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , ImageView glossaryOverlay
            , RelativeLayout rulesViewLayout
            , WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.glossaryOverlay = glossaryOverlay;
        this.rulesViewLayout = rulesViewLayout;
        this.webView = webView;
    }


}

/*
 * Holds the views of one rules page (a title, a web view inside its container and a progress bar)
 * plus the RulesItemViewModel slot, and inflates the rules_item layout through DataBindingUtil.
 * The subclass supplies the views already resolved and fills the model slot in setItem.
 */
package com.milavel.xsection.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veldadex.xsection.R;

public abstract class RulesItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final WebView webView;
    @NonNull
    public final ConstraintLayout webViewContainer;
    @Nullable
    protected com.milavel.xsection.viewmodels.RulesItemViewModel item;

    /**
     * Arguments are stored as given; localFieldCount sizes ViewDataBinding's observed-field table.
     */
    protected RulesItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root
            , int localFieldCount
            , @NonNull ProgressBar progressBar, @NonNull TextView titleText
            , @NonNull WebView webView, @NonNull ConstraintLayout webViewContainer
    ) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.webView = webView;
        this.webViewContainer = webViewContainer;
    }

    @NonNull
    public static RulesItemBinding inflate(@NonNull LayoutInflater layoutInflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, which is null unless one was
        // registered.
        return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RulesItemBinding inflate(@NonNull LayoutInflater layoutInflater
            , @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Returns the binding created for rules_item; attachToRoot decides whether the new view is
        // added to root or root only supplies layout parameters.
        return DataBindingUtil.inflate(layoutInflater, R.layout.rules_item, root
                , attachToRoot, bindingComponent);
    }

    public abstract void setItem(@Nullable com.milavel.xsection.viewmodels.RulesItemViewModel Item);

}

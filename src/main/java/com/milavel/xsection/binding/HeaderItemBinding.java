/*
 * Exposes the nine views of the header item layout, plus a HeaderItemViewModel slot for subclasses
 * to fill. Callers create one through inflate, which loads header_item_view with DataBindingUtil,
 * using either the default component or a given one, and casts the result to this type. The view
 * model field is protected, so outside code changes it only through the abstract setViewModel, and
 * getViewModel returns whatever was last stored there, or null before any store.
 */
package com.milavel.xsection.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veldadex.xsection.R;
import com.milavel.xsection.viewmodels.HeaderItemViewModel;
import com.milavel.xsection.views.PackAwardIconView;

public abstract class HeaderItemBinding extends ViewDataBinding {

    public final Guideline guideline;
    public final ConstraintLayout container;
    public final ProgressBar progressBar;
    public final PackAwardIconView awardIcon;
    public final View divider;
    public final TextView titleView;
    public final TextView subtitleView;
    public final ConstraintLayout contentContainer;
    public final View footerDivider;
    protected HeaderItemViewModel viewModel;

    protected HeaderItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , Guideline guideline
            , ConstraintLayout container
            , ProgressBar progressBar
            , PackAwardIconView awardIcon
            , View divider
            , TextView titleView
            , TextView subtitleView
            , ConstraintLayout contentContainer
            , View footerDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.container = container;
        this.progressBar = progressBar;
        this.awardIcon = awardIcon;
        this.divider = divider;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.contentContainer = contentContainer;
        this.footerDivider = footerDivider;
    }

    public static HeaderItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil.getDefaultComponent(), so binding adapters come from whatever
        // component the app registered as the default, if any.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HeaderItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast holds only if the binding made for header_item_view subclasses this type; with
        // attachToRoot true, the inflated view is also added to root.
        return (HeaderItemBinding) DataBindingUtil.inflate(inflater, R.layout.header_item_view, root, attachToRoot, bindingComponent);
    }

    public abstract void setViewModel(HeaderItemViewModel viewmodel);

    public HeaderItemViewModel getViewModel() {
        return viewModel;
    }
}

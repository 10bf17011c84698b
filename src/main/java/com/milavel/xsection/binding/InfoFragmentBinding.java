/*
 * Typed binding for info_fragment. It exposes the article list view and holds the InfoViewModel,
 * which the subclass sets and its button callbacks read.
 */
package com.milavel.xsection.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.milavel.xsection.uiElements.FullHeightListView;
import com.milavel.xsection.viewmodels.InfoViewModel;

/**
 * Base binding of info_fragment: the list of glossary articles and the glossary and rules buttons.
 */
public abstract class InfoFragmentBinding extends ViewDataBinding {
    public final FullHeightListView hintsListView;
    protected InfoViewModel mViewModel;

    protected InfoFragmentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            FullHeightListView hintsListView) {
        super(bindingComponent, root, localFieldCount);
        this.hintsListView = hintsListView;
    }

    /**
     * The subclass stores the model in mViewModel. getViewModel returns that field, and the click
     * callbacks read it.
     */
    public abstract void setViewModel(InfoViewModel viewModel);

    public InfoViewModel getViewModel() {
        return mViewModel;
    }
}

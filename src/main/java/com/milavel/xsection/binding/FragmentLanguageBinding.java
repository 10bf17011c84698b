/*
 * Declares the list view and the view-model slot for a language-list binding, and leaves storing
 * the model and scheduling the rebind to a subclass's setViewModel.
 */
package com.milavel.xsection.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.milavel.xsection.viewmodels.LanguageViewModel;

/**
 * Base binding of fragment_language: a list whose adapter comes from the view model.
 */
public abstract class FragmentLanguageBinding extends ViewDataBinding {
    public final RecyclerView languageList;
    /**
     * Written by the subclass's setViewModel and read back by getViewModel and by the subclass's
     * executeBindings; null until a model is set.
     */
    protected LanguageViewModel mViewModel;

    protected FragmentLanguageBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            RecyclerView languageList) {
        super(bindingComponent, root, localFieldCount);
        this.languageList = languageList;
    }

    public abstract void setViewModel(LanguageViewModel viewModel);

    public LanguageViewModel getViewModel() {
        return mViewModel;
    }
}

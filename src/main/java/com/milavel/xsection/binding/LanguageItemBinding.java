/*
 * Holds the two variables of a language-list row for a subclass to store through its abstract
 * setters and for callers to read back through the getters.
 */
package com.milavel.xsection.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.milavel.xsection.viewmodels.LanguageItemViewModel;
import com.milavel.xsection.viewmodels.LanguageViewModel;

/**
 * Base binding of language_item, one row of the language list: item is the row, viewModel receives its
 * click.
 */
public abstract class LanguageItemBinding extends ViewDataBinding {
    /**
     * Both fields are null until the subclass setters run, and the getters return whatever was
     * last stored, including null.
     */
    protected LanguageItemViewModel mItem;
    protected LanguageViewModel mViewModel;

    protected LanguageItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setItem(LanguageItemViewModel item);

    public LanguageItemViewModel getItem() {
        return mItem;
    }

    public abstract void setViewModel(LanguageViewModel viewModel);

    public LanguageViewModel getViewModel() {
        return mViewModel;
    }
}

/*
 * Declares the two variables of one theme row. item supplies the row's content and viewModel
 * receives its tap. AppThemeItemBindingImpl implements both setters, while the getters return what
 * was last set.
 */
package com.milavel.xsection.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.milavel.xsection.viewmodels.AppThemeItemViewModel;
import com.milavel.xsection.viewmodels.AppThemeViewModel;

/**
 * Base binding of app_theme_item, one row of the theme list: item is the row, viewModel receives its
 * click.
 */
public abstract class AppThemeItemBinding extends ViewDataBinding {
    protected AppThemeItemViewModel mItem;
    protected AppThemeViewModel mViewModel;

    protected AppThemeItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setItem(AppThemeItemViewModel item);

    public AppThemeItemViewModel getItem() {
        return mItem;
    }

    public abstract void setViewModel(AppThemeViewModel viewModel);

    public AppThemeViewModel getViewModel() {
        return mViewModel;
    }
}

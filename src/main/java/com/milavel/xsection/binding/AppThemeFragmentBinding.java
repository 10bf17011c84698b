/*
 * Declares the list view and the view model variable of app_theme_fragment.
 * AppThemeFragmentBindingImpl passes the mapped list in and implements setViewModel, and
 * getViewModel returns what was last set.
 */
package com.milavel.xsection.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.milavel.xsection.viewmodels.AppThemeViewModel;

/**
 * Base binding of app_theme_fragment: a list whose adapter comes from the view model.
 */
public abstract class AppThemeFragmentBinding extends ViewDataBinding {
    /**
     * Receives its adapter from the implementation's executeBindings.
     */
    public final RecyclerView appThemeList;
    protected AppThemeViewModel mViewModel;

    protected AppThemeFragmentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            RecyclerView appThemeList) {
        super(bindingComponent, root, localFieldCount);
        this.appThemeList = appThemeList;
    }

    public abstract void setViewModel(AppThemeViewModel viewModel);

    public AppThemeViewModel getViewModel() {
        return mViewModel;
    }
}

package com.milavel.xsection.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.milavel.xsection.viewmodels.AboutUsViewModel;

/**
 * Base class used by generated data-binding components to define common interaction methods.
 */
public abstract class AboutUsFragmentBinding extends ViewDataBinding {
    protected AboutUsViewModel mModel;

    protected AboutUsFragmentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Concrete types should provide an implementation of this method to get an instance of
     * {@link AboutUsViewModel} to set as the {@code viewModel} field of the binding.
     */
    abstract public void setViewModel(AboutUsViewModel viewModel);

    public AboutUsViewModel getViewModel() {
        return mModel;
    }
}

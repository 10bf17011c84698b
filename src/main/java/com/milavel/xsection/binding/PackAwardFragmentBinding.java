package com.milavel.xsection.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.milavel.xsection.viewmodels.PackAwardViewModel;

/**
 * Abstract base class for data-bound components.
 */
public abstract class PackAwardFragmentBinding extends ViewDataBinding {
    public final TextView textView;
    public final AppCompatImageView imageView;
    protected PackAwardFragmentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            TextView textView, AppCompatImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
        this.imageView = imageView;
    }

    protected PackAwardViewModel viewModel;

    /**
     * Concrete types should provide an implementation of this method to get an instance of
     * {@link PackAwardViewModel} to set as the {@code viewModel} field of the binding.
     */
    abstract public void setViewModel(PackAwardViewModel viewModel);
}

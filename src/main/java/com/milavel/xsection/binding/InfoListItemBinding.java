package com.milavel.xsection.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.milavel.xsection.viewmodels.InfoItemViewModel;
import com.milavel.xsection.viewmodels.InfoViewModel;

/**
 * Base binding of info_list_item, one glossary article of the info list: item is the article,
 * viewModel opens it.
 */
public abstract class InfoListItemBinding extends ViewDataBinding {
    protected InfoItemViewModel mItem;
    protected InfoViewModel mViewModel;

    protected InfoListItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setItem(InfoItemViewModel item);

    public InfoItemViewModel getItem() {
        return mItem;
    }

    public abstract void setViewModel(InfoViewModel viewModel);

    public InfoViewModel getViewModel() {
        return mViewModel;
    }
}

/*
 * Holds the rules screen's recycler view, its page indicator and the RulesViewModel slot; the
 * subclass passes both views in already resolved and stores the model in setItem.
 */
package com.milavel.xsection.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rd.PageIndicatorView;

public abstract class RulesFragmentBinding extends ViewDataBinding {

    // views
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final PageIndicatorView pageIndicator;
    @Nullable
    protected com.milavel.xsection.viewmodels.RulesViewModel item;

    /**
     * localFieldCount is handed to ViewDataBinding to size its table of observed fields; the two
     * views are stored unchanged.
     */
    protected RulesFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root
            , int localFieldCount
            , @NonNull RecyclerView recyclerView, @NonNull PageIndicatorView pageIndicator) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.pageIndicator = pageIndicator;
    }

    public abstract void setItem(@Nullable com.milavel.xsection.viewmodels.RulesViewModel Item);
}

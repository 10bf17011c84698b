/*
 * Holds the view handles for the pack list screen and the PackListViewModel slot. Its getter
 * returns whatever the subclass last stored through setItem, or null before that. It offers no
 * inflate helpers; the concrete subclass resolves the six views, including the two guidelines, and
 * passes them in.
 */
package com.milavel.xsection.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PackListBinding extends ViewDataBinding {

    // views
    @NonNull
    public final Guideline centerGuideline;
    @NonNull
    public final AppCompatImageButton buttonView;
    @NonNull
    public final Guideline buttonGuideline;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View safeZoneView;
    @Nullable
    protected com.milavel.xsection.viewmodels.PackListViewModel item;

    /**
     * Arguments are stored as given; localFieldCount goes to ViewDataBinding to size its
     * observed-field table.
     */
    protected PackListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount, @NonNull Guideline centerGuideline, @NonNull AppCompatImageButton buttonView, @NonNull Guideline buttonGuideline, @NonNull ConstraintLayout constraintLayout, @NonNull RecyclerView recyclerView, @NonNull View safeZoneView) {
        super(bindingComponent, root, localFieldCount);
        this.centerGuideline = centerGuideline;
        this.buttonView = buttonView;
        this.buttonGuideline = buttonGuideline;
        this.constraintLayout = constraintLayout;
        this.recyclerView = recyclerView;
        this.safeZoneView = safeZoneView;
    }

    public abstract void setItem(@Nullable com.milavel.xsection.viewmodels.PackListViewModel Item);

    @Nullable
    public com.milavel.xsection.viewmodels.PackListViewModel getItem() {
        return item;
    }

}

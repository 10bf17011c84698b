/*
 * Holds the five view handles and the item slot for a pack list row, and inflates the
 * pack_item_view layout through DataBindingUtil. The subclass resolves each view from the inflated
 * tree and passes it in already cast. The constructor only stores them; setItem is left to the
 * subclass, which decides when the views are refreshed.
 */
package com.milavel.xsection.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veldadex.xsection.R;
import com.milavel.xsection.uiElements.clickableViews.DownscaleOnTouchConstraintLayout;
import com.milavel.xsection.views.PackAwardIconView;

public abstract class PackItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final DownscaleOnTouchConstraintLayout clickableContainer;
    @NonNull
    public final PackAwardIconView awardIconView;
    @NonNull
    public final ConstraintLayout nameLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final View pointsView;
    @Nullable
    protected com.milavel.xsection.viewmodels.PackItemViewModel item;

    /**
     * localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
     * with it; the views are stored unchanged.
     */
    protected PackItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root
            , int localFieldCount
            , @NonNull DownscaleOnTouchConstraintLayout clickableContainer
            , @NonNull PackAwardIconView awardIconView
            , @NonNull ConstraintLayout nameLayout, @NonNull TextView nameText
            , @NonNull View pointsView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.clickableContainer = clickableContainer;
        this.awardIconView = awardIconView;
        this.nameLayout = nameLayout;
        this.nameText = nameText;
        this.pointsView = pointsView;
    }

    @NonNull
    public static PackItemBinding inflate(@NonNull LayoutInflater layoutInflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered on DataBindingUtil, which is null unless one was
        // set.
        return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PackItemBinding inflate(@NonNull LayoutInflater layoutInflater
            , @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The generic return is cast to PackItemBinding, so the layout passed here must be the one
        // bound to this class.
        return DataBindingUtil.inflate(layoutInflater, R.layout.pack_item_view, root, attachToRoot
                , bindingComponent);
    }

    public abstract void setItem(@Nullable com.milavel.xsection.viewmodels.PackItemViewModel Item);

}

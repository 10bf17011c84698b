/*
 * Declares the view handles and the item slot for the pack-award icon binding, and inflates the
 * pack_award_icon_view layout through DataBindingUtil, which returns the binding created for that
 * layout. The concrete subclass supplies both views already located and cast, and fills the item
 * slot in setItem.
 */
package com.milavel.xsection.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veldadex.xsection.R;
import com.milavel.xsection.uiElements.clickableViews.DownscaleOnTouchConstraintLayout;

public abstract class PackAwardIconBinding extends ViewDataBinding {

    // views
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final DownscaleOnTouchConstraintLayout awardContainer;
    @Nullable
    protected com.milavel.xsection.viewmodels.PackAwardIconViewModel item;

    protected PackAwardIconBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root
            , int localFieldCount
            , @NonNull AppCompatImageView imageView, @NonNull DownscaleOnTouchConstraintLayout awardContainer
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.awardContainer = awardContainer;
    }

    @NonNull
    public static PackAwardIconBinding inflate(@NonNull LayoutInflater layoutInflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the process-wide default component registered on DataBindingUtil.
        return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PackAwardIconBinding inflate(@NonNull LayoutInflater layoutInflater
            , @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated view is added to root; with it false, root (if
        // given) only supplies layout parameters.
        return DataBindingUtil.inflate(layoutInflater, R.layout.pack_award_icon_view, root, attachToRoot, bindingComponent);
    }

    public abstract void setItem(@Nullable com.milavel.xsection.viewmodels.PackAwardIconViewModel Item);

}

/*
 * Declares the views and the bindable view model shared by the level list binding. The constructor
 * stores nine views handed over by a subclass, and setViewModel is left abstract for the subclass.
 * getViewModel reads the protected field that the subclass fills.
 */
package com.milavel.xsection.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.milavel.xsection.viewmodels.LevelListViewModel;

/**
 * LevelListBaseBinding
 * <p/>
 * This class reflects the layout xml that will use the DataBinding Library.
 */
public abstract class LevelListBaseBinding extends ViewDataBinding {

    /**
     * Views of the layout, final once inflated.
     */

    @NonNull
    public final View firstView;
    @NonNull
    public final View secondView;
    @NonNull
    public final View headerView;
    @NonNull
    public final RecyclerView levelListRecyclerView;
    @NonNull
    public final View contentView;
    // Bind variables
    @Nullable
    @Bindable protected LevelListViewModel viewModel;
    @NonNull
    public final AppCompatImageView logoSectionImage;
    @NonNull
    public final AppCompatImageView logoXImage;
    @NonNull
    public final AppCompatImageView smallLogoImage;
    @NonNull
    public final ConstraintLayout smallLogoContainer;
    /**
     * Each view is stored exactly as passed. _localFieldCount is the number of observable slots
     * the subclass registers and goes straight to ViewDataBinding.
     */
    protected LevelListBaseBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                   @NonNull View firstView0, @NonNull View secondView0, @NonNull View headerView0, @NonNull RecyclerView levelListRecycler0, @NonNull View contentView0, @NonNull AppCompatImageView logoSectionImage0, @NonNull AppCompatImageView logoXImage0, @NonNull AppCompatImageView smallLogoImage0, @NonNull ConstraintLayout smallLogoContainer0
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstView = firstView0;
        this.secondView = secondView0;
        this.headerView = headerView0;
        this.levelListRecyclerView = levelListRecycler0;
        this.contentView = contentView0;
        this.logoSectionImage = logoSectionImage0;
        this.logoXImage = logoXImage0;
        this.smallLogoImage = smallLogoImage0;
        this.smallLogoContainer = smallLogoContainer0;
    }

    /**
     * An implementation is expected to assign the protected viewModel field and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable LevelListViewModel viewModel);

    /**
     * Returns the value last stored in the protected field, which is null before any view model is
     * set.
     */
    @Nullable
    public LevelListViewModel getViewModel() {
        return viewModel;
    }
}

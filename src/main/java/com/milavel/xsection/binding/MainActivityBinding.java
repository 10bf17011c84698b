/*
 * Declares the main screen's binding surface: public final references to the layout's containers,
 * guidelines and start button. It also declares a protected view model that a concrete subclass
 * stores through setViewModel. The constructor copies the views it is handed, in parameter order,
 * and writes nothing to them. Showing and hiding containers is left to the subclass.
 */
package com.milavel.xsection.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.milavel.xsection.viewmodels.MainActivityViewModel;

/**
 * Abstract base class for data-bound components.
 */
public abstract class MainActivityBinding extends ViewDataBinding {
    /**
     * Every view field is final and assigned only in the constructor, so a binding keeps the same
     * view objects for its whole life.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout fragmentLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    
    public final android.widget.FrameLayout mainFragmentContainer;
    public final android.widget.FrameLayout modalContainer;
    public final android.widget.FrameLayout levelListLayout;
    public final android.widget.FrameLayout packListFragmentLayout;
    public final Guideline packListGuideline;
    public final android.widget.FrameLayout startLayout;
    public final android.widget.FrameLayout settingFragmentLayout;
    public final Guideline settingGuideline;
    public final androidx.constraintlayout.widget.ConstraintLayout sideFragmentLayout;
    public final android.widget.FrameLayout startButton;
    /**
     * Several neighbouring FrameLayout and Guideline parameters share a type, so swapping two
     * arguments compiles but stores the wrong view. The subclass's casts must follow this order
     * exactly.
     */
    protected MainActivityBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ConstraintLayout fragmentLayout, ConstraintLayout rootLayout, FrameLayout mainFragmentContainer,
            FrameLayout modalContainer, FrameLayout levelListLayout, FrameLayout packListFragmentLayout,
            Guideline packListGuideline, FrameLayout startLayout, FrameLayout settingFragmentLayout,
            Guideline settingGuideline, ConstraintLayout sideFragmentLayout, FrameLayout startButton) {
        super(bindingComponent, root, localFieldCount);
        this.fragmentLayout = fragmentLayout;
        this.rootLayout = rootLayout;
        this.mainFragmentContainer = mainFragmentContainer;
        this.modalContainer = modalContainer;
        this.levelListLayout = levelListLayout;
        this.packListFragmentLayout = packListFragmentLayout;
        this.packListGuideline = packListGuideline;
        this.startLayout = startLayout;
        this.settingFragmentLayout = settingFragmentLayout;
        this.settingGuideline = settingGuideline;
        this.sideFragmentLayout = sideFragmentLayout;
        this.startButton = startButton;
    }

    /**
     * Stays null until setViewModel runs, and this class exposes no getter for it.
     */
    protected MainActivityViewModel mViewModel;

    /**
     * Concrete types should provide an implementation of this method to get an instance of
     * {@link MainActivityViewModel} to set as the {@code viewModel} field of the binding.
     */
    abstract public void setViewModel(MainActivityViewModel viewModel);
}

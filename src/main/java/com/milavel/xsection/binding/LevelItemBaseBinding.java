/*
 * Holds references to every view of a level card for callers to reach directly. It also has a
 * protected viewModel slot that the subclass's setViewModel fills and getViewModel returns. The
 * constructor only stores the views it is given, which the subclass resolves from the bound
 * layout. Nothing in this class writes to the views.
 */
package com.milavel.xsection.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veldadex.coregeom.GMRender;
import com.milavel.xsection.uiElements.clickableViews.DownscaleOnTouchConstraintLayout;
import com.milavel.xsection.viewmodels.LevelItemViewModel;

/**
 * Base binding of level_item_view: the level card with its preview render, number, time, star and
 * lock views. The view model is stored by the subclass's setViewModel.
 */
public abstract class LevelItemBaseBinding extends ViewDataBinding {
    /**
     * Each view field is public and final and is set once in the constructor, so code holding the
     * binding gets the same view objects for the binding's whole life.
     */
    public final FrameLayout borderLayout;
    public final ConstraintLayout cardBackgroundLayout;
    /**
     * Typed as GMRender so callers can use that class's own members without a cast.
     */
    public final GMRender coreGeomRender;
    public final ConstraintLayout levelCardLayout;
    public final CardView cardView;
    public final ConstraintLayout levelContainerLayout;
    public final Guideline levelItemBottomGuideline;
    public final Guideline levelItemLeftGuideline;
    /**
     * Typed as DownscaleOnTouchConstraintLayout rather than a plain ConstraintLayout, so that
     * type's own members stay reachable.
     */
    public final DownscaleOnTouchConstraintLayout levelItemOverlayView;
    public final Guideline levelItemRightGuideline;
    public final Guideline levelItemTopGuideline;
    public final TextView numberView;
    public final AppCompatImageView lockIcon;
    public final ConstraintLayout lockView;
    public final AppCompatImageView starIcon;
    public final TextView timeView;
    /**
     * Typed only as View, so layout-specific methods need a cast.
     */
    public final View backgroundLayout;
    /**
     * getViewModel returns this field, so a subclass setter that stored the model anywhere else
     * would leave the getter returning null.
     */
    protected LevelItemViewModel viewModel;

    /**
     * Parameters follow the casts in LevelItemBinding's constructor; neighbours of one type must
     * not be swapped.
     */
    protected LevelItemBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            FrameLayout borderLayout, ConstraintLayout cardBackgroundLayout, GMRender coreGeomRender,
            ConstraintLayout levelCardLayout, CardView cardView, ConstraintLayout levelContainerLayout,
            Guideline levelItemBottomGuideline, Guideline levelItemLeftGuideline,
            DownscaleOnTouchConstraintLayout levelItemOverlayView, Guideline levelItemRightGuideline,
            Guideline levelItemTopGuideline, TextView numberView, AppCompatImageView lockIcon,
            ConstraintLayout lockView, AppCompatImageView starIcon, TextView timeView,
            View backgroundLayout) {
        // localFieldCount is the number of observable fields the subclass will register, and it is
        // passed on unchanged.
        super(bindingComponent, root, localFieldCount);
        this.borderLayout = borderLayout;
        this.cardBackgroundLayout = cardBackgroundLayout;
        this.coreGeomRender = coreGeomRender;
        this.levelCardLayout = levelCardLayout;
        this.cardView = cardView;
        this.levelContainerLayout = levelContainerLayout;
        this.levelItemBottomGuideline = levelItemBottomGuideline;
        this.levelItemLeftGuideline = levelItemLeftGuideline;
        this.levelItemOverlayView = levelItemOverlayView;
        this.levelItemRightGuideline = levelItemRightGuideline;
        this.levelItemTopGuideline = levelItemTopGuideline;
        this.numberView = numberView;
        this.lockIcon = lockIcon;
        this.lockView = lockView;
        this.starIcon = starIcon;
        this.timeView = timeView;
        this.backgroundLayout = backgroundLayout;
    }

    public abstract void setViewModel(LevelItemViewModel viewModel);

    public LevelItemViewModel getViewModel() {
        return viewModel;
    }
}

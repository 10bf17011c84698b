/*
 * Holds direct references to the game screen's views, each filled once in the constructor and
 * final after that. A subclass maps the inflated layout into these fields, implements setViewModel
 * to store the model and schedule a rebind, and reads the model back through the protected field.
 * getViewModel returns whatever was last stored, or null before any set.
 */
package com.milavel.xsection.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veldadex.coregeom.GMRender;
import com.milavel.xsection.viewmodels.GameViewModel;
import com.milavel.xsection.views.NextLevelNotificationView;

/**
 * Base binding of game_fragment: the render view, the level title bar, the info and hint panels,
 * undo/redo and the next-level notification. The view model is stored by the subclass's
 * setViewModel.
 */
public abstract class GameFragmentBinding extends ViewDataBinding {
    /**
     * No binding in GameFragmentBindingImpl writes to the render view; the field only exposes it
     * to code that uses the binding.
     */
    public final GMRender coreGeomRender;
    public final ConstraintLayout rootLayout;
    public final View hintFooter;
    public final ConstraintLayout hintContainer;
    public final View hintOverlay;
    /**
     * The two guidelines, like the render view, are held here only as references; the bound values
     * never touch them.
     */
    public final Guideline hintGuidelineTop;
    public final View hintHeader;
    public final ImageButton hintButton;
    public final TextView descriptionText;
    public final View infoFooter;
    public final View infoHeader;
    public final Guideline infoGuidelineFooter;
    public final View infoOverlay;
    public final ImageButton infoButton;
    public final ConstraintLayout infoContainer;
    public final TextView titleText;
    public final ConstraintLayout levelInfoContainer;
    public final TextView subtitleText;
    public final NextLevelNotificationView nextLevelNotification;
    public final ImageButton redoButton;
    public final ImageButton undoButton;
    public final ConstraintLayout undoRedoConstraintLayout;
    /**
     * Protected so the subclass can replace it in setViewModel and read it in executeBindings and
     * its click handling. It is null until a model is set, and every reader checks for that.
     */
    protected GameViewModel viewModel;

    /**
     * Parameters follow the casts in GameFragmentBindingImpl's constructor; neighbours of one type must
     * not be swapped.
     */
    protected GameFragmentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            GMRender coreGeomRender, ConstraintLayout rootLayout, View hintFooter,
            ConstraintLayout hintContainer, View hintOverlay, Guideline hintGuidelineTop, View hintHeader,
            ImageButton hintButton, TextView descriptionText, View infoFooter, View infoHeader,
            Guideline infoGuidelineFooter, View infoOverlay, ImageButton infoButton,
            ConstraintLayout infoContainer, TextView titleText, ConstraintLayout levelInfoContainer,
            TextView subtitleText, NextLevelNotificationView nextLevelNotification,
            ImageButton redoButton, ImageButton undoButton, ConstraintLayout undoRedoConstraintLayout) {
        // localFieldCount sizes the base class's table of observable registrations.
        // GameFragmentBindingImpl passes 18, one slot for each field id it registers.
        super(bindingComponent, root, localFieldCount);
        this.coreGeomRender = coreGeomRender;
        this.rootLayout = rootLayout;
        this.hintFooter = hintFooter;
        this.hintContainer = hintContainer;
        this.hintOverlay = hintOverlay;
        this.hintGuidelineTop = hintGuidelineTop;
        this.hintHeader = hintHeader;
        this.hintButton = hintButton;
        this.descriptionText = descriptionText;
        this.infoFooter = infoFooter;
        this.infoHeader = infoHeader;
        this.infoGuidelineFooter = infoGuidelineFooter;
        this.infoOverlay = infoOverlay;
        this.infoButton = infoButton;
        this.infoContainer = infoContainer;
        this.titleText = titleText;
        this.levelInfoContainer = levelInfoContainer;
        this.subtitleText = subtitleText;
        this.nextLevelNotification = nextLevelNotification;
        this.redoButton = redoButton;
        this.undoButton = undoButton;
        this.undoRedoConstraintLayout = undoRedoConstraintLayout;
    }

    /**
     * In GameFragmentBindingImpl this stores the model, marks its view-model bit and schedules a
     * rebind. getViewModel only reads the field back.
     */
    public abstract void setViewModel(GameViewModel viewModel);

    public GameViewModel getViewModel() {
        return viewModel;
    }
}

/*
 * Declares the binding for the next-level notification view: seven final view references, a view
 * model slot and factory methods that inflate the layout. The static inflate overloads go through
 * DataBindingUtil, which creates the concrete binding for the layout and returns it cast to this
 * type. The subclass then keeps the view model in mViewModel and refreshes the notification text
 * and the button listener from it.
 */
package com.milavel.xsection.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milavel.xsection.uiElements.clickableViews.DownscaleOnTouchButton;
import com.milavel.xsection.viewmodels.NextLevelNotificationViewModel;
import com.milavel.xsection.views.PackAwardIconView;

/**
 * Abstract base class for data-bound components.
 */
public abstract class NextLevelNotificationBinding extends ViewDataBinding {
    public final TextView notificationText;
    public final DownscaleOnTouchButton nextButton;
    public final Guideline nextButtonLeftGuideline;
    public final Guideline nextButtonRightGuideline;
    public final ConstraintLayout notificationLayout;
    public final Space notificationSpace;
    public final PackAwardIconView packAwardIconView;
    protected NextLevelNotificationBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            TextView notificationText, DownscaleOnTouchButton nextButton,
            Guideline nextButtonLeftGuideline, Guideline nextButtonRightGuideline,
            ConstraintLayout notificationLayout, Space notificationSpace,
            PackAwardIconView packAwardIconView) {
        super(bindingComponent, root, localFieldCount);
        this.notificationText = notificationText;
        this.nextButton = nextButton;
        this.nextButtonLeftGuideline = nextButtonLeftGuideline;
        this.nextButtonRightGuideline = nextButtonRightGuideline;
        this.notificationLayout = notificationLayout;
        this.notificationSpace = notificationSpace;
        this.packAwardIconView = packAwardIconView;
    }

    /**
     * The subclass reads this when it binds the text and when the next button is clicked; it is
     * null until setViewModel is called.
     */
    protected NextLevelNotificationViewModel mViewModel;

    /**
     * Concrete types should provide an implementation of this method to get an instance of
     * {@link NextLevelNotificationViewModel} to set as the {@code viewModel} field of the binding.
     */
    abstract public void setViewModel(NextLevelNotificationViewModel viewModel);

    public static NextLevelNotificationBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component, which is null unless one has been set
        // through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static NextLevelNotificationBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast holds only if the inflated layout resolves to a binding of this type;
        // attachToRoot decides whether the view is added to root.
        return (NextLevelNotificationBinding)DataBindingUtil.inflate(inflater, com.veldadex.xsection.R.layout.next_level_notification_view, root, attachToRoot, bindingComponent);
    }
}

/*
 * Gathers the settings screen's eighteen view handles and its SettingViewModel slot for a concrete
 * binding to fill. The constructor stores each view the subclass hands in, already resolved from
 * the inflated tree and cast; it locates nothing itself. setViewModel is left abstract, so the
 * subclass decides how a new model is recorded and when views are refreshed. getViewModel returns
 * the stored field, which is null until a model is set.
 */
package com.milavel.xsection.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.milavel.xsection.uiElements.clickableViews.DownscaleOnTouchButton;
import com.milavel.xsection.uiElements.clickableViews.DownscaleOnTouchConstraintLayout;
import com.milavel.xsection.uiElements.clickableViews.DownscaleOnTouchImageButton;

public abstract class SettingFragmentBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final EditText cheatField;
    @NonNull
    public final TextView versionText;
    @NonNull
    public final DownscaleOnTouchConstraintLayout overlayContainer;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final ConstraintLayout buttonsContainer;
    @NonNull
    public final DownscaleOnTouchButton themeButton;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final Guideline bottomGuideline;
    @NonNull
    public final ConstraintLayout bottomContainer;
    @NonNull
    public final AppCompatImageButton settingsButton;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView closeText;
    @NonNull
    public final DownscaleOnTouchButton rateButton;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final DownscaleOnTouchImageButton backButton;
    @NonNull
    public final TextView titleText;
    /**
     * Protected so the subclass's setViewModel and its binding pass can read and write it
     * directly; outside code goes through getViewModel.
     */
    @Nullable
    protected com.milavel.xsection.viewmodels.SettingViewModel viewModel;

    /**
     * The view parameters arrive in the same order as the fields above and each is stored
     * unchanged. localFieldCount goes to ViewDataBinding, which sizes its table of observed fields
     * with it, so it must cover the observable values the subclass registers.
     */
    protected SettingFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root
            , int localFieldCount
            , @NonNull ConstraintLayout rootLayout, @NonNull Guideline guideline
            , @NonNull EditText cheatField, @NonNull TextView versionText
            , @NonNull DownscaleOnTouchConstraintLayout overlayContainer
            , @NonNull ImageView logoImage, @NonNull ConstraintLayout buttonsContainer
            , @NonNull DownscaleOnTouchButton themeButton, @NonNull ImageView iconImage
            , @NonNull Guideline bottomGuideline, @NonNull ConstraintLayout bottomContainer
            , @NonNull AppCompatImageButton settingsButton, @NonNull View divider
            , @NonNull TextView closeText, @NonNull DownscaleOnTouchButton rateButton
            , @NonNull FrameLayout frameContainer
            , @NonNull DownscaleOnTouchImageButton backButton, @NonNull TextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.guideline = guideline;
        this.cheatField = cheatField;
        this.versionText = versionText;
        this.overlayContainer = overlayContainer;
        this.logoImage = logoImage;
        this.buttonsContainer = buttonsContainer;
        this.themeButton = themeButton;
        this.iconImage = iconImage;
        this.bottomGuideline = bottomGuideline;
        this.bottomContainer = bottomContainer;
        this.settingsButton = settingsButton;
        this.divider = divider;
        this.closeText = closeText;
        this.rateButton = rateButton;
        this.frameContainer = frameContainer;
        this.backButton = backButton;
        this.titleText = titleText;
    }

    /**
     * The subclass must record the model in the protected field for getViewModel to see it.
     */
    public abstract void setViewModel(@Nullable com.milavel.xsection.viewmodels.SettingViewModel viewModel);

    @Nullable
    public com.milavel.xsection.viewmodels.SettingViewModel getViewModel() {
        return viewModel;
    }

}

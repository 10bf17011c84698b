/*
 * Holds direct references to the views of a modal screen layout: a back and a close button, a
 * title text, and four constraint layouts for the frame, the root, the modal content and the modal
 * fragment. A concrete subclass finds the views and hands them to the protected constructor, which
 * stores them in final fields so callers reach each view without a lookup. The binding declares no
 * variables of its own.
 */
package com.milavel.xsection.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.milavel.xsection.uiElements.clickableViews.DownscaleOnTouchImageButton;

/**
 * Abstract base class for data-bound components.
 */
public abstract class ModalBinding extends ViewDataBinding {
    public final com.milavel.xsection.uiElements.clickableViews.DownscaleOnTouchImageButton backButton;
    public final com.milavel.xsection.uiElements.clickableViews.DownscaleOnTouchImageButton closeButton;
    public final androidx.constraintlayout.widget.ConstraintLayout frameLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout modalContentLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout modalFragmentLayout;
    public final android.widget.TextView modalTitleText;
    protected ModalBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            DownscaleOnTouchImageButton backButton, DownscaleOnTouchImageButton closeButton,
            ConstraintLayout frameLayout, ConstraintLayout rootLayout,
            ConstraintLayout modalContentLayout, ConstraintLayout modalFragmentLayout,
            TextView modalTitleText) {
        // The superclass records the binding component, the root view and the number of observable
        // fields the subclass tracks.
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.frameLayout = frameLayout;
        this.rootLayout = rootLayout;
        this.modalContentLayout = modalContentLayout;
        this.modalFragmentLayout = modalFragmentLayout;
        this.modalTitleText = modalTitleText;
    }
}

/*
 * Binds a NextLevelNotificationViewModel to the notification view, showing its observable text
 * inside a formatted congratulation string and forwarding next-button clicks to it. Changes arrive
 * as dirty bits set by setViewModel, by the text observable through onFieldChange, or by
 * invalidateAll. Each requestRebind leads to executeBindings, which takes and clears the bits
 * under a lock and updates only the views those bits affect.
 */
package com.milavel.xsection.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.veldadex.xsection.R;
import com.milavel.xsection.listeners.PositionClickListener;

public class NextLevelNotificationBindingImpl extends NextLevelNotificationBinding implements com.milavel.xsection.listeners.PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views without binding expressions are listed here. Slots 1 and 2, the text and the
        // next button, are found by mapBindings through their tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.notification_space, 3);
        sViewsWithIds.put(R.id.notification_layout, 4);
        sViewsWithIds.put(R.id.next_button_left_guideline, 5);
        sViewsWithIds.put(R.id.next_button_right_guideline, 6);
        sViewsWithIds.put(R.id.pack_award_icon_view, 7);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener mCallback3;

    public NextLevelNotificationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private NextLevelNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field is tracked: local field 0, which holds viewModel.text and is
        // registered in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (com.milavel.xsection.uiElements.clickableViews.DownscaleOnTouchButton) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.Space) bindings[3]
            , (com.milavel.xsection.views.PackAwardIconView) bindings[7]
            );
        this.notificationText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nextButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new PositionClickListener(this, 1);
        // initialize invalidate all
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 1, the view model, is accepted; any other object passed with that id
        // fails the cast with a ClassCastException.
        if (variableId != 1) {
            return false;
        }
        setViewModel((com.milavel.xsection.viewmodels.NextLevelNotificationViewModel) variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelTextChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelTextChanged(ObservableField<String> ViewModelText, int fieldId) {
        // Only field id 0, a change of the whole observable, marks the text dirty; any other id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int index, android.view.View view) {
        // localize variables for thread safety
        // viewModel
        com.milavel.xsection.viewmodels.NextLevelNotificationViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is read once into a local, so the null check and the call see the same
        // object. With no view model set, the click does nothing, and index is never used.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onNextButtonClick(view);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringFormatJavaLangStringViewModelText = null;
        java.lang.String viewModelTextGet = null;
        androidx.databinding.ObservableField<String> viewModelText = null;
        com.milavel.xsection.viewmodels.NextLevelNotificationViewModel viewModel = mViewModel;

        // Mask 0x7 covers all three bits: text changed (0x1), view model replaced (0x2) and
        // invalidateAll (0x4), so any of them reformats the text. For example, setViewModel sets
        // only 0x2, which passes here but not the 0x4 test below.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.getText();
                }
                // Moves the listener for local field 0 onto the current text observable, so later
                // changes to it reach onViewModelTextChanged; a null observable leaves nothing
                // registered.
                updateRegistration(0, viewModelText);

                if(viewModelText != null) {
                    // read viewModel.text.get()
                    viewModelTextGet = viewModelText.get();
                }

                // With no view model or no text value, viewModelTextGet stays null and is still
                // passed as the format argument.
                stringFormatJavaLangStringViewModelText = java.lang.String.format(notificationText.getResources().getString(R.string.congratulation_notification), viewModelTextGet);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notificationText, stringFormatJavaLangStringViewModelText);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener object never changes and reads mViewModel at click time, so it is
            // attached only on a full invalidation, not when the view model is swapped.
            this.nextButton.setOnClickListener(mCallback3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.text
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    @Override
    public void setViewModel(com.milavel.xsection.viewmodels.NextLevelNotificationViewModel ViewModel) {

        this.mViewModel = ViewModel;
        synchronized(this) {
            // The OR keeps any bits already pending, such as a text change that has not been bound
            // yet.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x4 instead of OR-ing it drops other pending bits, which does no harm
            // because 0x4 alone passes every mask in executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}

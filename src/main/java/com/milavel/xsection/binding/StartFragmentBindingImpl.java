/*
 * Connects the start screen's single click to StartViewModel.onStartClick and binds no data. The
 * constructor maps five views, clears the tags of the root and the start button, then schedules a
 * full pass. That pass attaches one listener, and onItemClick forwards each tap to whichever model
 * is set at that moment.
 */
package com.milavel.xsection.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veldadex.xsection.R;
import com.milavel.xsection.listeners.PositionClickListener;
import com.milavel.xsection.viewmodels.StartViewModel;

/**
 * Writes no data; it only routes start button taps to the view model's onStartClick.
 */
public class StartFragmentBindingImpl extends StartFragmentBinding implements PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1 is the tagged start button.
        sViewsWithIds.put(R.id.background_web_view, 2);
        // Logo X sits in slot 3 and the section logo in slot 4; the constructor passes bindings[4]
        // before bindings[3] to match the base parameter order.
        sViewsWithIds.put(R.id.xsection_logo_x, 3);
        sViewsWithIds.put(R.id.xsection_logo_section, 4);
    }

    private final ConstraintLayout mboundView0;
    // 0x1 = view model changed, 0x2 = full rebind (attaches the listener)
    private long mDirtyFlags = -1L;

    public StartFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private StartFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observed fields, matching executeBindings, which registers none.
        super(bindingComponent, root, 0
                , (WebView) bindings[2]
                , (Button) bindings[1]
                , (AppCompatImageView) bindings[4]
                , (AppCompatImageView) bindings[3]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Only slots 0 and 1 carry binding tags; the views found by id have none to clear.
        this.mboundView0.setTag(null);
        this.startButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != 1) {
            return false;
        }
        setViewModel((StartViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(StartViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // The pass this requests changes nothing on screen, since executeBindings acts only on the
        // 0x2 bit.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is attached once per full pass and reads the model on each tap.
        if ((dirtyFlags & 0x2L) != 0) {
            this.startButton.setOnClickListener(new PositionClickListener(this, 1));
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        StartViewModel viewModel = mViewModel;
        // sourceId is ignored because slot 1 is the only source; with no model the tap is dropped.
        if (viewModel != null) {
            viewModel.onStartClick(view);
        }
    }
}

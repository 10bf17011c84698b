/*
 * The constructor maps the root and the list from the inflated views, then invalidateAll schedules
 * the first pass. setViewModel stores the model, marks it dirty and requests a rebind.
 * executeBindings clears the flags without reading them, and each pass sets the adapter again.
 */
package com.milavel.xsection.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.milavel.xsection.viewmodels.AppThemeViewModel;

/**
 * Puts the view model's adapter on appThemeList whenever the view model is set.
 */
public class AppThemeFragmentBindingImpl extends AppThemeFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final FrameLayout mboundView0;
    // 0x1 = view model changed, 0x2 = full rebind
    private long mDirtyFlags = -1L;

    public AppThemeFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two view slots: the root FrameLayout and the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private AppThemeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange can simply return false.
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.appThemeList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the constructor's -1 with the full-rebind bit.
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
        // Only variable id 1, the view model, is known here; other ids are rejected so the caller
        // can try elsewhere.
        if (variableId != 1) {
            return false;
        }
        setViewModel((AppThemeViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(AppThemeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are not checked: every pass, even after setting the same model again, puts the
        // adapter on the list anew.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        AppThemeViewModel viewModel = mViewModel;
        // A null view model detaches the current adapter.
        this.appThemeList.setAdapter(viewModel != null ? viewModel.getAdapter() : null);
    }
}

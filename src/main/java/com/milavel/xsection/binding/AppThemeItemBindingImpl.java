/*
 * Follows the theme row's state through dirty flags. setItem and changes to item.selected set 0x1
 * and request a rebind, and invalidateAll sets 0x2. executeBindings then copies the name and
 * check-mark visibility on every pass. It attaches the click listener only when 0x2 is present.
 * Clicks read item and viewModel at that moment.
 */
package com.milavel.xsection.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.milavel.xsection.listeners.PositionClickListener;
import com.milavel.xsection.viewmodels.AppThemeItemViewModel;
import com.milavel.xsection.viewmodels.AppThemeViewModel;

/**
 * Writes the theme name and shows the check mark while item.selected is true; a tap on the row
 * calls onAppThemeClick with the item's theme.
 */
public class AppThemeItemBindingImpl extends AppThemeItemBinding implements PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final ImageView mboundView2;
    // 0x1 = a variable or item.selected changed, 0x2 = full rebind (attaches the listener)
    private long mDirtyFlags = -1L;

    public AppThemeItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three view slots: the row layout, the name text and the check-mark image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AppThemeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, slot 0: item.selected.
        super(bindingComponent, root, 1);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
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

    /**
     * Variable id 1 is viewModel, 2 is item.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 1) {
            setViewModel((AppThemeViewModel) variable);
        } else if (variableId == 2) {
            setItem((AppThemeItemViewModel) variable);
        } else {
            // Unknown ids return false and change nothing.
            return false;
        }
        return true;
    }

    @Override
    public void setItem(AppThemeItemViewModel Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Only setItem requests a rebind, because the row's displayed values all come from the
        // item.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(AppThemeViewModel ViewModel) {
        // The view model is read only at click time, so no rebind is needed.
        this.mViewModel = ViewModel;
        notifyPropertyChanged(1);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of the observed field marks the row dirty; returning true asks the framework
        // to rebind.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AppThemeItemViewModel item = mItem;
        String name = null;
        ObservableField<Boolean> selected = null;
        if (item != null) {
            name = item.getName();
            selected = item.getSelected();
        }
        // Moves the observer onto the current item's selected field, or drops it when there is no
        // item, so changes to a previous item's field no longer mark this row dirty.
        updateRegistration(0, selected);
        TextViewBindingAdapter.setText(this.mboundView1, name);
        // A null or false selected value hides the check mark with INVISIBLE, which keeps its
        // space so the row width does not change.
        this.mboundView2.setVisibility(selected != null && Boolean.TRUE.equals(selected.get()) ? View.VISIBLE : View.INVISIBLE);
        if ((dirtyFlags & 0x2L) != 0) {
            // A new listener is created only on a full rebind, which normally happens once after
            // construction.
            this.mboundView0.setOnClickListener(new PositionClickListener(this, 1));
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        AppThemeItemViewModel item = mItem;
        AppThemeViewModel viewModel = mViewModel;
        if (item != null && viewModel != null) {
            viewModel.onAppThemeClick(view, item.getTheme());
        }
    }
}

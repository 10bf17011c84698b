/*
 * Binds one row of the article list. Each pass of executeBindings writes the item's article name
 * into the text view. On a full rebind it also attaches a PositionClickListener whose callback is
 * onItemClick. setItem marks the item bit and schedules a rebind. setViewModel only stores the
 * model, which onItemClick reads when the row is tapped. The setters and executeBindings share
 * mDirtyFlags under the object's lock.
 */
package com.milavel.xsection.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.milavel.xsection.listeners.PositionClickListener;
import com.milavel.xsection.viewmodels.InfoItemViewModel;
import com.milavel.xsection.viewmodels.InfoViewModel;

/**
 * Writes the article name; a tap opens the article through viewModel.openPage.
 */
public class InfoListItemBindingImpl extends InfoListItemBinding implements PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final FrameLayout mboundView0;
    private final TextView mboundView1;
    // 0x1 = item changed, 0x2 = full rebind (attaches the listener)
    private long mDirtyFlags = -1L;

    public InfoListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a two-slot array: slot 0 is the root FrameLayout and slot 1 the tagged
        // text view. No view is matched by id, so sIncludes and sViewsWithIds stay null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private InfoListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields are declared, so this binding registers nothing that
        // onFieldChange could report.
        super(bindingComponent, root, 0);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starting from the full-rebind bit makes the first pass attach the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value is assigned, not ORed, because the 0x2 pass rewrites the text as well, so
            // a pending 0x1 adds nothing.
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
            setViewModel((InfoViewModel) variable);
        } else if (variableId == 2) {
            setItem((InfoItemViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setItem(InfoItemViewModel Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(InfoViewModel ViewModel) {
        // The view model is read only at click time, so no rebind is needed.
        this.mViewModel = ViewModel;
        notifyPropertyChanged(1);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a setter running during the pass
            // sets new bits and triggers another pass.
            mDirtyFlags = 0;
        }
        InfoItemViewModel item = mItem;
        // The text is written on every pass, whatever bits are set, and a null item clears it.
        TextViewBindingAdapter.setText(this.mboundView1, item != null ? item.getArticleName() : null);
        // Only the full-rebind bit attaches the listener, so setItem alone never replaces it.
        // Source id 1 is what onItemClick receives.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(new PositionClickListener(this, 1));
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        InfoItemViewModel item = mItem;
        InfoViewModel viewModel = mViewModel;
        // All three values must be non-null, so a tap before setViewModel, or on an item without
        // an article id, does nothing.
        if (item != null && item.getArticleId() != null && viewModel != null) {
            viewModel.openPage(item.getArticleId());
        }
    }
}

/*
 * Installs the RulesViewModel's adapter on the rules recycler view. setItem or setVariable stores
 * the model and sets 0x1, and invalidateAll sets 0x2. The scheduled executeBindings takes and
 * clears the flags under the lock, asks the model for its adapter and sets it. The page indicator
 * is only located, not written. No observable field is watched, so an adapter the model returns
 * later reaches the list only after another setItem or invalidateAll.
 */
package com.milavel.xsection.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veldadex.xsection.R;
import com.rd.PageIndicatorView;

public class RulesFragmentBindingImpl extends RulesFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The page indicator is found by id into slot 2; the recycler view is slot 1 and the root
        // slot 0.
        sViewsWithIds.put(R.id.page_indicator_view, 2);
    }

    // views
    @NonNull
    private final LinearLayoutCompat rootLayout;
    // runtime: 0x1 = item changed, 0x2 = full rebind
    private long mDirtyFlags = -1L;

    public RulesFragmentBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RulesFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1], (PageIndicatorView) bindings[2]);
        this.recyclerView.setTag(null);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setItem(@Nullable com.milavel.xsection.viewmodels.RulesViewModel Item) {
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != 1) {
            return false;
        }
        setItem((com.milavel.xsection.viewmodels.RulesViewModel) variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Stays null when no model is set, and then setAdapter(null) detaches whatever adapter the
        // list had.
        com.milavel.xsection.adapters.RulesAdapter itemAdapter = null;
        com.milavel.xsection.viewmodels.RulesViewModel Item = this.item;
        // Either bit calls getAdapter again: a full rebind (2 & 3 = 2) or a model change (1 & 3 =
        // 1) both install the adapter the model returns at that moment.
        if ((dirtyFlags & 0x3L) != 0) {
            if (Item != null) {
                itemAdapter = Item.getAdapter();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.recyclerView.setAdapter(itemAdapter);
        }
    }
}

/*
 * Routes taps on the pack list button to PackListViewModel.onButtonClick. The constructor maps the
 * seven views, builds one PositionClickListener with this binding as its ItemClickCallback, and
 * requests a full rebind. executeBindings attaches that listener to the button only when the
 * full-rebind bit is set. onItemClick looks up the item at tap time, so replacing the model
 * through setItem changes which model receives the tap without any view being rewritten. The
 * recycler view and other layout pieces are exposed as handles only.
 */
package com.milavel.xsection.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veldadex.xsection.R;
import com.milavel.xsection.listeners.PositionClickListener;

public class PackListBindingImpl extends PackListBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 2 to 6 come from these ids; the button carries a binding tag and takes slot 1, and
        // the root takes slot 0.
        sViewsWithIds.put(R.id.center_guideline, 2);
        sViewsWithIds.put(R.id.pack_list_safe_zone_view, 3);
        sViewsWithIds.put(R.id.pack_list_constraint_layout, 4);
        sViewsWithIds.put(R.id.pack_list_recycler_view, 5);
        sViewsWithIds.put(R.id.pack_list_button_guideline, 6);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback;
    // runtime: 0x1 = item changed, 0x2 = full rebind
    private long mDirtyFlags = -1L;

    public PackListBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, the button and the five views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PackListBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0, (Guideline) bindings[2], (AppCompatImageButton) bindings[1], (Guideline) bindings[6], (ConstraintLayout) bindings[4], (RecyclerView) bindings[5], (View) bindings[3]);
        this.buttonView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        this.mCallback = new PositionClickListener(this, 1);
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
    public void setItem(@Nullable com.milavel.xsection.viewmodels.PackListViewModel Item) {
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable accepts, so property-change callbacks registered on
        // this binding learn that the item changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != 1) {
            return false;
        }
        setItem((com.milavel.xsection.viewmodels.PackListViewModel) variable);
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
        com.milavel.xsection.viewmodels.PackListViewModel Item = this.item;
        // A model change alone sets 0x1, and 1 & 2 = 0, so the listener is attached once per full
        // rebind rather than on every setItem.
        if ((dirtyFlags & 0x2L) != 0) {
            this.buttonView.setOnClickListener(mCallback);
        }
    }

    @Override
    public final void onItemClick(int Position, View view) {
        // A tap before any item is set, or after setItem(null), does nothing; Position and view
        // are not used.
        com.milavel.xsection.viewmodels.PackListViewModel Item = this.item;
        // condition
        boolean ItemNonNull = Item != null;
        // event
        if (ItemNonNull) {
            Item.onButtonClick();
        }
    }
}

/*
 * Wires the award container's click to the current PackAwardIconViewModel. The constructor builds
 * one PositionClickListener, with this binding as its callback, and each full rebind attaches it
 * to the container. On a click, onItemClick reads the item field and calls its onClick. Because
 * the item is read at click time rather than during binding, setItem only needs to store the
 * field, and a replacement item takes effect without the listener being reattached. Nothing from
 * the item is drawn into the views.
 */
package com.milavel.xsection.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veldadex.xsection.R;
import com.milavel.xsection.listeners.PositionClickListener;
import com.milavel.xsection.uiElements.clickableViews.DownscaleOnTouchConstraintLayout;

public class PackAwardIconBindingImpl extends PackAwardIconBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The image view is located by id into slot 2; the container carries a binding tag and
        // lands in slot 1, and the root takes slot 0.
        sViewsWithIds.put(R.id.imageView, 2);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback;
    // runtime: 0x1 = item changed, 0x2 = full rebind
    private long mDirtyFlags = -1L;

    public PackAwardIconBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PackAwardIconBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root
            , @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[2]
                , (DownscaleOnTouchConstraintLayout) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.awardContainer.setTag(null);
        setRootTag(root);
        // Assigned before invalidateAll schedules the first pass, which is the pass that attaches
        // it to the container.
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
    public void setItem(@Nullable com.milavel.xsection.viewmodels.PackAwardIconViewModel Item) {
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
        setItem((com.milavel.xsection.viewmodels.PackAwardIconViewModel) variable);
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
        com.milavel.xsection.viewmodels.PackAwardIconViewModel Item = this.item;
        // Only the full-rebind bit attaches the listener: after setItem alone the flags are 1, and
        // 1 & 2 = 0, so the listener already in place stays.
        if ((dirtyFlags & 0x2L) != 0) {
            this.awardContainer.setOnClickListener(mCallback);
        }
    }

    @Override
    public final void onItemClick(int Position, View view) {
        // With no item set, the click is ignored; Position and view are not used.
        com.milavel.xsection.viewmodels.PackAwardIconViewModel Item = this.item;
        // condition
        boolean ItemNonNull = Item != null;
        // event
        if (ItemNonNull) {
            Item.onClick();
        }
    }
}

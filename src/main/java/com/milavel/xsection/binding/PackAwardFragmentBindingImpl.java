/*
 * Connects an inflated pack-award layout to a PackAwardViewModel. The model arrives through
 * setViewModel or setVariable; either path marks the binding dirty and schedules a rebind.
 * executeBindings later snapshots and clears the dirty bits under the instance lock, then writes
 * the model's name into the text view. A null model, or none set yet, writes null text. No
 * observable fields are tracked, so a later change inside the model reaches the screen only after
 * setViewModel or invalidateAll is called again.
 */
package com.milavel.xsection.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.veldadex.xsection.R;

/**
 * Binds only the name of a PackAwardViewModel into textView. The image view is captured but
 * never written here.
 */
public class PackAwardFragmentBindingImpl extends PackAwardFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The image view has an id but no binding expression, so mapBindings finds it by id and
        // puts it in slot 2 of the array it returns; slot 0 is the root and slot 1 the text view.
        sViewsWithIds.put(R.id.pack_image_view, 2);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // runtime: 0x1 = view model changed, 0x2 = full rebind
    private long mDirtyFlags = -1L;

    public PackAwardFragmentBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, text view and image view; the count must cover the highest slot index
        // used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PackAwardFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (AppCompatImageView) bindings[2]
        );
        this.textView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer has already set every bit (-1); this call narrows the pending
        // state to exactly the full-rebind bit.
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
    public void setViewModel(@NonNull com.milavel.xsection.viewmodels.PackAwardViewModel Model) {
        this.viewModel = Model;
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
        setViewModel((com.milavel.xsection.viewmodels.PackAwardViewModel) variable);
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
        String viewModelName = null;
        com.milavel.xsection.viewmodels.PackAwardViewModel ViewModel = this.viewModel;
        // Either bit triggers the write: right after construction the flags are 2 and 2 & 3 = 2;
        // after setViewModel alone they are 1 and 1 & 3 = 1.
        if ((dirtyFlags & 0x3L) != 0) {
            if (ViewModel != null) {
                viewModelName = ViewModel.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textView, viewModelName);
        }
    }
}

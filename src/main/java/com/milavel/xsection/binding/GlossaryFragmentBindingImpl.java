/*
 * Binds the glossary screen's layout, which has no variables or observed fields. The public
 * constructor maps the root and its three views by id into an array, hands the children to the
 * superclass, and marks the binding dirty. setVariable and onFieldChange both return false, so
 * invalidateAll is the only source of dirty state, and executeBindings just clears it.
 */
package com.milavel.xsection.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veldadex.xsection.R;

public class GlossaryFragmentBindingImpl extends GlossaryFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The values 1 to 3 are slots in the array that mapBindings fills, matching the indexes
        // the private constructor casts; slot 0 holds the root, which is why the array size is 4.
        sViewsWithIds.put(R.id.glossary_overlay, 1);
        sViewsWithIds.put(R.id.rulesViewLayout, 2);
        sViewsWithIds.put(R.id.webView, 3);
    }

    private final RelativeLayout mRootView;
    /**
     * -1 sets every bit, so a new binding reports pending work; invalidateAll then narrows the
     * flags to bit 0.
     */
    private long mDirtyFlags = -1L;

    public GlossaryFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private GlossaryFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (RelativeLayout) bindings[2]
                , (WebView) bindings[3]
        );
        this.mRootView = (RelativeLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and zeroed under the lock so that an invalidateAll on another
            // thread is kept for the next pass; nothing here reads the copy.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}

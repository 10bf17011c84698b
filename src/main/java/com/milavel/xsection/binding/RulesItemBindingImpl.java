/*
 * Writes a RulesItemViewModel's title into the title text of a rules page. Model changes come in
 * through setItem or setVariable and set dirty bit 0x1, while invalidateAll sets 0x2. The
 * scheduled executeBindings swaps the flags to 0 under the lock, then calls getTitle once. The web
 * view, its container and the progress bar are located for the base-class handles but left
 * untouched.
 */
package com.milavel.xsection.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.veldadex.xsection.R;

public class RulesItemBindingImpl extends RulesItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 2 to 4 are filled from these ids; the title text carries a binding tag and takes
        // slot 1, and the root takes slot 0.
        sViewsWithIds.put(R.id.rules_web_view_container, 2);
        sViewsWithIds.put(R.id.rules_web_view, 3);
        sViewsWithIds.put(R.id.fragment_rules_preloader, 4);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // runtime: 0x1 = item changed, 0x2 = full rebind
    private long mDirtyFlags = -1L;

    public RulesItemBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root, title, container, web view and progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RulesItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
                , (ProgressBar) bindings[4]
                , (TextView) bindings[1]
                , (WebView) bindings[3]
                , (ConstraintLayout) bindings[2]
        );
        // The tag is reset to null now that mapBindings has placed this view in its slot.
        this.titleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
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
    public void setItem(@Nullable com.milavel.xsection.viewmodels.RulesItemViewModel Item) {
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
        setItem((com.milavel.xsection.viewmodels.RulesItemViewModel) variable);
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
        // Stays null with no model, so the title is set to null text rather than keeping an
        // earlier page's title.
        String itemTitle = null;
        com.milavel.xsection.viewmodels.RulesItemViewModel Item = this.item;
        // Either bit reruns getTitle: 2 & 3 = 2 after construction, and 1 & 3 = 1 after setItem.
        if ((dirtyFlags & 0x3L) != 0) {
            if (Item != null) {
                itemTitle = Item.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, itemTitle);
        }
    }
}

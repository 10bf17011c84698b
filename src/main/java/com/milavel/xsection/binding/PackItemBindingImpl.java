/*
 * Writes a PackItemViewModel into a pack list row: the pack name into the name text, the points
 * colour as the points view's background, and the item height onto the clickable container through
 * ViewExtensions.setLayoutHeight. setItem stores the model and sets bit 0x1, and invalidateAll
 * sets bit 0x2. executeBindings takes and clears the bits under the lock, reads all three values
 * from the model once, then applies them together. The award icon and name layout are only exposed
 * as handles and are not written.
 */
package com.milavel.xsection.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.veldadex.xsection.R;
import com.milavel.xsection.notification.ViewExtensions;
import com.milavel.xsection.uiElements.clickableViews.DownscaleOnTouchConstraintLayout;
import com.milavel.xsection.views.PackAwardIconView;

public class PackItemBindingImpl extends PackItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These two views are found by id into slots 4 and 5; the tagged views fill slots 1 to 3
        // and the root takes slot 0. The super call passes them in field order, not slot order, so
        // each cast must match its slot index.
        sViewsWithIds.put(R.id.pack_name_layout, 4);
        sViewsWithIds.put(R.id.pack_award_icon_view, 5);
    }

    // views
    @NonNull
    private final RelativeLayout nameLayoutRoot;
    // runtime: 0x1 = item changed, 0x2 = full rebind
    private long mDirtyFlags = -1L;

    public PackItemBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PackItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root
            , @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
                , (DownscaleOnTouchConstraintLayout) bindings[1]
                , (PackAwardIconView) bindings[5]
                , (ConstraintLayout) bindings[4]
                , (TextView) bindings[3]
                , (View) bindings[2]
        );
        this.clickableContainer.setTag(null);
        this.nameLayoutRoot = (RelativeLayout) bindings[0];
        this.nameLayoutRoot.setTag(null);
        this.nameText.setTag(null);
        this.pointsView.setTag(null);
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
    public void setItem(@Nullable com.milavel.xsection.viewmodels.PackItemViewModel Item) {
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
        setItem((com.milavel.xsection.viewmodels.PackItemViewModel) variable);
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
        String itemPackName = null;
        // With no item these defaults are applied: null text, height 0 and colour 0. As an ARGB
        // value, 0 is fully transparent, so the points view gets a transparent ColorDrawable.
        int itemPointsColor = 0;
        float itemItemHeight = 0;
        com.milavel.xsection.viewmodels.PackItemViewModel Item = this.item;
        if ((dirtyFlags & 0x3L) != 0) {
            if (Item != null) {
                itemPackName = Item.getPackName();
                itemPointsColor = Item.getPointsColor();
                itemItemHeight = Item.getItemHeight();
            }
        }
        // Both bits lead here: a full rebind (2 & 3 = 2) and a model change (1 & 3 = 1) each
        // rewrite all three views.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewExtensions.setLayoutHeight(this.clickableContainer, itemItemHeight);
            TextViewBindingAdapter.setText(this.nameText, itemPackName);
            ViewBindingAdapter.setBackground(this.pointsView, Converters.convertColorToDrawable(itemPointsColor));
        }
    }
}

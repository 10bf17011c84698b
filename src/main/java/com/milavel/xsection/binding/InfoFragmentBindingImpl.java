/*
 * Binds info_fragment to an InfoViewModel through click listeners only. mapBindings takes the root
 * and both buttons by tag and the list by id, using four slots. On a full rebind (bit 0x2, set by
 * the constructor's invalidateAll), executeBindings gives each button a PositionClickListener. A
 * click calls back onItemClick with that button's source id, and onItemClick reads mViewModel at
 * that moment. setViewModel sets only bit 0x1, which reattaches nothing; it needs to reattach
 * nothing, because each click looks up the model afresh.
 */
package com.milavel.xsection.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veldadex.xsection.R;
import com.milavel.xsection.listeners.PositionClickListener;
import com.milavel.xsection.uiElements.FullHeightListView;
import com.milavel.xsection.viewmodels.InfoViewModel;

/**
 * Writes no data; it routes the glossary button (source id 1) to showGlossary and the rules button
 * (2) to showRules.
 */
public class InfoFragmentBindingImpl extends InfoFragmentBinding implements PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 and 2 are the tagged buttons.
        sViewsWithIds.put(R.id.hints_list_view, 3);
    }

    private final LinearLayout mboundView0;
    private final Button mboundView1;
    private final Button mboundView2;
    // 0x1 = view model changed, 0x2 = full rebind (attaches the listeners)
    private long mDirtyFlags = -1L;

    public InfoFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private InfoFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The list is found by id into slot 3, which is why mapBindings is given an array of 4.
        super(bindingComponent, root, 0, (FullHeightListView) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (Button) bindings[2];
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != 1) {
            return false;
        }
        setViewModel((InfoViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(InfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // OR keeps bit 0x2 if the first pass has not run yet, so the listeners still get
            // attached.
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full rebind. A later setViewModel leaves them in place,
        // since onItemClick reads the current model.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(new PositionClickListener(this, 1));
            this.mboundView2.setOnClickListener(new PositionClickListener(this, 2));
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        InfoViewModel viewModel = mViewModel;
        // A click that comes before any view model is set is dropped.
        if (viewModel == null) {
            return;
        }
        // Any source id other than 1 goes to showRules. executeBindings registers only ids 1 and
        // 2.
        if (sourceId == 1) {
            viewModel.showGlossary(view);
        } else {
            viewModel.showRules(view);
        }
    }
}

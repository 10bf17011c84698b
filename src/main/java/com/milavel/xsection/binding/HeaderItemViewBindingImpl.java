/*
 * Binds a HeaderItemViewModel to one pack header row. setViewModel or invalidateAll sets a dirty
 * bit and requests a rebind. executeBindings then clears the flags, reads the view model's getters
 * once and writes the colours, texts and progress into the views held by the base class. One
 * mapBindings pass over 10 slots collects the views: slots 1 to 5 by tag and 6 to 9 by id. No
 * field is observed, so onFieldChange never starts a rebind.
 */
package com.milavel.xsection.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.veldadex.xsection.R;
import com.milavel.xsection.viewmodels.HeaderItemViewModel;
import com.milavel.xsection.views.PackAwardIconView;

/**
 * Writes a pack header: the previous pack's colour on the divider, the pack colour, name, solved
 * count and progress. The values are plain getters, read again only on setViewModel or
 * invalidateAll.
 */
public class HeaderItemViewBindingImpl extends HeaderItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1–5 are the tagged views.
        sViewsWithIds.put(R.id.guideline, 6);
        sViewsWithIds.put(R.id.content_container, 7);
        sViewsWithIds.put(R.id.award_icon, 8);
        sViewsWithIds.put(R.id.footer_divider, 9);
    }

    private final ConstraintLayout mboundView0;
    // 0x1 = view model changed, 0x2 = full rebind
    private long mDirtyFlags = -1L;

    public HeaderItemViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of 10: slot 0 is the root, 1 to 5 are the tagged views and 6
        // to 9 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private HeaderItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parameter order of the HeaderItemBinding constructor. A slot
        // passed in the wrong place fails with a ClassCastException here.
        super(bindingComponent, root, 0
                , (Guideline) bindings[6]
                , (ConstraintLayout) bindings[2]
                , (ProgressBar) bindings[5]
                , (PackAwardIconView) bindings[8]
                , (View) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (ConstraintLayout) bindings[7]
                , (View) bindings[9]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // mapBindings has already used the binding tags to find these views, so the tags are
        // cleared.
        this.mboundView0.setTag(null);
        this.divider.setTag(null);
        this.container.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings, so the views show the null-model defaults before
        // any setViewModel call.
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
        // Only variable id 1, the view model, is taken. Any other id returns false to tell the
        // caller it was not consumed.
        if (variableId != 1) {
            return false;
        }
        setViewModel((HeaderItemViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(HeaderItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // OR keeps a pending full-rebind bit 0x2 instead of overwriting it.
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
        // Which bits were set is ignored: every pass rewrites all five views.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        HeaderItemViewModel viewModel = this.viewModel;
        // A null view model clears the texts and leaves transparent colours and an empty bar.
        int prevLevelColor = 0;
        int levelColor = 0;
        String packName = null;
        String solvedText = null;
        float progress = 0;
        if (viewModel != null) {
            prevLevelColor = viewModel.getPrevLevelColor();
            levelColor = viewModel.getLevelColor();
            packName = viewModel.getPackName();
            // For example, 3 solved levels out of 12 give "3/12".
            solvedText = viewModel.getNumberOfResolvedLevels() + "/" + viewModel.getNumberOfLevels();
            progress = viewModel.getProgress();
        }
        // A colour of 0 becomes a transparent ColorDrawable, so a null view model leaves both
        // backgrounds clear.
        ViewBindingAdapter.setBackground(this.divider, Converters.convertColorToDrawable(prevLevelColor));
        ViewBindingAdapter.setBackground(this.container, Converters.convertColorToDrawable(levelColor));
        TextViewBindingAdapter.setText(this.titleView, packName);
        TextViewBindingAdapter.setText(this.subtitleView, solvedText);
        // getProgress is a fraction (NaN for an empty pack, which casts to 0); the bar's max is 100.
        this.progressBar.setProgress((int) (progress * 100));
    }
}

/*
 * Keeps two background views and a content view in step with a LevelListViewModel. setViewModel
 * sets bit 0x2 and invalidateAll sets 0x4, and each requests a rebind; a change of the shade
 * observable reaches onFieldChange in slot 0 and sets 0x1. executeBindings takes and clears the
 * flags under the lock and re-reads the two colors only for 0x2 or 0x4. For any bit it re-reads
 * and re-registers the shade observable, then paints the backgrounds and sets the content
 * visibility.
 */
package com.milavel.xsection.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veldadex.xsection.R;
import com.milavel.xsection.viewmodels.LevelListViewModel;

/**
 * LevelListBinding
 * <p/>
 * This class reflects the layout xml that will use the DataBinding Library.
 */
public class LevelListBinding extends LevelListBaseBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to fixed indices 4 to 9 of the bindings array, and the constructor casts the
     * views at exactly those indices.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.level_list_recycler_view, 4);
        sViewsWithIds.put(R.id.header_view, 5);
        sViewsWithIds.put(R.id.xsection_small_logo_container, 6);
        sViewsWithIds.put(R.id.xsection_small_logo, 7);
        sViewsWithIds.put(R.id.xsection_logo_x, 8);
        sViewsWithIds.put(R.id.xsection_logo_section, 9);
    }

    private final ConstraintLayout rootLayout;
    /**
     * Bits: 0x1 means slot 0 changed, 0x2 a newly set view model and 0x4 a full rebind. The
     * constructor's invalidateAll replaces this value with 0x4.
     */
    private long mDirtyFlags = -1L;
    public LevelListBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, indices 0 to 9. Indices 0 to 3 are the root,
        // firstView, secondView and contentView, whose tags the constructor clears.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private LevelListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one observable slot, slot 0, which executeBindings fills with isShadeViewVisible().
        super(bindingComponent, root, 1
                , (View) bindings[1]
                , (View) bindings[2]
                , (View) bindings[5]
                , (RecyclerView) bindings[4]
                , (View) bindings[3]
                , (AppCompatImageView) bindings[9]
                , (AppCompatImageView) bindings[8]
                , (AppCompatImageView) bindings[7]
                , (ConstraintLayout) bindings[6]
        );
        this.firstView.setTag(null);
        this.secondView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentView.setTag(null);

        setRootTag(root);
        // invalidateAll runs after setRootTag, so the first pass sees every view field assigned
        // and the full-rebind bit 0x4.
        invalidateAll();
    }

    /**
     * Only field id 0 sets bit 0x1, which refreshes contentView visibility but not the colors. Any
     * other id returns false.
     */
    private boolean onChangeViewModelExpanded(androidx.databinding.ObservableBoolean ViewModelExpanded, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable LevelListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x2 lies in both masks 0x6 and 0x7, so a new view model, null included, repaints
            // both colors and re-points slot 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    // dispatches a change of the observable registered in the given local slot
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 1 is accepted. Its value is cast to LevelListViewModel, so another type
        // throws ClassCastException, while null clears the view model.
        if (variableId != 1) {
            return false;
        }
        setViewModel((LevelListViewModel) variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only one registered, and any other localFieldId returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelExpanded(
                        (androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and zeroes the flags in one locked step, so a change that arrives during this
        // pass sets fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0x0;
        }
        // localize variables for thread safety

        int viewModelIsShadeViewVisibleContentViewAndroidViewV = 0;
        int viewModelGetFirstColorJavaLangObjectNull = 0;
        boolean viewModelIsShadeViewVisible = false;
        int viewModelGetLastColorJavaLangObjectNull = 0;
        androidx.databinding.ObservableBoolean viewModelIsShadeViewVisibleObservable = null;
        LevelListViewModel viewModel = this.viewModel;

        // 0x7 is true for any of the three bits. For example, flags of 0x1 enter here but skip the
        // color reads below, since 0x1 & 0x6 is 0.
        if ((dirtyFlags & 0x7L) != 0) {


            // The colors are plain reads, not observables. They are refreshed only by setViewModel
            // or invalidateAll, never by a slot 0 change. Without a view model both colors stay 0,
            // which is transparent.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getFirstColor()
                    viewModelGetFirstColorJavaLangObjectNull = viewModel.getFirstColor();
                    // read viewModel.getLastColor()
                    viewModelGetLastColorJavaLangObjectNull = viewModel.getLastColor();
                }
            }

            if (viewModel != null) {
                // read viewModel.isShadeViewVisible()
                viewModelIsShadeViewVisibleObservable = viewModel.isShadeViewVisible();
            }
            // Re-registering on each pass keeps slot 0 on the current view model's observable.
            // Without a view model, null is passed and the shade reads as false.
            updateRegistration(0, viewModelIsShadeViewVisibleObservable);

            if (viewModelIsShadeViewVisibleObservable != null) {
                // read viewModel.isShadeViewVisible().get()
                viewModelIsShadeViewVisible = viewModelIsShadeViewVisibleObservable.get();
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelIsShadeViewVisible) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }


            // read viewModel.isShadeViewVisible() ? View.VISIBLE : View.GONE
            viewModelIsShadeViewVisibleContentViewAndroidViewV = ((viewModelIsShadeViewVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // firstView is painted with getLastColor() and secondView with getFirstColor().
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.firstView, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelGetLastColorJavaLangObjectNull));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.secondView, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelGetFirstColorJavaLangObjectNull));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // contentView is VISIBLE while the shade observable is true, and GONE when it is false
            // or there is no view model.
            this.contentView.setVisibility(viewModelIsShadeViewVisibleContentViewAndroidViewV);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from any flag-setting call until executeBindings copies and zeroes the flags.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // sets the flag that makes every binding re-evaluate
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing. 0x4 lies in both masks, so every step still runs and no
            // pending update is lost.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}

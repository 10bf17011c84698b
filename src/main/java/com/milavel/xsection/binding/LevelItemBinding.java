/*
 * Keeps the views of one level item in step with a LevelItemViewModel. setViewModel and
 * invalidateAll set bits in mDirtyFlags and request a rebind, and changes of the seven observables
 * registered from the view model arrive through onFieldChange, which maps each slot to its own
 * bit. executeBindings takes and clears the flags under the lock, then re-reads and re-registers
 * only the observables whose own bit, the view-model bit or the full-rebind bit is set. It then
 * applies text, visibility, color, drawable and lock-animation updates to the matching views.
 * Every read and write of mDirtyFlags is synchronized on the binding itself.
 */
package com.milavel.xsection.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.veldadex.coregeom.GMRender;
import com.veldadex.xsection.R;
import com.milavel.xsection.notification.LockViewAnimator;
import com.milavel.xsection.uiElements.clickableViews.DownscaleOnTouchConstraintLayout;
import com.milavel.xsection.viewmodels.LevelItemViewModel;

/**
 * Dirty bits 0x1 to 0x40 stand for observable slots 0 to 6, 0x80 for a newly set view model and
 * 0x100 for a full rebind. Each step of executeBindings tests its slot bit together with 0x180.
 */
public class LevelItemBinding extends LevelItemBaseBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to fixed indices 8 to 17 of the bindings array, and the constructor casts the
     * views at exactly those indices, so changing an index here means changing the matching cast
     * there.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.level_card_layout, 8);
        sViewsWithIds.put(R.id.level_container_layout, 9);
        sViewsWithIds.put(R.id.card_background_layout, 10);
        sViewsWithIds.put(R.id.core_geom_render, 11);
        sViewsWithIds.put(R.id.level_item_top_guideline, 12);
        sViewsWithIds.put(R.id.level_item_bottom_guideline, 13);
        sViewsWithIds.put(R.id.level_item_left_guideline, 14);
        sViewsWithIds.put(R.id.level_item_right_guideline, 15);
        sViewsWithIds.put(R.id.border_layout, 16);
        sViewsWithIds.put(R.id.level_item_overlay_view, 17);
    }

    private final RelativeLayout rootLayout;

    /**
     * The constructor's invalidateAll replaces this value, so the first pass starts from 0x100.
     */
    private long mDirtyFlags = -1L;

    public LevelItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the bindings array, indices 0 to 17, with 8 to 17 taken from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private LevelItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, matching cases 0 to 6 of onFieldChange and the
        // seven updateRegistration calls in executeBindings.
        super(bindingComponent, root, 7
            , (FrameLayout) bindings[16]
            , (ConstraintLayout) bindings[10]
            , (GMRender) bindings[11]
            , (ConstraintLayout) bindings[8]
            , (CardView) bindings[2]
            , (ConstraintLayout) bindings[9]
            , (Guideline) bindings[13]
            , (Guideline) bindings[14]
            , (DownscaleOnTouchConstraintLayout) bindings[17]
            , (Guideline) bindings[15]
            , (Guideline) bindings[12]
            , (TextView) bindings[4]
            , (AppCompatImageView) bindings[6]
            , (ConstraintLayout) bindings[5]
            , (AppCompatImageView) bindings[3]
            , (TextView) bindings[7]
            , (View) bindings[1]
        );
        // Clears the tags of the eight views held at indices 0 to 7, none of which sViewsWithIds
        // lists.
        this.cardView.setTag(null);
        this.numberView.setTag(null);
        this.lockIcon.setTag(null);
        this.lockView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.starIcon.setTag(null);
        this.timeView.setTag(null);
        this.backgroundLayout.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll comes last, so the first
        // pass runs with every view field already assigned.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Slot 1 routes here, and executeBindings registers isLevelLocked() in that slot, so bit 0x2
     * refreshes the visibility of lockIcon and timeView. Only field id 0 sets the bit; any other
     * id returns false and leaves the flags unchanged.
     */
    private boolean onChangeViewModelOpen(androidx.databinding.ObservableBoolean ViewModelOpen, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0 routes here, and executeBindings registers getTimeString() in that slot, so bit 0x1
     * refreshes only the text of timeView.
     */
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 holds getLevelColor(), so bit 0x20 recolors cardView and backgroundLayout.
     */
    private boolean onChangeViewModelCardColor(androidx.databinding.ObservableInt ViewModelCardColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 holds isUnlockAnimationNeeded(), so bit 0x4 reruns LockViewAnimator.animateLockView
     * on lockView.
     */
    private boolean onChangeViewModelLocked(androidx.databinding.ObservableBoolean ViewModelLocked, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 holds getNumberString(), so bit 0x40 refreshes the text of numberView.
     */
    private boolean onChangeViewModelSubtitle(androidx.databinding.ObservableField<String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 holds isTimeVisible(), so bit 0x8 swaps the starIcon drawable.
     */
    private boolean onChangeViewModelSolved(androidx.databinding.ObservableBoolean ViewModelSolved, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 holds isLevelSolved(), so bit 0x10 refreshes the visibility of lockView.
     */
    private boolean onChangeViewModelFavorite(androidx.databinding.ObservableBoolean ViewModelFavorite, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable LevelItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x80 is part of every mask in executeBindings, so a new view model, null included,
            // rebinds all views and re-points all seven registrations.
            mDirtyFlags |= 0x80L;
        }
        // Tells property listeners that variable 1 changed. requestRebind only schedules
        // executeBindings and does not run it here.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    // dispatches a change of the observable registered in the given local slot
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 1 is accepted. Its value is cast to LevelItemViewModel, so an object of
        // another type throws ClassCastException, while null clears the view model.
        if (variableId != 1) {
            return false;
        }
        setViewModel((LevelItemViewModel) variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each cast must match the observable type that executeBindings registers in that slot. A
        // localFieldId outside 0 to 6 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName(
                        (androidx.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelOpen(
                        (androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelLocked(
                        (androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelSolved(
                        (androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelFavorite(
                        (androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelCardColor(
                        (androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelSubtitle(
                        (androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags in one locked step, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0x0;
        }
        // localize variables for thread safety

        java.lang.String viewModelGetTimeStringGet = null;
        java.lang.String viewModelGetNumberStringGet = null;
        boolean viewModelIsLevelLockedGet = false;
        int viewModelIsLevelLockedViewGoneViewVisible = 0;
        int viewModelIsLevelLockedViewVisibleViewGone = 0;
        boolean viewModelIsShowLockViewAnimationGet = false;
        boolean viewModelIsTimeVisibleGet = false;
        Drawable viewModelIsTimeVisibleStarSolvedStar = null;
        boolean viewModelIsLevelSolvedGet = false;
        int viewModelIsLevelSolvedViewVisibleViewGone = 0;
        int viewModelGetLevelColorGet = 0;
        androidx.databinding.ObservableField<String> viewModelGetTimeString = null;
        androidx.databinding.ObservableBoolean viewModelIsLevelLocked = null;
        androidx.databinding.ObservableBoolean viewModelIsShowLockViewAnimation = null;
        androidx.databinding.ObservableBoolean viewModelIsTimeVisible = null;
        androidx.databinding.ObservableBoolean viewModelIsLevelSolved = null;
        androidx.databinding.ObservableInt viewModelGetLevelColor = null;
        androidx.databinding.ObservableField<String> viewModelGetNumberString = null;
        LevelItemViewModel viewModel = this.viewModel;

        // 0x1ff covers all nine bits. Reads happen only when at least one of them is set.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each mask is 0x180 plus one slot bit. For example, flags of 0x8 match only 0x188, so
            // just the star drawable is recomputed, while 0x100 matches every mask.
            if (((dirtyFlags & 0x181L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.getTimeString()
                        viewModelGetTimeString = viewModel.getTimeString();
                    }
                    // Re-registering on each pass keeps slot 0 on the current view model's
                    // observable. Without a view model, null is passed and timeView text becomes
                    // null.
                    updateRegistration(0, viewModelGetTimeString);

                    if (viewModelGetTimeString != null) {
                        // read viewModel.getTimeString().get()
                        viewModelGetTimeStringGet = viewModelGetTimeString.get();
                    }
            }

            if (((dirtyFlags & 0x182L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.isLevelLocked()
                        viewModelIsLevelLocked = viewModel.isLevelLocked();
                    }
                    updateRegistration(1, viewModelIsLevelLocked);

                    if (viewModelIsLevelLocked != null) {
                        // read viewModel.isLevelLocked().get()
                        viewModelIsLevelLockedGet = viewModelIsLevelLocked.get();
                    }
                if((dirtyFlags & 0x182L) != 0) {
                    if(viewModelIsLevelLockedGet) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read viewModel.isLevelLocked() ? View.GONE : View.VISIBLE
                    viewModelIsLevelLockedViewGoneViewVisible = ((viewModelIsLevelLockedGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.isLevelLocked() ? View.VISIBLE : View.GONE
                    viewModelIsLevelLockedViewVisibleViewGone = ((viewModelIsLevelLockedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // The observable in slot 2 comes from isUnlockAnimationNeeded(). With no view model
            // its value stays false.
            if (((dirtyFlags & 0x184L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.isShowLockViewAnimation()
                        viewModelIsShowLockViewAnimation = viewModel.isUnlockAnimationNeeded();
                    }
                    updateRegistration(2, viewModelIsShowLockViewAnimation);

                    if (viewModelIsShowLockViewAnimation != null) {
                        // read viewModel.isShowLockViewAnimation().get()
                        viewModelIsShowLockViewAnimationGet = viewModelIsShowLockViewAnimation.get();
                    }
            }

            // The drawable is resolved through starIcon: star_solved when isTimeVisible() is true,
            // otherwise star, which is also what a missing view model gives.
            if (((dirtyFlags & 0x188L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.isTimeVisible()
                        viewModelIsTimeVisible = viewModel.isTimeVisible();
                    }
                    updateRegistration(3, viewModelIsTimeVisible);

                    if (viewModelIsTimeVisible != null) {
                        // read viewModel.isTimeVisible().get()
                        viewModelIsTimeVisibleGet = viewModelIsTimeVisible.get();
                    }
                if((dirtyFlags & 0x188L) != 0) {
                    if(viewModelIsTimeVisibleGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.isTimeVisible() ? @drawable/star_solved : @drawable/star
                    viewModelIsTimeVisibleStarSolvedStar = getDrawableFromResource(starIcon, ((viewModelIsTimeVisibleGet) ? (R.drawable.star_solved) : (R.drawable.star)));
            }

            if (((dirtyFlags & 0x190L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.isLevelSolved()
                        viewModelIsLevelSolved = viewModel.isLevelSolved();
                    }
                    updateRegistration(4, viewModelIsLevelSolved);

                    if (viewModelIsLevelSolved != null) {
                        // read viewModel.isLevelSolved().get()
                        viewModelIsLevelSolvedGet = viewModelIsLevelSolved.get();
                    }
                if((dirtyFlags & 0x190L) != 0) {
                    if(viewModelIsLevelSolvedGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read viewModel.isLevelSolved() ? View.VISIBLE : View.GONE
                    viewModelIsLevelSolvedViewVisibleViewGone = ((viewModelIsLevelSolvedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if (((dirtyFlags & 0x1a0L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.getLevelColor()
                        viewModelGetLevelColor = viewModel.getLevelColor();
                    }
                    updateRegistration(5, viewModelGetLevelColor);

                    if (viewModelGetLevelColor != null) {
                        // read viewModel.getLevelColor().get()
                        viewModelGetLevelColorGet = viewModelGetLevelColor.get();
                    }
            }

            if (((dirtyFlags & 0x1c0L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.getNumberString()
                        viewModelGetNumberString = viewModel.getNumberString();
                    }
                    updateRegistration(6, viewModelGetNumberString);

                    if (viewModelGetNumberString != null) {
                        // read viewModel.getNumberString().get()
                        viewModelGetNumberStringGet = viewModelGetNumberString.get();
                    }
            }
        }
        // The same color fills the card and backgroundLayout. Without a view model it stays 0,
        // which gives a transparent color drawable.
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.cardView.setCardBackgroundColor(viewModelGetLevelColorGet);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.backgroundLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelGetLevelColorGet));
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberView, viewModelGetNumberStringGet);
        }
        // The two views swap. Locked hides lockIcon and shows timeView, and unlocked does the
        // reverse, which is also the result with no view model.
        if ((dirtyFlags & 0x182L) != 0) {

            this.lockIcon.setVisibility(viewModelIsLevelLockedViewGoneViewVisible);
            this.timeView.setVisibility(viewModelIsLevelLockedViewVisibleViewGone);
        }
        // lockView is VISIBLE only while isLevelSolved() is true, and GONE otherwise or without a
        // view model.
        if ((dirtyFlags & 0x190L) != 0) {

            this.lockView.setVisibility(viewModelIsLevelSolvedViewVisibleViewGone);
        }
        // Runs after the lockView visibility step, so when bits 0x4 and 0x10 are both set, the
        // animator receives lockView with its new visibility. It gets the view model itself, which
        // may be null.
        if ((dirtyFlags & 0x184L) != 0) {

            LockViewAnimator.animateLockView(this.lockView, viewModelIsShowLockViewAnimationGet, viewModel);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.starIcon, viewModelIsTimeVisibleStarSolvedStar);
        }
        // Without a view model or time string, the text is set to null.
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, viewModelGetTimeStringGet);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from any flag-setting call until executeBindings copies and zeroes the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // sets the flag that makes every binding re-evaluate
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing. Because 0x100 lies in every mask, dropping the other
            // pending bits loses no update.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }
}

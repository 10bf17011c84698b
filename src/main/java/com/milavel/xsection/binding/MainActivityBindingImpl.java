/*
 * Binds the main screen to MainActivityViewModel. executeBindings observes the view model's
 * mainFragmentState LiveData and derives two visibilities from its current value: the level-list
 * container shows only in LEVEL_LIST, and the start layout hides only in START. The start button
 * gets a PositionClickListener built in the constructor, and its callback asks the view model to
 * hide the side fragment. setViewModel, a LiveData change reported through onFieldChange, and
 * invalidateAll each set bits in mDirtyFlags under the object's lock and schedule a pass. That
 * pass clears the bits and acts on the ones it copied.
 */
package com.milavel.xsection.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.veldadex.xsection.R;
import com.milavel.xsection.listeners.PositionClickListener;
import com.milavel.xsection.viewmodels.MainActivityViewModel;

public class MainActivityBindingImpl extends MainActivityBinding implements com.milavel.xsection.listeners.PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding tags are matched by id into slots 4 to 11. Slots 0 to
        // 3 hold the root and the three tagged views the pass writes to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_layout, 4);
        sViewsWithIds.put(R.id.main_fragment_container, 5);
        sViewsWithIds.put(R.id.side_fragment_layout, 6);
        sViewsWithIds.put(R.id.pack_list_fragment_layout, 7);
        sViewsWithIds.put(R.id.setting_guideline, 8);
        sViewsWithIds.put(R.id.setting_fragment_layout, 9);
        sViewsWithIds.put(R.id.pack_list_guideline, 10);
        sViewsWithIds.put(R.id.modal_container, 11);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public MainActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twelve slots cover indices 0 through 11, all of which the casts below use.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MainActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed field, slot 0, which holds the mainFragmentState LiveData.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            );
        // Only the root and the views the pass writes to carry binding tags, so only those are
        // cleared.
        this.rootLayout.setTag(null);
        this.levelListLayout.setTag(null);
        this.startLayout.setTag(null);
        this.startButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        // initialize invalidate all
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 1 is the only variable. Any other id returns false and leaves the binding unchanged.
        if (variableId != 1) {
            return false;
        }
        setViewModel((com.milavel.xsection.viewmodels.MainActivityViewModel) variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the LiveData registered in executeBindings, which is what the cast
                // assumes.
                return onLevelTypeChanged((LiveData<MainActivityViewModel.MainFragmentState>) object, fieldId);
        }
        return false;
    }
    private boolean onLevelTypeChanged(LiveData<MainActivityViewModel.MainFragmentState> viewModelMainFragmentState, int fieldId) {
        // fieldId 0 means the whole value changed, which is how a LiveData update arrives. It
        // marks 0x1 and returns true so that a rebind follows, and any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int index, android.view.View view) {
        // localize variables for thread safety
        // viewModel
        com.milavel.xsection.viewmodels.MainActivityViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no view model set, a tap on the start button does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.hideSideFragment();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelLevelListViewGONEViewVISIBLE = 0;
        int viewModelStartLayoutViewGONEViewVISIBLE = 0;
        LiveData<MainActivityViewModel.MainFragmentState> viewModelMainFragmentState = null;
        boolean viewModelMainFragmentStateLEVEL_LIST = false;
        com.milavel.xsection.viewmodels.MainActivityViewModel.MainFragmentState viewModelMainFragmentStateGetValue = null;
        com.milavel.xsection.viewmodels.MainActivityViewModel viewModel = mViewModel;
        boolean viewModelMainFragmentStateSTART = false;

        // 0x7 covers a state change (0x1), a new view model (0x2) and a full rebind (0x4), and the
        // state is read again for any of them.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.mainFragmentState
                    viewModelMainFragmentState = viewModel.getMainFragmentState();
                }
                // Registration runs even when the view model is null, and passing null drops the
                // observer on the previous model's LiveData.
                updateLiveDataRegistration(0, viewModelMainFragmentState);


                // A null LiveData or a null value leaves the state null. Null matches neither
                // LEVEL_LIST nor START, so the level list becomes GONE and the start layout
                // VISIBLE.
                if (viewModelMainFragmentState != null) {
                    // read viewModel.mainFragmentState.getValue()
                    viewModelMainFragmentStateGetValue = viewModelMainFragmentState.getValue();
                }


                // read viewModel.mainFragmentState.getValue() == LEVEL_LIST
                viewModelMainFragmentStateLEVEL_LIST = (viewModelMainFragmentStateGetValue) == (com.milavel.xsection.viewmodels.MainActivityViewModel.MainFragmentState.LEVEL_LIST);
                // read viewModel.mainFragmentState.getValue() == START
                viewModelMainFragmentStateSTART = (viewModelMainFragmentStateGetValue) == (com.milavel.xsection.viewmodels.MainActivityViewModel.MainFragmentState.START);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelMainFragmentStateLEVEL_LIST) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelMainFragmentStateSTART) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // 0 is View.VISIBLE and 8 is View.GONE. For LEVEL_LIST, the level list gets 0, and
                // since START is false the start layout also gets 0.
                if (viewModelMainFragmentStateLEVEL_LIST) {
                    viewModelLevelListViewGONEViewVISIBLE = 0;
                }
                else {
                    viewModelLevelListViewGONEViewVISIBLE = 8;
                }
                // In START, the start layout gets 8 (GONE), and the level list gets 8 too, because
                // LEVEL_LIST is false.
                if (viewModelMainFragmentStateSTART) {
                    viewModelStartLayoutViewGONEViewVISIBLE = 8;
                }
                else {
                    viewModelStartLayoutViewGONEViewVISIBLE = 0;
                }
        }
        // Without one of these bits the locals keep their 0 defaults, so this guard stops a pass
        // from forcing both views VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {

            this.levelListLayout.setVisibility(viewModelLevelListViewGONEViewVISIBLE);
            this.startLayout.setVisibility(viewModelStartLayoutViewGONEViewVISIBLE);
        }
        // Only a full rebind sets 0x4, so the listener built in the constructor is attached on the
        // first pass and after each invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.startButton.setOnClickListener(mCallback1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mainFragmentState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.mainFragmentState.getValue() == START ? true : false
        flag 4 (0x10L): viewModel.mainFragmentState.getValue() == START ? true : false
        flag 5 (0x20L): viewModel.mainFragmentState.getValue() == LEVEL_LIST ? true : false
        flag 6 (0x40L): viewModel.mainFragmentState.getValue() == LEVEL_LIST ? true : false
    flag mapping end*/
    @Override
    public void setViewModel(com.milavel.xsection.viewmodels.MainActivityViewModel ViewModel) {

        // The field is written before the flag, so the scheduled pass reads the new model. The 0x2
        // bit makes that pass read mainFragmentState again from it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    public void invalidateAll() {
        synchronized(this) {
            // The value is assigned, not ORed. 0x4 alone still passes the 0x7 check, so a full
            // rebind recomputes both visibilities and attaches the listener again.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}

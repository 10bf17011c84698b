/*
 * Wires an about-us screen's layout to an AboutUsViewModel. The constructor maps six views from
 * the root, creates one PositionClickListener for each of the five clickable views with a fixed id
 * from 1 to 5, and schedules a full rebind. executeBindings attaches those listeners only on a
 * full rebind. Every click comes back through onItemClick, which reads the current view model at
 * click time, so replacing the view model needs no listener changes and a null view model makes
 * clicks do nothing.
 */
package com.milavel.xsection.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.milavel.xsection.listeners.PositionClickListener;
import com.milavel.xsection.uiElements.clickableViews.AlphaOnTouchTextView;
import com.milavel.xsection.uiElements.clickableViews.DownscaleOnTouchFrameLayout;
import com.milavel.xsection.viewmodels.AboutUsViewModel;

/**
 * Routes five clickable views to AboutUsViewModel handlers through a single onItemClick
 * dispatcher.
 */
public class AboutUsFragmentBindingImpl extends AboutUsFragmentBinding implements PositionClickListener.ItemClickCallback {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;
  /**
   * Dirty bits are 0x1 for a replaced view model and 0x2 for a full rebind. Any nonzero value
   * counts as pending, so the starting -1 reports pending until the first executeBindings clears
   * it.
   */
  private long mDirtyFlags = -1L;
  private final RelativeLayout mboundView0;
  private final AlphaOnTouchTextView mboundView1;
  private final AlphaOnTouchTextView mboundView2;
  private final DownscaleOnTouchFrameLayout mboundView3;
  private final DownscaleOnTouchFrameLayout mboundView4;
  private final DownscaleOnTouchFrameLayout mboundView5;
  private final View.OnClickListener mCallback1;
  private final View.OnClickListener mCallback5;
  private final View.OnClickListener mCallback4;
  private final View.OnClickListener mCallback3;
  private final View.OnClickListener mCallback2;

  public AboutUsFragmentBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Six views are mapped into indices 0 to 5, with no included layouts and no views looked up by
    // id alone.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private AboutUsFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observable slots, because nothing inside the view model is observed; onFieldChange
    // accordingly returns false for every change.
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (AlphaOnTouchTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (AlphaOnTouchTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (DownscaleOnTouchFrameLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (DownscaleOnTouchFrameLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (DownscaleOnTouchFrameLayout) bindings[5];
    this.mboundView5.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new PositionClickListener(this, 1);
    mCallback5 = new PositionClickListener(this, 5);
    mCallback4 = new PositionClickListener(this, 4);
    mCallback3 = new PositionClickListener(this, 3);
    mCallback2 = new PositionClickListener(this, 2);
    // Sets the full-rebind bit so the first executeBindings attaches the click listeners.
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, since a full rebind already covers a replaced view model.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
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

  @Override
  public void setViewModel(AboutUsViewModel ViewModel) {
    this.mModel = ViewModel;
    synchronized(this) {
      // Sets only bit 0x1, which executeBindings does not test, so replacing the view model leaves
      // the listeners as they are.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Id 1 is the only variable this layout accepts; other ids return false and change nothing. A
    // value of another type makes the cast throw ClassCastException.
    if (variableId != 1) {
      return false;
    }
    setViewModel((AboutUsViewModel) variable);
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing the flags under one lock keeps any change flagged during the pass for
    // the next rebind instead of losing it.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AboutUsViewModel viewModel = mModel;
    // For example, flags 0x1 from setViewModel alone skip this block, while 0x2 or 0x3 attach all
    // five listeners.
    if ((dirtyFlags & 0x2L) != 0) {
      this.mboundView1.setOnClickListener(mCallback1);
      this.mboundView2.setOnClickListener(mCallback2);
      this.mboundView3.setOnClickListener(mCallback3);
      this.mboundView4.setOnClickListener(mCallback4);
      this.mboundView5.setOnClickListener(mCallback5);
    }
  }

  /**
   * Source id 1 calls onClickFeedback, 2 onClickRate, 3 onClickFacebook, 4
   * onClickTwitter and 5 onClickVk. Ids outside 1 to 5 are ignored.
   */
  @Override
  public final void onItemClick(int sourceId, View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        AboutUsViewModel viewModel1 = mModel;
        if (viewModel1 != null) {
          viewModel1.onClickFeedback(callbackArg_0);
        }
        break;
      }
      case 2: {
        AboutUsViewModel viewModel2 = mModel;
        if (viewModel2 != null) {
          viewModel2.onClickRate(callbackArg_0);
        }
        break;
      }
      case 3: {
        AboutUsViewModel viewModel3 = mModel;
        if (viewModel3 != null) {
          viewModel3.onClickFacebook(callbackArg_0);
        }
        break;
      }
      case 4: {
        AboutUsViewModel viewModel4 = mModel;
        if (viewModel4 != null) {
          viewModel4.onClickTwitter(callbackArg_0);
        }
        break;
      }
      case 5: {
        AboutUsViewModel viewModel5 = mModel;
        if (viewModel5 != null) {
          viewModel5.onClickVk(callbackArg_0);
        }
        break;
      }
      default:
        break;
    }
  }
}

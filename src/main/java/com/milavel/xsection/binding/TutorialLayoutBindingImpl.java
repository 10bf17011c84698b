package com.milavel.xsection.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.veldadex.xsection.R;
import com.milavel.xsection.notification.NextLevelNotificationKt;
import com.milavel.xsection.viewmodels.NextLevelNotificationViewModel;
import com.milavel.xsection.viewmodels.NextLevelNotificationViewModel.NextLevelNotificationState;
import com.milavel.xsection.viewmodels.TutorialScreenViewModel;
import com.milavel.xsection.views.NextLevelNotificationView;

public class TutorialLayoutBindingImpl extends TutorialLayoutBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The recycler view has an id but no binding expression, so it is mapped by id into slot 4.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tutorial_recycler_view, 4);
  }

  private long mDirtyFlags = -1L;
  public TutorialLayoutBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private TutorialLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two observable slots: 0 tracks data.nextLevelNotificationState and 1 tracks data.packColor.
    // Their changes reach onFieldChange under these ids.
    super(bindingComponent, root, 2
        , (ConstraintLayout) bindings[0]
        , (View) bindings[2]
        , (View) bindings[1]
        , (NextLevelNotificationView) bindings[3]
        , (RecyclerView) bindings[4]
        );
    this.rootLayout.setTag(null);
    this.backgroundView.setTag(null);
    this.overlayView.setTag(null);
    this.notificationView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 means rebind all. The other bits are 0x1 for a notification state change, 0x2 for a
        // pack colour change and 0x4 for replaced data.
        mDirtyFlags = 0x8L;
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
  public void setData(TutorialScreenViewModel Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (variableId != 1) {
      return false;
    }
    setData((TutorialScreenViewModel) variable);
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration. fieldId 0 means the whole observable
    // value changed.
    switch (localFieldId) {
      case 0 :
        return onChangeNextLevelNotificationState((ObservableField<NextLevelNotificationState>) object, fieldId);
      case 1 :
        return onChangePackColor((ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeNextLevelNotificationState(ObservableField<NextLevelNotificationState> nextLevelNotificationState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePackColor(ObservableInt packColor, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ObservableField<NextLevelNotificationState> nextLevelNotificationState = null;
    NextLevelNotificationState nextLevelNotificationStateGet = null;
    ObservableInt packColor = null;
    NextLevelNotificationViewModel nextLevelNotificationViewModel = null;
    int packColorGet = 0;
    Drawable dataBackgroundDrawable = null;
    Drawable dataOverlayDrawable = null;

    TutorialScreenViewModel Data = mData;

    if ((dirtyFlags & 0xfL) != 0) {

      // Mask 0xd covers the state, data and all. Only the notification view depends on these values.
      if ((dirtyFlags & 0xdL) != 0) {

        if (Data != null) {
          // read data.nextLevelNotificationState
          nextLevelNotificationState = Data.getNextLevelNotificationState();
          // read data.nextLevelNotificationViewModel
          nextLevelNotificationViewModel = Data.getNextLevelNotificationViewModel();
        }
        // Moves slot 0 to the current nextLevelNotificationState field. With null data, null is registered and the old
        // field stops triggering rebinds.
        updateRegistration(0, nextLevelNotificationState);

        if (nextLevelNotificationState != null) {
          // read data.nextLevelNotificationState.get()
          nextLevelNotificationStateGet = nextLevelNotificationState.get();
        }
      }
      // The drawables are plain getters, re-read only when data is replaced or on a full rebind.
      // Changing them inside the same model does not update the views.
      if ((dirtyFlags & 0xcL) != 0) {

        if (Data != null) {
          // read data.backgroundDrawable
          dataBackgroundDrawable = Data.getBackgroundDrawable();
          // read data.overlayDrawable
          dataOverlayDrawable = Data.getOverlayDrawable();
        }
      }
      if ((dirtyFlags & 0xeL) != 0) {

        if (Data != null) {
          // read data.packColor
          packColor = Data.getPackColor();
        }
        // Slot 1 follows the current packColor field the same way; a null one leaves packColorGet 0.
        updateRegistration(1, packColor);

        if (packColor != null) {
          // read data.packColor.get()
          packColorGet = packColor.get();
        }
      }
    }
    if ((dirtyFlags & 0xeL) != 0) {
      // The packColor value is a color. For example, 0xFF000000 gives an opaque black
      // drawable, and 0 (no data) gives a transparent one.
      ViewBindingAdapter.setBackground(this.rootLayout, Converters.convertColorToDrawable(packColorGet));
    }
    if ((dirtyFlags & 0xcL) != 0) {
      ViewBindingAdapter.setBackground(this.backgroundView, dataBackgroundDrawable);
      ViewBindingAdapter.setBackground(this.overlayView, dataOverlayDrawable);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      // nextLevelNotificationViewModel is re-read only under mask 0xd. Null values are passed on
      // when there is no data.
      NextLevelNotificationKt.setNextLevelNotificationState(this.notificationView, nextLevelNotificationStateGet, nextLevelNotificationViewModel);
    }
  }
}

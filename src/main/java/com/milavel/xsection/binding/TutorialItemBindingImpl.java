/*
 * Shows a TutorialItemViewModel in a tutorial card. The item's colour becomes the card background
 * and the overlay view's background, and its observable title becomes the title text. setItem and
 * changes to the title field each set a dirty bit, and executeBindings refreshes only the views
 * those bits touch. The title is observed through local slot 0, which each pass re-registers so it
 * follows the current item's field.
 */
package com.milavel.xsection.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.veldadex.xsection.R;
import com.milavel.xsection.uiElements.clickableViews.DownscaleOnTouchConstraintLayout;
import com.milavel.xsection.tutorial.TutorialItemViewModel;

public class TutorialItemBindingImpl extends TutorialItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views with no binding expression are looked up by id into indices 4 to 9, after the four bound
   * views at indices 0 to 3.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tutorial_card_layout, 4);
    sViewsWithIds.put(R.id.tutorial_container_layout, 5);
    sViewsWithIds.put(R.id.card_background_layout, 6);
    sViewsWithIds.put(R.id.tutorial_image_view, 7);
    sViewsWithIds.put(R.id.lock_view, 8);
    sViewsWithIds.put(R.id.tutorial_item_overlay_view, 9);
  }

  /**
   * Bits are 0x1 for a changed title field, 0x2 for a replaced item and 0x4 for a full rebind. The
   * starting -1 keeps the binding pending.
   */
  private long mDirtyFlags = -1L;

  public TutorialItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private TutorialItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local observable slot, used for the item's title field.
    super(bindingComponent, root, 1
        , (ConstraintLayout) bindings[6]
        , (ConstraintLayout) bindings[8]
        , (ConstraintLayout) bindings[4]
        , (CardView) bindings[2]
        , (View) bindings[1]
        , (ConstraintLayout) bindings[5]
        , (AppCompatImageView) bindings[7]
        , (DownscaleOnTouchConstraintLayout) bindings[9]
        , (RelativeLayout) bindings[0]
        , (TextView) bindings[3]
        );
    this.cardView.setTag(null);
    this.itemOverlayView.setTag(null);
    this.rootLayout.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized (this) {
      // This full-rebind bit lies inside both mask 0x6 and mask 0x7, so every view is refreshed.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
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
  public void setItem(TutorialItemViewModel Item) {
    this.mItem = Item;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (variableId != 1) {
      return false;
    }
    setItem((TutorialItemViewModel) variable);
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only slot; any other slot id reports no change.
    switch (localFieldId) {
      case 0:
        return onChangeItemTutorialTitle((ObservableField<String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeItemTutorialTitle(ObservableField<String> ItemTutorialTitle, int fieldId) {
    // Only field id 0 marks the title dirty. Other ids return false and cause no rebind.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    String itemTutorialTitleGet;
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ObservableField<String> itemTutorialTitle = null;
    int itemTutorialColor = 0;
    int itemTutorialColor1 = 0;
    TutorialItemViewModel Item = mItem;

    // Mask 0x7 matches any bit. The colour is read only under mask 0x6, so a title change alone
    // (0x1) leaves the colours untouched.
    if ((dirtyFlags & 0x7L) != 0) {

      if ((dirtyFlags & 0x6L) != 0) {

        if (Item != null) {
          // read item.tutorialColor
          itemTutorialColor = Item.getTutorialColor();
          // read item.tutorialColor
          itemTutorialColor1 = Item.getTutorialColor();
        }
      }
      if (Item != null) {
        // read item.tutorialTitle
        itemTutorialTitle = Item.getTutorialTitle();
      }
      // Moves slot 0 to the current item's title field, so a replaced item's old field stops
      // triggering rebinds. A null item registers null.
      updateRegistration(0, itemTutorialTitle);

      // read item.tutorialTitle.get()
      itemTutorialTitleGet = itemTutorialTitle != null ? itemTutorialTitle.get() : null;
    } else {
      // With no bits set the title stays null, and the setText below is skipped anyway.
      itemTutorialTitleGet = null;
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // With a null item the colour stays 0, which gives a transparent card background and
      // overlay.
      this.cardView.setCardBackgroundColor(itemTutorialColor);
      ViewBindingAdapter.setBackground(this.itemOverlayView, Converters.convertColorToDrawable(itemTutorialColor1));
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // For example, flags 0x1 from a title edit refresh only this text, while 0x2 from setItem
      // refreshes both the colours and the text.
      TextViewBindingAdapter.setText(this.titleView, itemTutorialTitleGet);
    }
  }
}

/*
 * Shows a TextTutorialElementViewModel in two text views. setItem stores the item and flags it.
 * executeBindings later copies the item's getText() into titleText and its getTitle() into
 * subtitleText, and hides subtitleText when that value is null. All reads happen in
 * executeBindings, so the views change only when a rebind runs.
 */
package com.milavel.xsection.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.milavel.xsection.tutorial.TextTutorialElementViewModel;

public class TextTutorialElementBindingImpl extends TextTutorialElementBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  private final RelativeLayout mboundView0;

  /**
   * Bits are 0x1 for a replaced item and 0x2 for a full rebind. The starting -1 keeps the binding
   * pending until the first pass.
   */
  private long mDirtyFlags = -1L;
  public TextTutorialElementBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Three views are mapped: index 0 is the root layout, and indices 1 and 2 are the text views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private TextTutorialElementBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // bindings[2] becomes titleText and bindings[1] becomes subtitleText, so the order of the
    // super arguments, not index order, decides which view is which.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.titleText.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.subtitleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        // This full-rebind bit falls inside mask 0x3, so executeBindings treats it the same as a
        // replaced item.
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
  public void setItem(TextTutorialElementViewModel Item) {
    this.mItem = Item;
    synchronized(this) {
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
    setItem((TextTutorialElementViewModel) variable);
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so changes inside the item cause no rebind; only setItem
    // or invalidateAll does.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String textTutorialElementViewModelSubtitleJavaLangObjectNull = null;
    java.lang.String textTutorialElementViewModelSubtitle = null;
    java.lang.String textTutorialElementViewModelText = null;
    boolean textTutorialElementViewModelSubtitleJavaLangObjectNullTextTutori = false;
    int textTutorialElementViewModelSubtitleJavaLangObjectNullViewGONEViewVISIBLE = 0;

    TextTutorialElementViewModel ItemValue = mItem;

    if ((dirtyFlags & 0x3L) != 0) {

      // With an item, the subtitle value comes from getTitle() and the title value from getText().
      // With a null item both stay null.
      if (ItemValue != null) {
        // read item.subtitle
        textTutorialElementViewModelSubtitle = ItemValue.getTitle();
        // read item.text
        textTutorialElementViewModelText = ItemValue.getText();
      }

      // read item.subtitle == null
      textTutorialElementViewModelSubtitleJavaLangObjectNullTextTutori = (textTutorialElementViewModelSubtitle) == (null);
      if((dirtyFlags & 0x3L) != 0) {
        if(textTutorialElementViewModelSubtitleJavaLangObjectNullTextTutori) {
            dirtyFlags |= 0x8L;
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x4L;
            dirtyFlags |= 0x10L;
        }
      }

      // read item.subtitle == null ? "" : item.subtitle
      textTutorialElementViewModelSubtitleJavaLangObjectNull = ((textTutorialElementViewModelSubtitleJavaLangObjectNullTextTutori) ? ("") : (textTutorialElementViewModelSubtitle));
      // read item.subtitle == null ? View.GONE : View.VISIBLE
      textTutorialElementViewModelSubtitleJavaLangObjectNullViewGONEViewVISIBLE = ((textTutorialElementViewModelSubtitleJavaLangObjectNullTextTutori) ? (View.GONE) : (View.VISIBLE));
    }
    // A null getTitle() yields "" and GONE, hiding subtitleText. For example, "Step 1" is shown
    // VISIBLE with that text.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.titleText, textTutorialElementViewModelText);
      TextViewBindingAdapter.setText(this.subtitleText, textTutorialElementViewModelSubtitleJavaLangObjectNull);
      this.subtitleText.setVisibility(textTutorialElementViewModelSubtitleJavaLangObjectNullViewGONEViewVISIBLE);
    }
  }
}

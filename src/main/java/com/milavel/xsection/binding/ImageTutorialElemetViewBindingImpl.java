/*
 * Concrete binding for the image tutorial element. A two-slot mapBindings pass finds the image
 * view by id and takes the FrameLayout root. The root tag is then cleared, and the item from
 * setItem or setVariable is kept. The dirty flags only drive hasPendingBindings: invalidateAll
 * sets them and executeBindings clears them without writing to any view.
 */
package com.milavel.xsection.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veldadex.xsection.R;
import com.milavel.xsection.tutorial.ImageTutorialElementViewModel;

/**
 * Binds nothing: it only holds the item for the caller.
 */
public class ImageTutorialElemetViewBindingImpl extends ImageTutorialElemetViewBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tutorial_image_view, 1);
  }

  private final FrameLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ImageTutorialElemetViewBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Array of 2: slot 0 is the FrameLayout root and slot 1 is the image view found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ImageTutorialElemetViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1]);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 keeps hasPendingBindings true until the first executeBindings runs.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only variable id 1, the item, is accepted. Any other id returns false.
    if (variableId != 1) {
      return false;
    }
    setItem((ImageTutorialElementViewModel) variable);
    return true;
  }

  @Override
  public void setItem(ImageTutorialElementViewModel Item) {
    // Sets no dirty bit and requests no rebind. executeBindings writes nothing from the item, so
    // there is nothing to refresh.
    this.mItem = Item;
    notifyPropertyChanged(1);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags is the whole pass. After it, hasPendingBindings reports false until
    // invalidateAll runs again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}

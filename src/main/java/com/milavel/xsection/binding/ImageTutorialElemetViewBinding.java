/*
 * Typed binding for the image tutorial element layout. It holds the single image view and the
 * item. inflate goes through DataBindingUtil, which builds the concrete binding registered for
 * that layout.
 */
package com.milavel.xsection.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veldadex.xsection.R;
import com.milavel.xsection.tutorial.ImageTutorialElementViewModel;

/**
 * Typed handle on the image_tutorial_elemet_view layout. The image itself is set by the caller
 * from item.imageName.
 */
public abstract class ImageTutorialElemetViewBinding extends ViewDataBinding {
  public final ImageView tutorialImageView;

  protected ImageTutorialElementViewModel mItem;

  protected ImageTutorialElemetViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView tutorialImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tutorialImageView = tutorialImageView;
  }

  /**
   * The subclass stores the item in mItem, which getItem returns.
   */
  public abstract void setItem(ImageTutorialElementViewModel item);

  public ImageTutorialElementViewModel getItem() {
    return mItem;
  }

  public static ImageTutorialElemetViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The cast holds only because DataBindingUtil returns this layout's binding class. With
    // attachToRoot true, the inflated view is added to root.
    return (ImageTutorialElemetViewBinding) DataBindingUtil.inflate(inflater, R.layout.image_tutorial_elemet_view, root, attachToRoot);
  }
}

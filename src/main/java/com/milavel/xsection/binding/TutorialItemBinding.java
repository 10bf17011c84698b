/*
 * Declares the binding for the tutorial item layout. It exposes the layout's ten views as public
 * final fields and holds the bound TutorialItemViewModel for a subclass. The constructor only
 * stores views that were already looked up, and setItem is abstract. The inflate helpers inflate
 * R.layout.tutorial_item_view through DataBindingUtil, and the shorter one uses the default
 * DataBindingComponent.
 */
package com.milavel.xsection.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veldadex.xsection.R;
import com.milavel.xsection.uiElements.clickableViews.DownscaleOnTouchConstraintLayout;
import com.milavel.xsection.tutorial.TutorialItemViewModel;

public abstract class TutorialItemBinding extends ViewDataBinding {
  public final ConstraintLayout cardBackgroundLayout;

  public final ConstraintLayout cardLayout;

  public final CardView cardView;

  public final ConstraintLayout containerLayout;

  public final ConstraintLayout lockView;

  public final AppCompatImageView imageView;

  public final View itemOverlayView;

  public final DownscaleOnTouchConstraintLayout itemOverlayLayout;

  public final RelativeLayout rootLayout;

  public final TextView titleView;

  /**
   * No getter is declared, so subclasses read this field directly.
   */
  protected TutorialItemViewModel mItem;

  /**
   * The views arrive in an order different from the field declarations. Several share the
   * ConstraintLayout type, so a subclass that swaps two of them still compiles but fills the wrong
   * fields.
   */
  protected TutorialItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cardBackgroundLayout, ConstraintLayout lockView, ConstraintLayout cardLayout,
      CardView cardView, View itemOverlayView, ConstraintLayout containerLayout,
      AppCompatImageView imageView, DownscaleOnTouchConstraintLayout itemOverlayLayout,
      RelativeLayout rootLayout, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBackgroundLayout = cardBackgroundLayout;
    this.cardLayout = cardLayout;
    this.cardView = cardView;
    this.containerLayout = containerLayout;
    this.lockView = lockView;
    this.imageView = imageView;
    this.itemOverlayView = itemOverlayView;
    this.itemOverlayLayout = itemOverlayLayout;
    this.rootLayout = rootLayout;
    this.titleView = titleView;
  }

  public abstract void setItem(TutorialItemViewModel item);

  public static TutorialItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static TutorialItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
    // The cast assumes the inflated layout maps to this binding class.
    return (TutorialItemBinding) DataBindingUtil.inflate(inflater, R.layout.tutorial_item_view, root, attachToRoot, component);
  }
}

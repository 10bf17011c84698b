/*
 * Declares the binding for the tutorial screen layout. It keeps the root, background, overlay,
 * notification and recycler views as public final fields, and the bound TutorialScreenViewModel in
 * mData. setData is left to a subclass, which must pass the views in the constructor's parameter
 * order. getData returns mData, which is null until it is set.
 */
package com.milavel.xsection.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.milavel.xsection.viewmodels.TutorialScreenViewModel;
import com.milavel.xsection.views.NextLevelNotificationView;

public abstract class TutorialLayoutBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final View backgroundView;

  public final NextLevelNotificationView notificationView;

  public final View overlayView;

  public final RecyclerView recyclerView;

  protected TutorialScreenViewModel mData;

  /**
   * backgroundView and overlayView are both plain Views, so swapping them in a subclass call still
   * compiles but assigns each to the other field.
   */
  protected TutorialLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, View backgroundView, View overlayView,
      NextLevelNotificationView notificationView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.backgroundView = backgroundView;
    this.overlayView = overlayView;
    this.notificationView = notificationView;
    this.recyclerView = recyclerView;
  }

  public abstract void setData(TutorialScreenViewModel data);

  public TutorialScreenViewModel getData() {
    return mData;
  }
}

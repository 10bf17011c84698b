/*
 * Declares the binding for an unlock dialog layout. It exposes the title, subtitle, card,
 * progress, count and action views as public final fields and holds the bound
 * UnlockDialogViewModel. The constructor only stores the views it is given. setViewModel is left
 * to a subclass, and getViewModel returns mViewModel, which is null until set.
 */
package com.milavel.xsection.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.milavel.xsection.viewmodels.UnlockDialogViewModel;

public abstract class UnlockDialogBinding extends ViewDataBinding {
  public final Button actionButton;

  public final TextView countView;

  public final CardView cardView;

  public final TextView progressLabel;

  public final ProgressBar progressBar;

  public final ConstraintLayout rootLayout;

  public final TextView subtitleView;

  public final TextView titleView;

  protected UnlockDialogViewModel mViewModel;

  /**
   * The parameters come in an order different from the fields. Four are TextViews, so a subclass
   * that swaps titleView, subtitleView, progressLabel or countView still compiles but fills the
   * wrong field.
   */
  protected UnlockDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView titleView, TextView subtitleView, CardView cardView,
      TextView progressLabel, ProgressBar progressBar, TextView countView, Button actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.countView = countView;
    this.cardView = cardView;
    this.progressLabel = progressLabel;
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  public abstract void setViewModel(UnlockDialogViewModel viewModel);

  public UnlockDialogViewModel getViewModel() {
    return mViewModel;
  }
}

/*
 * Declares the binding for the text tutorial element layout. It holds the title and subtitle
 * TextViews and the bound TextTutorialElementViewModel, and leaves setItem to a subclass. Its
 * inflate helpers inflate R.layout.text_tutorial_elemet_view through DataBindingUtil.
 */
package com.milavel.xsection.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veldadex.xsection.R;
import com.milavel.xsection.tutorial.TextTutorialElementViewModel;

public abstract class TextTutorialElementBinding extends ViewDataBinding {
  public final TextView titleText;

  public final TextView subtitleText;

  /**
   * Assigned by the subclass's setItem; getItem returns it, or null until an item is set.
   */
  protected TextTutorialElementViewModel mItem;

  protected TextTutorialElementBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setItem(TextTutorialElementViewModel item);

  public TextTutorialElementViewModel getItem() {
    return mItem;
  }

  public static TextTutorialElementBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. The cast in the overload below assumes the layout
    // resolves to this binding type.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static TextTutorialElementBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
    return (TextTutorialElementBinding) DataBindingUtil.inflate(inflater, R.layout.text_tutorial_elemet_view, root, attachToRoot, component);
  }
}

/*
 * Holds the single TextView of the mind2_item_layout row and the MindBean it shows. The static
 * inflate and bind methods pass R.layout.mind2_item_layout to DataBindingUtil.inflate or
 * ViewDataBinding.bind and cast the result. Overloads without a component use the default one. The
 * bean is assigned through the abstract setMind, which the subclass implements to register the
 * bean and schedule a rebind.
 */
package com.daldevel.daily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldevel.daily.R;
import com.daldevel.daily.model.MindBean;

public abstract class Mind2ItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tv;

  /**
   * Only the subclass's setMind writes this field; getMind returns it unchanged, and it is null
   * before the first assignment.
   */
  @Bindable
  protected MindBean mMind;

  protected Mind2ItemLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv = tv;
  }

  public abstract void setMind(@Nullable MindBean mind);

  @Nullable
  public MindBean getMind() {
    return mMind;
  }

  @NonNull
  public static Mind2ItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Mind2ItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<Mind2ItemLayoutBinding>inflate(inflater, R.layout.mind2_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static Mind2ItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Mind2ItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passing a null parent and false returns the row detached, for an adapter or container that
    // attaches it itself.
    return DataBindingUtil.<Mind2ItemLayoutBinding>inflate(inflater, R.layout.mind2_item_layout, null, false, component);
  }

  public static Mind2ItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static Mind2ItemLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of R.layout.mind2_item_layout for the cast to receive this binding
    // type.
    return (Mind2ItemLayoutBinding)bind(component, view, R.layout.mind2_item_layout);
  }
}

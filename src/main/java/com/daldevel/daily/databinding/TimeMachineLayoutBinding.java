/*
 * Gives typed access to time_machine_layout, whose only exposed view is the RecyclerView monthRv;
 * it holds no bindable variable. The inflate and bind overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the ones that take it, which pass the
 * layout id to the library and cast the result to this type.
 */
package com.daldevel.daily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daldevel.daily.R;

public abstract class TimeMachineLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView monthRv;

  /**
   * monthRv is supplied by the subclass after it finds the view and is then kept final;
   * _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected TimeMachineLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView monthRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.monthRv = monthRv;
  }

  @NonNull
  public static TimeMachineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TimeMachineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // attachToRoot true adds the inflated tree to root; false only uses root for layout
    // parameters.
    return (TimeMachineLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.time_machine_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TimeMachineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TimeMachineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attachment, leaving the caller to add the root somewhere.
    return (TimeMachineLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.time_machine_layout, null, false, component);
  }

  public static TimeMachineLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static TimeMachineLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view given must be the root of time_machine_layout, or the cast cannot hold.
    return (TimeMachineLayoutBinding)bind(component, view, R.layout.time_machine_layout);
  }
}

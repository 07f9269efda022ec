/*
 * Declares the typed handle for month_item_layout, holding a bindable MonthBean slot but exposing
 * no view fields, so callers reach the row through getRoot or the bean. The inflate and bind
 * overloads without a component fill in DataBindingUtil.getDefaultComponent() and forward to the
 * ones that take it, which pass the layout id to the library and cast the result to this type.
 * setMonthBean is left to the subclass that watches the bean and updates the row.
 */
package com.daldevel.daily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldevel.daily.R;
import com.daldevel.daily.model.MonthBean;

public abstract class MonthItemLayoutBinding extends ViewDataBinding {
  @Bindable
  protected MonthBean mMonthBean;

  /**
   * No views are passed up because this handle exposes none; the subclass keeps its own private
   * references.
   */
  protected MonthItemLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMonthBean(@Nullable MonthBean monthBean);

  @Nullable
  public MonthBean getMonthBean() {
    return mMonthBean;
  }

  @NonNull
  public static MonthItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MonthItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // attachToRoot true adds the row to root at once; false only borrows root's layout parameters.
    return (MonthItemLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.month_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MonthItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MonthItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the root gets no parent layout parameters.
    return (MonthItemLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.month_item_layout, null, false, component);
  }

  public static MonthItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MonthItemLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view passed must be the root of month_item_layout for the cast to hold.
    return (MonthItemLayoutBinding)bind(component, view, R.layout.month_item_layout);
  }
}

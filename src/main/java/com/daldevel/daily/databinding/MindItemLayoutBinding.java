/*
 * Declares the typed handle for the mind_item_layout row: a public TextView field tv, a bindable
 * MindBean slot, and static factories that inflate the layout or attach to one already inflated.
 * Each overload without a component passes DataBindingUtil.getDefaultComponent() to its sibling,
 * which hands the layout id to the library and casts the result to this type. Callers give a bean
 * to setMind, which a subclass implements, and getMind only reads the stored field back.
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

public abstract class MindItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tv;

  @Bindable
  protected MindBean mMind;

  /**
   * Receives the TextView after a subclass has found it in the inflated tree, then keeps it final;
   * _localFieldCount is the number of observable objects the subclass will watch, passed unchanged
   * to ViewDataBinding.
   */
  protected MindItemLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv = tv;
  }

  /**
   * Abstract so that the subclass can register listeners and mark dirty state when the bean
   * changes; this class only stores mMind.
   */
  public abstract void setMind(@Nullable MindBean mind);

  @Nullable
  public MindBean getMind() {
    return mMind;
  }

  @NonNull
  public static MindItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MindItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout parameters and the row is not added to
    // it.
    return (MindItemLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.mind_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MindItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MindItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with attachToRoot false leaves the inflated row without parent layout
    // parameters until something adds it.
    return (MindItemLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.mind_item_layout, null, false, component);
  }

  public static MindItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MindItemLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Delegates to the inherited static bind with this layout id, so the view passed must be the
    // root of mind_item_layout for the cast to hold.
    return (MindItemLayoutBinding)bind(component, view, R.layout.mind_item_layout);
  }
}

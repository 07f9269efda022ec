/*
 * Declares the typed handle for scenery_item_layout: a public ImageView iv, a bindable SceneryBean
 * slot, and static factories that inflate the layout or attach to one already inflated. Overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and forward to those that take
 * one, which give the layout id to the library and cast the result to this type. setSceneryBean is
 * abstract, so watching the bean and refreshing the image is left to the subclass, while
 * getSceneryBean only returns the stored field.
 */
package com.daldevel.daily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldevel.daily.R;
import com.daldevel.daily.model.SceneryBean;

public abstract class SceneryItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @Bindable
  protected SceneryBean mSceneryBean;

  /**
   * iv arrives already found in the inflated tree, so it is set once here and stays final.
   */
  protected SceneryItemLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView iv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
  }

  public abstract void setSceneryBean(@Nullable SceneryBean sceneryBean);

  @Nullable
  public SceneryBean getSceneryBean() {
    return mSceneryBean;
  }

  @NonNull
  public static SceneryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SceneryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot false, root lends only layout parameters and the view is not added to it.
    return (SceneryItemLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.scenery_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SceneryItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SceneryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the inflated root carries no parent layout parameters.
    return (SceneryItemLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.scenery_item_layout, null, false, component);
  }

  public static SceneryItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SceneryItemLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the root of scenery_item_layout for this cast to succeed.
    return (SceneryItemLayoutBinding)bind(component, view, R.layout.scenery_item_layout);
  }
}

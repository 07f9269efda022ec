/*
 * Holds typed references to the views of the fragment_memory layout and to the MemoryViewModel
 * those views display. The static inflate and bind methods pass R.layout.fragment_memory to
 * DataBindingUtil.inflate or ViewDataBinding.bind and cast the result, so callers get this type
 * back. The overloads without a component argument use DataBindingUtil.getDefaultComponent(). A
 * view model is assigned through the abstract setViewModel, which the concrete subclass implements
 * to schedule a rebind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.daldevel.daily.R;
import com.daldevel.daily.ui.memory.MemoryViewModel;

public abstract class FragmentMemoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateTv;

  @NonNull
  public final RecyclerView recyclerViewDays;

  @NonNull
  public final RecyclerView recyclerViewMinds;

  @NonNull
  public final RecyclerView recyclerViewWeathers;

  @NonNull
  public final TextView tips;

  /**
   * Only the subclass's setViewModel writes this field, and getViewModel returns it as is, so it
   * stays null until a view model is assigned.
   */
  @Bindable
  protected MemoryViewModel mViewModel;

  /**
   * Subclasses pass in the views they have already found in the inflated tree; _localFieldCount is
   * the number of observable slots the base class keeps for change tracking.
   */
  protected FragmentMemoryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView dateTv, RecyclerView recyclerViewDays, RecyclerView recyclerViewMinds,
      RecyclerView recyclerViewWeathers, TextView tips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTv = dateTv;
    this.recyclerViewDays = recyclerViewDays;
    this.recyclerViewMinds = recyclerViewMinds;
    this.recyclerViewWeathers = recyclerViewWeathers;
    this.tips = tips;
  }

  public abstract void setViewModel(@Nullable MemoryViewModel viewModel);

  @Nullable
  public MemoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMemoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMemoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentMemoryBinding>inflate(inflater, R.layout.fragment_memory, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMemoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMemoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent and attachToRoot false, the inflated root comes back detached, for a caller
    // that adds it to a container itself.
    return DataBindingUtil.<FragmentMemoryBinding>inflate(inflater, R.layout.fragment_memory, null, false, component);
  }

  public static FragmentMemoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMemoryBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view is treated as the root of R.layout.fragment_memory, and the cast expects the
    // binding for that layout.
    return (FragmentMemoryBinding)bind(component, view, R.layout.fragment_memory);
  }
}

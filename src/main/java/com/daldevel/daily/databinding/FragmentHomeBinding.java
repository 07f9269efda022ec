/*
 * Typed entry point for fragment_home, holding seven views, the nested binding of the included
 * layout, and the two observable variables. A generated subclass passes the found views and the
 * nested binding to the constructor and implements both setters. The two-argument inflate and the
 * one-argument bind fill in DataBindingUtil's default component and delegate to the overloads that
 * take one. Every inflate and bind call casts DataBindingUtil's result to this type.
 */
package com.daldevel.daily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daldevel.daily.R;

/**
 * Typed view references for R.layout.fragment_home, plus two observed variables: the mood filter
 * mind ("%" for all) and the display mode isPictureMode. timeMachineLayout is the binding of the
 * included time_machine_layout.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView clockIv;
    @NonNull
    public final RecyclerView dailyRv;
    @NonNull
    public final TextView dateTv;
    @NonNull
    public final ImageView drawerIv;
    @NonNull
    public final TextView emptyKindView;
    @NonNull
    public final TextView emptyView;
    @NonNull
    public final ImageView kindIv;
    /**
     * This is a binding, not a view. Views inside time_machine_layout are reached through its own
     * fields, and its root is timeMachineLayout.getRoot().
     */
    @NonNull
    public final TimeMachineLayoutBinding timeMachineLayout;
    /**
     * Holds the ObservableField itself, not its string, so a new value set on the same field
     * reaches the subclass without another setMind call. Null until setMind is called.
     */
    @Bindable
    protected ObservableField<String> mMind;
    /**
     * Holds the ObservableBoolean itself, like mMind, so flipping its value does not go through
     * setIsPictureMode. Null until that setter runs.
     */
    @Bindable
    protected ObservableBoolean mIsPictureMode;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks. It is passed to
     * ViewDataBinding unchanged.
     */
    protected FragmentHomeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        ImageView clockIv, RecyclerView dailyRv, TextView dateTv, ImageView drawerIv,
        TextView emptyKindView, TextView emptyView, ImageView kindIv,
        TimeMachineLayoutBinding timeMachineLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clockIv = clockIv;
        this.dailyRv = dailyRv;
        this.dateTv = dateTv;
        this.drawerIv = drawerIv;
        this.emptyKindView = emptyKindView;
        this.emptyView = emptyView;
        this.kindIv = kindIv;
        this.timeMachineLayout = timeMachineLayout;
    }

    /**
     * The subclass stores the field in mMind. It is expected to listen to the new field for
     * changes to the filter.
     */
    public abstract void setMind(@Nullable ObservableField<String> mind);

    @Nullable
    public ObservableField<String> getMind() {
        return mMind;
    }

    /**
     * The subclass stores it in mIsPictureMode and is expected to observe it in the same way as
     * mind.
     */
    public abstract void setIsPictureMode(@Nullable ObservableBoolean isPictureMode);

    @Nullable
    public ObservableBoolean getIsPictureMode() {
        return mIsPictureMode;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is read at the time of the call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only while R.layout.fragment_home is generated to this binding type.
        return (FragmentHomeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_home, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // root is null and attachToRoot is false, so the result is not in any hierarchy until the
        // caller adds it.
        return (FragmentHomeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_home, null, false, bindingComponent);
    }
    public static FragmentHomeBinding bind(@NonNull View view) {
        // Delegates with DataBindingUtil's default component, like the one-argument inflate.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // For a view already inflated from fragment_home; the view must be that layout's root.
        return (FragmentHomeBinding)bind(bindingComponent, view, R.layout.fragment_home);
    }
}

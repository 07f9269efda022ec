/*
 * Holds the views of R.layout.activity_mind: a RecyclerView and two text views. It declares no
 * bindable variables, so the binding only locates views. Each inflate overload and bind resolves
 * to the same layout id, and uses the default DataBindingComponent when none is passed.
 */
package com.daldevel.daily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daldevel.daily.R;

public abstract class ActivityMindBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView mindList;
    @NonNull
    public final TextView mindView;
    @NonNull
    public final TextView todayMind;

    /**
     * Takes views that the caller of this constructor has already located and keeps them in public
     * final fields for direct access.
     */
    protected ActivityMindBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        RecyclerView mindList, TextView mindView, TextView todayMind) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mindList = mindList;
        this.mindView = mindView;
        this.todayMind = todayMind;
    }

    @NonNull
    public static ActivityMindBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMindBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMindBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_mind, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMindBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the inflated root is returned unattached, and the caller must attach it
        // itself.
        return (ActivityMindBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_mind, null, false, bindingComponent);
    }
    public static ActivityMindBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of an activity_mind layout, because bind resolves the binding by
     * that layout id.
     */
    public static ActivityMindBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMindBinding)bind(bindingComponent, view, R.layout.activity_mind);
    }
}

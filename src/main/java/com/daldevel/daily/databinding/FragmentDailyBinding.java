/*
 * Typed entry point for fragment_daily, holding the record TextView and the daily and isEmpty
 * variables. A generated subclass builds it with the view from the layout, and it implements both
 * setters that store the values and schedule a rebind. The two-argument inflate and the
 * one-argument bind fill in DataBindingUtil's default component and pass it on. Every inflate and
 * bind call casts DataBindingUtil's result to this type.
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
import com.daldevel.daily.model.DailyBean;

/**
 * Typed view references for R.layout.fragment_daily, with two variables, daily and isEmpty.
 * isEmpty has no id in com.zenronix.commonlib.BR, so it is set only through setIsEmpty, never
 * through setVariable.
 */
public abstract class FragmentDailyBinding extends ViewDataBinding {
    @NonNull
    public final TextView record;
    /**
     * Null until setDaily is called, so getDaily may return null.
     */
    @Bindable
    protected DailyBean mDaily;
    /**
     * A primitive, so it reads false until setIsEmpty is called.
     */
    @Bindable
    protected boolean mIsEmpty;

    /**
     * The record view comes from the subclass, which finds it in the inflated layout.
     */
    protected FragmentDailyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        TextView record) {
        super(_bindingComponent, _root, _localFieldCount);
        this.record = record;
    }

    /**
     * The subclass must store the bean in mDaily for getDaily to return it.
     */
    public abstract void setDaily(@Nullable DailyBean daily);

    @Nullable
    public DailyBean getDaily() {
        return mDaily;
    }

    /**
     * Because isEmpty has no variable id, this setter is the only way to change it.
     */
    public abstract void setIsEmpty(boolean isEmpty);

    public boolean getIsEmpty() {
        return mIsEmpty;
    }

    @NonNull
    public static FragmentDailyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is read at the time of the call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDailyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only while R.layout.fragment_daily is generated to this binding type.
        return (FragmentDailyBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_daily, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentDailyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDailyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // Not attached to any parent, so the caller must place the returned root.
        return (FragmentDailyBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_daily, null, false, bindingComponent);
    }
    public static FragmentDailyBinding bind(@NonNull View view) {
        // Passes DataBindingUtil's default component on.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDailyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // For a view already inflated from fragment_daily; the view must be that layout's root.
        return (FragmentDailyBinding)bind(bindingComponent, view, R.layout.fragment_daily);
    }
}

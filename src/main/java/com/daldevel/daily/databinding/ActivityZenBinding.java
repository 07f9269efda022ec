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
import com.daldevel.daily.ui.zen.ZenViewModel;

/**
 * Typed view references for R.layout.activity_zen. zenTitleBar is the root of the included
 * common_title_bar, which is not a binding layout and so is typed as a plain View.
 */
public abstract class ActivityZenBinding extends ViewDataBinding {
    @NonNull
    public final View zenTitleBar;
    @Bindable
    protected ZenViewModel mViewModel;

    protected ActivityZenBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        View zenTitleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.zenTitleBar = zenTitleBar;
    }

    public abstract void setViewModel(@Nullable ZenViewModel viewModel);

    @Nullable
    public ZenViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityZenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityZenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only while R.layout.activity_zen is generated to this binding type.
        return (ActivityZenBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_zen, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityZenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityZenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the root is inflated detached and without parent layout params.
        return (ActivityZenBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_zen, null, false, bindingComponent);
    }
    public static ActivityZenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityZenBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // For a view already inflated from activity_zen; the view must be that layout's root.
        return (ActivityZenBinding)bind(bindingComponent, view, R.layout.activity_zen);
    }
}

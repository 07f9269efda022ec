/*
 * Declares the views of the main screen in R.layout.activity_main and its one bindable variable,
 * an ObservableBoolean for picture mode, whose setter ActivityMainBindingImpl supplies. Each
 * inflate overload and bind resolves to that same layout id, and uses the default
 * DataBindingComponent when none is passed. Handing over the ObservableBoolean once is enough: the
 * subclass observes it, so later set calls on it refresh the views without calling
 * setIsPictureMode again.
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
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.daldevel.daily.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final ImageView bottomAdd;
    @NonNull
    public final TextView calculationTv;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final TextView listModeTv;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;
    /**
     * Last ObservableBoolean passed to setIsPictureMode. Its current value, not the reference,
     * chooses the text of listModeTv.
     */
    @Bindable
    protected ObservableBoolean mIsPictureMode;

    /**
     * Stores the view references the subclass has looked up. _localFieldCount sizes the set of
     * observable slots, one of which holds the picture-mode flag.
     */
    protected ActivityMainBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        ImageView bottomAdd, TextView calculationTv, DrawerLayout drawerLayout,
        TextView listModeTv, TabLayout tabLayout, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomAdd = bottomAdd;
        this.calculationTv = calculationTv;
        this.drawerLayout = drawerLayout;
        this.listModeTv = listModeTv;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public abstract void setIsPictureMode(@Nullable ObservableBoolean isPictureMode);

    @Nullable
    public ObservableBoolean getIsPictureMode() {
        return mIsPictureMode;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMainBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the root comes back unattached and without layout parameters
        // taken from a parent.
        return (ActivityMainBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_main, null, false, bindingComponent);
    }
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of an activity_main layout, because bind looks up the binding by
     * that layout id.
     */
    public static ActivityMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMainBinding)bind(bindingComponent, view, R.layout.activity_main);
    }
}

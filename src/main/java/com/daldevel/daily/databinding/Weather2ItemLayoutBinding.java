/*
 * Declares the binding type for weather2_item_layout. It holds a WeatherBean2 in mWeather2 and
 * leaves the setter to a concrete subclass. Static inflate and bind factories create it. Overloads
 * without a DataBindingComponent fill in DataBindingUtil's default and delegate to the overload
 * that takes one, which passes the layout id to DataBindingUtil.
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

import com.daldevel.daily.model.WeatherBean2;

public abstract class Weather2ItemLayoutBinding extends ViewDataBinding {
    @Bindable
    protected WeatherBean2 mWeather2;

    protected Weather2ItemLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }

    /**
     * The concrete subclass stores the bean, marks it dirty and requests a rebind.
     */
    public abstract void setWeather2(@Nullable WeatherBean2 weather2);

    @Nullable
    public WeatherBean2 getWeather2() {
        return mWeather2;
    }

    @NonNull
    public static Weather2ItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless the app registered one with
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static Weather2ItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the inflated view is added to root. Otherwise root only
        // supplies layout parameters.
        return DataBindingUtil.<Weather2ItemLayoutBinding>inflate(inflater, com.daldevel.daily.R.layout.weather2_item_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static Weather2ItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static Weather2ItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so layout_ attributes on the XML root are not applied until the
        // view is added somewhere.
        return DataBindingUtil.<Weather2ItemLayoutBinding>inflate(inflater, com.daldevel.daily.R.layout.weather2_item_layout, null, false, bindingComponent);
    }
    public static Weather2ItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static Weather2ItemLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must already be inflated from weather2_item_layout. That layout id is passed so
        // the matching binding can be found.
        return (Weather2ItemLayoutBinding)bind(bindingComponent, view, com.daldevel.daily.R.layout.weather2_item_layout);
    }
}

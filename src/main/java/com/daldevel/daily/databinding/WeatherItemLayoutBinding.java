/*
 * Declares the binding type for weather_item_layout. It has a public iv ImageView handed up by the
 * concrete subclass, a WeatherBean in mWeather and an abstract setter, plus static inflate and
 * bind factories. Overloads without a component fill in DataBindingUtil's default and delegate to
 * the ones that take one. The inflate variants differ only in whether a parent and attach flag are
 * given. bind returns the binding for an already inflated view, cast to this type.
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

import com.daldevel.daily.model.WeatherBean;

public abstract class WeatherItemLayoutBinding extends ViewDataBinding {
    /**
     * Public so callers can reach the image view directly. The subclass sets its image from the
     * bean's image resource.
     */
    @NonNull
    public final ImageView iv;
    /**
     * The subclass setter writes this and then notifies BR.weather.
     */
    @Bindable
    protected WeatherBean mWeather;

    protected WeatherItemLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView iv) {
        super(_bindingComponent, _root, _localFieldCount
            );
        // Non-null per the annotation. The subclass casts it from slot 1 of its mapped views.
        this.iv = iv;
    }

    public abstract void setWeather(@Nullable WeatherBean weather);

    @Nullable
    public WeatherBean getWeather() {
        return mWeather;
    }

    @NonNull
    public static WeatherItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WeatherItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the inflated view is added to root. Otherwise root only
        // supplies layout parameters.
        return DataBindingUtil.<WeatherItemLayoutBinding>inflate(inflater, com.daldevel.daily.R.layout.weather_item_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static WeatherItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WeatherItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, layout_ attributes on the XML root are ignored until the view is
        // attached.
        return DataBindingUtil.<WeatherItemLayoutBinding>inflate(inflater, com.daldevel.daily.R.layout.weather_item_layout, null, false, bindingComponent);
    }
    public static WeatherItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static WeatherItemLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must have been inflated from weather_item_layout, whose id is passed for the
        // lookup.
        return (WeatherItemLayoutBinding)bind(bindingComponent, view, com.daldevel.daily.R.layout.weather_item_layout);
    }
}

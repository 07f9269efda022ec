/*
 * Typed entry point for activity_weather. A generated subclass passes the three views found in the
 * layout to the constructor and implements setViewModel. The two-argument inflate and the
 * one-argument bind fill in DataBindingUtil's default component and delegate to the overloads that
 * take one. Every inflate and bind call casts DataBindingUtil's result to this type.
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
import com.daldevel.daily.ui.weather.WeatherViewModel;

/**
 * Typed view references for R.layout.activity_weather. The subclass shows the view model's
 * dailyBean (date, location, scenery) and follows its changes.
 */
public abstract class ActivityWeatherBinding extends ViewDataBinding {
    @NonNull
    public final TextView dateView;
    @NonNull
    public final TextView todayWeather;
    @NonNull
    public final RecyclerView weatherList;
    /**
     * Stays null until the subclass's setViewModel stores a model, so getViewModel may return
     * null.
     */
    @Bindable
    protected WeatherViewModel mViewModel;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks. It is passed to
     * ViewDataBinding unchanged.
     */
    protected ActivityWeatherBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        TextView dateView, TextView todayWeather, RecyclerView weatherList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateView = dateView;
        this.todayWeather = todayWeather;
        this.weatherList = weatherList;
    }

    /**
     * Implemented by the subclass, which must store the model in mViewModel and schedule a rebind
     * for it to show.
     */
    public abstract void setViewModel(@Nullable WeatherViewModel viewModel);

    @Nullable
    public WeatherViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever default component DataBindingUtil holds at the time of the call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only while R.layout.activity_weather is generated to this binding type.
        return (ActivityWeatherBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_weather, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a view hierarchy.
        return (ActivityWeatherBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_weather, null, false, bindingComponent);
    }
    public static ActivityWeatherBinding bind(@NonNull View view) {
        // Delegates with the default component, like the one-argument inflate.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWeatherBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // For a view already inflated from activity_weather; the view must be that layout's root.
        return (ActivityWeatherBinding)bind(bindingComponent, view, R.layout.activity_weather);
    }
}

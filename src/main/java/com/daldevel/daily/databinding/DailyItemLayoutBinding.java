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
import com.daldevel.daily.model.DailyBean;

/**
 * Base binding for daily_item_layout. It exposes the three image views by id and holds the
 * bindable daily bean. A subclass maps the views and pushes values into them.
 */
public abstract class DailyItemLayoutBinding extends ViewDataBinding {
    /**
     * The More Iv
     */
    @NonNull
    public final ImageView moreIv;
    /**
     * The Scenery Iv
     */
    @NonNull
    public final ImageView sceneryIv;
    /**
     * The Weather Iv
     */
    @NonNull
    public final ImageView weatherIv;
    /**
     * The mBind Daily property
     */
    @Bindable
    protected DailyBean mDaily;

    /**
     * Constructs the binding
     *
     * @param component Root component for the binding hierarchy.
     * @param root Root view being bound
     * @param localFieldCount Number of local fields
     * @param moreIv Field more_iv
     * @param sceneryIv Field scenery_iv
     * @param weatherIv Field weather_iv
     */
    protected DailyItemLayoutBinding(DataBindingComponent component, View root, int localFieldCount
                , ImageView moreIv, ImageView sceneryIv, ImageView weatherIv
            ) {
        // The parent constructor must run first. localFieldCount sets how many observable slots
        // the binding keeps.
        super(component, root, localFieldCount);
        this.moreIv = moreIv;
        this.sceneryIv = sceneryIv;
        this.weatherIv = weatherIv;
    }

    /**
     * Gets the Daily.
     *
     * @return The Daily.
     */
    @Nullable
    public DailyBean getDaily() {
        // Returns whatever was last passed to setDaily, which may be null. It is not read back
        // from the views.
        return mDaily;
    }

    /**
     * Sets the Daily.
     *
     * @param daily the Daily.
     */
    public abstract void setDaily(@Nullable DailyBean daily);


    /**
     * Get the instance of generated DailyItemLayoutBinding{@link DailyItemLayoutBinding} by the root {@link View}
     * @param root root view
     * @param component root component
     * @return the instance of generated DailyItemLayoutBinding
     */
    public static DailyItemLayoutBinding bind(@NonNull View root,@Nullable DataBindingComponent component) {
        // root must be the top view of an inflated daily_item_layout. A root from another layout
        // yields another binding type, and this cast then fails.
        return (DailyItemLayoutBinding) bind(component, root, R.layout.daily_item_layout);
    }

    /**
     * Get the instance of generated DailyItemLayoutBinding{@link DailyItemLayoutBinding} by the root {@link View}
     * @param root root view
     * @return the instance of generated DailyItemLayoutBinding
     */
    public static DailyItemLayoutBinding bind(@NonNull View root) {
        // Passes the default component set on DataBindingUtil, which may be null.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Generates an instance of {@link DailyItemLayoutBinding} for layout<b>com/daldevel/daily/R.layout.daily_item_layout</b>
     *
     * @param inflater The LayoutInflater used to inflate the View
     * @param parent The parent view that the view will be placed within, as per LayoutInflator.inflate
     * @param attachToParent True or false, as per LayoutInflator.inflate
     * @param component The component to associate with the created binding, or null if none
     * @return The inflates view
     */
    public static DailyItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,boolean attachToParent, @Nullable DataBindingComponent component) {
        // With attachToParent false, parent only supplies layout params and the view is not added
        // to it.
        return DataBindingUtil.inflate(inflater, R.layout.daily_item_layout, parent, attachToParent, component);
    }

    /**
     * Generates an instance of {@link DailyItemLayoutBinding} for layout<b>com/daldevel/daily/R.layout.daily_item_layout</b>
     *
     * @param inflater The LayoutInflater used to inflate the View
     * @param parent The parent view that the view will be placed within, as per LayoutInflator.inflate
     * @param attachToParent True or false, as per LayoutInflator.inflate
     * @return The inflates view
     */
    public static DailyItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,boolean attachToParent) {
        // Same as the four-argument form, with the default component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Generates an instance of {@link DailyItemLayoutBinding} for layout<b>com/daldevel/daily/R.layout.daily_item_layout</b>
     *
     * @param inflater The LayoutInflater used to inflate the View
     * @return The inflates view
     */
    public static DailyItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Generates an instance of {@link DailyItemLayoutBinding} for layout<b>com/daldevel/daily/R.layout.daily_item_layout</b>
     *
     * @param inflater The LayoutInflater used to inflate the View
     * @param component The component to associate with the created binding, or null if none
     * @return The inflates view
     */
    public static DailyItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // A null parent means the layout_ attributes on the XML root are not applied until the
        // view is added somewhere.
        return inflate(inflater, null, false, component);
    }
}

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
import com.daldevel.daily.model.DayBean;

/**
 * Base binding for day_item_layout. It exposes no views by id, only the bindable day bean.
 */
public abstract class DayItemLayoutBinding extends ViewDataBinding {
    /**
     * The mBind Day Bean property
     */
    @Bindable
    protected DayBean mDayBean;

    /**
     * Constructs the binding
     *
     * @param component Root component for the binding hierarchy.
     * @param root Root view being bound
     * @param localFieldCount Number of local fields
     */
    protected DayItemLayoutBinding(DataBindingComponent component, View root, int localFieldCount
            ) {
        // The parent constructor must run first. localFieldCount sets how many observable slots
        // the binding keeps.
        super(component, root, localFieldCount);
    }

    /**
     * Gets the Day Bean.
     *
     * @return The Day Bean.
     */
    @Nullable
    public DayBean getDayBean() {
        // Returns whatever was last passed to setDayBean, which may be null.
        return mDayBean;
    }

    /**
     * Sets the Day Bean.
     *
     * @param dayBean the Day Bean.
     */
    public abstract void setDayBean(@Nullable DayBean dayBean);


    /**
     * Get the instance of generated DayItemLayoutBinding{@link DayItemLayoutBinding} by the root {@link View}
     * @param root root view
     * @param component root component
     * @return the instance of generated DayItemLayoutBinding
     */
    public static DayItemLayoutBinding bind(@NonNull View root,@Nullable DataBindingComponent component) {
        // root must be the top view of an inflated day_item_layout, or the cast fails.
        return (DayItemLayoutBinding) bind(component, root, R.layout.day_item_layout);
    }

    /**
     * Get the instance of generated DayItemLayoutBinding{@link DayItemLayoutBinding} by the root {@link View}
     * @param root root view
     * @return the instance of generated DayItemLayoutBinding
     */
    public static DayItemLayoutBinding bind(@NonNull View root) {
        // Passes the default component set on DataBindingUtil, which may be null.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Generates an instance of {@link DayItemLayoutBinding} for layout<b>com/daldevel/daily/R.layout.day_item_layout</b>
     *
     * @param inflater The LayoutInflater used to inflate the View
     * @param parent The parent view that the view will be placed within, as per LayoutInflator.inflate
     * @param attachToParent True or false, as per LayoutInflator.inflate
     * @param component The component to associate with the created binding, or null if none
     * @return The inflates view
     */
    public static DayItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,boolean attachToParent, @Nullable DataBindingComponent component) {
        // With attachToParent false, parent only supplies layout params and the view is not added
        // to it.
        return DataBindingUtil.inflate(inflater, R.layout.day_item_layout, parent, attachToParent, component);
    }

    /**
     * Generates an instance of {@link DayItemLayoutBinding} for layout<b>com/daldevel/daily/R.layout.day_item_layout</b>
     *
     * @param inflater The LayoutInflater used to inflate the View
     * @param parent The parent view that the view will be placed within, as per LayoutInflator.inflate
     * @param attachToParent True or false, as per LayoutInflator.inflate
     * @return The inflates view
     */
    public static DayItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,boolean attachToParent) {
        // Same as the four-argument form, with the default component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Generates an instance of {@link DayItemLayoutBinding} for layout<b>com/daldevel/daily/R.layout.day_item_layout</b>
     *
     * @param inflater The LayoutInflater used to inflate the View
     * @return The inflates view
     */
    public static DayItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Generates an instance of {@link DayItemLayoutBinding} for layout<b>com/daldevel/daily/R.layout.day_item_layout</b>
     *
     * @param inflater The LayoutInflater used to inflate the View
     * @param component The component to associate with the created binding, or null if none
     * @return The inflates view
     */
    public static DayItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // A null parent means the layout_ attributes on the XML root are not applied until the
        // view is added somewhere.
        return inflate(inflater, null, false, component);
    }
}

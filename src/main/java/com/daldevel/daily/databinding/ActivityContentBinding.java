/*
 * Declares the typed views and two bindable variables of the entry editing screen in
 * R.layout.activity_content, and leaves the variable setters to ActivityContentBindingImpl. Each
 * inflate overload and bind resolves to that same layout id, and uses the default
 * DataBindingComponent when none is passed. Once an instance exists, setDaily and setIsNew hand
 * the entry and its new-entry flag to the subclass, which schedules the view update. The getters
 * return only the last values stored.
 */
package com.daldevel.daily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldevel.daily.R;
import com.daldevel.daily.model.DailyBean;

public abstract class ActivityContentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView close;
    @NonNull
    public final ImageView complete;
    @NonNull
    public final EditText contentEt;
    @NonNull
    public final TextView dateView;
    @NonNull
    public final ImageView delete;
    @NonNull
    public final TextView locationTv;
    @NonNull
    public final TextView mindView;
    @NonNull
    public final ImageView pictureBt;
    @NonNull
    public final ImageView pictureIv;
    /**
     * Last value passed to setIsNew; while binding, the subclass reads it to decide whether the
     * delete button is shown.
     */
    @Bindable
    protected Boolean mIsNew;
    /**
     * The entry being shown. The subclass also observes it, so a change to one of its properties
     * refreshes the matching views.
     */
    @Bindable
    protected DailyBean mDaily;

    /**
     * Stores the view references the subclass has already looked up in the public final fields.
     * _localFieldCount is the number of observable slots the subclass registers.
     */
    protected ActivityContentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        ImageView close, ImageView complete, EditText contentEt, TextView dateView, ImageView delete,
        TextView locationTv, TextView mindView, ImageView pictureBt, ImageView pictureIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.complete = complete;
        this.contentEt = contentEt;
        this.dateView = dateView;
        this.delete = delete;
        this.locationTv = locationTv;
        this.mindView = mindView;
        this.pictureBt = pictureBt;
        this.pictureIv = pictureIv;
    }

    public abstract void setIsNew(@Nullable Boolean isNew);

    @Nullable
    public Boolean getIsNew() {
        return mIsNew;
    }

    public abstract void setDaily(@Nullable DailyBean daily);

    @Nullable
    public DailyBean getDaily() {
        return mDaily;
    }

    @NonNull
    public static ActivityContentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityContentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        return (ActivityContentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_content, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityContentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the returned root is not attached and the caller must add it
        // itself.
        return (ActivityContentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_content, null, false, bindingComponent);
    }
    public static ActivityContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityContentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityContentBinding)bind(bindingComponent, view, R.layout.activity_content);
    }
}

/*
 * Fills an item from a WeatherBean: iv gets the bean's image resource through setSrc, and a
 * check-mark ImageView is shown or hidden from the bean's ObservableBoolean checked. Dirty bit 0x1
 * marks a change in the observed flag, 0x2 a new bean, and 0x4 a full invalidation.
 * executeBindings reads and clears the bits under the lock and re-registers the flag so later
 * toggles raise 0x1. It writes each view only when its bits are set.
 */
package com.daldevel.daily.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.daldevel.daily.bindings.DataBindingExtendsKt;
import com.daldevel.daily.model.WeatherBean;
import com.zenronix.commonlib.BR;

public class WeatherItemLayoutBindingImpl extends WeatherItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * All bits set, so the binding counts as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageView checkMark;

    public WeatherItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 is the root ConstraintLayout, 1 is iv, 2 is the check mark.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WeatherItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            );
        // iv is stored by the superclass constructor, so its tag is cleared through the inherited
        // field.
        this.iv.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.checkMark = (ImageView) bindings[2];
        this.checkMark.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both the 0x7 and 0x6 masks, so the icon and the check mark are both
                // rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller the variable is not in this layout.
        if (BR.weather == variableId) {
            setWeather((WeatherBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWeather(@Nullable WeatherBean Weather) {
        this.mWeather = Weather;
        synchronized(this) {
            // ORing keeps earlier bits: a pending toggle 0x1 plus this gives 0x3.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.weather);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWeatherChecked((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWeatherChecked(ObservableBoolean WeatherChecked, int fieldId) {
        // Only a whole-object notification marks the flag dirty. Other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        int weatherImageRes = 0;
        WeatherBean weather = mWeather;
        ObservableBoolean weatherChecked = null;
        boolean weatherCheckedGet = false;
        int checkMarkVisibility = 0;

        if ((dirtyFlags & 0x7L) != 0) {


                // The image resource is read only for a new bean or full invalidation. A null bean
                // leaves it 0.
                if ((dirtyFlags & 0x6L) != 0 && weather != null) {
                    // read weather.imageRes
                    weatherImageRes = weather.getImageRes();
                }


                if (weather != null) {
                    // read weather.checked
                    weatherChecked = weather.getChecked();
                }
                // Re-registered on every pass, so a replaced bean's old flag no longer triggers
                // rebinds. A null flag leaves none registered.
                updateRegistration(0, weatherChecked);


                if (weatherChecked != null) {
                    // read weather.checked.get()
                    weatherCheckedGet = weatherChecked.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(weatherCheckedGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // A null bean, null flag or false gives GONE, so the mark takes no space. A
                // checked true gives VISIBLE.
                checkMarkVisibility = weatherCheckedGet ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Skipped on a bare toggle (0x1). The image is rewritten only for 0x2 or 0x4.
            DataBindingExtendsKt.setSrc(this.iv, weatherImageRes);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any bit, so toggling checked alone updates the mark without touching iv.
            this.checkMark.setVisibility(checkMarkVisibility);
        }
    }
}

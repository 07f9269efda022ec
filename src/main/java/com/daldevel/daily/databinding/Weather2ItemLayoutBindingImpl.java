/*
 * Fills a row from a WeatherBean2: an ImageView gets the bean's image resource through setSrc, and
 * a TextView shows its ObservableInt count. Three dirty bits drive updates: 0x1 for a change in
 * the observed count, 0x2 for a new bean from setWeather2, and 0x4 for a full invalidation.
 * executeBindings reads and clears the bits under the lock and re-registers the count so later
 * changes raise 0x1. It then writes only the views whose bits are set.
 */
package com.daldevel.daily.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.daldevel.daily.bindings.DataBindingExtendsKt;
import com.daldevel.daily.model.WeatherBean2;
import com.zenronix.commonlib.BR;

public class Weather2ItemLayoutBindingImpl extends Weather2ItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No included layouts and no id-only views. All three mapped views are found through their
        // binding tags.
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView icon;
    @NonNull
    private final TextView countText;

    public Weather2ItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 is the root LinearLayout, 1 the icon, 2 the count text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private Weather2ItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, index 0, is the ObservableInt count watched for changes.
        super(bindingComponent, root, 1
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.icon = (ImageView) bindings[1];
        this.icon.setTag(null);
        this.countText = (TextView) bindings[2];
        this.countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both masks used later (0x7 and 0x6), so it forces both views to
                // refresh.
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
        // Any other id returns false, so the caller learns the variable is not part of this
        // layout.
        if (BR.weather2 == variableId) {
            setWeather2((WeatherBean2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWeather2(@Nullable WeatherBean2 Weather2) {
        this.mWeather2 = Weather2;
        synchronized(this) {
            // ORing keeps pending bits: a count change 0x1 plus this 0x2 gives 0x3, which
            // refreshes both views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.weather2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the count registered in executeBindings. Other ids report no change.
                return onChangeWeather2Count((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWeather2Count(ObservableInt Weather2Count, int fieldId) {
        // Only a whole-object notification marks the count dirty. Any other field id returns false
        // and triggers no rebind.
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

        int weather2ImageRes = 0;
        ObservableInt weather2Count = null;
        String countTextWeather2CountTo = null;
        int weather2CountGet = 0;
        WeatherBean2 weather2 = mWeather2;

        // Entered for any of the three bits. For example, a count change alone (0x1) re-reads the
        // count but not the image.
        if ((dirtyFlags & 0x7L) != 0) {


                // The image resource is read only on 0x2 or 0x4. With a null bean it stays 0.
                if ((dirtyFlags & 0x6L) != 0 && weather2 != null) {
                    // read weather2.imageRes
                    weather2ImageRes = weather2.getImageRes();
                }


                if (weather2 != null) {
                    // read weather2.count
                    weather2Count = weather2.getCount();
                }
                // Registers on every pass, so after a bean swap the old count stops raising
                // changes and the new one starts. A null count leaves nothing registered.
                updateRegistration(0, weather2Count);


                // A null bean or null count leaves the value at 0, so the text becomes "0" rather
                // than keeping stale content.
                if (weather2Count != null) {
                    // read weather2.count.get()
                    weather2CountGet = weather2Count.get();
                }


                // read String.valueOf(weather2.count.get())
                countTextWeather2CountTo = String.valueOf(weather2CountGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The icon is updated only for 0x2 or 0x4, never for a bare count change.
            DataBindingExtendsKt.setSrc(this.icon, weather2ImageRes);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.countText, countTextWeather2CountTo);
        }
    }
}

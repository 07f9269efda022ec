/*
 * Binds one DailyBean to a list-row view: content, month-day date, location and mind go into text
 * views, and the weather name picks an icon. setDaily registers the bean as observed field 0, and
 * onFieldChange turns each property change into a dirty bit. executeBindings snapshots and clears
 * those bits under the instance lock and updates only the views whose inputs changed. The mind
 * text depends on content, so a change to either rebinds the mind view.
 */
package com.daldevel.daily.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.daldevel.daily.bindings.DataBindingExtendsKt;
import com.daldevel.daily.model.Constants;
import com.daldevel.daily.model.DailyBean;
import com.daldevel.daily.utils.DateUtil;

import java.util.Map;
import com.zenronix.commonlib.BR;

public class DailyItemListModeLayoutBindingImpl extends DailyItemListModeLayoutBinding {


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because each view here is reached through binding tags and none needs an id-only slot.
     */
    private static final SparseIntArray sViewsWithIds;

    
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    


    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Text view at slot 4, which shows the bean's location.
     */
    @NonNull
    private final TextView mboundView4;

    /**
     * Pending bits: 0x1 means the bean was replaced or changed as a whole, then 0x2 date, 0x4
     * content, 0x8 mind, 0x10 location, 0x20 weather and 0x40 full refresh. 0x80 and 0x100 exist
     * only in the local copy inside executeBindings. These values differ from those in
     * DailyItemLayoutBindingImpl, so masks cannot be copied between the two.
     */
    private long mDirtyFlags = -1L;


    public DailyItemListModeLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots; the private constructor passes slots 2, 1, 3 and 5 to the
        // parent as dailyContent, dateTv, mindTv and weatherIv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DailyItemListModeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (ImageView) bindings[5]
                );
        // initialize
        this.dailyContent.setTag(null);
        this.dateTv.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mindTv.setTag(null);
        this.weatherIv.setTag(null);
        setRootTag(root);
        // Full refresh before any bean is set, so the views start with null text and icon 0 if no
        // bean arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
        if (BR.daily == variableId) {
            setDaily((DailyBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDaily(@Nullable DailyBean Daily) {
        // Moves the change listener to the new bean; a null bean leaves nothing observed but still
        // triggers a rebind.
        updateRegistration(0, Daily);
        this.mDaily = Daily;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.daily);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDaily((DailyBean) object, fieldId);
        }
        return false;
    }
    /**
     * Each recognised property sets one bit and returns true to request a rebind. For example, a
     * location change sets 0x10, which only the 0x51 mask tests, so only the location text is
     * reset.
     */
    private boolean onChangeDaily(DailyBean Daily, int fieldId) {
        // _all means the whole bean changed, so it is treated like a new bean.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // date
        else if (fieldId == BR.date) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // content
        else if (fieldId == BR.content) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // mind
        else if (fieldId == BR.mind) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // location
        else if (fieldId == BR.location) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // weather
        else if (fieldId == BR.weather) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits in one locked step keeps any change that lands
            // mid-binding for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DailyBean daily = mDaily;
        Map<String, Integer> icons = null;
        // 0x61 covers bean, weather and full refresh, the only cases that need the icon map.
        if ((dirtyFlags & 0x61L) != 0) {
            icons = Constants.INSTANCE.getIcons();
        }
        boolean contentEmpty = false;
        String monthDay = null;
        int weatherIcon = 0;
        String location = null;
        String content = null;
        if ((dirtyFlags & 0x7fL) != 0) {
                if ((dirtyFlags & 0x43L) != 0) {
                        long date = 0L;
                        if (daily != null) {
                            date = daily.getDate();
                        }
                        monthDay = DateUtil.INSTANCE.getMonthDay(date);
                }
                if ((dirtyFlags & 0x61L) != 0) {
                        String weather = null;
                        if (daily != null) {
                            weather = daily.getWeather();
                        }
                        // A weather name absent from the map, a null map or a null bean all yield
                        // 0 through safeUnbox.
                        weatherIcon = ViewDataBinding.safeUnbox(icons != null ? icons.get(weather) : null);
                }
                if ((dirtyFlags & 0x51L) != 0 && daily != null) {
                        location = daily.getLocation();
                }
                // 0x4d joins bean, content, mind and full refresh, because content feeds both its
                // own view and the mind decision. 0x45 is a subset of it, so content is always
                // read before the 0x45 text update uses it.
                if ((dirtyFlags & 0x4dL) != 0) {
                        if (daily != null) {
                            content = daily.getContent();
                        }
                        // Null or zero-length content marks the row as empty; 0x100 and 0x80 then
                        // pick the branch for mind below.
                        if ((content != null ? content.length() : 0) == 0) {
                            contentEmpty = true;
                        }
                        if (contentEmpty) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                }
        }

        String mind = null;
        // Mind comes from the bean only when content is non-empty; with empty content, the
        // placeholder below takes its place.
        if ((dirtyFlags & 0x80L) != 0 && daily != null) {
            mind = daily.getMind();
        }
        if ((dirtyFlags & 0x4dL) != 0) {
            if (contentEmpty) {
                mind = "\u5fc3\u60c5\u672a\u77e5";
            }
        }
        else {
            // No mind-related bit is dirty, so mindTv is not updated and this value goes unused.
            mind = null;
        }

        // Views are set only when a bit they depend on is dirty; for example, flags of 0x8 alone
        // rebind mindTv but leave dailyContent unchanged.
        if ((dirtyFlags & 0x45L) != 0) {
            TextViewBindingAdapter.setText(this.dailyContent, content);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            TextViewBindingAdapter.setText(this.dateTv, monthDay);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, location);
        }
        if ((dirtyFlags & 0x4dL) != 0) {
            TextViewBindingAdapter.setText(this.mindTv, mind);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            DataBindingExtendsKt.setSrc(this.weatherIv, weatherIcon);
        }
    }
}

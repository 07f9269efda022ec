/*
 * Binds one DailyBean to a card-style item view: the bean's background name, weather, content,
 * mind and date fill a top-rounded image, a weather icon and two text views. setDaily registers
 * the bean for change callbacks and sets a dirty bit, and onFieldChange maps each changed bean
 * property to its own bit. executeBindings then snapshots and clears those bits and refreshes only
 * the views whose inputs changed. Every read and write of the dirty bits takes the instance lock.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.daldevel.daily.R;
import com.daldevel.daily.bindings.DataBindingExtendsKt;
import com.daldevel.daily.model.Constants;
import com.daldevel.daily.model.DailyBean;
import com.daldevel.daily.utils.DateUtil;

import java.util.Map;
import com.zenronix.commonlib.BR;

public class DailyItemLayoutBindingImpl extends DailyItemLayoutBinding {


    /**
     * Holds views that have an id but no binding expression: more_iv goes into slot 5 of the array
     * mapBindings fills, and the other slots come from views tagged for binding.
     */
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.more_iv, 5);
    }



    /**
     * Root layout at slot 0 and the text views at slots 3 and 4; executeBindings writes the mind
     * text into slot 3 and the month-day date into slot 4.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    /**
     * Pending-work bits: 0x1 means the bean was replaced or changed as a whole, then 0x2 bgName,
     * 0x4 weather, 0x8 content, 0x10 mind, 0x20 date and 0x40 full refresh. Bits 0x80 to 0x400 are
     * set only on the local copy inside executeBindings. The starting value of -1 marks everything
     * dirty, but the constructor replaces it with 0x40.
     */
    private long mDirtyFlags = -1L;


    public DailyItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are collected from the inflated hierarchy, matching indexes 0 to 5 that the
        // private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DailyItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ImageView) bindings[5]
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                );
        // initialize
        this.mboundView0 = (LinearLayout) bindings[0];
        // Tags that marked the bound views are cleared once the references are held.
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.sceneryIv.setTag(null);
        this.weatherIv.setTag(null);
        setRootTag(root);
        // Starts with a full refresh, so the first executeBindings fills every view even if
        // setDaily is never called; in that case every getter is skipped and the views receive
        // null or 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing because 0x40 alone passes every mask in
                // executeBindings, so older bits add nothing.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left, including the full-refresh bit, means executeBindings has not yet
            // consumed the latest change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the daily variable is known; any other id leaves the binding untouched and returns
        // false, so the caller can tell it was not applied.
        if (BR.daily == variableId) {
            setDaily((DailyBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDaily(@Nullable DailyBean Daily) {
        // Slot 0 matches the localFieldCount of 1 passed to the parent. Registration moves
        // listening from any previous bean to this one, so later property changes arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Daily);
        this.mDaily = Daily;
        synchronized(this) {
            // 0x1 is part of every mask, so a new bean, or null, refreshes all four bound views.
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
     * Returns true when the property matters to this layout, which turns the bean change into a
     * rebind; unknown property ids return false and cause no work. For example, a weather change
     * sets 0x4, which only the 0x45 mask tests, so only the weather icon is rebound.
     */
    private boolean onChangeDaily(DailyBean Daily, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // bgName
        else if (fieldId == BR.bgName) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // weather
        else if (fieldId == BR.weather) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // content
        else if (fieldId == BR.content) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // mind
        else if (fieldId == BR.mind) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // date
        else if (fieldId == BR.date) {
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
            // Copies and clears the bits in one locked step, so a change arriving while views are
            // being set adds fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DailyBean daily = mDaily;
        Map<String, Integer> icons = null;
        // 0x45 covers bean, weather and full refresh; the icon map is fetched only when the
        // weather icon must be rebound.
        if ((dirtyFlags & 0x45L) != 0) {
            icons = Constants.INSTANCE.getIcons();
        }
        Object scenerySrc = null;
        boolean isScenery = false;
        String monthDay = null;
        int weatherIcon = 0;
        boolean contentEmpty = false;
        if ((dirtyFlags & 0x7fL) != 0) {
                if ((dirtyFlags & 0x43L) != 0) {
                        String bgName = null;
                        if (daily != null) {
                            bgName = daily.getBgName();
                        }
                        if (bgName != null) {
                            isScenery = bgName.startsWith("scenery");
                        }
                        // 0x100 and 0x80 record which branch applies and are set only in the local
                        // copy, so the scenery lookup below runs only for names starting with
                        // "scenery". A null bgName, including the case of a null bean, counts as
                        // not scenery and leaves scenerySrc null.
                        if (isScenery) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                        scenerySrc = bgName;
                }
                if ((dirtyFlags & 0x61L) != 0) {
                        long date = 0L;
                        if (daily != null) {
                            date = daily.getDate();
                        }
                        monthDay = DateUtil.INSTANCE.getMonthDay(date);
                }
                if ((dirtyFlags & 0x45L) != 0) {
                        String weather = null;
                        if (daily != null) {
                            weather = daily.getWeather();
                        }
                        // safeUnbox turns a missing entry or a missing map into 0, so an unknown
                        // or null weather key sends icon 0 to setSrc.
                        weatherIcon = ViewDataBinding.safeUnbox(icons != null ? icons.get(weather) : null);
                }
                if ((dirtyFlags & 0x59L) != 0) {
                        String content = null;
                        if (daily != null) {
                            content = daily.getContent();
                        }
                        // Null and empty content are treated alike. 0x400 marks empty content and
                        // 0x200 non-empty content, so getMind is read only when content exists.
                        contentEmpty = (content != null ? content.length() : 0) == 0;
                        if (contentEmpty) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                }
        }

        String mind = null;
        if ((dirtyFlags & 0x200L) != 0 && daily != null) {
            mind = daily.getMind();
        }
        Integer sceneryRes = null;
        if ((dirtyFlags & 0x100L) != 0) {
            Map<String, Integer> scenerys = Constants.INSTANCE.getScenerys();
            if (scenerys != null) {
                // For example, bgName "scenery2" is looked up as that key; if the map lacks it,
                // scenerySrc becomes null rather than keeping the raw string.
                sceneryRes = scenerys.get(scenerySrc);
            }
        }
        // "scenery" backgrounds are bundled drawables; any other name is loaded as it is
        if ((dirtyFlags & 0x43L) != 0) {
            if (isScenery) {
                scenerySrc = sceneryRes;
            }
        }
        else {
            // No bgName bit is dirty, so the image is not rebound and this value goes unused.
            scenerySrc = null;
        }
        if ((dirtyFlags & 0x59L) != 0) {
            // When content is empty, the mind text is replaced by a fixed placeholder string
            // whatever getMind holds, so a bean with mind set but blank content still shows the
            // placeholder.
            if (contentEmpty) {
                mind = "\u5fc3\u60c5\u672a\u77e5";
            }
        }
        else {
            mind = null;
        }

        // Each view is set only when one of its input bits is dirty. The mind view uses the
        // content and mind mask 0x59 because the text it shows depends on both.
        if ((dirtyFlags & 0x59L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, mind);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, monthDay);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            DataBindingExtendsKt.setGlideSrcTopRound(this.sceneryIv, scenerySrc);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            DataBindingExtendsKt.setSrc(this.weatherIv, weatherIcon);
        }
    }
}

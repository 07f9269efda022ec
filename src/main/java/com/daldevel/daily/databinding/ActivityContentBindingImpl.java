/*
 * Fills the entry editing screen from a DailyBean and an isNew flag, and writes edits of the text
 * field back into the bean. Setters and bean change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits, recomputes only the values
 * whose bits are set, and pushes them to the views. The bean sits in observable slot 0, so its
 * property notifications arrive through onFieldChange and onChangeDaily, with one bit per
 * property. The text watcher on the content field is installed on the full-refresh pass, and from
 * then on it copies typed text into the current bean.
 */
package com.daldevel.daily.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.daldevel.daily.R;
import com.daldevel.daily.bindings.DataBindingExtendsKt;
import com.daldevel.daily.model.Constants;
import com.daldevel.daily.model.DailyBean;
import com.daldevel.daily.utils.DateUtil;

import java.util.Map;
import com.zenronix.commonlib.BR;

public class ActivityContentBindingImpl extends ActivityContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only close and complete are found by id, at slots 10 and 11. mapBindings fills the other
        // slots of the 12-entry array from the bound views' tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close, 10);
        sViewsWithIds.put(R.id.complete, 11);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final TextView mboundView9;

    public ActivityContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * The slot order decides which view each field gets: bindings[7] is the content EditText and
     * bindings[4] is the weather icon. The count 1 reserves the single observable slot that
     * setDaily uses.
     */
    private ActivityContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            );
        // The bound views carried tags only so that mapBindings could find them; the tags are
        // cleared once the references are held.
        this.contentEt.setTag(null);
        this.dateView.setTag(null);
        this.delete.setTag(null);
        this.locationTv.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mindView.setTag(null);
        this.pictureBt.setTag(null);
        this.pictureIv.setTag(null);
        setRootTag(root);
        // Marks every value dirty, so the first executeBindings fills all views and installs the
        // text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-refresh bit. Each view mask tested in executeBindings includes
                // it, so every value is recomputed. Setting it here also replaces the field's
                // starting value of -1.
                mDirtyFlags = 0x100L;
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
        // Any other id than isNew and daily returns false so the
        // caller can tell that this layout has no such variable.
        if (BR.isNew == variableId) {
            setIsNew((Boolean) variable);
        }
        else if (BR.daily == variableId) {
            setDaily((DailyBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsNew(@Nullable Boolean IsNew) {
        // isNew is a plain Boolean and is not registered for observation, so only this setter
        // marks bit 0x2.
        this.mIsNew = IsNew;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isNew);
        super.requestRebind();
    }
    @Override
    public void setDaily(@Nullable DailyBean Daily) {
        // Moves slot 0's listener from the previous bean to this one, so notifications from the
        // old bean stop reaching onChangeDaily. A null bean simply drops the listener.
        updateRegistration(0, Daily);
        this.mDaily = Daily;
        synchronized(this) {
            // Bit 0x1 is part of every bean-derived mask, so a new bean recomputes date, mind,
            // location, weather, picture and content together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.daily);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, the bean set by setDaily; any other slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDaily((DailyBean) object, fieldId);
        }
        return false;
    }
    /**
     * _all means the whole bean changed and is handled like a replacement. Unknown field ids
     * return false and cause no rebind.
     */
    private boolean onChangeDaily(DailyBean Daily, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.date) {
            // A date change sets only 0x4, so mask 0x105 refreshes dateView alone. The properties
            // below work the same way, each with its own bit.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.mind) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.location) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.weather) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.bgName) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.content) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are 0x1 for the whole bean, 0x2 isNew, 0x4 date, 0x8 mind, 0x10 location, 0x20
        // weather, 0x40 bgName, 0x80 content and 0x100 everything. A mask such as 0x121 means
        // bean, weather or everything.
        long dirtyFlags = 0;
        synchronized(this) {
            // The pending bits are taken and cleared in one locked step. A setter that runs during
            // this pass sets fresh bits and requests another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isNew = mIsNew;
        com.daldevel.daily.model.DailyBean daily = mDaily;
        java.lang.String contentDailyCount = null;
        boolean isNewBoolean = false;
        boolean dailyBgNameStartsWithSc = false;
        java.lang.String dailyContent = null;
        Map<String, Integer> iconsInstance = null;
        Drawable pictureBtDrawable = null;
        Map<String, Integer> scenerysInstance = null;
        String dailyWeather = null;
        String dailyBgName = null;
        String dailyMind = null;
        long dailyDate = 0;
        String dailyDateText = null;
        String dailyLocation = null;
        int weatherIcon = 0;
        int deleteVisibility = 0;
        Object pictureSrc = null;

        if ((dirtyFlags & 0x121L) != 0) {
                // read com.daldevel.daily.model.Constants.INSTANCE.getIcons()
                iconsInstance = Constants.INSTANCE.getIcons();
        }

        if ((dirtyFlags & 0x102L) != 0) {
                // safeUnbox turns a null isNew into false, so an unset flag leaves the delete
                // button visible.
                isNewBoolean = ViewDataBinding.safeUnbox(isNew);
            if((dirtyFlags & 0x102L) != 0) {
                if(isNewBoolean) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                // a new entry has nothing to delete
                deleteVisibility = isNewBoolean ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0x141L) != 0) {
                if (daily != null) {
                    // read daily.bgName
                    dailyBgName = daily.getBgName();
                }
                // If the bean or bgName is null, the flag stays false. That selects
                // R.drawable.img_zhaoxiang_quxiao for pictureBt and passes bgName, here null, as
                // the picture source.
                if (dailyBgName != null) {
                    // read daily.bgName.startsWith("scenery")
                    dailyBgNameStartsWithSc = dailyBgName.startsWith("scenery");
                }
            if((dirtyFlags & 0x141L) != 0) {
                if(dailyBgNameStartsWithSc) {
                        // 0x400 is the bit that triggers the scenery map lookup below. It is set
                        // only in this local copy, for the current pass.
                        dirtyFlags = dirtyFlags | 0x400L | 0x1000L;
                }
                else {
                        dirtyFlags = dirtyFlags | 0x200L | 0x800L;
                }
            }
                pictureBtDrawable = getDrawableFromResource(this.pictureBt,
                        dailyBgNameStartsWithSc ? R.drawable.img_zhaoxiang233 : R.drawable.img_zhaoxiang_quxiao);
        }

        if ((dirtyFlags & 0x105L) != 0) {
                // With no bean, dailyDate stays 0 and that 0 is still formatted, so dateView shows
                // what getYearMonthDay returns for 0 rather than staying empty.
                if (daily != null) {
                    // read daily.date
                    dailyDate = daily.getDate();
                }
                // read com.daldevel.daily.utils.DateUtil.INSTANCE.getYearMonthDay(daily.date)
                dailyDateText = DateUtil.INSTANCE.getYearMonthDay(dailyDate);
        }

        if ((dirtyFlags & 0x109L) != 0) {
                if (daily != null) {
                    // read daily.mind
                    dailyMind = daily.getMind();
                }
        }

        if ((dirtyFlags & 0x121L) != 0) {
                // A missing bean, weather value or icon entry gives a null lookup, which safeUnbox
                // maps to 0. That 0 is then passed to setSrc as the icon.
                if (daily != null) {
                    // read daily.weather
                    dailyWeather = daily.getWeather();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(com.daldevel.daily.model.Constants.INSTANCE.getIcons().get(daily.weather))
                weatherIcon = ViewDataBinding.safeUnbox(iconsInstance != null ? iconsInstance.get(dailyWeather) : null);
        }

        if ((dirtyFlags & 0x111L) != 0) {
                if (daily != null) {
                    // read daily.location
                    dailyLocation = daily.getLocation();
                }
        }

        if ((dirtyFlags & 0x181L) != 0) {
                // The count runs down from 500. Content of 120 characters gives 380 followed by a
                // fixed suffix; null content counts as length 0 and gives 500.
                if (daily != null) {
                    // read daily.content
                    dailyContent = daily.getContent();
                }
                // read ((500 - daily.getContent().length()) + "字")
                contentDailyCount = 500 - (dailyContent != null ? dailyContent.length() : 0) + "字";
        }

        // Runs only when the bgName branch chose scenery. The picture source becomes the value the
        // scenery map holds for that exact name, or null if the name is absent.
        if ((dirtyFlags & 0x400L) != 0) {
                // read com.daldevel.daily.model.Constants.INSTANCE.getScenerys().get(daily.bgName)
                scenerysInstance = Constants.INSTANCE.getScenerys();
                if (scenerysInstance != null) {
                    pictureSrc = scenerysInstance.get(dailyBgName);
                }
        }

        // For a name that does not start with the scenery prefix, the raw bgName string is the
        // source instead, so pictureIv receives either a map value or a string. When no picture
        // bit is dirty, pictureIv is left untouched in this pass.
        if ((dirtyFlags & 0x141L) != 0) {
                // read daily.bgName.startsWith("scenery") ? com.daldevel.daily.model.Constants.INSTANCE.getScenerys().get(daily.bgName) : daily.bgName
                if (!dailyBgNameStartsWithSc) {
                    pictureSrc = dailyBgName;
                }
        }
        else {
                pictureSrc = null;
        }
        // batch finished
        if ((dirtyFlags & 0x181L) != 0) {
                TextViewBindingAdapter.setText(this.contentEt, dailyContent);
                TextViewBindingAdapter.setText(this.mboundView9, contentDailyCount);
        }
        if ((dirtyFlags & 0x100L) != 0) {
                // The watcher is attached only when bit 0x100 is set, that is after invalidateAll,
                // and not on each content change.
                TextViewBindingAdapter.setTextWatcher(this.contentEt, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, contentEtandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x105L) != 0) {
                TextViewBindingAdapter.setText(this.dateView, dailyDateText);
        }
        if ((dirtyFlags & 0x102L) != 0) {
                this.delete.setVisibility(deleteVisibility);
        }
        if ((dirtyFlags & 0x111L) != 0) {
                TextViewBindingAdapter.setText(this.locationTv, dailyLocation);
        }
        if ((dirtyFlags & 0x121L) != 0) {
                DataBindingExtendsKt.setSrc(this.mboundView4, weatherIcon);
        }
        if ((dirtyFlags & 0x109L) != 0) {
                TextViewBindingAdapter.setText(this.mindView, dailyMind);
        }
        if ((dirtyFlags & 0x141L) != 0) {
                ImageViewBindingAdapter.setImageDrawable(this.pictureBt, pictureBtDrawable);
                DataBindingExtendsKt.setGlideSrcAllRound(this.pictureIv, pictureSrc);
        }
    }
    // Listener Stub Implementations
    private InverseBindingListener contentEtandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change in contentEt and copies the text into the bean currently set.
        // With no bean, the edit stays only in the view.
        @Override
        public void onChange() {
            // Inverse of daily.content
            //         is daily.setContent((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(contentEt);
            // localize variables for thread safety
            // daily
            com.daldevel.daily.model.DailyBean daily = mDaily;
            // daily != null
            boolean daily_JAVA_OBJECT_NULL = false;
            daily_JAVA_OBJECT_NULL = (daily) != (null);
            if (daily_JAVA_OBJECT_NULL) {
                daily.setContent(((java.lang.String) (callbackArg0)));
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;
}

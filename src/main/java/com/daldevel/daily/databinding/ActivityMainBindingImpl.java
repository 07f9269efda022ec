/*
 * Keeps the main screen's mode label and date label in step with an observable picture-mode flag.
 * setIsPictureMode registers the flag in observable slot 0 and sets bit 0x1. Any later change of
 * the flag arrives as BR._all in onChangeIsPictureMode, which sets the same bit. executeBindings
 * then takes the pending bits, updates listModeTv from the flag, and writes the current date into
 * the other label only on a full refresh (bit 0x2).
 */
package com.daldevel.daily.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.daldevel.daily.R;
import com.daldevel.daily.utils.DateUtil;
import com.zenronix.commonlib.BR;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These four views are found by id at slots 3 to 6. mapBindings fills the other three of
        // the 7 slots from the bound views' tags.
        sViewsWithIds.put(R.id.view_pager, 3);
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.bottom_add, 5);
        sViewsWithIds.put(R.id.calculation_tv, 6);
    }
    // views
    @NonNull
    private final TextView mboundView1;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the DrawerLayout root, slot 1 the date label and slot 2 the mode label. The
        // count 1 reserves the observable slot for the flag.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.drawerLayout.setTag(null);
        this.listModeTv.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass writes both labels.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. It is in both masks tested in executeBindings (0x3
                // and 0x2), and setting it replaces the field's starting value of -1.
                mDirtyFlags = 0x2L;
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
        // Ids other than isPictureMode return false.
        if (BR.isPictureMode == variableId) {
            setIsPictureMode((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsPictureMode(@Nullable androidx.databinding.ObservableBoolean IsPictureMode) {
        // Switches slot 0's listener to the new flag object. With null, the listener is dropped
        // and the mode reads as false.
        updateRegistration(0, IsPictureMode);
        this.mIsPictureMode = IsPictureMode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isPictureMode);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsPictureMode((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsPictureMode(androidx.databinding.ObservableBoolean IsPictureMode, int fieldId) {
        // Only _all, a change of the boolean value, causes a rebind.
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
            // The pending bits are copied and cleared under the lock, so a flag change during this
            // pass triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean isPictureMode = mIsPictureMode;
        boolean isPictureModeGet = false;
        java.lang.String dailyText = null;
        java.lang.String comStkjDailyUtilsDateUtilInstanceGetYearMonthDayComStkjDailyUtilsDateUtilInstanceGetNow = null;

        if ((dirtyFlags & 0x3L) != 0) {

                    // A null flag leaves isPictureModeGet false, which selects the second of the
                    // two fixed labels.
                    if (isPictureMode != null) {
                        // read isPictureMode.get()
                        isPictureModeGet = isPictureMode.get();
                    }
            if((dirtyFlags & 0x3L) != 0) {
                if(isPictureModeGet) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                    // read isPictureMode.get() ? ("列表模式") : ("图文模式")
                    dailyText = isPictureModeGet ? ("列表模式") : ("图文模式");
        }
        // The date is read only when bit 0x2 is set, so the label holds the date of the last full
        // refresh. Toggling the mode alone does not update it, for example after midnight.
        if ((dirtyFlags & 0x2L) != 0) {

                    // read com.daldevel.daily.utils.DateUtil.INSTANCE.getYearMonthDay(com.daldevel.daily.utils.DateUtil.INSTANCE.getNow())
                    comStkjDailyUtilsDateUtilInstanceGetYearMonthDayComStkjDailyUtilsDateUtilInstanceGetNow = DateUtil.INSTANCE.getYearMonthDay(DateUtil.INSTANCE.getNow());
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.listModeTv, dailyText);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, comStkjDailyUtilsDateUtilInstanceGetYearMonthDayComStkjDailyUtilsDateUtilInstanceGetNow);
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}

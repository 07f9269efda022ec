/*
 * Shows one DayBean as a day cell. The bean's name is the text, and whether the bean exists picks
 * the text color and a rounded background. The bean is both the variable and the object observed
 * in slot 0. Replacing it, or the bean reporting a change, marks dirty bits, and executeBindings
 * recomputes only what those bits require.
 */
package com.daldevel.daily.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.daldevel.daily.R;
import com.daldevel.daily.model.DayBean;
import com.zenronix.commonlib.BR;

/**
 * Dirty bits: 0x1 dayBean, 0x2 dayBean.exist, 0x4 full refresh. 0x8/0x10 only record which style
 * branch was taken.
 */
public class DayItemLayoutBindingImpl extends DayItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public DayItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the FrameLayout root and 1 is the TextView. No views are found by id
        // alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DayItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, 0, which tracks the DayBean.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with just the full-refresh bit before the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing is enough, because 0x4 falls in both masks, 0x5 and
                // 0x7.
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
        // Any other id returns false.
        if (BR.dayBean == variableId) {
            setDayBean((DayBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDayBean(@Nullable DayBean DayBean) {
        // Moves observation slot 0 to the new bean, so its setExist() marks this row dirty.
        updateRegistration(0, DayBean);
        this.mDayBean = DayBean;
        synchronized(this) {
            // 0x1 falls in both masks, so a new bean, or null, refreshes both the name and the
            // style.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dayBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object: the bean registered in setDayBean.
        switch (localFieldId) {
            case 0 :
                return onChangeDayBean((DayBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDayBean(DayBean DayBean, int fieldId) {
        // _all counts as a whole-bean change. exist touches only the style.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.exist) {
            synchronized(this) {
                    // Example: an exist change sets 0x2. Since 0x2 & 0x5 is 0, the name is left as
                    // shown, while 0x2 & 0x7 rewrites the background and the text color.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the bits and clearing them under the lock lets a change made during this pass
            // schedule a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DayBean dayBean = mDayBean;
        String dayBeanName = null;
        boolean dayBeanExist = false;
        int cText = 0;
        Drawable cBg = null;

        // 0x7 covers bean, exist and full refresh; no other bit leads to any work here.
        if ((dirtyFlags & 0x7L) != 0) {


            // 0x5 = bean (0x1) | all (0x4). The name is left alone when only exist changed.
            if ((dirtyFlags & 0x5L) != 0) {

                // With a null bean the name stays null, and a 0x5 pass then clears the text.
                if (dayBean != null) {
                    // read dayBean.name
                    dayBeanName = dayBean.getName();
                }
            }


                // A null bean reads as not existing.
                if (dayBean != null) {
                    // read dayBean.exist
                    dayBeanExist = dayBean.getExist();
                }
            // Records the branch taken on the local copy only.
            if((dirtyFlags & 0x7L) != 0) {
                if(dayBeanExist) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read dayBean.exist ? @color/colorWhite : @color/colorGray
                cText = ((dayBeanExist) ? (getColorFromResource(mboundView1, R.color.colorWhite)) : (getColorFromResource(mboundView1, R.color.colorGray)));


                // read dayBean.exist ? @drawable/primary_primary_bg_corner_100 : @drawable/white_white_bg_corner_100
                cBg = ((dayBeanExist) ? (getDrawableFromResource(mboundView1, R.drawable.primary_primary_bg_corner_100)) : (getDrawableFromResource(mboundView1, R.drawable.white_white_bg_corner_100)));
        }
        // The text is written only under 0x5, the same mask used to read it. An exist-only pass
        // reads no name, so writing here would replace the shown name with the null default.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, dayBeanName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Both style values were resolved through mboundView1's context. Both are written on
            // every pass that recomputed them.
            ViewBindingAdapter.setBackground(this.mboundView1, cBg);
            this.mboundView1.setTextColor(cText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: dayBean
        0x2L: dayBean.exist
        0x4L: full rebind
        0x8L: dayBean.exist ? false
        0x10L: dayBean.exist ? true
    flag mapping end*/
}

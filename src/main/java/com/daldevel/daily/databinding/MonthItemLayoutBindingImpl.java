/*
 * Shows a MonthBean in one row: the name in mboundView1, the count as text in mboundView2, and
 * whether the count is above zero picks mboundView1's text color and background. setMonthBean and
 * the bean's change callback only set bits in mDirtyFlags and ask for a rebind. executeBindings
 * takes and clears those bits under the lock and then writes only the views they select. One
 * object is watched, the bean itself in slot 0, whose listener reports either a full change or a
 * count change.
 */
package com.daldevel.daily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldevel.daily.R;
import com.zenronix.commonlib.BR;

public class MonthItemLayoutBindingImpl extends MonthItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public MonthItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The casts below fix the three bound views: index 0 is the LinearLayout root, 1 the name
        // TextView and 2 the count TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MonthItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, matching the single case in onFieldChange.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills all three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks that executeBindings tests, 0x5 and 0x7, so a full
                // rebind refreshes name, count and styling.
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
        // Only monthBean belongs to this layout. Other ids return false.
        if (BR.monthBean == variableId) {
            setMonthBean((com.daldevel.daily.model.MonthBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMonthBean(@Nullable com.daldevel.daily.model.MonthBean MonthBean) {
        // Moves the listener to the new bean, so its _all or count notifications mark this row
        // dirty.
        updateRegistration(0, MonthBean);
        this.mMonthBean = MonthBean;
        synchronized(this) {
            // 0x1 sits in both 0x5 and 0x7, so a new bean redraws every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.monthBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMonthBean((com.daldevel.daily.model.MonthBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMonthBean(com.daldevel.daily.model.MonthBean MonthBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.count) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        android.graphics.drawable.Drawable cBg = null;
        com.daldevel.daily.model.MonthBean monthBean = mMonthBean;
        java.lang.String monthBeanName = null;
        java.lang.String javaLangStringCount = null;
        int cText = 0;
        int monthBeanCount = 0;
        boolean countGt0 = false;

        synchronized(this) {
            // Taking and zeroing the flags under the lock lets notifications that arrive during
            // binding queue a further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x7) != 0) {


            if ((dirtyFlags & 0x5) != 0) {

                if (monthBean != null) {
                    // read monthBean.name
                    monthBeanName = monthBean.getName();
                }
            }


            // Count is read whenever anything is dirty, and a null bean leaves it at 0, so the row
            // shows "0" with the colorPrimary text on white_white_bg_corner_100.
            if (monthBean != null) {
                // read monthBean.count
                monthBeanCount = monthBean.getCount();
            }


                // read ("") + (monthBean.count)
                javaLangStringCount = ("") + (monthBeanCount);


                // read monthBean.count > 0
                countGt0 = (monthBeanCount) > (0);
            if((dirtyFlags & 0x7) != 0) {
                if(countGt0) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read monthBean.count > 0 ? @color/colorWhite : @color/colorPrimary
                cText = ((countGt0) ? (getColorFromResource(mboundView1, R.color.colorWhite)) : (getColorFromResource(mboundView1, R.color.colorPrimary)));


                // read monthBean.count > 0 ? @drawable/primary_primary_bg_corner_100 : @drawable/white_white_bg_corner_100
                cBg = ((countGt0) ? (getDrawableFromResource(mboundView1, R.drawable.primary_primary_bg_corner_100)) : (getDrawableFromResource(mboundView1, R.drawable.white_white_bg_corner_100)));
        }
        // The name is written only for bean or full-rebind changes; a count-only change skips it.
        if ((dirtyFlags & 0x5) != 0) {

            // A null bean leaves monthBeanName null, and that null is what reaches
            // TextViewBindingAdapter.setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, monthBeanName);
        }
        // Example: count 3 gives the text "3", colorWhite text and the
        // primary_primary_bg_corner_100 background; a count of 0 or below gives colorPrimary text
        // on white_white_bg_corner_100.
        if ((dirtyFlags & 0x7) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, cBg);
            this.mboundView1.setTextColor(cText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, javaLangStringCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: monthBean
        0x2L: monthBean.count
        0x4L: rebind all
        0x8L, 0x20L: monthBean.count <= 0
        0x10L, 0x40L: monthBean.count > 0
    */
}

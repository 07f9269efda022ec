/*
 * Shows a MindBean's name in a TextView that is also the layout's root, and colours that text by
 * the bean's checked flag. The bean is observed in slot 1 and its ObservableBoolean checked in
 * slot 0, so name, bean and checked changes each set their own dirty bit. executeBindings uses
 * mask 0xe to rewrite only the text and 0xb to rewrite only the colour. Each pass takes and clears
 * the bits under the lock.
 */
package com.daldevel.daily.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldevel.daily.R;
import com.zenronix.commonlib.BR;

public class Mind3ItemLayoutBindingImpl extends Mind3ItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public Mind3ItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The TextView is the root, so the bindings array has a single entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private Mind3ItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 holds the checked flag and 1 holds the bean.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[0]
            );
        this.tv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit, and it overlaps both 0xb and 0xe, so the first pass
                // sets both the text and the colour.
                mDirtyFlags = 0x8L;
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
        if (BR.mind == variableId) {
            setMind((com.daldevel.daily.model.MindBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMind(@Nullable com.daldevel.daily.model.MindBean Mind) {
        // The bean goes into slot 1. Bit 0x2 is in both masks, so assigning a bean rewrites both
        // the text and the colour.
        updateRegistration(1, Mind);
        this.mMind = Mind;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mind);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMindChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeMind((com.daldevel.daily.model.MindBean) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableBoolean notifies with BR._all, so toggling checked sets only bit 0x1; only mask
     * 0xb includes it, and only the colour is rewritten.
     */
    private boolean onChangeMindChecked(androidx.databinding.ObservableBoolean MindChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A name change sets 0x4, which only mask 0xe includes, so the colour is left alone.
     */
    private boolean onChangeMind(com.daldevel.daily.model.MindBean Mind, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        boolean mindCheckedGet = false;
        androidx.databinding.ObservableBoolean mindChecked = null;
        com.daldevel.daily.model.MindBean mind = mMind;
        java.lang.String mindName = null;
        int tvAndroidColorColorGrayMindCheckedGetJavaLangObjectNullTvAndroidColorColorPrimary = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb covers checked (0x1), the bean (0x2) and a full rebind (0x8).
            if ((dirtyFlags & 0xbL) != 0) {

                if (mind != null) {
                    // read Mind.checked
                    mindChecked = mind.getChecked();
                }
                // Re-registering slot 0 on each pass follows the bean's current checked
                // observable, so replacing it on the bean is picked up here.
                updateRegistration(0, mindChecked);


                // A null bean or a null checked observable leaves mindCheckedGet false, which
                // selects colorGray.
                if (mindChecked != null) {
                    // read Mind.checked.get()
                    mindCheckedGet = mindChecked.get();
                }
            // Records in the local copy which branch of the condition was taken, as the 0x10 and
            // 0x20 entries in the flag mapping describe.
            if((dirtyFlags & 0xbL) != 0) {
                if(mindCheckedGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read Mind.checked.get() ? R.color.colorPrimary : R.color.colorGray
                tvAndroidColorColorGrayMindCheckedGetJavaLangObjectNullTvAndroidColorColorPrimary = ((mindCheckedGet) ? (getColorFromResource(tv, R.color.colorPrimary)) : (getColorFromResource(tv, R.color.colorGray)));
            }
            // 0xe covers the bean (0x2), the name (0x4) and a full rebind (0x8).
            if ((dirtyFlags & 0xeL) != 0) {

                    if (mind != null) {
                        // read Mind.name
                        mindName = mind.getName();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv, mindName);
        }
        // For example, checked.set(true) sets only 0x1: the text write above is skipped, and this
        // write resolves colorPrimary through the view's resources.
        if ((dirtyFlags & 0xbL) != 0) {

            this.tv.setTextColor(tvAndroidColorColorGrayMindCheckedGetJavaLangObjectNullTvAndroidColorColorPrimary);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: Mind.checked
        0x2L: Mind
        0x4L: Mind.name
        0x8L: full rebind
        0x10L: Mind.checked.get() is false
        0x20L: Mind.checked.get() is true
    flag mapping end*/
}

/*
 * Shows a MindBean's name in a single TextView inside a ConstraintLayout row. setMind registers
 * the bean in observable slot 0, so a later name change comes back through onFieldChange and
 * onChangeMind. Both paths set a bit in mDirtyFlags and request a rebind. executeBindings then
 * clears the bits under the lock and rewrites the text.
 */
package com.daldevel.daily.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.zenronix.commonlib.BR;

public class Mind2ItemLayoutBindingImpl extends Mind2ItemLayoutBinding {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public Mind2ItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two entries in the bindings array: the root layout at 0 and the TextView at 1; there are
        // no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private Mind2ItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the bound MindBean.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; the constructor's call replaces the all-ones
                // starting value with this bit alone.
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
        // Only BR.mind is accepted; other ids return false and change nothing.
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
        // Registering before storing moves slot 0 to the new bean, so name changes on the previous
        // bean no longer trigger this row.
        updateRegistration(0, Mind);
        this.mMind = Mind;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mind);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMind((com.daldevel.daily.model.MindBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMind(com.daldevel.daily.model.MindBean Mind, int fieldId) {
        // _all means the whole bean changed, and name the name. Both reach the tv write because mask
        // 0x7 covers all bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock lets a change that arrives during the write set new bits
            // for another pass.
            mDirtyFlags = 0;
        }
        com.daldevel.daily.model.MindBean mind = mMind;
        java.lang.String mindName = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // When mind is null, mindName stays null and the write below still runs with that null
            // value.
            if (mind != null) {
                // read Mind.name
                mindName = mind.getName();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv, mindName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: Mind
        0x2L: Mind.name
        0x4L: full rebind
    flag mapping end*/
}

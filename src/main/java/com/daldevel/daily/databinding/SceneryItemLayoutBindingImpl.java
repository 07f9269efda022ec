/*
 * Shows a SceneryBean in one row: its image resource is loaded into iv through
 * setGlideSrcAllRound, and its ObservableBoolean checked switches mboundView2 between VISIBLE and
 * GONE. setSceneryBean and the checked callback only set bits in mDirtyFlags and request a rebind.
 * executeBindings copies and clears those bits under the lock, then writes just the views they
 * select. One object is observed, the checked flag in slot 0, which executeBindings registers
 * afresh on each pass.
 */
package com.daldevel.daily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.zenronix.commonlib.BR;

public class SceneryItemLayoutBindingImpl extends SceneryItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public SceneryItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The casts fix index 0 as the root layout, 1 as iv and 2 as the image whose visibility
        // follows checked.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SceneryItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, used for the checked flag rather than the bean.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            );
        this.iv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Starts fully dirty so the first pass loads the image and sets visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks 0x6 and 0x7, so a full rebind reloads the image and
                // resets visibility.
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
        // Only sceneryBean belongs to this layout. Other ids return false.
        if (BR.sceneryBean == variableId) {
            setSceneryBean((com.daldevel.daily.model.SceneryBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSceneryBean(@Nullable com.daldevel.daily.model.SceneryBean SceneryBean) {
        // The bean itself gets no listener here, so later changes inside it reach the row only
        // through its checked flag, another setter call or invalidateAll.
        this.mSceneryBean = SceneryBean;
        synchronized(this) {
            // 0x2 is in both 0x6 and 0x7, so a new bean reloads the image and recomputes
            // visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.sceneryBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSceneryBeanChecked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSceneryBeanChecked(androidx.databinding.ObservableBoolean SceneryBeanChecked, int fieldId) {
        // ObservableBoolean notifies with BR._all; 0x1 is only in 0x7, so a toggle changes
        // visibility without reloading the image.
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
        androidx.databinding.ObservableBoolean sceneryBeanChecked = null;
        int mboundView2AndroidVisibility = 0;
        com.daldevel.daily.model.SceneryBean sceneryBean = mSceneryBean;
        int sceneryBeanImageRes = 0;
        boolean sceneryBeanCheckedGet = false;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x7) != 0) {



                if (sceneryBean != null) {
                    // read sceneryBean.checked
                    sceneryBeanChecked = sceneryBean.getChecked();
                }
                // Registering on every pass moves the slot 0 listener to the current bean's
                // checked, or drops it when the bean or its flag is null.
                updateRegistration(0, sceneryBeanChecked);


                // With no bean or no flag, sceneryBeanCheckedGet stays false and mboundView2 is
                // hidden.
                if (sceneryBeanChecked != null) {
                    // read sceneryBean.checked.get()
                    sceneryBeanCheckedGet = sceneryBeanChecked.get();
                }
            if ((dirtyFlags & 0x7) != 0) {
                if(sceneryBeanCheckedGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read sceneryBean.checked.get() ? View.VISIBLE : View.GONE
                mboundView2AndroidVisibility = ((sceneryBeanCheckedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));



            if ((dirtyFlags & 0x6) != 0) {

                // A null bean leaves sceneryBeanImageRes at 0, and that 0 is still handed to
                // setGlideSrcAllRound.
                if (sceneryBean != null) {
                    // read sceneryBean.imageRes
                    sceneryBeanImageRes = sceneryBean.getImageRes();
                }
            }
        }
        // Example: a checked toggle gives dirtyFlags 0x1; 0x1 & 0x6 is zero, so iv is not
        // reloaded, while 0x1 & 0x7 updates visibility.
        if ((dirtyFlags & 0x6) != 0) {

            com.daldevel.daily.bindings.DataBindingExtendsKt.setGlideSrcAllRound(this.iv, sceneryBeanImageRes);
        }
        if ((dirtyFlags & 0x7) != 0) {

            this.mboundView2.setVisibility(mboundView2AndroidVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: sceneryBean.checked
        0x2L: sceneryBean
        0x4L: rebind all
        0x8L: sceneryBean.checked.get() is false
        0x10L: sceneryBean.checked.get() is true
    */
}

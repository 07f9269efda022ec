/*
 * Connects a MindBean to one row: its name fills tv and its checked flag shows or hides the image
 * in mboundView2. setMind and the observer callbacks reached through onFieldChange only set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and touches only the views whose bits are set. Two objects are watched: slot 1 holds the
 * bean itself and slot 0 its ObservableBoolean checked, which is registered again on every pass
 * that reads it so the listener follows the current bean.
 */
package com.daldevel.daily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.zenronix.commonlib.BR;

public class MindItemLayoutBindingImpl extends MindItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public MindItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The casts below fix the three bound views: index 0 is the root ConstraintLayout, 1 the
        // TextView and 2 the ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MindItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed slots, matching cases 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers used to locate these views, before setRootTag
        // stores this binding on the root.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tv.setTag(null);
        setRootTag(root);
        // Starting fully dirty makes the first executeBindings fill both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough, because every mask that executeBindings tests (0xf, 0xb,
                // 0xe) contains it.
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
        // Only mind belongs to this layout. Any other id returns false and changes
        // nothing.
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
        // Moves the slot 1 listener off the previous bean and onto this one, so later name changes
        // in the bean mark the row dirty.
        updateRegistration(1, Mind);
        this.mMind = Mind;
        synchronized(this) {
            // 0x2 is in both 0xb and 0xe, so a new bean refreshes the text and the image
            // visibility.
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
     * ObservableBoolean reports its changes as BR._all; 0x1 falls only inside mask 0xb, so a
     * toggle recomputes visibility and leaves the text alone.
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
        int mboundView2AndroidVisibility = 0;
        java.lang.String mindName = null;
        com.daldevel.daily.model.MindBean mind = mMind;
        androidx.databinding.ObservableBoolean checked = null;
        boolean checkedGet = false;

        synchronized(this) {
            // Copying and then zeroing under the lock means a change that arrives during binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0xf) != 0) {

            if ((dirtyFlags & 0xb) != 0) {

                if (mind != null) {
                    // read mind.checked
                    checked = mind.getChecked();
                }
                // Registering on every pass moves the slot 0 listener onto the current bean's
                // checked object, or drops it when there is none.
                updateRegistration(0, checked);


                // A null bean or a null checked leaves checkedGet false, so the image ends up
                // GONE.
                if (checked != null) {
                    // read mind.checked.get()
                    checkedGet = checked.get();
                }
                if(checkedGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }


                // read mind.checked.get() ? View.VISIBLE : View.GONE
                mboundView2AndroidVisibility = ((checkedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            // 0xe = name (0x4) | mind (0x2) | all (0x8). A null bean sets null text.
            if ((dirtyFlags & 0xe) != 0) {

                if (mind != null) {
                    // read mind.name
                    mindName = mind.getName();
                }
            }
        }
        // Example: after only checked toggles, dirtyFlags is 0x1, so 0x1 & 0xb sets visibility
        // while 0x1 & 0xe is zero and the text stays as it was.
        if ((dirtyFlags & 0xb) != 0) {

            this.mboundView2.setVisibility(mboundView2AndroidVisibility);
        }
        if ((dirtyFlags & 0xe) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv, mindName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: mind.checked
        0x2L: mind
        0x4L: mind property 14
        0x8L: rebind all
        0x10L: mind.checked.get() is false
        0x20L: mind.checked.get() is true
    */
}

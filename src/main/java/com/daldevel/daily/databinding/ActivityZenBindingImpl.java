/*
 * Keeps activity_zen's views in step with a ZenViewModel's three observable fields: the time text,
 * the progress value and the timing flag. Setting the view model only ORs a bit into mDirtyFlags
 * and requests a rebind, and so does any of those fields reporting a change. executeBindings later
 * takes a snapshot of the bits and clears them under the lock. It then re-reads only the affected
 * fields, re-registers listeners on them and writes the matching views. Each field's mask also
 * holds the view-model bit 0x8 and the full-rebind bit 0x10, so replacing the view model or
 * invalidating refreshes all three views at once.
 */
package com.daldevel.daily.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.daldevel.daily.R;
import com.daldevel.daily.ui.zen.ZenViewModel;
import com.zenronix.commonlib.BR;

/**
 * Binds ZenViewModel's time, progress and timing to activity_zen. The action text's click is the
 * layout's android:onClick="onClick", handled by ZenActivity, not by this binding.
 */
public class ActivityZenBindingImpl extends ActivityZenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The included title bar has an id but no expression, so it is found by id in slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.zen_title_bar, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final ProgressBar mboundView2;
    @NonNull
    private final TextView mboundView3;

    public ActivityZenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots: 0 to 3 are the root and the three bound views, and 4 is
        // the title bar, found by its id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityZenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots: 0 viewModel.timing, 1 viewModel.progress, 2 viewModel.time.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // mapBindings needed this tag only to find the view, so the tag is cleared once the
        // reference is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view, so later lookups of the root's binding return this
        // instance.
        setRootTag(root);
        // Schedules the first pass with every value marked for reading.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: executeBindings tests 0x10 in every mask, so this
                // bit alone already covers the others.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, because only requested work is stored here. The branch bits 0x20 and
            // 0x40 are set only on executeBindings' local copy.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than viewModel, so a generic caller can tell the variable
        // is not part of this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.daldevel.daily.ui.zen.ZenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.daldevel.daily.ui.zen.ZenViewModel ViewModel) {
        // The view model itself is not observed; its three observable fields are, inside
        // executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 falls in all three masks (0x19, 0x1a and 0x1c). The next pass therefore reads
            // timing, progress and time from the new model and moves their listeners to it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration: 0 is timing,
        // 1 is progress and 2 is time.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTiming((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTiming(androidx.databinding.ObservableBoolean ViewModelTiming, int fieldId) {
        // Only a whole-value change (BR._all) marks the timing bit. Returning true makes the base
        // class request a rebind; returning false lets the event pass without one.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgress(androidx.databinding.ObservableInt ViewModelProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTime(androidx.databinding.ObservableField<java.lang.String> ViewModelTime, int fieldId) {
        if (fieldId == BR._all) {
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
            // Copying and then zeroing under the lock means a change that arrives while the views
            // are being written sets new bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null view model leaves the defaults: timing false, progress 0 and time null. The
        // action label then shows its false-branch text, the bar is empty and the time view is
        // cleared.
        ZenViewModel viewModel = mViewModel;
        ObservableBoolean viewModelTiming = null;
        boolean viewModelTimingGet = false;
        java.lang.String viewModelTimingText = null;
        ObservableInt viewModelProgress = null;
        int viewModelProgressGet = 0;
        ObservableField<java.lang.String> viewModelTime = null;
        java.lang.String viewModelTimeGet = null;

        // 0x1f is the union of the five request bits, so a pass with nothing requested skips every
        // read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is timing 0x1, view model 0x8 and full rebind 0x10.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timing
                        viewModelTiming = viewModel.getTiming();
                    }
                    // This runs even when the field is null. Re-registering slot 0 moves the
                    // listener to whatever field object the model returns now, and a null removes
                    // the old listener.
                    updateRegistration(0, viewModelTiming);


                    if (viewModelTiming != null) {
                        // read viewModel.timing.get()
                        viewModelTimingGet = viewModelTiming.get();
                    }
                // Records the branch taken on the local copy only; mDirtyFlags is not touched.
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelTimingGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.timing.get() ? ("放弃") : ("开始")
                    viewModelTimingText = viewModelTimingGet ? ("\u653e\u5f03") : ("\u5f00\u59cb");
            }
            // 0x1a is progress 0x2 plus 0x8 and 0x10. For example, a progress change alone sets
            // 0x2, which passes this test but fails 0x19 and 0x1c, so only the bar is updated.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progress
                        viewModelProgress = viewModel.getProgress();
                    }
                    updateRegistration(1, viewModelProgress);


                    if (viewModelProgress != null) {
                        // read viewModel.progress.get()
                        viewModelProgressGet = viewModelProgress.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.time
                        viewModelTime = viewModel.getTime();
                    }
                    // Slot 2 tracks the time field the same way slot 0 tracks timing.
                    updateRegistration(2, viewModelTime);


                    if (viewModelTime != null) {
                        // read viewModel.time.get()
                        viewModelTimeGet = viewModelTime.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

            // Each view is written under the same mask used to read its value. A view whose value
            // was not re-read in this pass keeps its current content instead of being overwritten
            // with a default.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelTimeGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView2.setProgress(viewModelProgressGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewModelTimingText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.timing
        0x2L: viewModel.progress
        0x4L: viewModel.time
        0x8L: viewModel
        0x10L: full rebind
        0x20L: viewModel.timing.get() ? false
        0x40L: viewModel.timing.get() ? true
    flag mapping end*/
}

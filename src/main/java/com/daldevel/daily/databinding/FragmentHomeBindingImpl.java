/*
 * Drives fragment_home's header labels and its included time-machine layout. Two observed
 * variables feed two labels. The mood filter mind is shown as a fixed all-moods text when it is
 * "%". The isPictureMode flag picks between two mode texts. The date label gets the current year
 * and month on a full refresh only. The included binding is registered as contained. Invalidation,
 * pending checks and the lifecycle owner are passed on to it, and each pass runs the included
 * binding after this layout's own views are written.
 */
package com.daldevel.daily.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.daldevel.daily.R;
import com.daldevel.daily.utils.DateUtil;
import com.zenronix.commonlib.BR;

/**
 * Dirty bits: 0x1 mind, 0x2 isPictureMode, 0x4 full refresh. 0x8 to 0x40 only record which text
 * branch was taken.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include sits in the bound FrameLayout at slot 4 and its binding takes slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Slot 4 is the FrameLayout that holds the include. The include's binding goes in slot 5
        // and is handed to the parent constructor as timeMachineLayout.
        sIncludes.setIncludes(4,
            new String[] {"time_machine_layout"},
            new int[] {5},
            new int[] {R.layout.time_machine_layout});
        // Id-only views take slots 6 to 11, which is why mapBindings is given 12 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.drawer_iv, 6);
        sViewsWithIds.put(R.id.kind_iv, 7);
        sViewsWithIds.put(R.id.clock_iv, 8);
        sViewsWithIds.put(R.id.daily_rv, 9);
        sViewsWithIds.put(R.id.empty_view, 10);
        sViewsWithIds.put(R.id.empty_kind_view, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final FrameLayout mboundView4;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: 0 is the root, 1 is dateTv, 2 and 3 are the two labels, 4 is the include's
        // container, 5 is its binding, and 6 to 11 are the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 mind, 1 isPictureMode, matching onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (com.daldevel.daily.databinding.TimeMachineLayoutBinding) bindings[5]
            );
        // dateTv is written by an expression, so its tag is cleared here like those of the other
        // bound views.
        this.dateTv.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        // Makes the included binding a child of this one. Its rebind requests then go to this
        // binding, and it is executed from this binding's passes.
        setContainedBinding(this.timeMachineLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidating the child too makes a full refresh of this screen also cover the included
        // layout's views.
        timeMachineLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, since the child's bindings run from
        // this binding's pass.
        if (timeMachineLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than mind and isPictureMode return false.
        if (BR.mind == variableId) {
            setMind((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (BR.isPictureMode == variableId) {
            setIsPictureMode((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMind(@Nullable ObservableField<String> Mind) {
        // Moves slot 0's listener to the new field, so set() calls on that field mark bit 0x1.
        updateRegistration(0, Mind);
        this.mMind = Mind;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mind);
        super.requestRebind();
    }
    @Override
    public void setIsPictureMode(@Nullable ObservableBoolean IsPictureMode) {
        // Slot 1 follows the mode flag the same way slot 0 follows mind.
        updateRegistration(1, IsPictureMode);
        this.mIsPictureMode = IsPictureMode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isPictureMode);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the included binding observes with the same lifecycle as this
        // one.
        timeMachineLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in setMind (0) and setIsPictureMode (1).
        switch (localFieldId) {
            case 0 :
                return onChangeMind((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeIsPictureMode((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMind(androidx.databinding.ObservableField<java.lang.String> Mind, int fieldId) {
        // Only a whole-value change of the field marks the bit and asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsPictureMode(androidx.databinding.ObservableBoolean IsPictureMode, int fieldId) {
        if (fieldId == BR._all) {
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
            // Snapshot and clear under the lock, so a change made while the labels are written
            // gets its own pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> mind = mMind;
        androidx.databinding.ObservableBoolean isPictureMode = mIsPictureMode;
        java.lang.String mindGet = null;
        boolean mindGetEqualsAll = false;
        java.lang.String mindText = null;
        boolean isPictureModeGet = false;
        java.lang.String modeText = null;
        java.lang.String yearMonth = null;

        // 0x5 is mind 0x1 plus full rebind 0x4. Example: mind.set("%") sets 0x1, which passes this
        // test but fails 0x6 and 0x4, so only the mood label is rewritten.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null field leaves mindGet null. Since "%".equals(null) is false, the label
                // then shows null rather than the all-moods text.
                if (mind != null) {
                    // read mind.get()
                    mindGet = mind.get();
                }


                // read "%".equals(mind.get())
                mindGetEqualsAll = "%".equals(mindGet);
            // Records the branch taken on the local copy only.
            if((dirtyFlags & 0x5L) != 0) {
                if(mindGetEqualsAll) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // "%" stands for every mood, e.g. "%" shows "全部" and "开心" shows "开心".
                mindText = mindGetEqualsAll ? ("\u5168\u90e8") : (mindGet);
        }
        // 0x6 is isPictureMode 0x2 plus full rebind 0x4.
        if ((dirtyFlags & 0x6L) != 0) {

                // A null flag reads as false, so the label shows "列表".
                if (isPictureMode != null) {
                    // read isPictureMode.get()
                    isPictureModeGet = isPictureMode.get();
                }
            // Records the branch taken on the local copy only.
            if((dirtyFlags & 0x6L) != 0) {
                if(isPictureModeGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read isPictureMode.get() ? ("图文") : ("列表")
                modeText = isPictureModeGet ? ("\u56fe\u6587") : ("\u5217\u8868");
        }
        // This month is computed only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {

                // read com.daldevel.daily.utils.DateUtil.INSTANCE.getYearMonth(com.daldevel.daily.utils.DateUtil.INSTANCE.getNow())
                yearMonth = DateUtil.INSTANCE.getYearMonth(DateUtil.INSTANCE.getNow());
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // yearMonth is read only under 0x4, so the date stays as first shown until the next
            // invalidateAll, even when mind or the mode changes.
            TextViewBindingAdapter.setText(this.dateTv, yearMonth);
        }
        // Each label is written under the mask that read its value, so a pass for one variable
        // leaves the other label as it is.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, mindText);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, modeText);
        }
        // Runs the included binding's pending pass last. Within one pass, this layout's labels are
        // written before the time-machine views.
        executeBindingsOn(timeMachineLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: mind
        0x2L: isPictureMode
        0x4L: full rebind
        0x8L: "%".equals(mind.get()) ? false
        0x10L: "%".equals(mind.get()) ? true
        0x20L: isPictureMode.get() ? false
        0x40L: isPictureMode.get() ? true
    flag mapping end*/
}

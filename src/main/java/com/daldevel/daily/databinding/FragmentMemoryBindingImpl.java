/*
 * Keeps the memory screen's text views in step with a MemoryViewModel: the first mind bean's name,
 * the day and text counters and the size of the daily list each feed one or more labels, and the
 * date label comes from the current clock. A change reaches the binding through setViewModel, or
 * through onFieldChange for the four observables registered in slots 0 to 3. Each path sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * object lock and recomputes only the groups whose mask overlaps them, so the flag mapping at the
 * end must agree with every mask.
 */
package com.daldevel.daily.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldevel.daily.R;
import com.zenronix.commonlib.BR;

public class FragmentMemoryBindingImpl extends FragmentMemoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression are looked up through this table and land at
        // indexes 8 to 11 of the bindings array; mapBindings finds indexes 0 to 7 by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view_days, 8);
        sViewsWithIds.put(R.id.recycler_view_weathers, 9);
        sViewsWithIds.put(R.id.tips, 10);
        sViewsWithIds.put(R.id.recycler_view_minds, 11);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public FragmentMemoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array: 0 to 7 for views with expressions, 8 to 11 for the
        // id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentMemoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots match the four cases of onFieldChange; the casts expect bindings[1]
        // to be the date view and indexes 8 to 11 to follow the id table.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Clearing each tag removes the marker that mapBindings used to locate the view.
        this.dateTv.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Stores this binding on the root, so a later bind on the same view finds it instead of
        // building another.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the full-rebind bit alone, then
        // schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 overlaps every group mask in executeBindings, and it is the only bit that
                // also rewrites the date label.
                mDirtyFlags = 0x40L;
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
        // Any id other than BR.viewModel returns false, so a caller can tell that this layout has
        // no such variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.daldevel.daily.ui.memory.MemoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.daldevel.daily.ui.memory.MemoryViewModel ViewModel) {
        // The model itself is not registered as an observable; only its members are registered,
        // inside executeBindings. Bit 0x10 overlaps each of 0x71, 0x52, 0x54 and 0x58, so a new
        // model recomputes every label except the date.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. Returning true
        // tells the base class to rebind; returning false leaves the views untouched.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMindBeans0((com.daldevel.daily.model.MindBean) object, fieldId);
            case 1 :
                return onChangeViewModelDayCount((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelTextCount((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelDailyBeanLiveData((androidx.lifecycle.LiveData<java.util.List<com.daldevel.daily.model.DailyBean>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMindBeans0(com.daldevel.daily.model.MindBean ViewModelMindBeans0, int fieldId) {
        // _all means the whole bean changed. name maps to the name flag 0x20.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * ObservableInt notifies with BR._all, so any day-count change sets bit 0x2, which only the
     * 0x52 group reads.
     */
    private boolean onChangeViewModelDayCount(androidx.databinding.ObservableInt ViewModelDayCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reaches only the 0x54 group, so a text-count change rewrites only the total-text
     * label.
     */
    private boolean onChangeViewModelTextCount(androidx.databinding.ObservableInt ViewModelTextCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Runs when the observed LiveData emits. Bit 0x8 reaches only the 0x58 group, which rebuilds
     * the three labels that use the list size.
     */
    private boolean onChangeViewModelDailyBeanLiveData(androidx.lifecycle.LiveData<java.util.List<com.daldevel.daily.model.DailyBean>> ViewModelDailyBeanLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a change that arrives while views
        // are being written sets fresh bits for another pass, and none is lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local keeps its null or 0 default when its group is skipped. The writes below use
        // the same masks, so a skipped default is never written to a view.
        com.daldevel.daily.ui.memory.MemoryViewModel viewModel = mViewModel;
        int viewModelDayCountGet = 0;
        java.lang.String viewModelTextCountGetViewJavaLangStringTotalTextGetInt = null;
        androidx.lifecycle.LiveData<java.util.List<com.daldevel.daily.model.DailyBean>> viewModelDailyBeanLiveData = null;
        androidx.databinding.ObservableInt viewModelDayCount = null;
        java.lang.String viewModelDayCountGetViewJavaLangStringDayCountGetInt = null;
        java.lang.String viewModelMindBeans0GetName = null;
        java.lang.String viewModelMindBeans0GetViewJavaLangStringMostMindGetStringViewModelMindBeans0GetName = null;
        java.lang.String stringBuilderToString = null;
        java.lang.String stringBuilderToString1 = null;
        androidx.databinding.ObservableInt viewModelTextCount = null;
        int viewModelDailyBeanLiveDataGetValueSize = 0;
        java.util.List<com.daldevel.daily.model.MindBean> viewModelMindBeans = null;
        java.lang.String viewModelDailyBeanLiveDataGetValueSizeViewJavaLangStringDailyCount = null;
        java.util.List<com.daldevel.daily.model.DailyBean> viewModelDailyBeanLiveDataGetValue = null;
        int viewModelTextCountGet = 0;
        com.daldevel.daily.model.MindBean viewModelMindBeans0 = null;
        java.lang.String viewModelDailyBeanLiveDataGetValueSizeViewJavaLangStringMonthDay = null;
        java.lang.String viewModelDailyBeanLiveDataGetValueSizeViewJavaLangStringMonthMind = null;

        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x71 covers the first mind bean (0x1), the view model (0x10), that bean's name
            // (0x20) and a full rebind (0x40).
            if ((dirtyFlags & 0x71L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.mindBeans
                        viewModelMindBeans = viewModel.getMindBeans();
                    }


                    // getFromList returns null when index 0 is outside the list, so an empty
                    // mindBeans list leaves viewModelMindBeans0 null.
                    if (viewModelMindBeans != null) {
                        // read viewModel.mindBeans[0]
                        viewModelMindBeans0 = androidx.databinding.ViewDataBinding.getFromList(viewModelMindBeans, 0);
                    }

                    // Moves slot 0 to whichever bean is first now, so that bean's name changes
                    // reach onChangeViewModelMindBeans0; a null bean leaves the slot empty.
                    updateRegistration(0, viewModelMindBeans0);


                    if (viewModelMindBeans0 != null) {
                        // read viewModel.mindBeans[0].name
                        viewModelMindBeans0GetName = viewModelMindBeans0.getName();
                    }


                    // Java string concatenation turns a null name into the text null, so with no
                    // mind bean the label is the prefix followed by null.
                    viewModelMindBeans0GetViewJavaLangStringMostMindGetStringViewModelMindBeans0GetName = ("最多心情:")
                        + (viewModelMindBeans0GetName);
            }
            // 0x52 covers the day counter (0x2), the view model and a full rebind. For example,
            // after dayCount.set(12) only bit 0x2 is set, so only this group runs and mboundView6
            // shows the prefix followed by 12.
            if ((dirtyFlags & 0x52L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.dayCount
                        viewModelDayCount = viewModel.getDayCount();
                    }
                    // Registering before reading means a later set on this counter comes back
                    // through onFieldChange in slot 1.
                    updateRegistration(1, viewModelDayCount);


                    if (viewModelDayCount != null) {
                        // read viewModel.dayCount.get()
                        viewModelDayCountGet = viewModelDayCount.get();
                    }


                    viewModelDayCountGetViewJavaLangStringDayCountGetInt = ("记录天数:")
                        + (viewModelDayCountGet);
            }
            // 0x54 covers the text counter (0x4), the view model and a full rebind; a missing
            // counter leaves the count at 0.
            if ((dirtyFlags & 0x54L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.textCount
                        viewModelTextCount = viewModel.getTextCount();
                    }
                    updateRegistration(2, viewModelTextCount);


                    if (viewModelTextCount != null) {
                        // read viewModel.textCount.get()
                        viewModelTextCountGet = viewModelTextCount.get();
                    }


                    viewModelTextCountGetViewJavaLangStringTotalTextGetInt = ("总字数:")
                        + (viewModelTextCountGet);
            }
            if ((dirtyFlags & 0x58L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.dailyBeanLiveData
                        viewModelDailyBeanLiveData = viewModel.getDailyBeanLiveData();
                    }
                    // The LiveData is observed through its own registration path, and its
                    // emissions arrive as slot 3.
                    updateLiveDataRegistration(3, viewModelDailyBeanLiveData);


                    if (viewModelDailyBeanLiveData != null) {
                        // read viewModel.dailyBeanLiveData.getValue()
                        viewModelDailyBeanLiveDataGetValue = viewModelDailyBeanLiveData.getValue();
                    }


                    // A null LiveData and a null current value both give a size of 0.
                    if (viewModelDailyBeanLiveDataGetValue != null) {
                        // read viewModel.dailyBeanLiveData.getValue().size()
                        viewModelDailyBeanLiveDataGetValueSize = viewModelDailyBeanLiveDataGetValue.size();
                    }


                    // All three labels use the same size. For example, a list of 5 entries makes
                    // each label end in 5, and two of them then get a one-character suffix.
                    viewModelDailyBeanLiveDataGetValueSizeViewJavaLangStringMonthMind = ("本月心情:")
                        + (viewModelDailyBeanLiveDataGetValueSize);
                    viewModelDailyBeanLiveDataGetValueSizeViewJavaLangStringDailyCount = ("日记数量:")
                        + (viewModelDailyBeanLiveDataGetValueSize);
                    viewModelDailyBeanLiveDataGetValueSizeViewJavaLangStringMonthDay = ("本月记录的天数:")
                        + (viewModelDailyBeanLiveDataGetValueSize);

                    stringBuilderToString = (viewModelDailyBeanLiveDataGetValueSizeViewJavaLangStringMonthMind)
                        + ("条");
                    stringBuilderToString1 = (viewModelDailyBeanLiveDataGetValueSizeViewJavaLangStringMonthDay)
                        + ("天");
            }
        }
        // The date is read from the clock only when the full-rebind bit is set, so it keeps the
        // time of the last invalidateAll through later partial rebinds.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTv, com.daldevel.daily.utils.DateUtil.INSTANCE.getYearMonthDay(java.lang.System.currentTimeMillis()));
        }
        // Each write uses the mask that computed its value, so a view changes only when one of its
        // inputs changed.
        if ((dirtyFlags & 0x58L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, (java.lang.String) stringBuilderToString1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, (java.lang.String) stringBuilderToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, (java.lang.String) viewModelDailyBeanLiveDataGetValueSizeViewJavaLangStringDailyCount);
        }
        if ((dirtyFlags & 0x71L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelMindBeans0GetViewJavaLangStringMostMindGetStringViewModelMindBeans0GetName);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelDayCountGetViewJavaLangStringDayCountGetInt);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelTextCountGetViewJavaLangStringTotalTextGetInt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.mindBeans[0]
        0x2L: viewModel.dayCount
        0x4L: viewModel.textCount
        0x8L: viewModel.dailyBeanLiveData
        0x10L: viewModel
        0x20L: viewModel.mindBeans[0].name
        0x40L: full rebind
    flag mapping end*/
}

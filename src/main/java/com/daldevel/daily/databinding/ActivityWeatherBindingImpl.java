/*
 * Binds a WeatherViewModel's dailyBean to activity_weather: the formatted date goes to dateView,
 * the location to a text view, and the scenery image for bgName to an image view. setViewModel and
 * the bean's change callbacks only set bits in mDirtyFlags. executeBindings later snapshots the
 * bits, clears them and rewrites only the views whose masks they hit. The bean is watched through
 * local field slot 0, which executeBindings re-registers on each pass that has any flag set. Every
 * flag update happens under synchronized(this).
 */
package com.daldevel.daily.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.daldevel.daily.R;
import com.daldevel.daily.bindings.DataBindingExtendsKt;
import com.daldevel.daily.model.Constants;
import com.daldevel.daily.model.DailyBean;
import com.daldevel.daily.ui.weather.WeatherViewModel;
import com.daldevel.daily.utils.DateUtil;

import java.util.Map;
import com.zenronix.commonlib.BR;

/**
 * Binds viewModel.dailyBean to activity_weather. Bits in mDirtyFlags (mapping at the bottom)
 * decide which views executeBindings recomputes and rewrites.
 */
public class ActivityWeatherBindingImpl extends ActivityWeatherBinding  {

    /**
     * There are no included binding layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-only views take slots 4 and 5. Slots 0 to 3 hold the root and the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.weather_list, 4);
        sViewsWithIds.put(R.id.today_weather, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView3;

    public ActivityWeatherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, bound views at 1 to 3, and id-only views at 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityWeatherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, 0, which follows viewModel.dailyBean.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Tags on bound views are cleared once mapBindings has placed those views in bindings.
        this.dateView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        // setRootTag lets DataBindingUtil.getBinding find this binding again from the root.
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings (0x27, 0x2b, 0x33, 0x3f), so a
                // full rebind refreshes all three views.
                mDirtyFlags = 0x20L;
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
        // Any other variable id leaves everything unset and returns false, so the caller can tell
        // this layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.daldevel.daily.ui.weather.WeatherViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.daldevel.daily.ui.weather.WeatherViewModel ViewModel) {
        // The view model itself is not observed; its dailyBean is registered in executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in all three view masks, so a new view model, even null, rewrites the
            // date, location and image.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only slot 0 is ever registered, so any other local field id is ignored.
            case 0 :
                return onChangeViewModelDailyBean((com.daldevel.daily.model.DailyBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDailyBean(com.daldevel.daily.model.DailyBean ViewModelDailyBean, int fieldId) {
        // _all means the whole bean changed. date, location and bgName each have a bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 belongs to all three view masks, so a whole-bean change refreshes every
                    // view.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.date) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.location) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.bgName) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
        WeatherViewModel viewModel = mViewModel;
        DailyBean viewModelDailyBean = null;
        long viewModelDailyBeanDate = 0L;
        java.lang.String yearMonthDay = null;
        java.lang.String viewModelDailyBeanLocation = null;
        java.lang.String viewModelDailyBeanBgName = null;
        Map<String, Integer> scenerys = null;
        int sceneryRes = 0;

        // Any set bit enters this block. The block always re-reads dailyBean and re-registers slot
        // 0, even when only one view will change.
        if ((dirtyFlags & 0x3fL) != 0) {


                if (viewModel != null) {
                    // read viewModel.dailyBean
                    viewModelDailyBean = viewModel.getDailyBean();
                }
                // Registering moves the listener to the current bean, so setDate, setLocation and
                // setBgName on it reach onFieldChange.
                updateRegistration(0, viewModelDailyBean);

            // Example: setLocation on the bean sets 0x8, which hits 0x2b but not 0x27 or 0x33.
            // Only the location text is recomputed and rewritten; the date and image are left
            // alone.
            if ((dirtyFlags & 0x27L) != 0) {

                    if (viewModelDailyBean != null) {
                        // read viewModel.dailyBean.date
                        viewModelDailyBeanDate = viewModelDailyBean.getDate();
                    }


                    // read DateUtil.INSTANCE.getYearMonthDay(viewModel.dailyBean.date)
                    yearMonthDay = DateUtil.INSTANCE.getYearMonthDay(viewModelDailyBeanDate);
            }
            if ((dirtyFlags & 0x2bL) != 0) {

                    if (viewModelDailyBean != null) {
                        // read viewModel.dailyBean.location
                        viewModelDailyBeanLocation = viewModelDailyBean.getLocation();
                    }
            }
            if ((dirtyFlags & 0x33L) != 0) {

                    if (viewModelDailyBean != null) {
                        // read viewModel.dailyBean.bgName
                        viewModelDailyBeanBgName = viewModelDailyBean.getBgName();
                    }


                    scenerys = Constants.INSTANCE.getScenerys();
                    // read Constants.INSTANCE.scenerys[viewModel.dailyBean.bgName]; an unknown name
                    // gives 0, which clears the image.
                    sceneryRes = ViewDataBinding.safeUnbox(scenerys != null ? scenerys.get(viewModelDailyBeanBgName) : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x33L) != 0) {

            // The three writes use the same masks as the three computations, so a view is never
            // written with a value this pass did not compute.
            DataBindingExtendsKt.setSrc(this.mboundView1, sceneryRes);
        }
        if ((dirtyFlags & 0x27L) != 0) {

            TextViewBindingAdapter.setText(this.dateView, yearMonthDay);
        }
        if ((dirtyFlags & 0x2bL) != 0) {

            // A null location, as from a missing bean, is passed on to setText as null.
            TextViewBindingAdapter.setText(this.mboundView3, viewModelDailyBeanLocation);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.dailyBean
        0x2L: viewModel
        0x4L: viewModel.dailyBean.date
        0x8L: viewModel.dailyBean.location
        0x10L: viewModel.dailyBean.bgName
        0x20L: full rebind
    flag mapping end*/
}

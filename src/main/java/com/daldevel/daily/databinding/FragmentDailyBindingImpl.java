/*
 * Fills the record text view of fragment_daily from a DailyBean and an isEmpty flag. It shows the
 * prompt when isEmpty is set and the bean's content otherwise. The bean is observed in slot 0.
 * isEmpty is a plain boolean that marks its bit only when setIsEmpty is called. Any of the four
 * request bits makes executeBindings recompute and write the one text.
 */
package com.daldevel.daily.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.daldevel.daily.model.DailyBean;
import com.zenronix.commonlib.BR;

/**
 * Dirty bits: 0x1 daily, 0x2 isEmpty, 0x4 daily.content, 0x8 full refresh. record shows the
 * prompt when isEmpty, else the entry's content.
 */
public class FragmentDailyBindingImpl extends FragmentDailyBinding  {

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

    public FragmentDailyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the FrameLayout root and 1 is the record TextView, which goes to the
        // parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentDailyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, 0, which tracks the daily bean.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // record's tag is cleared like the root's, since the view is now held in a field.
        this.record.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside 0xf, the single mask executeBindings tests, so it alone forces
                // the text to be written.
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
        // isEmpty has no BR id and is set only through setIsEmpty.
        if (BR.daily == variableId) {
            setDaily((DailyBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDaily(@Nullable DailyBean Daily) {
        // Moves the listener from the previous bean to this one, so content changes on the old
        // bean no longer mark this binding.
        updateRegistration(0, Daily);
        this.mDaily = Daily;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.daily);
        super.requestRebind();
    }
    @Override
    public void setIsEmpty(boolean IsEmpty) {
        // The flag is not observed. A new value takes effect only through another setIsEmpty call
        // and is read at the next pass.
        this.mIsEmpty = IsEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDaily((DailyBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDaily(DailyBean Daily, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // content
        else if (fieldId == BR.content) {
            synchronized(this) {
                    // A content change sets its own bit. Every bit leads to the same single text
                    // write, so it has the same effect as a whole-bean change.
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
            // Snapshot and clear under the lock, as in the other bindings, so concurrent changes
            // get a later pass.
            mDirtyFlags = 0;
        }
        DailyBean daily = mDaily;
        boolean isEmpty = mIsEmpty;
        java.lang.String dailyContent = null;
        java.lang.String recordText = null;

        // All four bits share one mask because the text depends on both inputs. Example: with
        // isEmpty true, the prompt is shown whatever daily holds. With isEmpty false and daily
        // null, null is written and the view is cleared.
        if ((dirtyFlags & 0xfL) != 0) {

                // The content is read only when there is an entry to show.
                if (!isEmpty && daily != null) {
                    // read daily.content
                    dailyContent = daily.getContent();
                }


                // read isEmpty ? ("今天还没有写日记，点击记录") : (daily.content)
                recordText = isEmpty ? ("\u4eca\u5929\u8fd8\u6ca1\u6709\u5199\u65e5\u8bb0\uff0c\u70b9\u51fb\u8bb0\u5f55") : (dailyContent);
        }
        // batch finished
        if ((dirtyFlags & 0xfL) != 0) {
            // The text is written only when at least one request bit was set; otherwise the view
            // keeps what it shows.
            TextViewBindingAdapter.setText(this.record, recordText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: daily
        0x2L: isEmpty
        0x4L: daily.content
        0x8L: full rebind
    flag mapping end*/
}

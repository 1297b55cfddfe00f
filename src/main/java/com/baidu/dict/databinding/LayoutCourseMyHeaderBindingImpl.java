/*
 * Keeps a course header's two order tabs and its unlock label in step with a CourseMyViewModel.
 * Setting the view model, a change in its orderData observable, or invalidateAll each sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under a
 * lock and updates only the affected view state. The orderData value decides which tab is drawn
 * dark and bold. Click commands are rebound only when the view model itself changes or everything
 * is invalidated.
 */
package com.baidu.dict.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.R;
import com.baidu.dict.fragment.course.my.CourseMyViewModel;
import com.baidu.kc.framework.binding.command.BindingCommand;
import com.baidu.kc.framework.binding.viewadapter.textview.ViewAdapter;

public class LayoutCourseMyHeaderBindingImpl extends LayoutCourseMyHeaderBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the split view's id to slot 4 of the bindings array so that mapBindings can find it by
     * id.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.split_view, 4);
    }
    public ConstraintLayout mboundView0;

    public LayoutCourseMyHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots are used: 0 is the root, 1 to 3 are the text views and 4 is the split view.
        // The filled array goes to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutCourseMyHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which orderData uses at index 0 in executeBindings
        // and onFieldChange.
        super(bindingComponent, root, 1
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (View) bindings[4]
            , (TextView) bindings[1]
            );
        // Tags are cleared on each bound view before setRootTag ties the root to this binding.
        this.earliestTagTv.setTag(null);
        this.latestOrderTagTv.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.unlockTv.setTag(null);
        setRootTag(root);
        // Starts with only the invalidateAll bit set, so the first executeBindings applies the
        // colours, bold states, click commands and unlock label.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which drops any pending bits; this is enough because
                // 0x4 alone passes every mask in executeBindings (0x7, 0x6 and 0x4).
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the view model's variable id is recognised; any other id changes nothing and is
        // reported as not set.
        if (19 == variableId) {
            setViewModel((CourseMyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(CourseMyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read orderData and both click commands from the new
            // model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOrderData((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks orderData dirty with bit 0x1; any other field id returns false and
     * causes no rebind.
     */
    private boolean onChangeViewModelOrderData(ObservableField<Integer> ViewModelOrderData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<Integer> viewModelOrderData = null;
        CourseMyViewModel viewModel = mViewModel;
        int earliestTagTvColor = 0;
        int latestOrderTagTvColor = 0;
        Boolean earliestTagTvFakeBold = null;
        Boolean latestOrderTagTvFakeBold = null;
        BindingCommand<Object> viewModelOnHeaderOrderEarliestBtnClicked = null;
        BindingCommand<Object> viewModelOnHeaderOrderLatestBtnClicked = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.orderData
                    viewModelOrderData = viewModel.getOrderData();
                }
                // Points observable slot 0 at whichever orderData the current model holds, so
                // later changes to it reach onFieldChange.
                updateRegistration(0, viewModelOrderData);

                // read viewModel.orderData.get()
                int viewModelOrderDataGet = ViewDataBinding.safeUnbox(viewModelOrderData != null ? viewModelOrderData.get() : null);
                boolean viewModelOrderDataEqualsInt1 = viewModelOrderDataGet == 1;
                boolean viewModelOrderDataEqualsInt0 = viewModelOrderDataGet == 0;

                if ((dirtyFlags & 0x7L) != 0) {
                        if (viewModelOrderDataEqualsInt1) {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                        } else {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        }
                }
                if ((dirtyFlags & 0x7L) != 0) {
                        if (viewModelOrderDataEqualsInt0) {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                        } else {
                                dirtyFlags |= 0x8L;
                                dirtyFlags |= 0x20L;
                        }
                }

                // Example: an orderData of 1 makes earliestTagTv 333333 and bold, and
                // latestOrderTagTv 999999 and regular. A value of 0 reverses this. Any other
                // value, such as 2, leaves both tabs grey and regular.
                earliestTagTvFakeBold = viewModelOrderDataEqualsInt1 ? Boolean.TRUE : Boolean.FALSE;
                earliestTagTvColor = viewModelOrderDataEqualsInt1 ? getColorFromResource(earliestTagTv, R.color.common_color_333333) : getColorFromResource(earliestTagTv, R.color.common_color_999999);
                latestOrderTagTvColor = viewModelOrderDataEqualsInt0 ? getColorFromResource(latestOrderTagTv, R.color.common_color_333333) : getColorFromResource(latestOrderTagTv, R.color.common_color_999999);
                latestOrderTagTvFakeBold = viewModelOrderDataEqualsInt0 ? Boolean.TRUE : Boolean.FALSE;

                // A pass triggered only by orderData (0x1) skips this block, so the commands stay
                // null and are not applied below.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read viewModel.onHeaderOrderEarliestBtnClicked
                    viewModelOnHeaderOrderEarliestBtnClicked = viewModel.getOnHeaderOrderEarliestBtnClicked();
                    // read viewModel.onHeaderOrderLatestBtnClicked
                    viewModelOnHeaderOrderLatestBtnClicked = viewModel.getOnHeaderOrderLatestBtnClicked();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            this.earliestTagTv.setTextColor(earliestTagTvColor);
            ViewAdapter.setFakeBold(this.earliestTagTv, earliestTagTvFakeBold);
            this.latestOrderTagTv.setTextColor(latestOrderTagTvColor);
            ViewAdapter.setFakeBold(this.latestOrderTagTv, latestOrderTagTvFakeBold);
        }
        // Uses the same mask as the command read above, so the click handlers are never
        // overwritten with null on an orderData-only pass.
        if ((dirtyFlags & 0x6L) != 0) {
                com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.earliestTagTv, viewModelOnHeaderOrderEarliestBtnClicked, false);
                com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.latestOrderTagTv, viewModelOnHeaderOrderLatestBtnClicked, false);
        }
        if ((dirtyFlags & 0x4L) != 0) {
                // unlockTv has a fixed bold style, so it is set only on a full invalidation.
                ViewAdapter.setFakeBold(this.unlockTv, Boolean.TRUE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.orderData
        0x2L: viewModel
        0x4L: invalidateAll
        higher bits: branches taken for orderData == 1 and orderData == 0
    flag mapping end*/
}

/*
 * Binds the course fragment layout to a CourseViewModel: the grade button's text and visibility,
 * the visibility of the grade-selection view group, and click commands for the grade, close and
 * search views. Changes arrive through setViewModel, invalidateAll or the observer callbacks in
 * onFieldChange. Each of these sets a bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits and updates only the views whose masks they hit. Every method
 * first offers the call to the static $ic interceptor, and a non-null result from it replaces the
 * method's own work.
 */
package com.baidu.dict.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.gridlayout.widget.GridLayout;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.baidu.dict.R;
import com.baidu.dict.fragment.course.CourseViewModel;
import com.baidu.kc.framework.binding.command.BindingCommand;
import com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.google.android.material.tabs.TabLayout;

public class FragmentCourseBindingImpl extends FragmentCourseBinding {
    public static Interceptable $ic;

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps layout view ids to their slots in the bindings array built by mapBindings. Slots 5 to
     * 24 are listed here. Slots 0 to 4 are absent; they are the views whose binding tags the
     * constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;
    public transient FieldHolder $fh;
    /**
     * Pending-change bits are 1 for the selected grade key, 2 for the show-button flag, 4 for the
     * show-layout flag, 8 for a replaced view model and 16 for full invalidation. executeBindings
     * tests them with masks built from these, such as 25 = 1|8|16.
     */
    public long mDirtyFlags;
    /**
     * Root ConstraintLayout taken from slot 0, kept so its binding tag can be cleared.
     */
    public ConstraintLayout mboundView0;

    static {
        // Lets the interceptor runtime see class initialisation first. If it reports flag bit 1,
        // the normal id-table setup below is skipped.
        ClassClinitInterceptable clinitInterceptable = ClassClinitInterceptorStorage.$ic;
        initViews: {
            if (clinitInterceptable != null) {
                InterceptResult result = clinitInterceptable.invokeClinit(-2041458560,
                        "Lcom/baidu/dict/databinding/FragmentCourseBindingImpl;");
                if (result != null) {
                    Interceptable interceptor = result.interceptor;
                    if (interceptor != null) {
                        $ic = interceptor;
                    }
                    if ((result.flags & 1) != 0) {
                        clinitInterceptable.invokePostClinit(-2041458560,
                                "Lcom/baidu/dict/databinding/FragmentCourseBindingImpl;");
                        // The hotfix runtime took over class init; the id table stays unset.
                        sViewsWithIds = null;
                        break initViews;
                    }
                }
            }
            // Normal path: fill the id-to-slot table that the public constructor passes to
            // mapBindings.
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.top_bg_view, 5);
            sViewsWithIds.put(R.id.status_bar_placeholder, 6);
            sViewsWithIds.put(R.id.tab_layout, 7);
            sViewsWithIds.put(R.id.view_pager, 8);
            sViewsWithIds.put(R.id.grade_select_layout_bg, 9);
            sViewsWithIds.put(R.id.grade_select_scrollView, 10);
            sViewsWithIds.put(R.id.grade_select_layout, 11);
            sViewsWithIds.put(R.id.select_grade_title_tv, 12);
            sViewsWithIds.put(R.id.select_grade_summary_tv, 13);
            sViewsWithIds.put(R.id.select_grade_split_line, 14);
            sViewsWithIds.put(R.id.select_grade_youer_tv, 15);
            sViewsWithIds.put(R.id.youer_grid_layout, 16);
            sViewsWithIds.put(R.id.select_grade_xiaoxue_tv, 17);
            sViewsWithIds.put(R.id.xiaoxue_grid_layout, 18);
            sViewsWithIds.put(R.id.select_grade_chuzhong_tv, 19);
            sViewsWithIds.put(R.id.chuzhong_grid_layout, 20);
            sViewsWithIds.put(R.id.select_grade_gaozhong_tv, 21);
            sViewsWithIds.put(R.id.gaozhong_grid_layout, 22);
            sViewsWithIds.put(R.id.select_grade_other_tv, 23);
            sViewsWithIds.put(R.id.other_grid_layout, 24);
        }
    }

    public FragmentCourseBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 25 is the size of the bindings array, one slot for each view index from 0 to 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private FragmentCourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands the mapped views to FragmentCourseBinding by slot. 3 is the number of observed
        // local fields, matching ids 0, 1 and 2 handled in onFieldChange.
        super(bindingComponent, root, 3, (GridLayout) bindings[20], (GridLayout) bindings[22], (TextView) bindings[1], (ConstraintLayout) bindings[11], (View) bindings[9], (NestedScrollView) bindings[10], (Group) bindings[4], (ImageView) bindings[3], (GridLayout) bindings[24], (ImageView) bindings[2], (TextView) bindings[19], (TextView) bindings[21], (TextView) bindings[23], (View) bindings[14], (TextView) bindings[13], (TextView) bindings[12], (TextView) bindings[17], (TextView) bindings[15], (View) bindings[6], (TabLayout) bindings[7], (View) bindings[5], (ViewPager2) bindings[8], (GridLayout) bindings[18], (GridLayout) bindings[16]);
        // Marks everything dirty before the first pass; invalidateAll below then replaces this
        // with the single full-invalidation bit 16.
        this.mDirtyFlags = -1L;
        // Clears the binding tags these views carried for mapping, now that they have been
        // resolved into fields.
        this.gradeBtn.setTag((Object) null);
        this.gradeSelectViewsGroup.setTag((Object) null);
        this.icClose.setTag((Object) null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.searchBtn.setTag((Object) null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        Interceptable interceptable = $ic;
        // Sets bit 16 rather than ORing it in. Every mask in executeBindings includes 16, so a
        // full pass rebinds every view and older bits need not be kept.
        if (interceptable == null || interceptable.invokeV(1048578, this) == null) {
            synchronized (this) {
                this.mDirtyFlags = 16L;
            }
            requestRebind();
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(1048577, this)) != null) {
            return invokeV.booleanValue;
        }
        synchronized (this) {
            // Any bit set, including the -1 from construction, means a rebind is still owed.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        InterceptResult invokeIL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeIL = interceptable.invokeIL(1048580, this, variableId, variable)) != null) {
            return invokeIL.booleanValue;
        }
        boolean variableSet = true;
        // Only variable id 19 is accepted, and it routes to setViewModel. Any other id returns
        // false, so the caller knows it was not handled.
        if (19 == variableId) {
            setViewModel((CourseViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override // com.baidu.dict.databinding.FragmentCourseBinding
    public void setViewModel(CourseViewModel viewModel) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048581, this, viewModel) == null) {
            // The field is written outside the lock; only the dirty bits are guarded.
            this.mViewModel = viewModel;
            synchronized (this) {
                // Bit 8 is in every mask in executeBindings. All three observed values are
                // therefore re-read from the new model, and their registrations move to it.
                this.mDirtyFlags |= 8;
            }
            // Notifies listeners of this binding under the same id 19 that setVariable accepts,
            // then schedules the rebind.
            notifyPropertyChanged(19);
            super.requestRebind();
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        InterceptResult invokeCommon;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeCommon = interceptable.invokeCommon(1048579, this, new Object[]{localFieldId, object, fieldId})) != null) {
            return invokeCommon.booleanValue;
        }
        // Local field ids match the registration slots used in executeBindings: 0 for the selected
        // grade key LiveData, 1 for the show-button field and 2 for the show-layout field. Any
        // other id is ignored.
        if (localFieldId == 0) {
            return onChangeViewModelSelectedGradeKeyData((LiveData) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeViewModelShowSelectGradeBtnData((ObservableField) object, fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        return onChangeViewModelShowSelectGradeLayoutData((ObservableField) object, fieldId);
    }

    private boolean onChangeViewModelSelectedGradeKeyData(LiveData<String> liveData, int fieldId) {
        InterceptResult invokeLI;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeLI = interceptable.invokeLI(65539, this, liveData, fieldId)) != null) {
            return invokeLI.booleanValue;
        }
        // Only a whole-value change (field id 0) counts; any other property id returns false and
        // marks nothing dirty.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 selects only the grade button's text update in executeBindings.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelShowSelectGradeBtnData(ObservableField<Boolean> observableField, int fieldId) {
        InterceptResult invokeLI;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeLI = interceptable.invokeLI(65540, this, observableField, fieldId)) != null) {
            return invokeLI.booleanValue;
        }
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 2 selects only the grade button's visibility update.
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelShowSelectGradeLayoutData(ObservableField<Boolean> observableField, int fieldId) {
        InterceptResult invokeLI;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeLI = interceptable.invokeLI(65541, this, observableField, fieldId)) != null) {
            return invokeLI.booleanValue;
        }
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 4 selects only the grade-selection group's visibility update.
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            long j;
            // Takes and clears the bits under the lock. A change that lands during this pass sets
            // fresh bits and is kept for the next pass instead of being lost.
            synchronized (this) {
                j = this.mDirtyFlags;
                this.mDirtyFlags = 0L;
            }
            CourseViewModel viewModel = this.mViewModel;
            BindingCommand<Object> onSelectGradeBtnClicked;
            BindingCommand<Object> onSearchClick;
            BindingCommand<Object> onCloseBtnClicked;
            String viewModelSelectedGradeKeyDataGetValue;
            int viewModelShowSelectGradeBtnDataGetVisibleInt;
            int viewModelShowSelectGradeLayoutDataGetVisibleInt;
            // 31 covers all five bits. When none is set, the else branch leaves every value at its
            // default, and no mask below can match, so no view is touched.
            if ((31 & j) != 0) {
                // Click commands depend only on the model itself (bits 8 and 16). With a null
                // model they stay null, and null commands are bound to the views.
                if ((j & 24) != 0 && viewModel != null) {
                    onSelectGradeBtnClicked = viewModel.getOnSelectGradeBtnClicked();
                    onSearchClick = viewModel.getOnSearchClick();
                    onCloseBtnClicked = viewModel.getOnCloseBtnClicked();
                } else {
                    onSelectGradeBtnClicked = null;
                    onSearchClick = null;
                    onCloseBtnClicked = null;
                }
                if ((j & 25) != 0) {
                    LiveData<String> selectedGradeKeyData = viewModel != null ? viewModel.getSelectedGradeKeyData() : null;
                    // Moves the slot-0 observer to the current LiveData, or drops it when that is
                    // null, so later value changes reach onFieldChange as local field 0.
                    updateLiveDataRegistration(0, selectedGradeKeyData);
                    if (selectedGradeKeyData != null) {
                        viewModelSelectedGradeKeyDataGetValue = selectedGradeKeyData.getValue();
                    } else {
                        viewModelSelectedGradeKeyDataGetValue = null;
                    }
                } else {
                    viewModelSelectedGradeKeyDataGetValue = null;
                }
                // Example: a lone show-button change gives j = 2. The 31 mask passes, the 24 and
                // 25 masks fail and the 26 mask passes. So only this field is re-read, and below
                // only gradeBtn's visibility is set.
                long showBtnDirty = j & 26;
                if (showBtnDirty != 0) {
                    ObservableField<Boolean> showSelectGradeBtnData = viewModel != null ? viewModel.getShowSelectGradeBtnData() : null;
                    updateRegistration(1, showSelectGradeBtnData);
                    // A null field or a null value unboxes to false, which hides the view: 0 is
                    // View.VISIBLE and 8 is View.GONE.
                    boolean safeUnbox = ViewDataBinding.safeUnbox(showSelectGradeBtnData != null ? showSelectGradeBtnData.get() : null);
                    if (showBtnDirty != 0) {
                        j |= safeUnbox ? 64L : 32L;
                    }
                    viewModelShowSelectGradeBtnDataGetVisibleInt = safeUnbox ? 0 : 8;
                } else {
                    viewModelShowSelectGradeBtnDataGetVisibleInt = 0;
                }
                long showLayoutDirty = j & 28;
                if (showLayoutDirty != 0) {
                    ObservableField<Boolean> showSelectGradeLayoutData = viewModel != null ? viewModel.getShowSelectGradeLayoutData() : null;
                    // Same pattern for slot 2, whose value drives the grade-selection group's
                    // visibility.
                    updateRegistration(2, showSelectGradeLayoutData);
                    boolean safeUnbox2 = ViewDataBinding.safeUnbox(showSelectGradeLayoutData != null ? showSelectGradeLayoutData.get() : null);
                    if (showLayoutDirty != 0) {
                        j |= safeUnbox2 ? 256L : 128L;
                    }
                    viewModelShowSelectGradeLayoutDataGetVisibleInt = safeUnbox2 ? 0 : 8;
                } else {
                    viewModelShowSelectGradeLayoutDataGetVisibleInt = 0;
                }
            } else {
                onCloseBtnClicked = null;
                onSelectGradeBtnClicked = null;
                onSearchClick = null;
                viewModelSelectedGradeKeyDataGetValue = null;
                viewModelShowSelectGradeBtnDataGetVisibleInt = 0;
                viewModelShowSelectGradeLayoutDataGetVisibleInt = 0;
            }
            // Each view update runs only when its own bit, the model bit 8 or the full bit 16 is
            // in j.
            if ((25 & j) != 0) {
                TextViewBindingAdapter.setText(this.gradeBtn, viewModelSelectedGradeKeyDataGetValue);
            }
            if ((26 & j) != 0) {
                this.gradeBtn.setVisibility(viewModelShowSelectGradeBtnDataGetVisibleInt);
            }
            // Clicks are rebound only on a model change or full pass; a value change in an
            // observed field leaves the bound commands in place.
            if ((j & 24) != 0) {
                ViewAdapter.onClickCommand(this.gradeBtn, onSelectGradeBtnClicked, false);
                ViewAdapter.onClickCommand(this.icClose, onCloseBtnClicked, false);
                ViewAdapter.onClickCommand(this.searchBtn, onSearchClick, false);
            }
            if ((j & 28) != 0) {
                this.gradeSelectViewsGroup.setVisibility(viewModelShowSelectGradeLayoutDataGetVisibleInt);
            }
        }
    }
}

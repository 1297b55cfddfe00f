/*
 * Implements the picture-book course binding: it maps the inflated views, holds the view model
 * and, on each rebind, copies the model's click commands, guide visibility, pager list and item
 * binding into the views. State lives in the bit set mDirtyFlags. setViewModel, the two change
 * handlers and invalidateAll each set a bit, and executeBindings snapshots and clears the set
 * under the lock. It then updates only the views whose mask overlaps the snapshot. The list and
 * the guide flag are registered during binding, so their later changes return through
 * onFieldChange.
 */
package com.baidu.dict.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.R;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public class FragmentPictureBookCourseBindingImpl extends FragmentPictureBookCourseBinding {

    /**
     * No included layouts are resolved.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only guide_btn is located by id, into slot 5; mapBindings fills slots 1 to 4 without this
     * table.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    static {
        sIncludes = null;
        // The Titan runtime may take over class initialization; the view id table is then left unset.
        SparseIntArray viewsWithIds = null;
        boolean initSkipped = false;
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeClinit(512374313, "Lcom/baidu/dict/databinding/FragmentPictureBookCourseBindingImpl;");
            if (result != null) {
                if (result.interceptor != null) {
                    $ic = result.interceptor;
                }
                if ((result.flags & 1) != 0) {
                    interceptable.invokePostClinit(512374313, "Lcom/baidu/dict/databinding/FragmentPictureBookCourseBindingImpl;");
                    initSkipped = true;
                }
            }
        }
        if (!initSkipped) {
            viewsWithIds = new SparseIntArray();
            viewsWithIds.put(R.id.guide_btn, 5);
        }
        sViewsWithIds = viewsWithIds;
    }
    @NonNull
    public android.widget.FrameLayout mboundView0;

    public FragmentPictureBookCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 6 slots: 0 root FrameLayout, 1 ViewPager2, 2 back ImageView, 3
        // indicator TextView, 4 guide LinearLayout, 5 guide TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPictureBookCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 observable local fields: id 0 for the model's list and id 1 for its guide
        // flag, matching onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        // Tags are cleared on the views that receive bindings; guideBtn, which is found by id,
        // keeps its tag.
        this.backIv.setTag(null);
        this.guideLayout.setTag(null);
        this.indicatorTv.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // Sets only 0x8, yet every mask in executeBindings includes that bit, so the first rebind
        // touches all views even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeV(1048578, this) != null) {
            return;
        }
        synchronized(this) {
                // Replaces rather than ORs, so any pending bits are dropped; 0x8 alone still
                // covers every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeV = interceptable.invokeV(1048577, this);
            if (invokeV != null) {
                return invokeV.booleanValue;
            }
        }
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeIL = interceptable.invokeIL(1048580, this, variableId, variable);
            if (invokeIL != null) {
                return invokeIL.booleanValue;
            }
        }
        boolean variableSet = true;
        // 19 is the only variable id this layout accepts; any other id is rejected with false.
        if (19 == variableId) {
            setViewModel((com.baidu.dict.activity.course.picturebook.PictureBookCourseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.baidu.dict.activity.course.picturebook.PictureBookCourseViewModel ViewModel) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            if (interceptable.invokeL(1048581, this, ViewModel) != null) {
                return;
            }
        }
        // The field is written before the flag is set, so the scheduled rebind reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in masks 0xc, 0xd and 0xe, so a new model refreshes the clicks, the list
            // and the guide visibility, but not the one-time bold text.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of property 19 and then schedules executeBindings.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object localFieldObj, int localFieldFlag) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeCommon = interceptable.invokeCommon(1048579, this, new Object[]{localFieldId, localFieldObj, localFieldFlag});
            if (invokeCommon != null) {
                return invokeCommon.booleanValue;
            }
        }
        // The ids follow the updateRegistration calls in executeBindings: 0 for the list and 1 for
        // the guide flag.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((ObservableArrayList) localFieldObj, localFieldFlag);
            case 1 :
                return onChangeViewModelIsShowGuide((androidx.databinding.ObservableBoolean) localFieldObj, localFieldFlag);
        }
        return false;
    }

    private boolean onChangeViewModelObservableList(ObservableArrayList ViewModelObservableList, int fieldId) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeLI = interceptable.invokeLI(65540, this, ViewModelObservableList, fieldId);
            if (invokeLI != null) {
                return invokeLI.booleanValue;
            }
        }
        // Only a change reported with id 0 marks the list dirty; any other id returns false, so no
        // rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowGuide(androidx.databinding.ObservableBoolean ViewModelIsShowGuide, int fieldId) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeLI = interceptable.invokeLI(65539, this, ViewModelIsShowGuide, fieldId);
            if (invokeLI != null) {
                return invokeLI.booleanValue;
            }
        }
        // Same rule for the guide flag, which sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            long dirtyFlags = 0;
            int viewModelIsShowGuideViewVISIBLEViewGONE = 0;
            ObservableArrayList viewModelObservableList = null;
            com.baidu.kc.framework.binding.command.BindingCommand viewModelBackBtnClick = null;
            me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
            androidx.databinding.ObservableBoolean viewModelIsShowGuide = null;
            com.baidu.kc.framework.binding.command.BindingCommand viewModelGuideBtnClick = null;
            synchronized(this) {
                // Flags are copied and zeroed under the lock, so changes that arrive during the
                // update set fresh bits for the next pass instead of being lost.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            com.baidu.dict.activity.course.picturebook.PictureBookCourseViewModel viewModel = mViewModel;

            // 0xf covers every flag; when none is set, all reads of the model are skipped.
            if ((dirtyFlags & 0xfL) != 0) {

                // Example: a model swap gives 0x4, and 0x4 & 0xc is nonzero, so the commands are
                // read here; a null model leaves them null.
                if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        viewModelBackBtnClick = viewModel.getBackBtnClick();
                        viewModelGuideBtnClick = viewModel.getGuideBtnClick();
                    }
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        viewModelObservableList = viewModel.getObservableList();
                        viewModelItemBinding = viewModel.getItemBinding();
                    }
                    // Points listener slot 0 at the current list; a null list removes the old
                    // registration.
                    updateRegistration(0, viewModelObservableList);
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // When only the guide flag changed (0x2), this block alone runs, because
                        // 0x2 & 0xe is nonzero while 0x2 & 0xc and 0x2 & 0xd are zero.
                        viewModelIsShowGuide = viewModel.isShowGuide();
                    }
                    updateRegistration(1, viewModelIsShowGuide);

                    boolean viewModelIsShowGuideViewModelIsShowGuideGet = false;
                    if (viewModelIsShowGuide != null) {
                        // A missing model or flag leaves the value false, which yields GONE.
                        viewModelIsShowGuideViewModelIsShowGuideGet = viewModelIsShowGuide.get();
                    }
                    // These bits go only into the local copy and record which branch of the
                    // ternary was taken.
                    if((dirtyFlags & 0xeL) != 0) {
                        if(viewModelIsShowGuideViewModelIsShowGuideGet) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                        // read viewModel.isShowGuide() ? View.VISIBLE : View.GONE
                        viewModelIsShowGuideViewVISIBLEViewGONE = ((viewModelIsShowGuideViewModelIsShowGuideGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {

                // With no model, both commands are null and are still passed to the adapter.
                com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.backIv, viewModelBackBtnClick, false);
                com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.guideLayout, viewModelGuideBtnClick, false);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                this.guideLayout.setVisibility(viewModelIsShowGuideViewVISIBLEViewGONE);
            }
            // Only the 0x8 bit from invalidateAll reaches this step, so the indicator text is made
            // bold on the first rebind and again after each invalidateAll.
            if ((dirtyFlags & 0x8L) != 0) {

                com.baidu.kc.framework.binding.viewadapter.textview.ViewAdapter.setFakeBold(this.indicatorTv, true);
            }
            if ((dirtyFlags & 0xdL) != 0) {

                // Rebuilt when the list, the model or the initial flag changes; the adapter, item
                // ids, view holder factory and differ config are passed as null.
                me.tatarka.bindingcollectionadapter2.BindingViewPager2Adapters.setAdapter(this.viewPager, viewModelItemBinding, viewModelObservableList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): viewModel.isShowGuide
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.isShowGuide.get() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.isShowGuide.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}

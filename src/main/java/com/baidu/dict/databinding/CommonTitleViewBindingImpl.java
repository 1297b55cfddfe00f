/*
 * Binds a TitleViewModel onto a layout made of a root LinearLayout, two TextViews and an included
 * common_title_text binding that receives the title. The root's padding and margin come from the
 * model, and the TextViews show the description and the more text. setModel and invalidateAll mark
 * dirty bits and request a rebind. executeBindings then reads every model value in one pass,
 * derives fallback paddings and visibility flags, writes them to the views, hands the title to the
 * included binding, and finally runs that binding's pending work. invalidateAll,
 * hasPendingBindings and setLifecycleOwner forward to the included binding so the pair acts as
 * one, and each method yields to $ic when it returns a non-null result.
 */
package com.baidu.dict.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.baidu.dict.R;
import com.baidu.dict.viewcomponent.title.TitleViewModel;
import com.baidu.kc.framework.binding.command.BindingCommand;
import com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public class CommonTitleViewBindingImpl extends CommonTitleViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    // Lets the Titan hotfix runtime install an interceptor for this class; a handled
    // post-clinit leaves the include tables unset.
    static {
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        boolean initSkipped = false;
        if (interceptable != null) {
            InterceptResult invokeClinit = interceptable.invokeClinit(625860425,
                    "Lcom/baidu/dict/databinding/CommonTitleViewBindingImpl;");
            if (invokeClinit != null) {
                Interceptable interceptor = invokeClinit.interceptor;
                if (interceptor != null) {
                    $ic = interceptor;
                }
                if ((invokeClinit.flags & 1) != 0) {
                    interceptable.invokePostClinit(625860425,
                            "Lcom/baidu/dict/databinding/CommonTitleViewBindingImpl;");
                    initSkipped = true;
                }
            }
        }
        if (initSkipped) {
            sIncludes = null;
            sViewsWithIds = null;
        } else {
            // Four binding slots are reserved; the include at the root (index 0) uses the
            // common_title_text layout, and its binding goes to slot 3, after the root and the two
            // TextViews.
            sIncludes = new ViewDataBinding.IncludedLayouts(4);
            sIncludes.setIncludes(0, 
                new String[] {"common_title_text"},
                new int[] {3},
                new int[] {R.layout.common_title_text});
            // No views are mapped by id alone; every slot comes from tags or the include.
            sViewsWithIds = null;
        }
    }

    /**
     * Bit 0x1 comes from setModel and bit 0x2 from invalidateAll; the constructor's invalidateAll
     * replaces this initial all-bits value with 0x2.
     */
    public long mDirtyFlags = -1L;
    public LinearLayout mboundView0;
    public CommonTitleTextBinding mboundView01;
    public TextView mboundView1;
    public TextView mboundView2;

    public CommonTitleViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CommonTitleViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included binding as a child so that this binding drives its rebinds.
        this.mboundView01 = (CommonTitleTextBinding) bindings[3];
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass applies the model's state, or the defaults
        // while no model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048578, this) == null) {
            synchronized (this) {
                mDirtyFlags = 2L;
            }
            // Invalidates the included binding too, so a full refresh also rewrites its content.
            this.mboundView01.invalidateAll();
            requestRebind();
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(1048577, this)) != null) {
            return invokeV.booleanValue;
        }
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are clear.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        InterceptResult invokeIL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeIL = interceptable.invokeIL(1048582, this, variableId, variable)) != null) {
            return invokeIL.booleanValue;
        }
        boolean variableSet = true;
        // Only variable id 9 is accepted, and other ids return false. A value for id 9 that is not
        // a TitleViewModel fails the cast.
        if (9 == variableId) {
            setModel((TitleViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(TitleViewModel Model) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048581, this, Model) == null) {
            // Replacing the model only marks bit 0x1, and this binding observes no fields. Changes
            // made inside the same model object therefore show only after another setModel or
            // invalidateAll.
            this.mModel = Model;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(9);
            super.requestRebind();
            return;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048580, this, lifecycleOwner) == null) {
            super.setLifecycleOwner(lifecycleOwner);
            // Passes the owner on so the included binding shares the same lifecycle.
            this.mboundView01.setLifecycleOwner(lifecycleOwner);
            return;
        }
    }

    @Override
    public void executeBindings() {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeV(1048576, this) != null) {
            return;
        }
        long dirtyFlags = 0;
        // Snapshot-and-clear under the lock: a setModel during this pass sets a fresh bit and
        // schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitleViewModel Model = mModel;
        String titleDescModelTitleDescAndroidxDatabindingViewDataBindingSafeUnboxModelTitleDesc = null;
        float paddingEndModelGetPaddingEndAndroidxDatabindingViewDataBindingSafeUnboxModelGetPaddingEndCommonSpaceMboundView0GetResourcesGetDimensionCommonSpace = 0;
        String moreTextModelMoreTextAndroidxDatabindingViewDataBindingSafeUnboxModelGetMoreText = null;
        BindingCommand onClickMoreModelOnClickMoreModelOnClickMore1 = null;
        float paddingStartModelGetPaddingStartAndroidxDatabindingViewDataBindingSafeUnboxModelGetPaddingStartCommonSpaceMboundView0GetResourcesGetDimensionCommonSpace = 0;
        float topSpaceModelGetTopSpaceAndroidxDatabindingViewDataBindingSafeUnboxModelGetTopSpace = 0;
        float paddingBottomModelGetPaddingBottomAndroidxDatabindingViewDataBindingSafeUnboxModelGetPaddingBottom = 0;
        float paddingTopModelGetPaddingTopAndroidxDatabindingViewDataBindingSafeUnboxModelGetPaddingTop = 0;
        String modelTitle = null;
        float paddingStartModelGetPaddingStart = 0;
        float paddingEndModelGetPaddingEnd = 0;
        boolean modelTitleDescNotNull = false;
        boolean modelMoreTextNotNull = false;
        boolean paddingEndModelGetPaddingEndCommonSpaceGetBuildSdkInt = false;
        boolean paddingStartModelGetPaddingStartCommonSpaceGetBuildSdkInt = false;

        // Either bit 0x1 or bit 0x2 triggers a full read. With a null model the values keep their
        // defaults: null text, zero sizes and no click command.
        if ((dirtyFlags & 0x3L) != 0) {

            if (Model != null) {
                paddingStartModelGetPaddingStart = Model.getPaddingStart();
                paddingEndModelGetPaddingEnd = Model.getPaddingEnd();
                titleDescModelTitleDescAndroidxDatabindingViewDataBindingSafeUnboxModelTitleDesc = Model.getTitleDesc();
                modelTitle = Model.getTitle();
                paddingTopModelGetPaddingTopAndroidxDatabindingViewDataBindingSafeUnboxModelGetPaddingTop = Model.getPaddingTop();
                onClickMoreModelOnClickMoreModelOnClickMore1 = Model.getOnClickMore();
                topSpaceModelGetTopSpaceAndroidxDatabindingViewDataBindingSafeUnboxModelGetTopSpace = Model.getTopSpace();
                paddingBottomModelGetPaddingBottomAndroidxDatabindingViewDataBindingSafeUnboxModelGetPaddingBottom = Model.getPaddingBottom();
                moreTextModelMoreTextAndroidxDatabindingViewDataBindingSafeUnboxModelGetMoreText = Model.getMoreText();
            }


            // A padding of exactly 0 counts as unset and selects the fallback below.
            paddingStartModelGetPaddingStartCommonSpaceGetBuildSdkInt = paddingStartModelGetPaddingStart != 0;
            paddingEndModelGetPaddingEndCommonSpaceGetBuildSdkInt = paddingEndModelGetPaddingEnd != 0;
            // TextUtils.isEmpty treats null and "" alike, so a missing description or more text
            // yields a false visibility flag.
            modelTitleDescNotNull = !TextUtils.isEmpty(titleDescModelTitleDescAndroidxDatabindingViewDataBindingSafeUnboxModelTitleDesc);
            modelMoreTextNotNull = !TextUtils.isEmpty(moreTextModelMoreTextAndroidxDatabindingViewDataBindingSafeUnboxModelGetMoreText);
            // Records in the local flag copy which padding branch was chosen: 0x20 or 0x10 for
            // start, and 0x8 or 0x4 for end.
            if((dirtyFlags & 0x3L) != 0) {
                if(paddingStartModelGetPaddingStartCommonSpaceGetBuildSdkInt) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(paddingEndModelGetPaddingEndCommonSpaceGetBuildSdkInt) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // A zero padding from the model falls back to the common spacing.
                    paddingEndModelGetPaddingEndAndroidxDatabindingViewDataBindingSafeUnboxModelGetPaddingEndCommonSpaceMboundView0GetResourcesGetDimensionCommonSpace = paddingEndModelGetPaddingEndCommonSpaceGetBuildSdkInt ? paddingEndModelGetPaddingEnd : this.mboundView0.getResources().getDimension(R.dimen.common_space);
                    // For example, a model paddingStart of 12f stays 12f, while 0 or a null model
                    // gives the R.dimen.common_space dimension in pixels, read through
                    // mboundView0's resources.
                    paddingStartModelGetPaddingStartAndroidxDatabindingViewDataBindingSafeUnboxModelGetPaddingStartCommonSpaceMboundView0GetResourcesGetDimensionCommonSpace = paddingStartModelGetPaddingStartCommonSpaceGetBuildSdkInt ? paddingStartModelGetPaddingStart : this.mboundView0.getResources().getDimension(R.dimen.common_space);
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // The top space goes to the margin, while the four paddings go to the padding; top and
            // bottom padding have no fallback and may be 0.
            ViewAdapter.setViewMargin(this.mboundView0, topSpaceModelGetTopSpaceAndroidxDatabindingViewDataBindingSafeUnboxModelGetTopSpace);
            ViewBindingAdapter.setPaddingStart(this.mboundView0, paddingStartModelGetPaddingStartAndroidxDatabindingViewDataBindingSafeUnboxModelGetPaddingStartCommonSpaceMboundView0GetResourcesGetDimensionCommonSpace);
            ViewBindingAdapter.setPaddingTop(this.mboundView0, paddingTopModelGetPaddingTopAndroidxDatabindingViewDataBindingSafeUnboxModelGetPaddingTop);
            ViewBindingAdapter.setPaddingEnd(this.mboundView0, paddingEndModelGetPaddingEndAndroidxDatabindingViewDataBindingSafeUnboxModelGetPaddingEndCommonSpaceMboundView0GetResourcesGetDimensionCommonSpace);
            ViewBindingAdapter.setPaddingBottom(this.mboundView0, paddingBottomModelGetPaddingBottomAndroidxDatabindingViewDataBindingSafeUnboxModelGetPaddingBottom);
            // Gives the title to the included binding; executeBindingsOn below then runs that
            // binding's pending work in this same pass.
            this.mboundView01.setTitle(modelTitle);
            TextViewBindingAdapter.setText(this.mboundView1, titleDescModelTitleDescAndroidxDatabindingViewDataBindingSafeUnboxModelTitleDesc);
            ViewAdapter.isVisible(this.mboundView1, modelTitleDescNotNull);
            TextViewBindingAdapter.setText(this.mboundView2, moreTextModelMoreTextAndroidxDatabindingViewDataBindingSafeUnboxModelGetMoreText);
            ViewAdapter.isVisible(this.mboundView2, modelMoreTextNotNull);
            // The more-text view receives the model's click command, which is null when there is
            // no model.
            ViewAdapter.onClickCommand(this.mboundView2, onClickMoreModelOnClickMoreModelOnClickMore1, false);
        }
        // Runs outside the dirty check, so the included binding's own pending changes are applied
        // even when nothing changed here.
        executeBindingsOn(mboundView01);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        InterceptResult invokeCommon;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeCommon = interceptable.invokeCommon(1048579, this,
                new Object[]{localFieldId, object, fieldId})) != null) {
            return invokeCommon.booleanValue;
        }
        // Always false: with zero local fields, nothing here is observed for changes.
        return false;
    }
}

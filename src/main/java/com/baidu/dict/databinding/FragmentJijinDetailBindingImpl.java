/*
 * Concrete binding for fragment_jijin_detail that only locates views. The TabLayout and
 * FixedViewPager are found through the sViewsWithIds id table and handed to the base class, and
 * the root FrameLayout is kept locally. It holds no variables and observes nothing, so
 * executeBindings merely clears the dirty bit that invalidateAll sets. setVariable and
 * onFieldChange store nothing. Each override first offers its call to the interceptor $ic that the
 * static initializer may install.
 */
package com.baidu.dict.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.R;
import com.baidu.kc.widget.viewpager.FixedViewPager;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.google.android.material.tabs.TabLayout;

public class FragmentJijinDetailBindingImpl extends FragmentJijinDetailBinding {
    public static Interceptable $ic = null;
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array, and is assigned in the static initializer
     * below.
     */
    public static final SparseIntArray sViewsWithIds;
    public transient FieldHolder $fh;
    /**
     * Only bit 1 is used: invalidateAll sets it and executeBindings clears it.
     */
    public long mDirtyFlags;
    public FrameLayout mboundView0;

    public FragmentJijinDetailBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 3 slots: the root at 0, the tab layout at 1 and the view pager at 2, the last two being
        // the indexes given in sViewsWithIds.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private FragmentJijinDetailBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // localFieldCount is 0 because nothing here is observed, and the casts rely on slots 1 and
        // 2 holding the tab layout and the pager.
        super(dataBindingComponent, view, 0, (TabLayout) bindings[1], (FixedViewPager) bindings[2]);
        this.mDirtyFlags = -1L;
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.mboundView0 = frameLayout;
        frameLayout.setTag(null);
        setRootTag(view);
        // Moves the flags from -1 to 1 and schedules the first pass, which only clears them.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048578, this) == null) {
            synchronized (this) {
                this.mDirtyFlags = 1L;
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
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            synchronized (this) {
                // No expressions are bound in this layout, so clearing the flag is the whole pass,
                // and hasPendingBindings returns false afterwards.
                this.mDirtyFlags = 0L;
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        InterceptResult invokeCommon;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeCommon = interceptable.invokeCommon(1048579, this, new Object[]{Integer.valueOf(localFieldId), object, Integer.valueOf(fieldId)})) != null) {
            return invokeCommon.booleanValue;
        }
        // No local fields were reserved, so no change is ever handled here.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        InterceptResult invokeIL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeIL = interceptable.invokeIL(1048580, this, variableId, variable)) != null) {
            return invokeIL.booleanValue;
        }
        // Every variable id is accepted and reported as handled, although nothing is stored.
        return true;
    }

    static {
        // Installs a registered Titan patch interceptor; a patch that takes over class init skips the view id table.
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        boolean postClinit = false;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeClinit(-1825603000, "Lcom/baidu/dict/databinding/FragmentJijinDetailBindingImpl;");
            if (result != null) {
                Interceptable interceptor = result.interceptor;
                if (interceptor != null) {
                    $ic = interceptor;
                }
                if ((result.flags & 1) != 0) {
                    interceptable.invokePostClinit(-1825603000, "Lcom/baidu/dict/databinding/FragmentJijinDetailBindingImpl;");
                    postClinit = true;
                }
            }
        }
        if (postClinit) {
            sViewsWithIds = null;
        } else {
            // Slots 1 and 2 must match the casts in the private constructor. Adding another view
            // with an id needs a new entry here and a larger count in the public constructor's
            // mapBindings call.
            SparseIntArray sparseIntArray = new SparseIntArray();
            sViewsWithIds = sparseIntArray;
            sparseIntArray.put(R.id.tab_layout, 1);
            sparseIntArray.put(R.id.view_pager, 2);
        }
    }
}

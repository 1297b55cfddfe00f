/*
 * Binds one banner indicator view. Its background color, width and corner radius follow the
 * mIsSelected flag. The constructor maps only the root view and calls invalidateAll, which sets
 * dirty bit 0x2. setIsSelected stores the flag, sets bit 0x1, notifies property 4 and requests a
 * rebind. executeBindings then takes and clears the dirty bits under the lock. Any set bit
 * refreshes the color and width, and only 0x2 also refreshes the corner radius. Each overridden
 * method first consults the static Interceptable $ic and skips its own body when that returns a
 * non-null result.
 */
package com.baidu.dict.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.R;
import com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public class ViewBannerIndicatorBindingImpl extends ViewBannerIndicatorBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    static {
        sIncludes = null;
        // No view is looked up by id, so both tables stay null whatever the interceptor returns.
        // Flag bit 1 only decides whether invokePostClinit runs.
        sViewsWithIds = null;
        // the Titan hotfix runtime may take over class initialization
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeClinit(19021877,
                    "Lcom/baidu/dict/databinding/ViewBannerIndicatorBindingImpl;");
            if (result != null) {
                Interceptable interceptor = result.interceptor;
                if (interceptor != null) {
                    $ic = interceptor;
                }
                if ((result.flags & 1) != 0) {
                    interceptable.invokePostClinit(19021877,
                            "Lcom/baidu/dict/databinding/ViewBannerIndicatorBindingImpl;");
                }
            }
        }
    }
    public View mboundView0;

    public ViewBannerIndicatorBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There is a single slot, which holds the root view itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewBannerIndicatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed local fields, so onFieldChange never has work to do and returns
        // false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeV(1048578, this) != null) {
            return;
        }
        synchronized(this) {
                // 0x2 passes both the 0x3 test and the 0x2 test in executeBindings, so a full
                // invalidate reapplies the color, the width and the corner radius.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeV(1048577, this);
            if (result != null) {
                return result.booleanValue;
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
    public boolean setVariable(int variableId, Object variable)  {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeIL(1048581, this, variableId, variable);
            if (result != null) {
                return result.booleanValue;
            }
        }
        boolean variableSet = true;
        if (4 == variableId) {
            // This is an unboxing cast. A null variable throws NullPointerException and a
            // non-Boolean throws ClassCastException.
            setIsSelected((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelected(boolean IsSelected) {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeZ(1048580, this, IsSelected) != null) {
            return;
        }
        // The field is written outside the lock, and executeBindings reads it after taking the
        // flags.
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeCommon(1048579, this,
                    new Object[]{localFieldId, object, fieldId});
            if (result != null) {
                return result.booleanValue;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeV(1048576, this) != null) {
            return;
        }
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isSelected = mIsSelected;
        int backgroundColor = 0;
        float indicatorWidth = 0f;

        // Example: setIsSelected(true) leaves the flags at 0x1. This test passes, giving white and
        // banner_indicator_selected_size, while the 0x2 test below fails, so the corner radius is
        // not reapplied.
        if ((dirtyFlags & 0x3L) != 0) {

                if (isSelected) {
                        // These bits go only into the local copy, because mDirtyFlags was already
                        // zeroed above. The tests below check only 0x3 and 0x2.
                        dirtyFlags = dirtyFlags | 0x8L | 0x20L;
                } else {
                        dirtyFlags = dirtyFlags | 0x4L | 0x10L;
                }

                // getColorFromResource resolves the color through mboundView0. Unselected
                // indicators get white_50.
                backgroundColor = getColorFromResource(this.mboundView0, isSelected ? R.color.white : R.color.white_50);

                if (isSelected) {
                    indicatorWidth = this.mboundView0.getResources().getDimension(R.dimen.banner_indicator_selected_size);
                } else {
                    indicatorWidth = this.mboundView0.getResources().getDimension(R.dimen.banner_indicator_size);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewAdapter.setBackground(this.mboundView0, backgroundColor);
            ViewAdapter.setViewWidth(this.mboundView0, indicatorWidth);
        }
        // This runs only after invalidateAll, which includes the call the constructor makes.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewAdapter.setViewCorner(this.mboundView0,
                    this.mboundView0.getResources().getDimension(R.dimen.common_corner_small), 0, 0, 0, 0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSelected
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds a banner card layout, in which a root FrameLayout takes its height from the model, a
 * ViewPager2 gets a small corner radius, and an indicator LinearLayout is looked up by id. The
 * constructor fills a three-slot bindings array through mapBindings and then calls invalidateAll.
 * invalidateAll and setModel set bits in mDirtyFlags and request a rebind. executeBindings later
 * reads and clears those bits under the object lock and applies only the work they select. Every
 * overridden method first offers its call to the static Interceptable $ic, and a non-null result
 * takes the place of the method's own body.
 */
package com.baidu.dict.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.baidu.dict.R;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public class ViewBannerCardBindingImpl extends ViewBannerCardBinding {

    /**
     * Null tells mapBindings that there are no included layouts to resolve.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array. It stays null when the interceptor's result
     * has flag bit 1 set, because initialization then ends early.
     */
    public static final SparseIntArray sViewsWithIds;
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    static {
        sIncludes = null;
        SparseIntArray viewsWithIds = null;
        // the Titan hotfix runtime may take over class initialization
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        // The labeled block lets a set low flag bit skip building the id map with break init,
        // which leaves sViewsWithIds null.
        init: {
            if (interceptable != null) {
                InterceptResult result = interceptable.invokeClinit(728306134,
                        "Lcom/baidu/dict/databinding/ViewBannerCardBindingImpl;");
                if (result != null) {
                    Interceptable interceptor = result.interceptor;
                    if (interceptor != null) {
                        // Once $ic is set here, each instance method below hands its call to the
                        // interceptor before running its own body.
                        $ic = interceptor;
                    }
                    if ((result.flags & 1) != 0) {
                        interceptable.invokePostClinit(728306134,
                                "Lcom/baidu/dict/databinding/ViewBannerCardBindingImpl;");
                        break init;
                    }
                }
            }
            viewsWithIds = new SparseIntArray();
            // Slot 2 is the one the private constructor casts to LinearLayout and passes to the
            // superclass.
            viewsWithIds.put(R.id.banner_indicators, 2);
        }
        sViewsWithIds = viewsWithIds;
    }
    public FrameLayout mboundView0;

    public ViewBannerCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 is the length of the array that mapBindings fills, and the private constructor reads
        // slots 0, 1 and 2 from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewBannerCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. With none, onFieldChange has nothing to
        // react to and returns false.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (ViewPager2) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones, and this call replaces
        // that with 0x2, so the first executeBindings applies both the height and the corner
        // radius.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        Interceptable interceptable = $ic;
        // A non-null result means the interceptor handled the call, so the flags are left as they
        // are and no rebind is requested.
        if (interceptable != null && interceptable.invokeV(1048578, this) != null) {
            return;
        }
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped. The height is still
                // reapplied, because 0x2 passes the 0x3 test in executeBindings.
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
        // 9 is the same id that setModel passes to notifyPropertyChanged. Any other id returns
        // false and changes no state.
        if (9 == variableId) {
            setModel((com.baidu.dict.viewcomponent.banner.BaseBannerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(com.baidu.dict.viewcomponent.banner.BaseBannerViewModel Model) {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeL(1048580, this, Model) != null) {
            return;
        }
        // The model reference is written outside the lock, and only the flag update is
        // synchronized.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        // requestRebind schedules executeBindings instead of running it on this call.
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
            // Copying and then zeroing under the lock means that a change arriving while the rest
            // of this method runs sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float modelHeight = 0f;
        com.baidu.dict.viewcomponent.banner.BaseBannerViewModel model = mModel;
        android.content.res.Resources viewPagerResources = null;
        float cornerRadius = 0f;

        // Example: setModel on its own leaves the flags at 0x1, which passes this test but fails
        // the 0x2 test below, so only the height changes. A null model gives a height of 0f.
        if ((dirtyFlags & 0x3L) != 0) {

                    // read model.height
                    modelHeight = (model != null) ? model.getHeight() : 0f;

            if ((dirtyFlags & 0x3L) != 0) {
                com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.setViewHeight(this.mboundView0, modelHeight);
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            viewPagerResources = this.viewPager.getResources();
            // Example: after invalidateAll the flags are 0x2, so the radius is read from
            // common_corner_small and passed along with four zeros.
            cornerRadius = viewPagerResources.getDimension(R.dimen.common_corner_small);
            com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.setViewCorner(this.viewPager, cornerRadius, 0, 0, 0, 0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}

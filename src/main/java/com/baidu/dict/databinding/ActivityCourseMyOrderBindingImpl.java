/*
 * Binds the my-orders course screen, which is a root LinearLayout holding an included toolbar
 * layout and a fragment container. The static initializer describes those three views to the
 * binding framework, and the constructor maps them and marks everything dirty. setModel records a
 * view model and sets a dirty bit, and executeBindings later hands that model to the toolbar
 * binding as its toolbar view model. Each overridden method first asks the static interceptor $ic,
 * and a non-null result from it replaces the method's own work. Dirty bits are read and written
 * only while holding the instance lock.
 */
package com.baidu.dict.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.baidu.dict.R;
import com.baidu.kc.base.databinding.LayoutToolbarBinding;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public class ActivityCourseMyOrderBindingImpl extends ActivityCourseMyOrderBinding {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public LayoutToolbarBinding mboundView0;

    @NonNull
    public LinearLayout mboundView01;

    /**
     * Bit 0x1 means the model changed and bit 0x2 means a full invalidation; executeBindings does
     * its work when either bit is set.
     */
    public long mDirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includes = null;
        SparseIntArray viewsWithIds = null;
        // set when the class initializer is taken over by the interceptor
        boolean intercepted = false;
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeClinit(-871941201,
                    "Lcom/baidu/dict/databinding/ActivityCourseMyOrderBindingImpl;");
            if (result != null) {
                Interceptable interceptor = result.interceptor;
                if (interceptor != null) {
                    $ic = interceptor;
                }
                // Flag bit 1 means the interceptor has done the class setup itself, so the lookup
                // tables below are not built and both statics stay null.
                if ((result.flags & 1) != 0) {
                    interceptable.invokePostClinit(-871941201,
                            "Lcom/baidu/dict/databinding/ActivityCourseMyOrderBindingImpl;");
                    intercepted = true;
                }
            }
        }
        if (!intercepted) {
            // There are three bound views: index 0 is the root, which includes layout_toolbar as
            // binding index 1, and the fragment container found by its id is index 2.
            includes = new ViewDataBinding.IncludedLayouts(3);
            includes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1},
                    new int[]{R.layout.layout_toolbar});
            viewsWithIds = new SparseIntArray();
            viewsWithIds.put(R.id.fragment_container_view, 2);
        }
        sIncludes = includes;
        sViewsWithIds = viewsWithIds;
    }

    public ActivityCourseMyOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of 3 slots, placed as sIncludes and
        // sViewsWithIds describe.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityCourseMyOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is observed and onFieldChange never has a field to react
        // to.
        super(bindingComponent, root, 0
            , (FragmentContainerView) bindings[2]
        );
        // All bits start set, and invalidateAll below narrows them to the full-invalidation bit.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LayoutToolbarBinding) bindings[1];
        // Links the included toolbar binding to this one as its container.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);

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
                // This is an assignment, not an OR, so a pending model bit is replaced; 0x2 alone
                // still passes the 0x3 test in executeBindings, so the model is rebound anyway.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, so its own views are refreshed on the next pass.
        mboundView0.invalidateAll();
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
            // Pending when any own bit is set, or else when the toolbar still has work queued.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeIL = interceptable.invokeIL(1048582, this, variableId, variable);
            if (invokeIL != null) {
                return invokeIL.booleanValue;
            }
        }
        boolean variableSet = true;
        // Only variable id 9, the model, is accepted: setVariable(9, vm) stores vm and returns
        // true, while any other id leaves state untouched and returns false. A value of the wrong
        // type fails the cast.
        if (9 == variableId) {
            setModel((com.baidu.dict.activity.course.order.my.CourseMyOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.baidu.dict.activity.course.order.my.CourseMyOrderViewModel Model) {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeL(1048581, this, Model) != null) {
            return;
        }
        this.mModel = Model;
        synchronized(this) {
            // The OR keeps a pending 0x2 invalidation alongside the model bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeL(1048580, this, lifecycleOwner) != null) {
            return;
        }
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the toolbar so its lifecycle-aware bindings follow this owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeV(1048576, this) != null) {
            return;
        }
        long dirtyFlags = 0;
        // Reading and clearing happen in one locked step, so a setModel arriving after this point
        // sets a fresh bit and gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.baidu.dict.activity.course.order.my.CourseMyOrderViewModel Model = mModel;

        // Mask 0x3 covers both bits: after invalidateAll (0x2) or setModel (0x1), the toolbar
        // receives the current model, which may be null.
        if ((dirtyFlags & 0x3L) != 0) {
            mboundView0.setToolbarViewModel(Model);
        }
        // This runs outside the check so the toolbar's own pending bindings are applied on every
        // pass.
        executeBindingsOn(mboundView0);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeCommon = interceptable.invokeCommon(1048579, this,
                    new Object[]{localFieldId, object, fieldId});
            if (invokeCommon != null) {
                return invokeCommon.booleanValue;
            }
        }
        return false;
    }

}

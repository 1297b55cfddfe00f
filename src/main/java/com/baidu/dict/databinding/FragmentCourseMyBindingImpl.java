/*
 * Binds the course list fragment's layout to its view model: the public constructor maps two views
 * (the root at slot 0, the list at slot 1), and the private constructor stores them and marks the
 * binding dirty. A long bit mask, guarded by this object's lock, tracks pending work;
 * invalidateAll sets it, hasPendingBindings tests it and executeBindings clears it. Every method
 * first offers its call to a static runtime hook, which can supply the result instead of the body
 * below.
 */
package com.baidu.dict.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.R;
import com.baidu.dict.fragment.course.my.CourseMyViewModel;
import com.baidu.kc.widget.recyclerview.VSRecyclerView;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class FragmentCourseMyBindingImpl extends FragmentCourseMyBinding {
    /**
     * Shared hook checked at the top of each method and constructor; when it is null, or returns
     * null for a call, the method runs its own body.
     */
    public static Interceptable $ic;
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public transient FieldHolder $fh;
    /**
     * Starts with all bits set, so hasPendingBindings reports true even before invalidateAll first
     * runs.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public ConstraintLayout mboundView0;

    static {
        boolean skipInit = false;
        InterceptResult invokeClinit;
        ClassClinitInterceptable $ic2 = ClassClinitInterceptorStorage.$ic;
        // A class-init interceptor can install the hook; if its result has flag bit 1, it has
        // already run post-init and the normal table setup is skipped.
        if ($ic2 != null && (invokeClinit = $ic2.invokeClinit(-818856500, "Lcom/baidu/dict/databinding/FragmentCourseMyBindingImpl;")) != null) {
            Interceptable $ic3 = invokeClinit.interceptor;
            if ($ic3 != null) {
                $ic = $ic3;
            }
            if ((invokeClinit.flags & 1) != 0) {
                $ic2.invokePostClinit(-818856500, "Lcom/baidu/dict/databinding/FragmentCourseMyBindingImpl;");
                skipInit = true;
            }
        }
        // The interceptor may take over class initialisation and leave the view id table unset
        if (skipInit) {
            sViewsWithIds = null;
        } else {
            sViewsWithIds = new SparseIntArray();
            // The list view is placed in slot 1 of the mapped bindings array, which the private
            // constructor casts to VSRecyclerView; slot 0 holds the root layout.
            sViewsWithIds.put(R.id.list_view, 1);
        }
    }

    public FragmentCourseMyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 2 sizes the bindings array to hold the root and the one id-mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
        Interceptable $ic2 = $ic;
        if ($ic2 != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            newInitContext.initArgs = new Object[]{bindingComponent, root};
            $ic2.invokeUnInit(65537, newInitContext);
            int newFlags = newInitContext.flag;
            // Bit 1 means the hook supplies the constructor body, so nothing further runs here.
            if ((newFlags & 1) != 0) {
                int i = newFlags & 2;
                newInitContext.thisArg = this;
                $ic2.invokeInitBody(65537, newInitContext);
                return;
            }
        }
    }

    private FragmentCourseMyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (VSRecyclerView) bindings[1]);
        Interceptable $ic2 = $ic;
        if ($ic2 != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            newInitContext.initArgs = new Object[]{bindingComponent, root, bindings};
            $ic2.invokeUnInit(65538, newInitContext);
            int newFlags = newInitContext.flag;
            // When the hook takes over, the field setup below is skipped and mboundView0 stays
            // unset.
            if ((newFlags & 1) != 0) {
                int i = newFlags & 2;
                newInitContext.thisArg = this;
                $ic2.invokeInitBody(65538, newInitContext);
                return;
            }
        }
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag on the root layout view now that it has been found.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind once construction is complete.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        Interceptable $ic2 = $ic;
        if ($ic2 == null || $ic2.invokeV(1048578, this) == null) {
            synchronized (this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // resets it to 0.
                this.mDirtyFlags = 2;
            }
            requestRebind();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        InterceptResult invokeV;
        Interceptable $ic2 = $ic;
        if ($ic2 != null && (invokeV = $ic2.invokeV(1048577, this)) != null) {
            return invokeV.booleanValue;
        }
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        InterceptResult invokeIL;
        Interceptable $ic2 = $ic;
        if ($ic2 != null && (invokeIL = $ic2.invokeIL(1048580, this, variableId, variable)) != null) {
            return invokeIL.booleanValue;
        }
        boolean variableSet = true;
        // Only variable id 19 is accepted, and it is routed to setViewModel; every other id
        // returns false so the caller knows it was not handled.
        if (19 == variableId) {
            setViewModel((CourseMyViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CourseMyViewModel ViewModel) {
        Interceptable $ic2 = $ic;
        if ($ic2 == null || $ic2.invokeL(1048581, this, ViewModel) == null) {
            // Only the field is stored; no dirty bit is set and no rebind is requested.
            this.mViewModel = ViewModel;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        InterceptResult invokeCommon;
        Interceptable $ic2 = $ic;
        if ($ic2 != null && (invokeCommon = $ic2.invokeCommon(1048579, this, new Object[]{Integer.valueOf(localFieldId), object, Integer.valueOf(fieldId)})) != null) {
            return invokeCommon.booleanValue;
        }
        // The super constructor was given 0 local fields, so there are no observed fields to react
        // to.
        return false;
    }

    @Override
    public void executeBindings() {
        Interceptable $ic2 = $ic;
        if ($ic2 == null || $ic2.invokeV(1048576, this) == null) {
            synchronized (this) {
                // No expressions are bound, so executing only clears the pending flags.
                this.mDirtyFlags = 0;
            }
        }
    }
}

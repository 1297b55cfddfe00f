/*
 * Binds the grade-selection activity layout, which is a root LinearLayout holding an included
 * view_select_grade layout exposed as selectGradeView. Setting the model only stores it. The dirty
 * flags record two things: a change reported by the included binding, or a full rebind request.
 * executeBindings clears the flags and then lets the included binding run its own pending
 * bindings. Each method except the constructors first offers the call to the static interceptor
 * $ic, and runs its own body only when $ic is null or returns null.
 */
package com.baidu.dict.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.baidu.dict.R;
import com.baidu.dict.activity.grade.GradeSelectViewModel;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public class ActivitySelectGradeBindingImpl extends ActivitySelectGradeBinding  {

    public transient FieldHolder $fh;

    /**
     * Assigned only in the static block below, when the class-init hook supplies an interceptor;
     * while it stays null every method runs its own body.
     */
    public static Interceptable $ic;
    static {
        ViewDataBinding.IncludedLayouts includes = null;
        boolean clinitIntercepted = false;
        ClassClinitInterceptable clinitInterceptable = ClassClinitInterceptorStorage.$ic;
        if (clinitInterceptable != null) {
            InterceptResult invokeClinit = clinitInterceptable.invokeClinit(-18716157, "Lcom/baidu/dict/databinding/ActivitySelectGradeBindingImpl;");
            if (invokeClinit != null) {
                if (invokeClinit.interceptor != null) {
                    $ic = invokeClinit.interceptor;
                }
                // When bit 1 of the returned flags is set, the post-init hook is called and the
                // include table below is never built, so sIncludes ends up null.
                if ((invokeClinit.flags & 1) != 0) {
                    clinitInterceptable.invokePostClinit(-18716157, "Lcom/baidu/dict/databinding/ActivitySelectGradeBindingImpl;");
                    clinitIntercepted = true;
                }
            }
        }
        // an intercepted class init leaves the includes unset
        if (!clinitIntercepted) {
            // Two binding slots are used; the include entry says the view in slot 0 (the root)
            // contains a view_select_grade include whose binding goes into slot 1.
            includes = new ViewDataBinding.IncludedLayouts(2);
            includes.setIncludes(0, 
                new String[] {"view_select_grade"},
                new int[] {1},
                new int[] {R.layout.view_select_grade});
        }
        sIncludes = includes;
        sViewsWithIds = null;
    }
    @NonNull
    public LinearLayout mboundView0;

    public ActivitySelectGradeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree with two slots and the include table, giving
        // bindings[0] as the root LinearLayout and bindings[1] as the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivitySelectGradeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is registered: the included binding is observed as local field 0, the id
        // onFieldChange switches on.
        super(bindingComponent, root, 1
            , (ViewSelectGradeBinding) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to locate the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if ($ic == null || $ic.invokeV(1048578, this) == null) {
            synchronized(this) {
                // Assigns rather than ORs, so bit 0x4 replaces any earlier bits; the included
                // binding is then invalidated too, so both rebind together.
                mDirtyFlags = 0x4L;
            }
            selectGradeView.invalidateAll();
            requestRebind();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        if ($ic != null) {
            InterceptResult invokeV = $ic.invokeV(1048577, this);
            if (invokeV != null) {
                return invokeV.booleanValue;
            }
        }
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (selectGradeView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if ($ic != null) {
            InterceptResult invokeIL = $ic.invokeIL(1048582, this, variableId, variable);
            if (invokeIL != null) {
                return invokeIL.booleanValue;
            }
        }
        boolean variableSet = true;
        // variable id 9 is the model
        if (9 == variableId) {
            setModel((GradeSelectViewModel) variable);
        }
        else {
            // Any other id returns false, telling the caller this binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable GradeSelectViewModel Model) {
        if ($ic == null || $ic.invokeL(1048581, this, Model) == null) {
            // Only stores the reference; no dirty bit is set and no rebind is requested here.
            this.mModel = Model;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        if ($ic == null || $ic.invokeL(1048580, this, lifecycleOwner) == null) {
            super.setLifecycleOwner(lifecycleOwner);
            // Passes the same owner to the included binding so its observers follow this binding's
            // lifecycle.
            selectGradeView.setLifecycleOwner(lifecycleOwner);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if ($ic != null) {
            InterceptResult invokeCommon = $ic.invokeCommon(1048579, this, new Object[] {Integer.valueOf(localFieldId), object, Integer.valueOf(fieldId)});
            if (invokeCommon != null) {
                return invokeCommon.booleanValue;
            }
        }
        // Only local field 0, the included binding, is handled; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSelectGradeView((ViewSelectGradeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectGradeView(ViewSelectGradeBinding SelectGradeView, int fieldId) {
        if ($ic != null) {
            InterceptResult invokeLI = $ic.invokeLI(65539, this, SelectGradeView, fieldId);
            if (invokeLI != null) {
                return invokeLI.booleanValue;
            }
        }
        // Only fieldId 0 sets bit 0x1 and returns true; other field ids of the included binding
        // are ignored.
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
        if ($ic == null || $ic.invokeV(1048576, this) == null) {
            synchronized(this) {
                // Flags are cleared before the included binding executes; no model value is
                // written to any view here.
                mDirtyFlags = 0;
            }
            executeBindingsOn(selectGradeView);
        }
    }
    // 0x1: selectGradeView changed, 0x4: full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
}

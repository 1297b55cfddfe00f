/*
 * Binds the course index fragment layout, a ConstraintLayout root holding a VSRecyclerView with id
 * list_view, to a CourseIndexViewModel. The static block builds the id table that mapBindings uses
 * to fill a two-slot array. The constructor passes slot 1 to the base class as the list view and
 * keeps slot 0 as the root. Each method first offers its call to the Titan interceptor in $ic and
 * runs its own body only when there is no interceptor or it returns null. executeBindings pushes
 * nothing to any view, so the dirty flags only record whether a pass is still pending.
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
import com.baidu.dict.fragment.course.index.CourseIndexViewModel;
import com.baidu.kc.widget.recyclerview.VSRecyclerView;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public class FragmentCourseIndexBindingImpl extends FragmentCourseIndexBinding {
    public static Interceptable $ic;
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public transient FieldHolder $fh;
    /**
     * invalidateAll sets this to 2 and executeBindings resets it to 0, so any nonzero value means
     * a pass is still due.
     */
    public long mDirtyFlags;

    @NonNull
    public ConstraintLayout mboundView0;

    static {
        SparseIntArray viewsWithIds = null;
        // A non-null storage entry lets Titan return its own method interceptor, kept in $ic for
        // every later call in this class.
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        // Titan may take over class initialization; the view id table then stays null.
        initViews: {
            if (interceptable != null) {
                InterceptResult result = interceptable.invokeClinit(1436270814,
                        "Lcom/baidu/dict/databinding/FragmentCourseIndexBindingImpl;");
                if (result != null) {
                    Interceptable interceptor = result.interceptor;
                    if (interceptor != null) {
                        $ic = interceptor;
                    }
                    if ((result.flags & 1) != 0) {
                        interceptable.invokePostClinit(1436270814,
                                "Lcom/baidu/dict/databinding/FragmentCourseIndexBindingImpl;");
                        break initViews;
                    }
                }
            }
            viewsWithIds = new SparseIntArray();
            // The view with this id lands in slot 1 of the bindings array; slot 0 is always the
            // root.
            viewsWithIds.put(R.id.list_view, 1);
        }
        sViewsWithIds = viewsWithIds;
    }

    public FragmentCourseIndexBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Two slots are allocated: index 0 for the root and index 1 for list_view, as the static
        // table maps them.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private FragmentCourseIndexBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The 0 tells the base class this binding observes no local fields, which is why
        // onFieldChange has nothing of its own to handle.
        super(dataBindingComponent, view, 0, (VSRecyclerView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding as the root's tag, so a later bind on the same view finds it instead
        // of building another.
        setRootTag(view);
        // Replaces the initial -1 with 2 and schedules the first pass.
        invalidateAll();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        Interceptable interceptable = $ic;
        // Clears the flags without touching any view. A non-null interceptor result skips even
        // that, and hasPendingBindings then stays true.
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            synchronized (this) {
                this.mDirtyFlags = 0L;
            }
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
    public void invalidateAll() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048578, this) == null) {
            synchronized (this) {
                this.mDirtyFlags = 2L;
            }
            requestRebind();
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        InterceptResult invokeCommon;

        Interceptable interceptable = $ic;
        // With no observed fields nothing can change, so without an interceptor the answer is
        // always false.
        if (interceptable == null || (invokeCommon = interceptable.invokeCommon(1048579, this, new Object[] { Integer.valueOf(localFieldId), object, Integer.valueOf(fieldId) })) == null) {
            return false;
        }
        return invokeCommon.booleanValue;
    }

    @Override  // com.baidu.dict.databinding.FragmentCourseIndexBinding
    public void setViewModel(@Nullable CourseIndexViewModel viewModel) {
        // Only stores the model. No dirty bit is set and no rebind is requested, because
        // executeBindings reads nothing from it.
        Interceptable interceptable = $ic;
        if (interceptable == null) {
            this.mViewModel = viewModel;
        } else if (interceptable.invokeL(1048581, this, (Object) viewModel) != null) {
        } else {
            this.mViewModel = viewModel;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        InterceptResult invokeIL;
        Interceptable interceptable = $ic;
        if (interceptable == null || (invokeIL = interceptable.invokeIL(1048580, this, variableId, variable)) == null) {
            boolean handled = true;
            // 19 is the id this binding treats as the view model variable. Any other id returns
            // false, so the caller can tell the value was not consumed.
            if (19 == variableId) {
                setViewModel((CourseIndexViewModel) variable);
            } else {
                handled = false;
            }
            return handled;
        } else {
            return invokeIL.booleanValue;
        }
    }
}

/*
 * Implements the course list binding. It wires the root ConstraintLayout, the included toolbar
 * binding and the list view, and copies the view model's toolbarViewModel into the toolbar. Bits
 * in mDirtyFlags record what changed: 1 for a toolbar field, 2 for the view model, 4 for
 * everything. setViewModel and invalidateAll set bits and request a rebind, and onFieldChange
 * routes toolbar changes to onChangeTitle. executeBindings takes and clears the bits under the
 * lock before pushing values. Invalidation and the lifecycle owner are forwarded to the toolbar,
 * and hasPendingBindings also asks it. Each method first offers its call to the Titan interceptor
 * in $ic and runs its own body only when that returns null.
 */
package com.baidu.dict.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.baidu.dict.R;
import com.baidu.dict.fragment.course.list.CourseListViewModel;
import com.baidu.kc.base.databinding.LayoutToolbarBinding;
import com.baidu.kc.framework.base.ToolbarViewModel;
import com.baidu.kc.widget.recyclerview.VSRecyclerView;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public class FragmentCourseListBindingImpl extends FragmentCourseListBinding {
    public static Interceptable $ic;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public transient FieldHolder $fh;
    public long mDirtyFlags;

    @NonNull
    public ConstraintLayout mboundView0;

    static {
        ViewDataBinding.IncludedLayouts includes = null;
        SparseIntArray viewsWithIds = null;
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        // Titan may take over class initialization; the layout tables then stay null.
        initLayouts: {
            if (interceptable != null) {
                InterceptResult result = interceptable.invokeClinit(-1124150466,
                        "Lcom/baidu/dict/databinding/FragmentCourseListBindingImpl;");
                if (result != null) {
                    Interceptable interceptor = result.interceptor;
                    if (interceptor != null) {
                        $ic = interceptor;
                    }
                    if ((result.flags & 1) != 0) {
                        interceptable.invokePostClinit(-1124150466,
                                "Lcom/baidu/dict/databinding/FragmentCourseListBindingImpl;");
                        break initLayouts;
                    }
                }
            }
            // Three slots are used. The view in slot 0 includes layout_toolbar, and that toolbar's
            // binding goes in slot 1.
            includes = new ViewDataBinding.IncludedLayouts(3);
            includes.setIncludes(0, new String[] { "layout_toolbar" }, new int[] { 1 }, new int[] { R.layout.layout_toolbar });
            viewsWithIds = new SparseIntArray();
            // list_view fills slot 2, after the included toolbar.
            viewsWithIds.put(R.id.list_view, 2);
        }
        sIncludes = includes;
        sViewsWithIds = viewsWithIds;
    }

    public FragmentCourseListBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private FragmentCourseListBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // One observed local field: the toolbar binding, which onFieldChange sees as localFieldId
        // 0.
        super(dataBindingComponent, view, 1, (VSRecyclerView) bindings[2], (LayoutToolbarBinding) bindings[1]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        // Replaces the -1 with 4 and also invalidates the toolbar, so the first pass binds both.
        invalidateAll();
    }

    private boolean onChangeTitle(LayoutToolbarBinding layoutToolbarBinding, int fieldId) {
        InterceptResult invokeLI;
        Interceptable interceptable = $ic;
        if (interceptable == null || (invokeLI = interceptable.invokeLI(65539, this, layoutToolbarBinding, fieldId)) == null) {
            // Only field id 0 marks this binding dirty. Any other change reported by the toolbar
            // is ignored and returns false.
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return invokeLI.booleanValue;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(1048576, this)) != null) {
            return;
        }
        long dirtyFlags = 0;
        // Reading and clearing under one lock keeps any bit set by another thread after the read
        // for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ToolbarViewModel toolbarViewModel = null;
        CourseListViewModel courseListViewModel = this.mViewModel;
        // Mask 6 is bits 2 and 4, so the toolbar model is rebound only after setViewModel or
        // invalidateAll. With flags 1 (toolbar changed), 6 & 1 = 0 and only executeBindingsOn
        // below runs. With flags 4, 6 & 4 = 4 and the model is pushed.
        long toolbarDirtyFlags = 6 & dirtyFlags;
        // A null view model leaves toolbarViewModel null, and that null is still pushed, clearing
        // the toolbar's model.
        if (toolbarDirtyFlags != 0 && courseListViewModel != null) {
            toolbarViewModel = courseListViewModel.toolbarViewModel;
        }
        if (toolbarDirtyFlags != 0) {
            this.title.setToolbarViewModel(toolbarViewModel);
        }
        // Runs the toolbar's own pending pass on every call, whatever the flags were.
        executeBindingsOn(this.title);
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
        }
        // The toolbar's pending work counts too, since it only runs from this binding's
        // executeBindings.
        if (this.title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048578, this) == null) {
            synchronized (this) {
                // Assignment, not OR: bits 1 and 2 are dropped because bit 4 already triggers the
                // toolbar model rebind.
                this.mDirtyFlags = 4L;
            }
            this.title.invalidateAll();
            requestRebind();
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        InterceptResult invokeCommon;

        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeCommon = interceptable.invokeCommon(1048579, this, new Object[] { Integer.valueOf(localFieldId), object, Integer.valueOf(fieldId) })) != null) {
            return invokeCommon.booleanValue;
        }
        // Only local field 0, the toolbar binding, is observed.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeTitle((LayoutToolbarBinding) object, fieldId);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048580, this, lifecycleOwner) == null) {
            super.setLifecycleOwner(lifecycleOwner);
            // The included toolbar gets the same owner, so its observing follows the same
            // lifecycle as this binding.
            this.title.setLifecycleOwner(lifecycleOwner);
        }
    }

    @Override  // com.baidu.dict.databinding.FragmentCourseListBinding
    public void setViewModel(@Nullable CourseListViewModel viewModel) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048582, this, (Object) viewModel) == null) {
            this.mViewModel = viewModel;
            synchronized (this) {
                // Bit 2 makes the next executeBindings push the toolbar model.
                this.mDirtyFlags |= 2L;
            }
            // 19 is the id setVariable maps to the view model. Notifying it tells observers of
            // this binding that the model changed.
            notifyPropertyChanged(19);
            super.requestRebind();
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        InterceptResult invokeIL;
        Interceptable interceptable = $ic;
        if (interceptable == null || (invokeIL = interceptable.invokeIL(1048581, this, variableId, variable)) == null) {
            boolean handled = true;
            // Any id other than 19 is left unhandled and returns false.
            if (19 == variableId) {
                setViewModel((CourseListViewModel) variable);
            } else {
                handled = false;
            }
            return handled;
        } else {
            return invokeIL.booleanValue;
        }
    }
}

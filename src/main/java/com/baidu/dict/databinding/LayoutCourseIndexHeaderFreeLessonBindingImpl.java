/*
 * Implements the free-lesson header binding. The constructor maps the inflated tree into five
 * slots, passes four of them to the abstract parent and schedules a first binding pass. Shared
 * state is mDirtyFlags, guarded by synchronizing on this. invalidateAll sets bit 0x2 and requests
 * a rebind; executeBindings takes and clears the flags and, when that bit was set, applies fake
 * bold to the title. setViewModel stores the view-model, but no binding step reads it, so the
 * title styling is the only thing ever bound. Every method first lets the static interceptor $ic
 * supply the result.
 */
package com.baidu.dict.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.R;
import com.baidu.dict.fragment.course.index.CourseIndexViewModel;
import com.baidu.kc.framework.binding.viewadapter.textview.ViewAdapter;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public class LayoutCourseIndexHeaderFreeLessonBindingImpl extends LayoutCourseIndexHeaderFreeLessonBinding {

    /**
     * This header has no included layouts, so mapBindings receives null here.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots for views located by id; filled in the static block below.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // Interceptor installed by the Titan runtime to replace method bodies
    public static Interceptable $ic;

    static {
        // The class-init interceptor may install $ic. If its result has flag bit 1 set, the break
        // skips building the id table and sViewsWithIds stays null.
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        SparseIntArray viewsWithIds = null;
        l1: {
            if (interceptable != null) {
                InterceptResult result = interceptable.invokeClinit(-1304879403,
                        "Lcom/baidu/dict/databinding/LayoutCourseIndexHeaderFreeLessonBindingImpl;");
                if (result != null) {
                    Interceptable interceptor = result.interceptor;
                    if (interceptor != null) {
                        $ic = interceptor;
                    }
                    // The runtime took over class initialization; skip the generated setup
                    if ((result.flags & 1) != 0) {
                        interceptable.invokePostClinit(-1304879403,
                                "Lcom/baidu/dict/databinding/LayoutCourseIndexHeaderFreeLessonBindingImpl;");
                        break l1;
                    }
                }
            }
            // Slot numbers must agree with the constructor's casts: 2 is rootViewLayout, 3 is
            // viewMoreBtn and 4 is listLayout. Slots 0 (the root) and 1 (the title) are absent
            // because mapBindings finds them through their layout tags.
            viewsWithIds = new SparseIntArray();
            viewsWithIds.put(R.id.root_view_layout, 2);
            viewsWithIds.put(R.id.view_more_btn, 3);
            viewsWithIds.put(R.id.list_layout, 4);
        }
        sViewsWithIds = viewsWithIds;
    }
    // views
    @NonNull
    public FrameLayout mboundView0;

    // Placeholder field for bytecode instrumentation use
    public transient FieldHolder $fh;

    /**
     * Bit 0x2 is the only flag this class sets or tests. The initial -1 (every bit set) is
     * replaced by invalidateAll in the constructor before any pass runs.
     */
    public long mDirtyFlags = -1L;

    public LayoutCourseIndexHeaderFreeLessonBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the slot count: the root plus four views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutCourseIndexHeaderFreeLessonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observed local fields, which is why onFieldChange has nothing to track. The
        // title comes from slot 1 even though it is the last argument.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the tags used for slot lookup on the root and title; setRootTag then records this
        // binding on root.
        this.mboundView0.setTag(null);
        this.viewTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings applies the bold title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048578, this) == null) {
            synchronized(this) {
                    // This is an assignment, not an OR, so any pending flags are replaced by 0x2.
                    mDirtyFlags = 0x2L;
            }
            // requestRebind runs outside the lock.
            requestRebind();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeV;
            if ((invokeV = interceptable.invokeV(1048577, this)) != null) {
                return invokeV.booleanValue;
            }
        }
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings resets the flags to 0.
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
            InterceptResult invokeIL;
            if ((invokeIL = interceptable.invokeIL(1048580, this, variableId, variable)) != null) {
                return invokeIL.booleanValue;
            }
        }
        // Example: setVariable(19, vm) stores vm and returns true. Any other id changes nothing
        // and returns false, telling the caller the variable does not belong to this layout.
        boolean variableSet = true;
            if (19 == variableId) {
                setViewModel((CourseIndexViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CourseIndexViewModel ViewModel) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048581, this, ViewModel) == null) {
            // Only the field is written; mDirtyFlags is untouched and no rebind is requested.
            this.mViewModel = ViewModel;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeCommon;
            if ((invokeCommon = interceptable.invokeCommon(1048579, this, new Object[]{Integer.valueOf(localFieldId), object, Integer.valueOf(fieldId)})) != null) {
                return invokeCommon.booleanValue;
            }
        }
        // With no observed fields, no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            // Flags are read and reset in one synchronized step. An invalidateAll that runs before
            // it is consumed by this pass; one that runs after leaves 0x2 for the next pass.
            // Example: after the constructor the flags are 0x2, 0x2 & 0x2 is nonzero, the title is
            // bolded and the flags drop to 0.
            long dirtyFlags = 0;
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            if ((dirtyFlags & 0x2L) != 0) {
                // Passes a constant true, so the result never depends on mViewModel.
                ViewAdapter.setFakeBold(this.viewTitle, true);
            }
        }
    }
}

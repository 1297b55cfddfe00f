/*
 * Binds the good-lesson course index header layout: the constructor maps the inflated view tree
 * into five slots, hands the grid, container, more-button and title views to the generated base
 * class, then marks everything dirty. The dirty bits in mDirtyFlags are shared between
 * invalidateAll, hasPendingBindings and executeBindings under the instance lock, and the only
 * binding work is making the title fake-bold. Every method first offers its call to the static $ic
 * interceptor and runs its own body only when that interceptor is absent or returns null.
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
import androidx.gridlayout.widget.GridLayout;

import com.baidu.dict.R;
import com.baidu.dict.fragment.course.index.CourseIndexViewModel;
import com.baidu.kc.framework.binding.viewadapter.textview.ViewAdapter;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public class LayoutCourseIndexHeaderGoodLessonBindingImpl extends LayoutCourseIndexHeaderGoodLessonBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * Outermost view of the layout, taken from binding slot 0.
     */
    public FrameLayout mboundView0;
    /**
     * Starts with every bit set, so a binding counts as pending even before the constructor's
     * invalidateAll runs; that call then narrows it to 0x2.
     */
    public long mDirtyFlags = -1;

    static {
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        // Titan may take over class initialization, in which case the id map is left unset
        boolean clinitIntercepted = false;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeClinit(1369175782,
                    "Lcom/baidu/dict/databinding/LayoutCourseIndexHeaderGoodLessonBindingImpl;");
            if (result != null) {
                Interceptable interceptor = result.interceptor;
                if (interceptor != null) {
                    $ic = interceptor;
                }
                if ((result.flags & 1) != 0) {
                    interceptable.invokePostClinit(1369175782,
                            "Lcom/baidu/dict/databinding/LayoutCourseIndexHeaderGoodLessonBindingImpl;");
                    clinitIntercepted = true;
                }
            }
        }
        if (clinitIntercepted) {
            sViewsWithIds = null;
        } else {
            // Maps view ids to binding-array slots for views that have no binding tag. Slot 0 is
            // the root and slot 1 the title, which are found through their tags instead.
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.root_view_layout, 2);
            sViewsWithIds.put(R.id.view_more_btn, 3);
            sViewsWithIds.put(R.id.grid_layout, 4);
        }
    }

    public LayoutCourseIndexHeaderGoodLessonBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                        @NonNull View root) {
        // Five slots: root, title, container, more button and grid, matching the indices cast in
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5,
                sIncludes, sViewsWithIds));
    }
    private LayoutCourseIndexHeaderGoodLessonBindingImpl(DataBindingComponent bindingComponent,
                                                         View root, Object[] bindings) {
        // The 0 is the number of observed local fields, so no field listeners are created and
        // onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
                , (GridLayout) bindings[4]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the tags the binding used to locate these views, so the tags are not left on the
        // live views.
        this.mboundView0.setTag(null);
        this.viewTitle.setTag(null);
        setRootTag(root);
        // Must run last, after viewTitle is assigned, because the rebind it schedules writes to
        // that view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048578, this) == null) {
            synchronized(this) {
                // Overwrites rather than ORs, so any other pending bits are dropped; 0x2 is the
                // only bit executeBindings tests.
                mDirtyFlags = 0x2L;
            }
            // Schedules executeBindings instead of running it at once, so several invalidations
            // before the next frame collapse into one pass.
            requestRebind();
        }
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
            // Any nonzero value counts, including the initial -1.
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
            InterceptResult result = interceptable.invokeIL(1048580, this, variableId, variable);
            if (result != null) {
                return result.booleanValue;
            }
        }
        boolean variableSet = true;
        // 19 is the generated id of the viewModel variable
        if (19 == variableId) {
            setViewModel((CourseIndexViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CourseIndexViewModel viewModel) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048581, this, viewModel) == null) {
            // Only stores the model; no dirty bit is set and no rebind is requested, because
            // nothing in executeBindings reads it.
            this.mViewModel = viewModel;
        }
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
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            long dirtyFlags = 0;
            // Reading and clearing happen under one lock, so a concurrent invalidateAll either
            // lands before the snapshot or leaves its bit for the next pass.
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }

            // With the constructor's invalidateAll this runs once after creation (0x2 set) and
            // again only after another invalidateAll.
            if ((dirtyFlags & 0x2L) != 0) {
                ViewAdapter.setFakeBold(this.viewTitle, Boolean.TRUE);
            }
        }
    }
}

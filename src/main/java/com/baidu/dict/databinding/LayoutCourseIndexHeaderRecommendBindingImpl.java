/*
 * Binds the recommend course index header: the constructor maps the view tree into two slots, the
 * root ConstraintLayout and the title TextView, hands the title to the abstract base and marks the
 * binding dirty. Dirty bits in mDirtyFlags are set by invalidateAll, read by hasPendingBindings
 * and consumed by executeBindings under the instance lock, and the only binding work is making the
 * title fake-bold. Each method defers first to the static $ic interceptor and runs its own body
 * only when the interceptor is missing or returns null.
 */
package com.baidu.dict.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.fragment.course.index.CourseIndexViewModel;
import com.baidu.kc.framework.binding.viewadapter.textview.ViewAdapter;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public class LayoutCourseIndexHeaderRecommendBindingImpl extends LayoutCourseIndexHeaderRecommendBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because both views in this layout are found through their binding tags, so no
     * id-to-slot map is needed.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public ConstraintLayout mboundView0;
    /**
     * Begins at -1 so a binding is pending from construction; invalidateAll then sets it to
     * exactly 0x2.
     */
    public long mDirtyFlags = -1;

    static {
        // Because sViewsWithIds is assigned in its declaration, an intercepted class
        // initialization here can only install $ic and has no map to skip.
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeClinit(343559863,
                    "Lcom/baidu/dict/databinding/LayoutCourseIndexHeaderRecommendBindingImpl;");
            if (result != null) {
                Interceptable interceptor = result.interceptor;
                if (interceptor != null) {
                    $ic = interceptor;
                }
                if ((result.flags & 1) != 0) {
                    interceptable.invokePostClinit(343559863,
                            "Lcom/baidu/dict/databinding/LayoutCourseIndexHeaderRecommendBindingImpl;");
                }
            }
        }
    }

    public LayoutCourseIndexHeaderRecommendBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                       @NonNull View root) {
        // Two slots: 0 is the root layout and 1 is the title, matching the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2,
                sIncludes, sViewsWithIds));
    }
    private LayoutCourseIndexHeaderRecommendBindingImpl(DataBindingComponent bindingComponent,
                                                        View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange always reports
        // no change when not intercepted.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Removes the tags used to find the views once they are held in fields.
        this.viewTitle.setTag(null);
        setRootTag(root);
        // Runs after all fields are set, because the rebind it schedules touches viewTitle.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048578, this) == null) {
            synchronized(this) {
                // A plain assignment, so any other pending bits are discarded rather than merged.
                mDirtyFlags = 0x2L;
            }
            // Defers executeBindings so repeated invalidations before the next frame result in a
            // single pass.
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
            // True for the initial -1 as well as for 0x2.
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
            // Stores the model without setting a dirty bit, since executeBindings never reads it;
            // no rebind follows a new model.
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
        // No observed fields exist, so there is never a change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            long dirtyFlags = 0;
            synchronized(this) {
                // The snapshot and reset share one lock, so a concurrent invalidateAll is either
                // included now or kept for the next pass.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }

            // Applies fake bold after creation and after each later invalidateAll; otherwise the
            // bit is clear and nothing is written.
            if ((dirtyFlags & 0x2L) != 0) {
                ViewAdapter.setFakeBold(this.viewTitle, Boolean.TRUE);
            }
        }
    }
}

/*
 * Declares the binding for the layout_course_my_header layout: references to three text views and
 * a split view, plus the bound CourseMyViewModel, and static factories that inflate the layout or
 * attach a binding to an existing view. Every factory and getViewModel checks the static $ic
 * interceptor first and returns its non-null result in place of running the body. The overloads
 * without a component argument forward DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads, which pass the layout id to ViewDataBinding. setViewModel is left abstract for the
 * subclass the data-binding library creates for this layout.
 */
package com.baidu.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.R;
import com.baidu.dict.fragment.course.my.CourseMyViewModel;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public abstract class LayoutCourseMyHeaderBinding extends ViewDataBinding {
    // Hot-fix interceptor installed by the Titan runtime; null when no patch is active.
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public TextView earliestTagTv;
    public TextView latestOrderTagTv;
    public View splitView;
    public TextView unlockTv;
    /**
     * Written only through the subclass's setViewModel; getViewModel returns it unless a patch
     * answers first.
     */
    @Bindable
    public CourseMyViewModel mViewModel;

    public abstract void setViewModel(CourseMyViewModel courseMyViewModel);

    /**
     * Stores view references that the subclass has already resolved from its bindings array, along
     * with the observable-field count it tracks.
     */
    public LayoutCourseMyHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView earliestTagTv, TextView latestOrderTagTv, View splitView, TextView unlockTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.earliestTagTv = earliestTagTv;
        this.latestOrderTagTv = latestOrderTagTv;
        this.splitView = splitView;
        this.unlockTv = unlockTv;
    }

    public CourseMyViewModel getViewModel() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // A non-null result comes from an active patch and is returned as is; null falls
            // through to the field.
            InterceptResult result = interceptable.invokeV(1048576, this);
            if (result != null) {
                return (CourseMyViewModel) result.objValue;
            }
        }
        return this.mViewModel;
    }

    public static LayoutCourseMyHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLLZ(65540, null, inflater, root, attachToRoot);
            if (result != null) {
                return (LayoutCourseMyHeaderBinding) result.objValue;
            }
        }
        // Adds the default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutCourseMyHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeCommon(65541, null, new Object[]{inflater, root, Boolean.valueOf(attachToRoot), component});
            if (result != null) {
                return (LayoutCourseMyHeaderBinding) result.objValue;
            }
        }
        // Inflates layout_course_my_header into root, attaching it only when attachToRoot is true.
        return (LayoutCourseMyHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_course_my_header, root, attachToRoot, component);
    }

    public static LayoutCourseMyHeaderBinding inflate(LayoutInflater inflater) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeL(65539, null, inflater);
            if (result != null) {
                return (LayoutCourseMyHeaderBinding) result.objValue;
            }
        }
        // Adds the default component and defers to the two-argument overload, which inflates with
        // no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutCourseMyHeaderBinding inflate(LayoutInflater inflater, Object component) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLL(65542, null, inflater, component);
            if (result != null) {
                return (LayoutCourseMyHeaderBinding) result.objValue;
            }
        }
        // With a null parent and false, the header is created detached, so the caller must add it
        // to a container.
        return (LayoutCourseMyHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_course_my_header, (ViewGroup) null, false, component);
    }

    public static LayoutCourseMyHeaderBinding bind(View view) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeL(65537, null, view);
            if (result != null) {
                return (LayoutCourseMyHeaderBinding) result.objValue;
            }
        }
        // For a header view that is already inflated, this only creates or finds the binding.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutCourseMyHeaderBinding bind(View view, Object component) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLL(65538, null, view, component);
            if (result != null) {
                return (LayoutCourseMyHeaderBinding) result.objValue;
            }
        }
        // ViewDataBinding's protected bind checks the view against layout_course_my_header and
        // returns the matching binding.
        return (LayoutCourseMyHeaderBinding) bind(component, view, R.layout.layout_course_my_header);
    }
}

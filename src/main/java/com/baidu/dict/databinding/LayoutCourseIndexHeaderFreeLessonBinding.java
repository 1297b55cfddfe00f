/*
 * Declares the abstract data binding for the good-lesson course-index header layout, holding a
 * view-model and four view references: a GridLayout, the root LinearLayout, a "more" button and a
 * title. The six static inflate and bind overloads are the public way to create it. Each overload
 * fills in the default DataBindingUtil component or a null parent and ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.layout_course_index_header_free_lesson. Every method first offers its call to the
 * static interceptor $ic and returns the interceptor's non-null result in place of the body. The
 * concrete subclass supplies the resolved views to the constructor and implements setViewModel.
 */
package com.baidu.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.R;
import com.baidu.dict.fragment.course.index.CourseIndexViewModel;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public abstract class LayoutCourseIndexHeaderFreeLessonBinding extends ViewDataBinding {

    // Interceptor installed by the Titan runtime to replace method bodies
    public static Interceptable $ic;

    // Placeholder field for bytecode instrumentation use
    public transient FieldHolder $fh;

    /**
     * The view-model last handed to setViewModel; getViewModel returns it whenever the interceptor
     * gives no answer.
     */
    @Bindable
    public CourseIndexViewModel mViewModel;
    /**
     * View references set once in the constructor from the inflated layout and never reassigned in
     * this class.
     */
    public LinearLayout listLayout;
    public LinearLayout rootViewLayout;
    public TextView viewMoreBtn;
    public TextView viewTitle;

    /**
     * Only forwards the component, root and observable-field count to ViewDataBinding and keeps
     * the four views. Nothing is looked up here, so callers must pass views already resolved from
     * the layout.
     */
    public LayoutCourseIndexHeaderFreeLessonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout listLayout, LinearLayout rootViewLayout, TextView viewMoreBtn, TextView viewTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listLayout = listLayout;
        this.rootViewLayout = rootViewLayout;
        this.viewMoreBtn = viewMoreBtn;
        this.viewTitle = viewTitle;
    }

    /**
     * Left to the subclass; the implementation that accompanies this class only writes mViewModel.
     */
    public abstract void setViewModel(@Nullable CourseIndexViewModel viewModel);

    @Nullable
    public CourseIndexViewModel getViewModel() {
        // Every method here opens this way: with an interceptor installed and a non-null result,
        // that result is returned and the body below is skipped. A null result or no interceptor
        // falls through to the normal code.
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeV;
            if ((invokeV = interceptable.invokeV(1048576, this)) != null) {
                return (CourseIndexViewModel) invokeV.objValue;
            }
        }
        return this.mViewModel;
    }

    /**
     * Uses the app-wide default binding component by delegating to the four-argument overload.
     */
    @NonNull
    public static LayoutCourseIndexHeaderFreeLessonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeLLZ;
            if ((invokeLLZ = interceptable.invokeLLZ(65540, null, inflater, root, attachToRoot)) != null) {
                return (LayoutCourseIndexHeaderFreeLessonBinding) invokeLLZ.objValue;
            }
        }
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * All parent-aware inflation ends here, passing this header's layout id to inflateInternal. As
     * with LayoutInflater, attachToRoot decides whether the new view is added to root.
     */
    @NonNull
    @Deprecated
    public static LayoutCourseIndexHeaderFreeLessonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                                   @Nullable Object component) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeCommon;
            if ((invokeCommon = interceptable.invokeCommon(65541, null, new Object[]{inflater, root, Boolean.valueOf(attachToRoot), component})) != null) {
                return (LayoutCourseIndexHeaderFreeLessonBinding) invokeCommon.objValue;
            }
        }
        return ViewDataBinding.<LayoutCourseIndexHeaderFreeLessonBinding>inflateInternal(inflater, R.layout.layout_course_index_header_free_lesson, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent by way of the two-argument overload, which passes a null root and
     * false.
     */
    @NonNull
    public static LayoutCourseIndexHeaderFreeLessonBinding inflate(@NonNull LayoutInflater inflater) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeL;
            if ((invokeL = interceptable.invokeL(65539, null, inflater)) != null) {
                return (LayoutCourseIndexHeaderFreeLessonBinding) invokeL.objValue;
            }
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutCourseIndexHeaderFreeLessonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeLL;
            if ((invokeLL = interceptable.invokeLL(65542, null, inflater, component)) != null) {
                return (LayoutCourseIndexHeaderFreeLessonBinding) invokeLL.objValue;
            }
        }
        // With a null root and attachToRoot false, the returned binding's root view is not added
        // to any container.
        return ViewDataBinding.<LayoutCourseIndexHeaderFreeLessonBinding>inflateInternal(inflater, R.layout.layout_course_index_header_free_lesson, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout, again with the default component.
     */
    @NonNull
    public static LayoutCourseIndexHeaderFreeLessonBinding bind(@NonNull View view) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeL;
            if ((invokeL = interceptable.invokeL(65537, null, view)) != null) {
                return (LayoutCourseIndexHeaderFreeLessonBinding) invokeL.objValue;
            }
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutCourseIndexHeaderFreeLessonBinding bind(@NonNull View view, @Nullable Object component) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeLL;
            if ((invokeLL = interceptable.invokeLL(65538, null, view, component)) != null) {
                return (LayoutCourseIndexHeaderFreeLessonBinding) invokeLL.objValue;
            }
        }
        // Hands the view and this layout id to ViewDataBinding.bind, then casts the returned
        // binding to this type.
        return (LayoutCourseIndexHeaderFreeLessonBinding)bind(component, view, R.layout.layout_course_index_header_free_lesson);
    }
}

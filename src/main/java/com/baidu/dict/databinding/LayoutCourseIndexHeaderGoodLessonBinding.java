/*
 * Declares the abstract data binding for the good-lesson course-index header. It keeps a
 * view-model plus references to a GridLayout, the root LinearLayout, a "more" button and a title.
 * Callers obtain instances only through the static inflate and bind overloads. Each overload
 * supplies missing arguments (the default component, a null parent) and ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.layout_course_index_header_good_lesson. Before running its own body, each method asks
 * the static interceptor $ic and returns its non-null result instead. A subclass must pass
 * resolved views to the constructor and implement setViewModel.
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
import androidx.gridlayout.widget.GridLayout;

import com.baidu.dict.R;
import com.baidu.dict.fragment.course.index.CourseIndexViewModel;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public abstract class LayoutCourseIndexHeaderGoodLessonBinding extends ViewDataBinding {

    // Interceptor installed by the Titan runtime to replace method bodies
    public static Interceptable $ic;

    // Placeholder field for bytecode instrumentation use
    public transient FieldHolder $fh;

    /**
     * Holds whatever setViewModel last stored; getViewModel returns it when the interceptor gives
     * no answer.
     */
    @Bindable
    public CourseIndexViewModel mViewModel;
    /**
     * Unlike the free-lesson header, this one holds a GridLayout in place of a LinearLayout list.
     * These fields are assigned only in the constructor.
     */
    public GridLayout gridLayout;
    public LinearLayout rootViewLayout;
    public TextView viewMoreBtn;
    public TextView viewTitle;

    /**
     * Forwards the component, root and observable-field count to ViewDataBinding, then keeps the
     * given views as they are, without looking any of them up.
     */
    public LayoutCourseIndexHeaderGoodLessonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , GridLayout gridLayout, LinearLayout rootViewLayout, TextView viewMoreBtn, TextView viewTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gridLayout = gridLayout;
        this.rootViewLayout = rootViewLayout;
        this.viewMoreBtn = viewMoreBtn;
        this.viewTitle = viewTitle;
    }

    /**
     * The subclass decides how storing the view-model interacts with rebinding.
     */
    public abstract void setViewModel(@Nullable CourseIndexViewModel viewModel);

    @Nullable
    public CourseIndexViewModel getViewModel() {
        // The shared opening: an installed interceptor returning non-null answers the call, while
        // a null result or no interceptor runs the code below.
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
     * Fills in DataBindingUtil's default component and defers to the four-argument overload.
     */
    @NonNull
    public static LayoutCourseIndexHeaderGoodLessonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeLLZ;
            if ((invokeLLZ = interceptable.invokeLLZ(65540, null, inflater, root, attachToRoot)) != null) {
                return (LayoutCourseIndexHeaderGoodLessonBinding) invokeLLZ.objValue;
            }
        }
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * End point for parent-aware inflation; inflateInternal receives this header's layout id. When
     * attachToRoot is true the new view is added to root, as LayoutInflater does.
     */
    @NonNull
    @Deprecated
    public static LayoutCourseIndexHeaderGoodLessonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                                   @Nullable Object component) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeCommon;
            if ((invokeCommon = interceptable.invokeCommon(65541, null, new Object[]{inflater, root, Boolean.valueOf(attachToRoot), component})) != null) {
                return (LayoutCourseIndexHeaderGoodLessonBinding) invokeCommon.objValue;
            }
        }
        return ViewDataBinding.<LayoutCourseIndexHeaderGoodLessonBinding>inflateInternal(inflater, R.layout.layout_course_index_header_good_lesson, root, attachToRoot, component);
    }

    /**
     * Parentless inflation by way of the two-argument overload, which passes null and false.
     */
    @NonNull
    public static LayoutCourseIndexHeaderGoodLessonBinding inflate(@NonNull LayoutInflater inflater) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeL;
            if ((invokeL = interceptable.invokeL(65539, null, inflater)) != null) {
                return (LayoutCourseIndexHeaderGoodLessonBinding) invokeL.objValue;
            }
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, so the root view is returned detached.
     */
    @NonNull
    @Deprecated
    public static LayoutCourseIndexHeaderGoodLessonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeLL;
            if ((invokeLL = interceptable.invokeLL(65542, null, inflater, component)) != null) {
                return (LayoutCourseIndexHeaderGoodLessonBinding) invokeLL.objValue;
            }
        }
        return ViewDataBinding.<LayoutCourseIndexHeaderGoodLessonBinding>inflateInternal(inflater, R.layout.layout_course_index_header_good_lesson, null, false, component);
    }

    /**
     * For a view already inflated from this layout; adds the default component and delegates.
     */
    @NonNull
    public static LayoutCourseIndexHeaderGoodLessonBinding bind(@NonNull View view) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeL;
            if ((invokeL = interceptable.invokeL(65537, null, view)) != null) {
                return (LayoutCourseIndexHeaderGoodLessonBinding) invokeL.objValue;
            }
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutCourseIndexHeaderGoodLessonBinding bind(@NonNull View view, @Nullable Object component) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeLL;
            if ((invokeLL = interceptable.invokeLL(65538, null, view, component)) != null) {
                return (LayoutCourseIndexHeaderGoodLessonBinding) invokeLL.objValue;
            }
        }
        // Calls the inherited ViewDataBinding.bind with this layout id and casts the result to
        // this class.
        return (LayoutCourseIndexHeaderGoodLessonBinding)bind(component, view, R.layout.layout_course_index_header_good_lesson);
    }
}

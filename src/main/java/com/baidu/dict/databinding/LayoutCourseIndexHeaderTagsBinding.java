/*
 * Declares the abstract binding for the tags course index header: it keeps the outer
 * rootViewLayout and the inner tagsLayout LinearLayouts plus a bindable CourseIndexViewModel, and
 * leaves setViewModel to a generated subclass. The static inflate and bind overloads chain
 * together. The versions without a component look up DataBindingUtil's default component and
 * forward to the deprecated overloads, which call ViewDataBinding with
 * R.layout.layout_course_index_header_tags. Every method first lets the static $ic interceptor
 * answer and returns its objValue when present.
 */
package com.baidu.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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

public abstract class LayoutCourseIndexHeaderTagsBinding extends ViewDataBinding {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    /**
     * Both layouts are supplied by the subclass constructor from its binding slots and are not
     * reassigned here.
     */
    public LinearLayout rootViewLayout;
    public LinearLayout tagsLayout;
    @Bindable
    public CourseIndexViewModel mViewModel;

    /**
     * The int goes straight to ViewDataBinding as the number of observed local fields.
     */
    public LayoutCourseIndexHeaderTagsBinding(Object bindingComponent, View root,
                                              int localeId, LinearLayout rootViewLayout, LinearLayout tagsLayout) {
        super(bindingComponent, root, localeId);
        this.rootViewLayout = rootViewLayout;
        this.tagsLayout = tagsLayout;
    }

    @Nullable
    public CourseIndexViewModel getViewModel() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeV = interceptable.invokeV(1048576, this);
            if (invokeV != null) {
                return (CourseIndexViewModel) invokeV.objValue;
            }
        }
        return mViewModel;
    }

    /**
     * The subclass chooses whether assigning a model schedules any rebinding.
     */
    public abstract void setViewModel(@Nullable CourseIndexViewModel viewModel);

    @NonNull
    public static LayoutCourseIndexHeaderTagsBinding inflate(@NonNull LayoutInflater inflater) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeL = interceptable.invokeL(65539, null, inflater);
            if (invokeL != null) {
                return (LayoutCourseIndexHeaderTagsBinding) invokeL.objValue;
            }
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutCourseIndexHeaderTagsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeLL = interceptable.invokeLL(65542, null, inflater, component);
            if (invokeLL != null) {
                return (LayoutCourseIndexHeaderTagsBinding) invokeLL.objValue;
            }
        }
        // No parent and attachToRoot false, so the returned binding's root is not added to any
        // ViewGroup.
        return ViewDataBinding.<LayoutCourseIndexHeaderTagsBinding>inflateInternal(inflater, R.layout.layout_course_index_header_tags, null, false, component);
    }

    @NonNull
    public static LayoutCourseIndexHeaderTagsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeLLZ = interceptable.invokeLLZ(65540, null, inflater, root, attachToRoot);
            if (invokeLLZ != null) {
                return (LayoutCourseIndexHeaderTagsBinding) invokeLLZ.objValue;
            }
        }
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutCourseIndexHeaderTagsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeCommon = interceptable.invokeCommon(65541, null, new Object[]{inflater, root, attachToRoot, component});
            if (invokeCommon != null) {
                return (LayoutCourseIndexHeaderTagsBinding) invokeCommon.objValue;
            }
        }
        return ViewDataBinding.<LayoutCourseIndexHeaderTagsBinding>inflateInternal(inflater, R.layout.layout_course_index_header_tags, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutCourseIndexHeaderTagsBinding bind(@NonNull View view) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeL = interceptable.invokeL(65537, null, view);
            if (invokeL != null) {
                return (LayoutCourseIndexHeaderTagsBinding) invokeL.objValue;
            }
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutCourseIndexHeaderTagsBinding bind(@NonNull View view, @Nullable Object component) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeLL = interceptable.invokeLL(65538, null, view, component);
            if (invokeLL != null) {
                return (LayoutCourseIndexHeaderTagsBinding) invokeLL.objValue;
            }
        }
        // ViewDataBinding.bind resolves the generated binding for this layout id and view, and the
        // result is cast to this abstract type.
        return (LayoutCourseIndexHeaderTagsBinding)bind(component, view, R.layout.layout_course_index_header_tags);
    }
}

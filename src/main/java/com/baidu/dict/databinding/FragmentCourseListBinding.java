/*
 * Declares the typed handle for the course list fragment layout, which holds a VSRecyclerView and
 * an included toolbar binding. It also provides static factories that inflate that layout or bind
 * an existing view. Every factory first asks the Titan interceptor in $ic, passing null as the
 * receiver because the methods are static, and returns its object when that is non-null. Otherwise
 * the short overloads pick DataBindingUtil's default component and forward to the deprecated
 * overloads. Those reach inflateInternal or bind with R.layout.fragment_course_list. Setting the
 * view model is left to the implementation subclass.
 */
package com.baidu.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.R;
import com.baidu.dict.fragment.course.list.CourseListViewModel;
import com.baidu.kc.base.databinding.LayoutToolbarBinding;
import com.baidu.kc.widget.recyclerview.VSRecyclerView;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public abstract class FragmentCourseListBinding extends ViewDataBinding {
    public static Interceptable $ic;

    @NonNull
    public VSRecyclerView listView;
    public transient FieldHolder $fh;

    /**
     * Written by the subclass's setViewModel. Read by getViewModel, and by executeBindings to find
     * the toolbar model.
     */
    @Bindable
    public CourseListViewModel mViewModel;

    @NonNull
    public LayoutToolbarBinding title;

    /**
     * i goes to ViewDataBinding as the count of observed local fields; the implementation passes
     * 1, for the toolbar.
     */
    public FragmentCourseListBinding(Object obj, View view, int i, VSRecyclerView listView, LayoutToolbarBinding title) {
        super(obj, view, i);
        this.listView = listView;
        this.title = title;
        // Makes this binding the toolbar's container, so rebind requests from the toolbar are run
        // through this binding's pass.
        setContainedBinding(title);
    }

    @NonNull
    public static FragmentCourseListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        InterceptResult invokeLLZ;

        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeLLZ = interceptable.invokeLLZ(65540, null, layoutInflater, viewGroup, z)) != null) {
            return (FragmentCourseListBinding) invokeLLZ.objValue;
        }
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCourseListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        InterceptResult invokeL;

        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeL = interceptable.invokeL(65539, null, layoutInflater)) != null) {
            return (FragmentCourseListBinding) invokeL.objValue;
        }
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCourseListBinding bind(@NonNull View view) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeL = interceptable.invokeL(65537, null, view)) != null) {
            return (FragmentCourseListBinding) invokeL.objValue;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCourseListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        InterceptResult invokeCommon;

        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeCommon = interceptable.invokeCommon(65541, null, new Object[] { layoutInflater, viewGroup, Boolean.valueOf(z), obj })) != null) {
            return (FragmentCourseListBinding) invokeCommon.objValue;
        }
        // The layout id decides which generated implementation the binding machinery builds, and
        // the cast relies on it matching this type.
        return (FragmentCourseListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_course_list, viewGroup, z, obj);
    }

    @Nullable
    public CourseListViewModel getViewModel() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(1048576, this)) != null) {
            return (CourseListViewModel) invokeV.objValue;
        }
        // Null until setViewModel runs.
        return this.mViewModel;
    }

    @NonNull
    @Deprecated
    public static FragmentCourseListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        InterceptResult invokeLL;

        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeLL = interceptable.invokeLL(65542, null, layoutInflater, obj)) != null) {
            return (FragmentCourseListBinding) invokeLL.objValue;
        }
        // Null parent and false: the root is created detached, and the caller must add it to a
        // hierarchy.
        return (FragmentCourseListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_course_list, null, false, obj);
    }

    @Deprecated
    public static FragmentCourseListBinding bind(@NonNull View view, @Nullable Object obj) {
        InterceptResult invokeLL;

        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeLL = interceptable.invokeLL(65538, null, view, obj)) != null) {
            return (FragmentCourseListBinding) invokeLL.objValue;
        }
        // The view is expected to be a root inflated from fragment_course_list, since that layout
        // id is passed along.
        return (FragmentCourseListBinding) bind(obj, view, R.layout.fragment_course_list);
    }

    /**
     * The implementation stores the model, marks it dirty and requests a rebind.
     */
    public abstract void setViewModel(@Nullable CourseListViewModel viewModel);
}

/*
 * Declares the typed handle for the my-courses fragment layout, exposing its VSRecyclerView and
 * the CourseMyViewModel variable. It also provides static factories that inflate
 * R.layout.fragment_course_my or bind an existing root. Each factory first asks the Titan
 * interceptor in $ic, with null as the receiver since the methods are static, and returns its
 * object when that is non-null. Otherwise the short overloads supply DataBindingUtil's default
 * component and forward to the deprecated overloads that do the work. Storing the model is left to
 * a subclass's setViewModel.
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
import com.baidu.dict.fragment.course.my.CourseMyViewModel;
import com.baidu.kc.widget.recyclerview.VSRecyclerView;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public abstract class FragmentCourseMyBinding extends ViewDataBinding {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    @NonNull
    public VSRecyclerView listView;

    /**
     * Set by the subclass; getViewModel returns it unless the interceptor supplies a value.
     */
    @Bindable
    public CourseMyViewModel mViewModel;

    /**
     * i is handed to ViewDataBinding as the number of observed local fields.
     */
    public FragmentCourseMyBinding(Object obj, View view, int i, VSRecyclerView listView) {
        super(obj, view, i);
        this.listView = listView;
    }

    @NonNull
    public static FragmentCourseMyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        InterceptResult invokeLLZ;

        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeLLZ = interceptable.invokeLLZ(65540, null, layoutInflater, viewGroup, z)) != null) {
            return (FragmentCourseMyBinding) invokeLLZ.objValue;
        }
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCourseMyBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent given, this delegates to the overload that inflates the root detached.
        InterceptResult invokeL;

        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeL = interceptable.invokeL(65539, null, layoutInflater)) != null) {
            return (FragmentCourseMyBinding) invokeL.objValue;
        }
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCourseMyBinding bind(@NonNull View view) {
        InterceptResult invokeL;

        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeL = interceptable.invokeL(65537, null, view)) != null) {
            return (FragmentCourseMyBinding) invokeL.objValue;
        }
        // Uses the default component and forwards to the two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCourseMyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        InterceptResult invokeCommon;

        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeCommon = interceptable.invokeCommon(65541, null, new Object[] { layoutInflater, viewGroup, Boolean.valueOf(z), obj })) != null) {
            return (FragmentCourseMyBinding) invokeCommon.objValue;
        }
        // The layout id tells the binding machinery which implementation to build, and the cast
        // assumes it matches this type.
        return (FragmentCourseMyBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_course_my, viewGroup, z, obj);
    }

    @Nullable
    public CourseMyViewModel getViewModel() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(1048576, this)) != null) {
            return (CourseMyViewModel) invokeV.objValue;
        }
        // Null until a subclass's setViewModel stores a model.
        return this.mViewModel;
    }

    @NonNull
    @Deprecated
    public static FragmentCourseMyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        InterceptResult invokeLL;

        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeLL = interceptable.invokeLL(65542, null, layoutInflater, obj)) != null) {
            return (FragmentCourseMyBinding) invokeLL.objValue;
        }
        // Null parent and false attach: the caller must add the returned root to a hierarchy
        // itself.
        return (FragmentCourseMyBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_course_my, null, false, obj);
    }

    @Deprecated
    public static FragmentCourseMyBinding bind(@NonNull View view, @Nullable Object obj) {
        InterceptResult invokeLL;

        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeLL = interceptable.invokeLL(65538, null, view, obj)) != null) {
            return (FragmentCourseMyBinding) invokeLL.objValue;
        }
        // The view is expected to be a root inflated from fragment_course_my, since that layout id
        // is passed along.
        return (FragmentCourseMyBinding) bind(obj, view, R.layout.fragment_course_my);
    }

    /**
     * The subclass decides whether storing the model also marks bindings dirty and requests a
     * rebind.
     */
    public abstract void setViewModel(@Nullable CourseMyViewModel viewModel);
}

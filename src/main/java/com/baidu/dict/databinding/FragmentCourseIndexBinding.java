/*
 * Declares the binding for the fragment_course_index layout. It holds the layout's VSRecyclerView
 * and a bindable CourseIndexViewModel, and leaves setViewModel to a concrete subclass. Each
 * inflate and bind overload first asks the static $ic interceptor; a non-null result is returned
 * as is. Otherwise the call falls through to ViewDataBinding's inflateInternal or bind with this
 * layout id. The overloads without a component pass DataBindingUtil's default component to their
 * deprecated counterparts.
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
import com.baidu.dict.fragment.course.index.CourseIndexViewModel;
import com.baidu.kc.widget.recyclerview.VSRecyclerView;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public abstract class FragmentCourseIndexBinding extends ViewDataBinding {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public VSRecyclerView listView;
    @Bindable
    public CourseIndexViewModel mViewModel;

    public abstract void setViewModel(@Nullable CourseIndexViewModel courseIndexViewModel);

    /**
     * _localFieldCount is passed straight to ViewDataBinding, which sizes its observer slots from
     * it; listView is stored as given.
     */
    public FragmentCourseIndexBinding(Object _bindingComponent, View _root, int _localFieldCount, VSRecyclerView listView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
    }

    @Nullable
    public CourseIndexViewModel getViewModel() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        // Returns the interceptor's object when it answers, otherwise the stored model, which is
        // null until one is assigned.
        return (interceptable == null || (invokeV = interceptable.invokeV(1048576, this)) == null) ? this.mViewModel : (CourseIndexViewModel) invokeV.objValue;
    }

    @NonNull
    public static FragmentCourseIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        InterceptResult invokeLLZ;
        Interceptable interceptable = $ic;
        // Delegates with DataBindingUtil's default component; root and attachToRoot keep their
        // usual LayoutInflater meaning.
        return (interceptable == null || (invokeLLZ = interceptable.invokeLLZ(65540, null, inflater, root, attachToRoot)) == null) ? inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent()) : (FragmentCourseIndexBinding) invokeLLZ.objValue;
    }

    @NonNull
    @Deprecated
    public static FragmentCourseIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        InterceptResult invokeCommon;
        Interceptable interceptable = $ic;
        return (interceptable == null || (invokeCommon = interceptable.invokeCommon(65541, null, new Object[]{inflater, root, Boolean.valueOf(attachToRoot), component})) == null) ? (FragmentCourseIndexBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_course_index, root, attachToRoot, component) : (FragmentCourseIndexBinding) invokeCommon.objValue;
    }

    @NonNull
    public static FragmentCourseIndexBinding inflate(@NonNull LayoutInflater inflater) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        // Inflates without a parent. The overload below passes a null root and attachToRoot false,
        // so the returned root view is not attached to anything.
        return (interceptable == null || (invokeL = interceptable.invokeL(65539, null, inflater)) == null) ? inflate(inflater, DataBindingUtil.getDefaultComponent()) : (FragmentCourseIndexBinding) invokeL.objValue;
    }

    @NonNull
    @Deprecated
    public static FragmentCourseIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        InterceptResult invokeLL;
        Interceptable interceptable = $ic;
        return (interceptable == null || (invokeLL = interceptable.invokeLL(65542, null, inflater, component)) == null) ? (FragmentCourseIndexBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_course_index, null, false, component) : (FragmentCourseIndexBinding) invokeLL.objValue;
    }

    public static FragmentCourseIndexBinding bind(@NonNull View view) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        // Binds an already inflated view using the default component.
        return (interceptable == null || (invokeL = interceptable.invokeL(65537, null, view)) == null) ? bind(view, DataBindingUtil.getDefaultComponent()) : (FragmentCourseIndexBinding) invokeL.objValue;
    }

    @Deprecated
    public static FragmentCourseIndexBinding bind(@NonNull View view, @Nullable Object component) {
        InterceptResult invokeLL;
        Interceptable interceptable = $ic;
        // Binds with this layout id, so the view is expected to have been inflated from
        // fragment_course_index.
        return (interceptable == null || (invokeLL = interceptable.invokeLL(65538, null, view, component)) == null) ? (FragmentCourseIndexBinding) bind(component, view, R.layout.fragment_course_index) : (FragmentCourseIndexBinding) invokeLL.objValue;
    }
}

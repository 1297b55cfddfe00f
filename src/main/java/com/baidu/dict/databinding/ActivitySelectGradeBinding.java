/*
 * Abstract binding for the grade selection activity layout, holding a GradeSelectViewModel
 * variable and the binding of an included grade selection view. The static inflate and bind
 * factories return the interceptor's result when it gives one; otherwise they go to the data
 * binding library with layout activity_select_grade. Overloads without a component argument pass
 * DataBindingUtil's default component to the overload that takes one. A subclass supplies
 * setModel.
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
import com.baidu.dict.activity.grade.GradeSelectViewModel;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public abstract class ActivitySelectGradeBinding extends ViewDataBinding {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    @Bindable
    public GradeSelectViewModel mModel;

    @NonNull
    public ViewSelectGradeBinding selectGradeView;

    /**
     * The included binding is stored and registered as contained, so this binding acts as its
     * container.
     */
    public ActivitySelectGradeBinding(Object obj, View view, int localFieldCount, ViewSelectGradeBinding viewSelectGradeBinding) {
        super(obj, view, localFieldCount);
        this.selectGradeView = viewSelectGradeBinding;
        setContainedBinding(viewSelectGradeBinding);
    }

    /**
     * Returns the interceptor's object when it gives a result, otherwise the stored mModel.
     */
    public GradeSelectViewModel getModel() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        return (!(interceptable == null || (invokeV = interceptable.invokeV(1048576, this)) == null)) ? (GradeSelectViewModel) invokeV.objValue : this.mModel;
    }

    @NonNull
    public static ActivitySelectGradeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        InterceptResult invokeLLZ;
        Interceptable interceptable = $ic;
        return (!(interceptable == null || (invokeLLZ = interceptable.invokeLLZ(65540, null, layoutInflater, viewGroup, attachToParent)) == null)) ? (ActivitySelectGradeBinding) invokeLLZ.objValue : inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelectGradeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        InterceptResult invokeCommon;
        Interceptable interceptable = $ic;
        return (!(interceptable == null || (invokeCommon = interceptable.invokeCommon(65541, null, new Object[]{layoutInflater, viewGroup, Boolean.valueOf(attachToParent), obj})) == null)) ? (ActivitySelectGradeBinding) invokeCommon.objValue : (ActivitySelectGradeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_select_grade, viewGroup, attachToParent, obj);
    }

    @NonNull
    public static ActivitySelectGradeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        return (!(interceptable == null || (invokeL = interceptable.invokeL(65539, null, layoutInflater)) == null)) ? (ActivitySelectGradeBinding) invokeL.objValue : inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelectGradeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        InterceptResult invokeLL;
        Interceptable interceptable = $ic;
        return (!(interceptable == null || (invokeLL = interceptable.invokeLL(65542, null, layoutInflater, obj)) == null)) ? (ActivitySelectGradeBinding) invokeLL.objValue : (ActivitySelectGradeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_select_grade, null, false, obj);
    }

    /**
     * Delegates to the two-argument overload with the default component.
     */
    public static ActivitySelectGradeBinding bind(@NonNull View view) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        return (!(interceptable == null || (invokeL = interceptable.invokeL(65537, null, view)) == null)) ? (ActivitySelectGradeBinding) invokeL.objValue : bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySelectGradeBinding bind(@NonNull View view, @Nullable Object obj) {
        InterceptResult invokeLL;
        Interceptable interceptable = $ic;
        return (!(interceptable == null || (invokeLL = interceptable.invokeLL(65538, null, view, obj)) == null)) ? (ActivitySelectGradeBinding) invokeLL.objValue : (ActivitySelectGradeBinding) ViewDataBinding.bind(obj, view, R.layout.activity_select_grade);
    }

    /**
     * Implemented by a subclass that stores the model and schedules its bindings.
     */
    public abstract void setModel(@Nullable GradeSelectViewModel gradeSelectViewModel);
}

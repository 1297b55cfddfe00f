/*
 * Abstract binding for the view_select_grade layout that keeps its LinearLayout container and
 * offers static factories to inflate the layout or bind an already inflated view. The overloads
 * without a component argument fetch DataBindingUtil's default component and forward to the
 * deprecated overloads. Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.view_select_grade and cast the result. Each factory first lets the static interceptor
 * $ic answer and returns its object when it gives one.
 */
package com.baidu.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.R;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public abstract class ViewSelectGradeBinding extends ViewDataBinding {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    /**
     * Container view from the layout, supplied through the constructor.
     */
    public LinearLayout selectGradeContainer;

    public ViewSelectGradeBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout selectGradeContainer
            ) {
        // localFieldCount sizes the base class's table of observed fields.
        super(bindingComponent, root, localFieldCount);
        this.selectGradeContainer = selectGradeContainer;
    }

    public static ViewSelectGradeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeLLZ = interceptable.invokeLLZ(65540, null, inflater, root, attachToRoot);
            if (invokeLLZ != null) {
                return (ViewSelectGradeBinding) invokeLLZ.objValue;
            }
        }

        // When attachToRoot is true the inflated view is added to root; when false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewSelectGradeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                                 Object component) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeCommon = interceptable.invokeCommon(65541, null, new Object[] { inflater, root, attachToRoot, component });
            if (invokeCommon != null) {
                return (ViewSelectGradeBinding) invokeCommon.objValue;
            }
        }

        return (ViewSelectGradeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_select_grade,
                root, attachToRoot, component);
    }

    public static ViewSelectGradeBinding inflate(LayoutInflater inflater) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeL = interceptable.invokeL(65539, null, inflater);
            if (invokeL != null) {
                return (ViewSelectGradeBinding) invokeL.objValue;
            }
        }

        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewSelectGradeBinding inflate(LayoutInflater inflater, Object component) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeLL = interceptable.invokeLL(65542, null, inflater, component);
            if (invokeLL != null) {
                return (ViewSelectGradeBinding) invokeLL.objValue;
            }
        }

        // With no parent, the view is inflated detached and without parent layout parameters.
        return (ViewSelectGradeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_select_grade, null,
                false, component);
    }

    public static ViewSelectGradeBinding bind(View view ) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeL = interceptable.invokeL(65537, null, view);
            if (invokeL != null) {
                return (ViewSelectGradeBinding) invokeL.objValue;
            }
        }

        // For a view already inflated from view_select_grade; the default component is used.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewSelectGradeBinding bind(View view, Object bindingComponent) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeLL = interceptable.invokeLL(65538, null, view, bindingComponent);
            if (invokeLL != null) {
                return (ViewSelectGradeBinding) invokeLL.objValue;
            }
        }

        // The cast assumes the view was inflated from view_select_grade, so the base bind yields
        // this binding type.
        return (ViewSelectGradeBinding)bind(bindingComponent, view, R.layout.view_select_grade);
    }

}

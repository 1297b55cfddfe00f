/*
 * Abstract binding for the view_select_grade_line layout that exposes its FlexboxLayout and a
 * bindable text string. getText reads the mText field; setText is left to the layout's binding
 * subclass. The short static inflate and bind forms take DataBindingUtil's default component and
 * forward to deprecated forms. Those call inflateInternal or bind with
 * R.layout.view_select_grade_line and cast the result. Every method first lets the static
 * interceptor $ic supply the result.
 */
package com.baidu.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.R;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.google.android.flexbox.FlexboxLayout;

public abstract class ViewSelectGradeLineBinding extends ViewDataBinding {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    /**
     * Flex box from the layout, handed in by the constructor.
     */
    public FlexboxLayout flexBox;

    @Bindable
    public String mText;

    public ViewSelectGradeLineBinding(Object bindingComponent, View root, int localFieldCount, FlexboxLayout flexBox
            ) {
        super(bindingComponent, root, localFieldCount);
        this.flexBox = flexBox;
    }

    public String getText() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeV = interceptable.invokeV(1048576, this);
            if (invokeV != null) {
                return (String) invokeV.objValue;
            }
        }

        // Returns whatever mText holds, which is null until something assigns it.
        return this.mText;
    }

    /**
     * getText only reads mText, so an implementation must store the value there for getText to see
     * it.
     */
    public abstract void setText(String Text);

    public static ViewSelectGradeLineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeLLZ = interceptable.invokeLLZ(65540, null, inflater, root, attachToRoot);
            if (invokeLLZ != null) {
                return (ViewSelectGradeLineBinding) invokeLLZ.objValue;
            }
        }

        // Keeps the caller's attach choice and adds the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewSelectGradeLineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                                     Object component) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeCommon = interceptable.invokeCommon(65541, null, new Object[] { inflater, root, attachToRoot, component });
            if (invokeCommon != null) {
                return (ViewSelectGradeLineBinding) invokeCommon.objValue;
            }
        }

        // The layout id fixes which layout is inflated; the cast relies on the generated binding
        // for that layout.
        return (ViewSelectGradeLineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_select_grade_line,
                root, attachToRoot, component);
    }

    public static ViewSelectGradeLineBinding inflate(LayoutInflater inflater) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeL = interceptable.invokeL(65539, null, inflater);
            if (invokeL != null) {
                return (ViewSelectGradeLineBinding) invokeL.objValue;
            }
        }

        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewSelectGradeLineBinding inflate(LayoutInflater inflater, Object component) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeLL = interceptable.invokeLL(65542, null, inflater, component);
            if (invokeLL != null) {
                return (ViewSelectGradeLineBinding) invokeLL.objValue;
            }
        }

        // Inflates without a parent, so the root view stays detached and has no parent layout
        // parameters.
        return (ViewSelectGradeLineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_select_grade_line, null,
                false, component);
    }

    public static ViewSelectGradeLineBinding bind(View view ) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeL = interceptable.invokeL(65537, null, view);
            if (invokeL != null) {
                return (ViewSelectGradeLineBinding) invokeL.objValue;
            }
        }

        // For a view already inflated from view_select_grade_line; the default component is used.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewSelectGradeLineBinding bind(View view, Object bindingComponent) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeLL = interceptable.invokeLL(65538, null, view, bindingComponent);
            if (invokeLL != null) {
                return (ViewSelectGradeLineBinding) invokeLL.objValue;
            }
        }

        // The cast assumes the view came from view_select_grade_line, so the base bind yields this
        // binding type.
        return (ViewSelectGradeLineBinding)bind(bindingComponent, view, R.layout.view_select_grade_line);
    }

}

/*
 * Abstract binding type for the loading layout R.layout.common_view_loading, which declares no
 * views or variables beyond its root. The inflate overloads end in inflateInternal with that
 * layout id, and the bind overloads end in bind(component, view, layoutId). Overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). Each static method first offers its
 * arguments to $ic and, when that gives a non-null result, returns result.objValue cast to this
 * type.
 */
package com.baidu.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.R;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public abstract class CommonViewLoadingBinding extends ViewDataBinding {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    /**
     * _localFieldCount is the number of observer slots; the implementation passes 0 because it
     * observes nothing.
     */
    public CommonViewLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static CommonViewLoadingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLLZ(65540, null, inflater, root, attachToRoot);
            if (result != null) {
                return (CommonViewLoadingBinding) result.objValue;
            }
        }
        // Forwards to the component overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonViewLoadingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeCommon(65541, null,
                    new Object[]{inflater, root, attachToRoot, component});
            if (result != null) {
                return (CommonViewLoadingBinding) result.objValue;
            }
        }
        // root supplies the parent for layout params, and attachToRoot decides whether the
        // inflated view is added to it.
        return ViewDataBinding.<CommonViewLoadingBinding>inflateInternal(inflater, R.layout.common_view_loading, root, attachToRoot, component);
    }

    public static CommonViewLoadingBinding inflate(LayoutInflater inflater) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeL(65539, null, inflater);
            if (result != null) {
                return (CommonViewLoadingBinding) result.objValue;
            }
        }
        // Same as the three-argument form, but with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonViewLoadingBinding inflate(LayoutInflater inflater, Object component) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLL(65542, null, inflater, component);
            if (result != null) {
                return (CommonViewLoadingBinding) result.objValue;
            }
        }
        // With a null parent and no attach, the root's layout params from the XML are not applied
        // by inflation.
        return ViewDataBinding.<CommonViewLoadingBinding>inflateInternal(inflater, R.layout.common_view_loading, null, false, component);
    }

    public static CommonViewLoadingBinding bind(View view) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeL(65537, null, view);
            if (result != null) {
                return (CommonViewLoadingBinding) result.objValue;
            }
        }
        // Forwards to the component overload with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonViewLoadingBinding bind(View view, Object component) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLL(65538, null, view, component);
            if (result != null) {
                return (CommonViewLoadingBinding) result.objValue;
            }
        }
        // Resolves the binding for an already inflated view against common_view_loading; the cast
        // assumes the result is of this type.
        return (CommonViewLoadingBinding)bind(component, view, R.layout.common_view_loading);
    }
}

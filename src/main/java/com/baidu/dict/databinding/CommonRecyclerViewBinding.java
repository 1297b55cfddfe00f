/*
 * Abstract binding for the common_recycler_view layout that exposes its RecyclerView. The static
 * inflate and bind overloads are layered in pairs. The overloads without a component pass
 * DataBindingUtil's default component to the component-taking versions. Those versions then
 * inflate or bind R.layout.common_recycler_view through ViewDataBinding. Each static method first
 * offers its arguments to the interceptor $ic and, when that returns a result, returns its object
 * value cast to this type.
 */
package com.baidu.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.dict.R;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public abstract class CommonRecyclerViewBinding extends ViewDataBinding {

    public transient FieldHolder $fh;

    public static Interceptable $ic;

    /**
     * The RecyclerView taken from the layout, assigned once by the constructor.
     */
    @NonNull
    public RecyclerView recyclerView;

    /**
     * @param bindingComponent The binding component to use to bind views.
     * @param root The view at which binding for this object starts (generally, the container view
     *             the layout is inflated into).
     * @param localFieldCount The number of local (i.e. normal) fields stored in this binding object.
     *                        This does not include variables.
     */
    public CommonRecyclerViewBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView) {
        // localFieldCount goes to ViewDataBinding, and the view is stored only after the base
        // constructor has run.
        super(bindingComponent, root, localFieldCount)            ;        this.recyclerView = recyclerView;
    }

    @NonNull
    public static CommonRecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        if ($ic != null) {
            InterceptResult invokeLLZ = $ic.invokeLLZ(65540, null, inflater, parent, attachToParent);
            if (invokeLLZ != null) {
                return (CommonRecyclerViewBinding) invokeLLZ.objValue;
            }
        }
        // Delegates with the default component; the concrete binding returned is the one the data
        // binding mapper builds for this layout.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated public static CommonRecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        if ($ic != null) {
            InterceptResult invokeCommon = $ic.invokeCommon(65541, null, new Object[] {inflater, parent, Boolean.valueOf(attachToParent), component});
            if (invokeCommon != null) {
                return (CommonRecyclerViewBinding) invokeCommon.objValue;
            }
        }
        // inflateInternal inflates common_recycler_view and binds it; when attachToParent is
        // false, parent is only used to size the root's layout params.
        return (CommonRecyclerViewBinding)ViewDataBinding.<CommonRecyclerViewBinding>inflateInternal(inflater, R.layout.common_recycler_view, parent, attachToParent, component);
    }

    @NonNull
    public static CommonRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
        if ($ic != null) {
            InterceptResult invokeL = $ic.invokeL(65539, null, inflater);
            if (invokeL != null) {
                return (CommonRecyclerViewBinding) invokeL.objValue;
            }
        }
        // No parent is supplied, so this delegates to the overload that inflates detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CommonRecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        if ($ic != null) {
            InterceptResult invokeLL = $ic.invokeLL(65542, null, inflater, component);
            if (invokeLL != null) {
                return (CommonRecyclerViewBinding) invokeLL.objValue;
            }
        }
        // With a null parent and no attach, the root view is inflated without a parent's layout
        // params.
        return (CommonRecyclerViewBinding)ViewDataBinding.<CommonRecyclerViewBinding>inflateInternal(inflater, R.layout.common_recycler_view, null, false, component);
    }

    @NonNull
    public static CommonRecyclerViewBinding bind(@NonNull View view) {
        if ($ic != null) {
            InterceptResult invokeL = $ic.invokeL(65537, null, view);
            if (invokeL != null) {
                return (CommonRecyclerViewBinding) invokeL.objValue;
            }
        }
        // For a view already inflated from this layout; delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated public static CommonRecyclerViewBinding bind(@NonNull View view, @Nullable Object component) {
        if ($ic != null) {
            InterceptResult invokeLL = $ic.invokeLL(65538, null, view, component);
            if (invokeLL != null) {
                return (CommonRecyclerViewBinding) invokeLL.objValue;
            }
        }
        // The layout id tells the base bind which binding class to build for the given view.
        return (CommonRecyclerViewBinding)bind(component, view, R.layout.common_recycler_view);
    }
}

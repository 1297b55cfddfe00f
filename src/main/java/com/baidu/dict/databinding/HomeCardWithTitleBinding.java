/*
 * Declares the base binding for the home_card_with_title layout, holding its RecyclerView and the
 * binding of an included title layout. Static factories inflate that layout or bind an existing
 * view to it. The factories chain: each short overload fills in
 * DataBindingUtil.getDefaultComponent() and calls the longer one, which reaches
 * ViewDataBinding.inflateInternal or bind with the layout id. Every factory first offers the call
 * to $ic and returns its objValue when it answers.
 */
package com.baidu.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.dict.R;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public abstract class HomeCardWithTitleBinding extends ViewDataBinding {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * View with the recycler_view id, passed in by the generated subclass from its bindings array.
     */
    public RecyclerView recyclerView;
    /**
     * Binding of the included title layout, which keeps its own dirty state and binding pass
     * nested inside this one.
     */
    public CommonTitleViewBinding title;

    public HomeCardWithTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       RecyclerView recyclerView, CommonTitleViewBinding title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.title = title;
        // Registers the title as a contained binding, so its rebind requests are routed through
        // this parent rather than scheduled on their own.
        setContainedBinding(this.title);
    }

    public static HomeCardWithTitleBinding inflate(LayoutInflater inflater,
                                                   ViewGroup root, boolean attachToRoot) {
        InterceptResult invokeLLZ;
        Interceptable interceptable = $ic;
        if (interceptable == null || (invokeLLZ = interceptable.invokeLLZ(65540, null, inflater, root,
                attachToRoot)) == null) {
            // The default component is whatever was set through DataBindingUtil and may be null if
            // none was set.
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
        return (HomeCardWithTitleBinding) invokeLLZ.objValue;
    }


    @Deprecated
    public static HomeCardWithTitleBinding inflate(LayoutInflater inflater,
                                                   ViewGroup root, boolean attachToRoot, Object component) {
        InterceptResult invokeCommon;
        Interceptable interceptable = $ic;
        if (interceptable == null || (invokeCommon = interceptable.invokeCommon(65541, null,
                new Object[]{inflater, root, Boolean.valueOf(attachToRoot), component})) == null) {
            // With attachToRoot true the inflated view is added to root. The cast relies on
            // home_card_with_title producing this binding type.
            return (HomeCardWithTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_card_with_title, root, attachToRoot, component);
        }
        return (HomeCardWithTitleBinding) invokeCommon.objValue;
    }


    public static HomeCardWithTitleBinding inflate(LayoutInflater inflater) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        if (interceptable == null || (invokeL = interceptable.invokeL(65539, null, inflater)) == null) {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
        return (HomeCardWithTitleBinding) invokeL.objValue;
    }


    @Deprecated
    public static HomeCardWithTitleBinding inflate(LayoutInflater inflater,
                                                   Object component) {
        InterceptResult invokeLL;
        Interceptable interceptable = $ic;
        if (interceptable == null || (invokeLL = interceptable.invokeLL(65542, null, inflater, component))
                == null) {
            // Inflates with no parent and without attaching, so the caller must add the returned
            // root view to a container.
            return (HomeCardWithTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_card_with_title, null, false, component);
        }
        return (HomeCardWithTitleBinding) invokeLL.objValue;
    }


    public static HomeCardWithTitleBinding bind(View view) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        if (interceptable == null || (invokeL = interceptable.invokeL(65537, null, view)) == null) {
            // Adds the default component, then delegates to the two-argument bind.
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
        return (HomeCardWithTitleBinding) invokeL.objValue;
    }


    @Deprecated
    public static HomeCardWithTitleBinding bind(View view, Object component) {
        InterceptResult invokeLL;
        Interceptable interceptable = $ic;
        if (interceptable == null || (invokeLL = interceptable.invokeLL(65538, null, view, component))
                == null) {
            // Binds an already inflated view; the layout id tells the framework which generated
            // binding to create, so the view must come from home_card_with_title.
            return (HomeCardWithTitleBinding) bind(component, view, R.layout.home_card_with_title);
        }
        return (HomeCardWithTitleBinding) invokeLL.objValue;
    }

}

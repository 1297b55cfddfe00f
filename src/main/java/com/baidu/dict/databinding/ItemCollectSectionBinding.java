/*
 * Declares the base binding for the item_collect_section layout, which holds one bindable
 * CollectSectionViewModel, plus static factories that inflate that layout or bind an existing view
 * to it. Subclasses supply setModel, and getModel reads the stored field. The factory overloads
 * chain the same way: the short forms add DataBindingUtil.getDefaultComponent() and delegate to
 * the forms taking a component. Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.item_collect_section. Each method first offers the call to $ic, and when it returns a
 * result, that result's value is returned instead.
 */
package com.baidu.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.R;
import com.baidu.dict.viewcomponent.collect.section.CollectSectionViewModel;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public abstract class ItemCollectSectionBinding extends ViewDataBinding {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    @Bindable
    public CollectSectionViewModel mModel;

    public ItemCollectSectionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // Passes the local field count straight through because this class adds no views or
        // observed fields of its own.
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Abstract, so each subclass defines how a new model is stored and rebound.
     */
    public abstract void setModel(CollectSectionViewModel model);

    public CollectSectionViewModel getModel() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable == null || (invokeV = interceptable.invokeV(1048576, this)) == null) {
            // Returns the stored field directly, without running any pending bindings.
            return mModel;
        }
        return (CollectSectionViewModel) invokeV.objValue;
    }

    public static ItemCollectSectionBinding inflate(LayoutInflater inflater,
                                                    ViewGroup root, boolean attachToRoot) {
        InterceptResult invokeLLZ;
        Interceptable interceptable = $ic;
        if (interceptable == null || (invokeLLZ = interceptable.invokeLLZ(65540, null, inflater, root,
                attachToRoot)) == null) {
            // Fills in the default component, which is null unless one was set through
            // DataBindingUtil.
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
        return (ItemCollectSectionBinding) invokeLLZ.objValue;
    }


    @Deprecated
    public static ItemCollectSectionBinding inflate(LayoutInflater inflater,
                                                    ViewGroup root, boolean attachToRoot, Object component) {
        InterceptResult invokeCommon;
        Interceptable interceptable = $ic;
        if (interceptable == null || (invokeCommon = interceptable.invokeCommon(65541, null,
                new Object[]{inflater, root, Boolean.valueOf(attachToRoot), component})) == null) {
            // When attachToRoot is true the inflated view is added to root. The explicit type
            // argument only types the call, and the result is cast again before returning.
            return (ItemCollectSectionBinding) ViewDataBinding.<ItemCollectSectionBinding>inflateInternal(inflater, R.layout.item_collect_section, root, attachToRoot, component);
        }
        return (ItemCollectSectionBinding) invokeCommon.objValue;
    }


    public static ItemCollectSectionBinding inflate(LayoutInflater inflater) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        if (interceptable == null || (invokeL = interceptable.invokeL(65539, null, inflater)) == null) {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
        return (ItemCollectSectionBinding) invokeL.objValue;
    }


    @Deprecated
    public static ItemCollectSectionBinding inflate(LayoutInflater inflater,
                                                    Object component) {
        InterceptResult invokeLL;
        Interceptable interceptable = $ic;
        if (interceptable == null || (invokeLL = interceptable.invokeLL(65542, null, inflater, component))
                == null) {
            // Inflates detached with no parent, so the caller must add the returned root view to a
            // container.
            return (ItemCollectSectionBinding) ViewDataBinding.<ItemCollectSectionBinding>inflateInternal(inflater, R.layout.item_collect_section, null, false, component);
        }
        return (ItemCollectSectionBinding) invokeLL.objValue;
    }


    public static ItemCollectSectionBinding bind(View view) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        if (interceptable == null || (invokeL = interceptable.invokeL(65537, null, view)) == null) {
            // Adds the default component, then delegates to the two-argument bind.
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
        return (ItemCollectSectionBinding) invokeL.objValue;
    }


    @Deprecated
    public static ItemCollectSectionBinding bind(View view, Object component) {
        InterceptResult invokeLL;
        Interceptable interceptable = $ic;
        if (interceptable == null || (invokeLL = interceptable.invokeLL(65538, null, view, component))
                == null) {
            // Binds an existing view; the layout id tells the framework which generated binding to
            // create, so the view must come from item_collect_section.
            return (ItemCollectSectionBinding) bind(component, view, R.layout.item_collect_section);
        }
        return (ItemCollectSectionBinding) invokeLL.objValue;
    }

}

/*
 * Declares the binding type for the item_game layout, whose only variable is a GameItemViewModel
 * held in mModel and set through the abstract setModel. The inflate and bind overloads that take
 * no component fill in the default component from DataBindingUtil and delegate to the overloads
 * that take one. Those overloads then hand the layout id to the data binding runtime. As in the
 * other bindings, each method first offers the call to the static interceptor $ic and returns its
 * result when that result is non-null.
 */
package com.baidu.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.R;
import com.baidu.dict.viewcomponent.games.item.GameItemViewModel;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public abstract class ItemGameBinding extends ViewDataBinding {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * Being bindable lets the generated subclass report changes to this field through
     * notifyPropertyChanged when setModel stores a new model.
     */
    @Bindable
    public GameItemViewModel mModel;

    public abstract void setModel(GameItemViewModel gameItemViewModel);

    /**
     * A subclass supplies the count of observed local fields; this class only passes it to
     * ViewDataBinding.
     */
    public ItemGameBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public GameItemViewModel getModel() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(1048576, this)) != null) {
            return (GameItemViewModel) invokeV.objValue;
        }
        // This returns whatever model setModel last stored, or null before any model is set.
        return this.mModel;
    }

    public static ItemGameBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        InterceptResult invokeLLZ;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeLLZ = interceptable.invokeLLZ(65540, null, layoutInflater, viewGroup, attachToParent)) != null) {
            return (ItemGameBinding) invokeLLZ.objValue;
        }
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGameBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object component) {
        InterceptResult invokeCommon;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeCommon = interceptable.invokeCommon(65541, null, new Object[]{layoutInflater, viewGroup, Boolean.valueOf(attachToParent), component})) != null) {
            return (ItemGameBinding) invokeCommon.objValue;
        }
        // The attachToParent flag decides whether the inflated root is added to viewGroup.
        return (ItemGameBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_game, viewGroup, attachToParent, component);
    }

    public static ItemGameBinding inflate(LayoutInflater layoutInflater) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeL = interceptable.invokeL(65539, null, layoutInflater)) != null) {
            return (ItemGameBinding) invokeL.objValue;
        }
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGameBinding inflate(LayoutInflater layoutInflater, Object component) {
        InterceptResult invokeLL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeLL = interceptable.invokeLL(65542, null, layoutInflater, component)) != null) {
            return (ItemGameBinding) invokeLL.objValue;
        }
        // The layout is inflated with no parent and is not attached, so the caller must add the
        // returned root view itself.
        return (ItemGameBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_game, null, false, component);
    }

    public static ItemGameBinding bind(View view) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeL = interceptable.invokeL(65537, null, view)) != null) {
            return (ItemGameBinding) invokeL.objValue;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGameBinding bind(View view, Object component) {
        InterceptResult invokeLL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeLL = interceptable.invokeLL(65538, null, view, component)) != null) {
            return (ItemGameBinding) invokeLL.objValue;
        }
        // This binds an already inflated item_game view instead of inflating a new one; the layout
        // id tells the runtime which binding class to create.
        return (ItemGameBinding) bind(component, view, R.layout.item_game);
    }
}

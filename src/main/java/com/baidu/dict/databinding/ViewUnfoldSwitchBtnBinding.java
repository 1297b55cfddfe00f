/*
 * Declares the abstract binding for the view_unfold_switch_btn layout, holding a FoldBtnViewModel
 * in mModel for the concrete subclass to apply. The static inflate and bind overloads create a
 * binding for that layout or attach one to an existing view. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which call the
 * ViewDataBinding helpers directly. Each method first offers the call to the shared $ic
 * interceptor and returns that object when it is non-null.
 */
package com.baidu.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.R;
import com.baidu.dict.viewcomponent.search.fold.FoldBtnViewModel;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public abstract class ViewUnfoldSwitchBtnBinding extends ViewDataBinding {
    public transient FieldHolder $fh;
    @Bindable
    public FoldBtnViewModel mModel;
    public static Interceptable $ic;

    /**
     * Inflates with no parent, so the returned root is not attached to any view group.
     */
    public static ViewUnfoldSwitchBtnBinding inflate(LayoutInflater layoutInflater) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeL = interceptable.invokeL(65539, null, layoutInflater);
            if (invokeL != null) {
                return (ViewUnfoldSwitchBtnBinding) invokeL.objValue;
            }
        }
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewUnfoldSwitchBtnBinding inflate(LayoutInflater layoutInflater, Object obj) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeLL = interceptable.invokeLL(65542, null, layoutInflater, obj);
            if (invokeLL != null) {
                return (ViewUnfoldSwitchBtnBinding) invokeLL.objValue;
            }
        }
        // A null parent with attach false means no parent supplies layout parameters to the
        // inflated root.
        return (ViewUnfoldSwitchBtnBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_unfold_switch_btn, null, false, obj);
    }

    /**
     * When z is true the inflated view is added to viewGroup; when it is false, viewGroup only
     * supplies layout parameters.
     */
    public static ViewUnfoldSwitchBtnBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeLLZ = interceptable.invokeLLZ(65540, null, layoutInflater, viewGroup, z);
            if (invokeLLZ != null) {
                return (ViewUnfoldSwitchBtnBinding) invokeLLZ.objValue;
            }
        }
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewUnfoldSwitchBtnBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeCommon = interceptable.invokeCommon(65541, null, new Object[]{layoutInflater, viewGroup, Boolean.valueOf(z), obj});
            if (invokeCommon != null) {
                return (ViewUnfoldSwitchBtnBinding) invokeCommon.objValue;
            }
        }
        return (ViewUnfoldSwitchBtnBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_unfold_switch_btn, viewGroup, z, obj);
    }

    /**
     * Wraps a view already inflated from view_unfold_switch_btn rather than inflating a new one.
     */
    public static ViewUnfoldSwitchBtnBinding bind(View view) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeL = interceptable.invokeL(65537, null, view);
            if (invokeL != null) {
                return (ViewUnfoldSwitchBtnBinding) invokeL.objValue;
            }
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewUnfoldSwitchBtnBinding bind(View view, Object obj) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeLL = interceptable.invokeLL(65538, null, view, obj);
            if (invokeLL != null) {
                return (ViewUnfoldSwitchBtnBinding) invokeLL.objValue;
            }
        }
        // The layout id tells the library which binding class to create for the view.
        return (ViewUnfoldSwitchBtnBinding) bind(obj, view, R.layout.view_unfold_switch_btn);
    }

    /**
     * The subclass passes 1 as i, the number of observed fields; obj is the binding component.
     */
    public ViewUnfoldSwitchBtnBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    /**
     * Returns the last model given to setModel, or null before one is set.
     */
    public FoldBtnViewModel getModel() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeV = interceptable.invokeV(1048576, this);
            if (invokeV != null) {
                return (FoldBtnViewModel) invokeV.objValue;
            }
        }
        return this.mModel;
    }

    /**
     * ViewUnfoldSwitchBtnBindingImpl implements this by storing the model, marking it dirty and
     * requesting a rebind.
     */
    public abstract void setModel(FoldBtnViewModel foldBtnViewModel);
}

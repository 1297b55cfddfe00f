/*
 * Abstract data-binding base for the common_view_error layout, holding its image view, three text
 * views and the bound LoadViewModel. The static inflate and bind overloads all end in
 * inflateInternal or bind with that layout id; the overloads without a component pass
 * DataBindingUtil's default component. A subclass supplies the view references through the
 * constructor and implements setModel. Every method first offers the call to the static
 * interceptor $ic and uses its result only when it is non-null.
 */
package com.baidu.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.R;
import com.baidu.dict.viewcomponent.load.LoadViewModel;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public abstract class CommonViewErrorBinding extends ViewDataBinding {

    public static Interceptable $ic;
    @Bindable
    public LoadViewModel mModel;
    public transient FieldHolder $fh;
    public ImageView ivErrorImage;
    public TextView tvErrorInfo;
    public TextView tvErrorProcess;
    public TextView tvSearchTipInfo;

    public abstract void setModel(LoadViewModel loadViewModel);

    /**
     * The view references are stored once here and never reassigned in this class.
     */
    public CommonViewErrorBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivErrorImage, TextView tvErrorInfo, TextView tvErrorProcess, TextView tvSearchTipInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivErrorImage = ivErrorImage;
        this.tvErrorInfo = tvErrorInfo;
        this.tvErrorProcess = tvErrorProcess;
        this.tvSearchTipInfo = tvSearchTipInfo;
    }

    /**
     * Returns the stored model unless the interceptor supplies an object, which is then cast to
     * LoadViewModel.
     */
    public LoadViewModel getModel() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        return (interceptable == null || (invokeV = interceptable.invokeV(1048576, this)) == null) ? this.mModel : (LoadViewModel) invokeV.objValue;
    }

    /**
     * Passes the default component, so this is the same as calling the four-argument form with
     * DataBindingUtil.getDefaultComponent().
     */
    public static CommonViewErrorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        InterceptResult invokeLLZ;
        Interceptable interceptable = $ic;
        return (interceptable == null || (invokeLLZ = interceptable.invokeLLZ(65540, (Object) null, inflater, root, attachToRoot)) == null) ? inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent()) : (CommonViewErrorBinding) invokeLLZ.objValue;
    }

    /**
     * With attachToRoot true, the inflated layout is added to root.
     */
    @Deprecated
    public static CommonViewErrorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        InterceptResult invokeCommon;
        Interceptable interceptable = $ic;
        if (interceptable == null || (invokeCommon = interceptable.invokeCommon(65541, (Object) null, new Object[]{inflater, root, Boolean.valueOf(attachToRoot), component})) == null) {
            return (CommonViewErrorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.common_view_error, root, attachToRoot, component);
        }
        return (CommonViewErrorBinding) invokeCommon.objValue;
    }

    /**
     * Inflates with no parent and without attaching, through the two-argument overload and the
     * default component.
     */
    public static CommonViewErrorBinding inflate(LayoutInflater inflater) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        return (interceptable == null || (invokeL = interceptable.invokeL(65539, (Object) null, inflater)) == null) ? inflate(inflater, DataBindingUtil.getDefaultComponent()) : (CommonViewErrorBinding) invokeL.objValue;
    }

    @Deprecated
    public static CommonViewErrorBinding inflate(LayoutInflater inflater, Object component) {
        InterceptResult invokeLL;
        Interceptable interceptable = $ic;
        return (interceptable == null || (invokeLL = interceptable.invokeLL(65542, (Object) null, inflater, component)) == null) ? (CommonViewErrorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.common_view_error, null, false, component) : (CommonViewErrorBinding) invokeLL.objValue;
    }

    /**
     * Wraps an already inflated view through the default component.
     */
    public static CommonViewErrorBinding bind(View view) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        return (interceptable == null || (invokeL = interceptable.invokeL(65537, (Object) null, view)) == null) ? bind(view, DataBindingUtil.getDefaultComponent()) : (CommonViewErrorBinding) invokeL.objValue;
    }

    @Deprecated
    public static CommonViewErrorBinding bind(View view, Object component) {
        InterceptResult invokeLL;
        Interceptable interceptable = $ic;
        // Passes the component first and the layout id last, so the base class checks the view
        // against common_view_error before casting.
        return (interceptable == null || (invokeLL = interceptable.invokeLL(65538, (Object) null, view, component)) == null) ? (CommonViewErrorBinding) bind(component, view, R.layout.common_view_error) : (CommonViewErrorBinding) invokeLL.objValue;
    }
}

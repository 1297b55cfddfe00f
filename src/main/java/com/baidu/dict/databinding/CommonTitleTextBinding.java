/*
 * Abstract binding for the common_title_text layout that holds one bindable title string; a
 * subclass implements setTitle, while getTitle reads the stored field. The static inflate and bind
 * overloads end in two calls: ViewDataBinding.inflateInternal to inflate the layout, and the base
 * bind to wrap an existing view. The shorter forms supply DataBindingUtil's default component.
 * getTitle and each static helper first ask the static $ic interceptor, whose non-null result is
 * returned in place of the normal path.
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
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public abstract class CommonTitleTextBinding extends ViewDataBinding {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    @Bindable
    public String mTitle;

    public CommonTitleTextBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setTitle(@Nullable String Title);
    @Nullable
    public String getTitle() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        // Without an interceptor result, this returns the raw field, which stays null until
        // setTitle runs.
        return (interceptable == null || (invokeV = interceptable.invokeV(1048576, this)) == null) ? this.mTitle : (String) invokeV.objValue;
    }

    @NonNull
    public static CommonTitleTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        InterceptResult invokeLLZ;
        Interceptable interceptable = $ic;
        // Passes DataBindingUtil's default component on to the four-argument overload.
        return (interceptable == null || (invokeLLZ = interceptable.invokeLLZ(65540, null, inflater, root, attachToRoot)) == null) ? inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent()) : (CommonTitleTextBinding) invokeLLZ.objValue;
    }

    @NonNull
    @Deprecated
    public static CommonTitleTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        InterceptResult invokeCommon;
        Interceptable interceptable = $ic;
        // Inflates R.layout.common_title_text with root as the parent; attachToRoot decides
        // whether the new view is added to root, and the result is cast to this type.
        return (interceptable == null || (invokeCommon = interceptable.invokeCommon(65541, null, new Object[]{inflater, root, Boolean.valueOf(attachToRoot), bindingComponent})) == null) ? (CommonTitleTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.common_title_text, root, attachToRoot, bindingComponent) : (CommonTitleTextBinding) invokeCommon.objValue;
    }

    @NonNull
    public static CommonTitleTextBinding inflate(@NonNull LayoutInflater inflater) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        return (interceptable == null || (invokeL = interceptable.invokeL(65539, null, inflater)) == null) ? inflate(inflater, DataBindingUtil.getDefaultComponent()) : (CommonTitleTextBinding) invokeL.objValue;
    }

    @NonNull
    @Deprecated
    public static CommonTitleTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        InterceptResult invokeLL;
        Interceptable interceptable = $ic;
        // A null parent and false mean the layout is inflated without being attached anywhere.
        return (interceptable == null || (invokeLL = interceptable.invokeLL(65542, null, inflater, bindingComponent)) == null) ? (CommonTitleTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.common_title_text, null, false, bindingComponent) : (CommonTitleTextBinding) invokeLL.objValue;
    }

    public static CommonTitleTextBinding bind(View view) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        // Wraps an already inflated view, using the default component.
        return (interceptable == null || (invokeL = interceptable.invokeL(65537, null, view)) == null) ? bind(view, DataBindingUtil.getDefaultComponent()) : (CommonTitleTextBinding) invokeL.objValue;
    }

    @Deprecated
    public static CommonTitleTextBinding bind(View view, Object obj) {
        InterceptResult invokeLL;
        Interceptable interceptable = $ic;
        // The base bind looks up the binding for the view by the common_title_text layout id, and
        // the result is cast to this type.
        return (interceptable == null || (invokeLL = interceptable.invokeLL(65538, null, view, obj)) == null) ? (CommonTitleTextBinding) bind(obj, view, R.layout.common_title_text) : (CommonTitleTextBinding) invokeLL.objValue;
    }
}

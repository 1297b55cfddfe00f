/*
 * Abstract binding for the common_title_text_gray layout, carrying a single bindable title string
 * whose setter is left to a subclass and whose getter returns the stored field. Its static
 * factories either inflate the layout through ViewDataBinding.inflateInternal or wrap an existing
 * view through the base bind, and the shorter overloads fill in DataBindingUtil's default
 * component before delegating. getTitle and each static factory first offer the call to the static
 * $ic interceptor and return its result when that result is non-null.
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

public abstract class CommonTitleTextGrayBinding extends ViewDataBinding {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    @Bindable
    public String mTitle;

    public CommonTitleTextGrayBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setTitle(@Nullable String Title);
    @Nullable
    public String getTitle() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        // Unless the interceptor answers, this returns the field as stored, which is null before
        // any setTitle call.
        return (interceptable == null || (invokeV = interceptable.invokeV(1048576, this)) == null) ? this.mTitle : (String) invokeV.objValue;
    }

    @NonNull
    public static CommonTitleTextGrayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        InterceptResult invokeLLZ;
        Interceptable interceptable = $ic;
        // Delegates to the four-argument form, using the default component.
        return (interceptable == null || (invokeLLZ = interceptable.invokeLLZ(65540, null, inflater, root, attachToRoot)) == null) ? inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent()) : (CommonTitleTextGrayBinding) invokeLLZ.objValue;
    }

    @NonNull
    @Deprecated
    public static CommonTitleTextGrayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        InterceptResult invokeCommon;
        Interceptable interceptable = $ic;
        // Inflates the gray layout and attaches it to root only when attachToRoot is true; the
        // result is cast to this binding type.
        return (interceptable == null || (invokeCommon = interceptable.invokeCommon(65541, null, new Object[]{inflater, root, Boolean.valueOf(attachToRoot), bindingComponent})) == null) ? (CommonTitleTextGrayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.common_title_text_gray, root, attachToRoot, bindingComponent) : (CommonTitleTextGrayBinding) invokeCommon.objValue;
    }

    @NonNull
    public static CommonTitleTextGrayBinding inflate(@NonNull LayoutInflater inflater) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        return (interceptable == null || (invokeL = interceptable.invokeL(65539, null, inflater)) == null) ? inflate(inflater, DataBindingUtil.getDefaultComponent()) : (CommonTitleTextGrayBinding) invokeL.objValue;
    }

    @NonNull
    @Deprecated
    public static CommonTitleTextGrayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        InterceptResult invokeLL;
        Interceptable interceptable = $ic;
        // Inflates with no parent and no attachment, so adding the root view is left to the
        // caller.
        return (interceptable == null || (invokeLL = interceptable.invokeLL(65542, null, inflater, bindingComponent)) == null) ? (CommonTitleTextGrayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.common_title_text_gray, null, false, bindingComponent) : (CommonTitleTextGrayBinding) invokeLL.objValue;
    }

    public static CommonTitleTextGrayBinding bind(View view) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        // For a view already inflated from the gray layout; the default component is added.
        return (interceptable == null || (invokeL = interceptable.invokeL(65537, null, view)) == null) ? bind(view, DataBindingUtil.getDefaultComponent()) : (CommonTitleTextGrayBinding) invokeL.objValue;
    }

    @Deprecated
    public static CommonTitleTextGrayBinding bind(View view, Object obj) {
        InterceptResult invokeLL;
        Interceptable interceptable = $ic;
        // The base bind resolves the binding through the gray layout's id, and the result is then
        // cast to this type.
        return (interceptable == null || (invokeLL = interceptable.invokeLL(65538, null, view, obj)) == null) ? (CommonTitleTextGrayBinding) bind(obj, view, R.layout.common_title_text_gray) : (CommonTitleTextGrayBinding) invokeLL.objValue;
    }
}

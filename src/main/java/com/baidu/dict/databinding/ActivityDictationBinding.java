/*
 * Declares the binding for the dictation layout: a FrameLayout named content plus one bindable
 * DictationViewModel field, with the setter left to the generated subclass. The inflate overloads
 * end in ViewDataBinding.inflateInternal with R.layout.activity_dictation. The bind overloads end
 * in ViewDataBinding.bind with that same layout id. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). Every method first asks the interceptor in $ic, and if it
 * returns a result, that result is cast and returned instead.
 */
package com.baidu.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.R;
import com.baidu.dict.activity.dictation.DictationViewModel;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public abstract class ActivityDictationBinding extends ViewDataBinding {

    public static Interceptable $ic;
    public transient FieldHolder $fh;
    @Bindable
    public DictationViewModel mViewModel;
    public FrameLayout content;

    /**
     * The generated subclass calls this with content already taken from slot 0 of its mapped
     * bindings array. localFieldCount is forwarded to ViewDataBinding unchanged.
     */
    public ActivityDictationBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout content) {
        super(bindingComponent, root, localFieldCount);
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            context.initArgs = new Object[]{bindingComponent, root, localFieldCount, content};
            interceptable.invokeUnInit(65536, context);
            // the hotfix runtime may replace the constructor body
            if ((context.flag & 1) != 0) {
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
        this.content = content;
    }

    public DictationViewModel getViewModel() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(1048576, this)) != null) {
            return (DictationViewModel) invokeV.objValue;
        }
        return this.mViewModel;
    }

    public abstract void setViewModel(DictationViewModel dictationViewModel);

    /**
     * The parent and the attach flag pass straight through to the four-argument overload, which
     * adds the default component.
     */
    public static ActivityDictationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        InterceptResult invokeLLZ;
        Interceptable interceptable = $ic;
        return (interceptable == null || (invokeLLZ = interceptable.invokeLLZ(65540, null, inflater, root, attachToRoot)) == null) ? inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent()) : (ActivityDictationBinding) invokeLLZ.objValue;
    }

    @Deprecated
    public static ActivityDictationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        InterceptResult invokeCommon;
        Interceptable interceptable = $ic;
        // The layout id passed here is what lets inflateInternal return a binding that can be cast
        // to this type.
        return (interceptable == null || (invokeCommon = interceptable.invokeCommon(65541, null, new Object[]{inflater, root, Boolean.valueOf(attachToRoot), component})) == null) ? (ActivityDictationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_dictation, root, attachToRoot, component) : (ActivityDictationBinding) invokeCommon.objValue;
    }

    public static ActivityDictationBinding inflate(LayoutInflater inflater) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        // Delegates to the two-argument overload below, so no parent is used.
        return (interceptable == null || (invokeL = interceptable.invokeL(65539, null, inflater)) == null) ? inflate(inflater, DataBindingUtil.getDefaultComponent()) : (ActivityDictationBinding) invokeL.objValue;
    }

    @Deprecated
    public static ActivityDictationBinding inflate(LayoutInflater inflater, Object component) {
        InterceptResult invokeLL;
        Interceptable interceptable = $ic;
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return (interceptable == null || (invokeLL = interceptable.invokeLL(65542, null, inflater, component)) == null) ? (ActivityDictationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_dictation, null, false, component) : (ActivityDictationBinding) invokeLL.objValue;
    }

    public static ActivityDictationBinding bind(View view) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        return (interceptable == null || (invokeL = interceptable.invokeL(65537, null, view)) == null) ? bind(view, DataBindingUtil.getDefaultComponent()) : (ActivityDictationBinding) invokeL.objValue;
    }

    @Deprecated
    public static ActivityDictationBinding bind(View view, Object component) {
        InterceptResult invokeLL;
        Interceptable interceptable = $ic;
        // For a view already inflated from activity_dictation. The layout id tells the library
        // which binding to build for it.
        return (interceptable == null || (invokeLL = interceptable.invokeLL(65538, null, view, component)) == null) ? (ActivityDictationBinding) bind(component, view, R.layout.activity_dictation) : (ActivityDictationBinding) invokeLL.objValue;
    }
}

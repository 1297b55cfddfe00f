/*
 * Abstract data binding for the view_home_bar layout. It holds the HomeBarViewModel in a @Bindable
 * field, and the generated subclass supplies setModel. Its static inflate and bind factories pass
 * the layout id to ViewDataBinding's internal helpers, using the default DataBindingComponent when
 * none is given. Each factory and getModel first asks the static $ic interceptor and returns its
 * result when that result is non-null.
 */
package com.baidu.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.fragment.home.HomeBarViewModel;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public abstract class ViewHomeBarBinding extends ViewDataBinding {
  public static Interceptable $ic;
  public transient FieldHolder $fh;

  /**
   * localFieldCount tells the base class how many observable fields the subclass will register;
   * the implementation passes 2.
   */
  public ViewHomeBarBinding(Object dataBindingComponent, View root, int localFieldCount) {
    super(dataBindingComponent, root, localFieldCount);
  }
  public abstract void setModel(com.baidu.dict.fragment.home.HomeBarViewModel Model);

  public com.baidu.dict.fragment.home.HomeBarViewModel getModel() {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult invokeV = interceptable.invokeV(1048576, this);
      if (invokeV != null) {
        return (com.baidu.dict.fragment.home.HomeBarViewModel) invokeV.objValue;
      }
    }
    // Returns the field as last stored by setModel, which may be null before a model is bound.
    return mModel;
  }
  @Bindable
  public HomeBarViewModel mModel;
  public static ViewHomeBarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeLLZ(65540, null, inflater, root, attachToRoot);
      if (result != null) {
        return (ViewHomeBarBinding) result.objValue;
      }
    }
    // Uses the process-wide default component, so this and the deprecated overload build the same
    // binding when that default is passed explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ViewHomeBarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeCommon(65541, null, new Object[] {inflater, root, attachToRoot, component});
      if (result != null) {
        return (ViewHomeBarBinding) result.objValue;
      }
    }
    // inflateInternal inflates R.layout.view_home_bar into the parent and builds the binding from
    // the result. attachToRoot decides whether the view is added to the parent.
    return (ViewHomeBarBinding)ViewDataBinding.inflateInternal(inflater, com.baidu.dict.R.layout.view_home_bar, root, attachToRoot, component);
  }
  public static ViewHomeBarBinding inflate(LayoutInflater inflater) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeL(65539, null, inflater);
      if (result != null) {
        return (ViewHomeBarBinding) result.objValue;
      }
    }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ViewHomeBarBinding inflate(LayoutInflater inflater, Object component) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeLL(65542, null, inflater, component);
      if (result != null) {
        return (ViewHomeBarBinding) result.objValue;
      }
    }
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return (ViewHomeBarBinding)ViewDataBinding.inflateInternal(inflater, com.baidu.dict.R.layout.view_home_bar, null, false, component);
  }
  public static ViewHomeBarBinding bind(View view) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeL(65537, null, view);
      if (result != null) {
        return (ViewHomeBarBinding) result.objValue;
      }
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ViewHomeBarBinding bind(View view, Object component) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeLL(65538, null, view, component);
      if (result != null) {
        return (ViewHomeBarBinding) result.objValue;
      }
    }
    // Builds the binding for a view that was already inflated from R.layout.view_home_bar, passing
    // the layout id so the base class can pick the binding class for it.
    return (ViewHomeBarBinding)bind(component, view, com.baidu.dict.R.layout.view_home_bar);
  }
}

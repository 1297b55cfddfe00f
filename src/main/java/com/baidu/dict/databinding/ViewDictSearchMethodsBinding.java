/*
 * Declares the binding for the view_dict_search_methods layout: three search-method text views, an
 * included title binding and a bindable DictSearchMethodsViewModel, with setModel left to a
 * subclass. Static inflate and bind overloads form a chain. The shorter forms add the default
 * DataBindingComponent, and the forms that take a component call ViewDataBinding.inflateInternal
 * or bind with the layout id. Each method first passes its call to the static $ic interceptor, and
 * a non-null result from it replaces the method's own body.
 */
package com.baidu.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.R;
import com.baidu.dict.viewcomponent.search.dictmethod.DictSearchMethodsViewModel;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public abstract class ViewDictSearchMethodsBinding extends androidx.databinding.ViewDataBinding {

  /**
   * Shared by all instances; while it is null, every method runs its own body.
   */
  public static Interceptable $ic;

  public transient FieldHolder $fh;

  /**
   * 拼音
   */
  @NonNull
  public TextView dictSearchByPinyin;

  /**
   * 部首
   */
  @NonNull
  public TextView dictSearchByRadical;

  /**
   * 笔画
   */
  @NonNull
  public TextView dictSearchByStroke;

  /**
   * Holds the model that getModel returns when no interceptor answers.
   */
  @Bindable
  public DictSearchMethodsViewModel mModel;

  public CommonTitleTextGrayBinding dictSearchMethodTitle;

  public ViewDictSearchMethodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dictSearchByPinyin, TextView dictSearchByRadical, TextView dictSearchByStroke,
      CommonTitleTextGrayBinding dictSearchMethodTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dictSearchByPinyin = dictSearchByPinyin;
    this.dictSearchByRadical = dictSearchByRadical;
    this.dictSearchByStroke = dictSearchByStroke;
    this.dictSearchMethodTitle = dictSearchMethodTitle;
    // Registering the included title binding makes it part of this binding, so its pending
    // bindings are executed together with this one's.
    setContainedBinding(this.dictSearchMethodTitle);
  }

  public abstract void setModel(@Nullable DictSearchMethodsViewModel Model);

  @Nullable
  public DictSearchMethodsViewModel getModel() {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult invokeV = interceptable.invokeV(1048576, this);
      if (invokeV != null) {
        return (DictSearchMethodsViewModel) invokeV.objValue;
      }
    }
    return mModel;
  }

  @NonNull
  public static ViewDictSearchMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult invokeLLZ =
          interceptable.invokeLLZ(65540, null, inflater, root, attachToRoot);
      if (invokeLLZ != null) {
        return (ViewDictSearchMethodsBinding) invokeLLZ.objValue;
      }
    }
    // Adds the default component and delegates to the four-argument form, so both overloads end in
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDictSearchMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult invokeCommon =
          interceptable.invokeCommon(65541, null, new Object[] { inflater, root, Boolean.valueOf(attachToRoot), component });
      if (invokeCommon != null) {
        return (ViewDictSearchMethodsBinding) invokeCommon.objValue;
      }
    }
    // The cast relies on this layout id producing this binding type; root and attachToRoot behave
    // as they do in LayoutInflater.inflate.
    return (ViewDictSearchMethodsBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.view_dict_search_methods, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDictSearchMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult invokeL = interceptable.invokeL(65539, null, inflater);
      if (invokeL != null) {
        return (ViewDictSearchMethodsBinding) invokeL.objValue;
      }
    }
    // Like the three-argument form, but with no parent and no attaching, so the caller must add
    // the returned root view to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDictSearchMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult invokeLL = interceptable.invokeLL(65542, null, inflater, component);
      if (invokeLL != null) {
        return (ViewDictSearchMethodsBinding) invokeLL.objValue;
      }
    }
    return (ViewDictSearchMethodsBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.view_dict_search_methods, null, false, component);
  }

  public static ViewDictSearchMethodsBinding bind(@NonNull View view) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult invokeL = interceptable.invokeL(65537, null, view);
      if (invokeL != null) {
        return (ViewDictSearchMethodsBinding) invokeL.objValue;
      }
    }
    // bind works on a view already inflated from this layout and does not inflate a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDictSearchMethodsBinding bind(@NonNull View view, @Nullable Object component) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult invokeLL = interceptable.invokeLL(65538, null, view, component);
      if (invokeLL != null) {
        return (ViewDictSearchMethodsBinding) invokeLL.objValue;
      }
    }
    // The layout id tells the data binding library which binding class to create for the given
    // view.
    return (ViewDictSearchMethodsBinding) bind(component, view,
        R.layout.view_dict_search_methods);
  }
}

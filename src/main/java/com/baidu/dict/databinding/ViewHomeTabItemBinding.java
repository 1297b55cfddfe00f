/*
 * Declares the binding for a home tab item view: the TextView tabItem plus three bindable values,
 * a plain title and two LiveData holders for the selected name and a sticky-top flag. The setters
 * are abstract and the getters only return the stored fields, so ViewHomeTabItemBindingImpl
 * supplies all change tracking. Static inflate and bind factories build a binding from the
 * view_home_tab_item layout; each short overload fills in DataBindingUtil.getDefaultComponent()
 * and forwards to the overload that does the work. Every getter and factory first asks the static
 * interceptor $ic and returns its result whenever that result is non-null.
 */
package com.baidu.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.baidu.dict.R;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public abstract class ViewHomeTabItemBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Static interceptor hook; when it is null, or its invoke call returns null, each method falls
   * through to its normal body, and any other result is returned in place of that body.
   */
  public static Interceptable $ic;
  public transient FieldHolder $fh;

  /**
   * The implementation compares this holder's current value against mTitle to decide whether the
   * indicator view shows; a null holder or null value never matches.
   */
  @Bindable
  public LiveData<String> mSelectedName;
  @Bindable
  public LiveData<Boolean> mIsStickyTop;
  public TextView tabItem;
  @Bindable
  public String mTitle;

  /**
   * _localFieldCount sets how many observable slots the base class tracks; the implementation
   * passes 2, one per LiveData field.
   */
  public ViewHomeTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tabItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabItem = tabItem;
  }

  public abstract void setSelectedName(LiveData<String> selectedName);

  /**
   * Returns whatever the last setSelectedName call stored, which is null before any call.
   */
  public LiveData<String> getSelectedName() {
    InterceptResult invokeV;
    Interceptable interceptable = $ic;
    if (interceptable != null && (invokeV = interceptable.invokeV(1048577, this)) != null) {
      return (LiveData) invokeV.objValue;
    }
    return mSelectedName;
  }

  public abstract void setIsStickyTop(LiveData<Boolean> isStickyTop);

  public LiveData<Boolean> getIsStickyTop() {
    InterceptResult invokeV;
    Interceptable interceptable = $ic;
    if (interceptable != null && (invokeV = interceptable.invokeV(1048576, this)) != null) {
      return (LiveData) invokeV.objValue;
    }
    return mIsStickyTop;
  }

  public abstract void setTitle(String title);

  public String getTitle() {
    InterceptResult invokeV;
    Interceptable interceptable = $ic;
    if (interceptable != null && (invokeV = interceptable.invokeV(1048578, this)) != null) {
      return (String) invokeV.objValue;
    }
    return mTitle;
  }

  public static ViewHomeTabItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    InterceptResult invokeLLZ;
    Interceptable interceptable = $ic;
    if (interceptable != null && (invokeLLZ = interceptable.invokeLLZ(65540, null, inflater, parent, attachToParent)) != null) {
      return (ViewHomeTabItemBinding) invokeLLZ.objValue;
    }
    // Same as the four-argument overload, using the default binding component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHomeTabItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
    InterceptResult invokeCommon;
    Interceptable interceptable = $ic;
    if (interceptable != null && (invokeCommon = interceptable.invokeCommon(65541, null, new Object[] { inflater, parent, Boolean.valueOf(attachToParent), component })) != null) {
      return (ViewHomeTabItemBinding) invokeCommon.objValue;
    }
    // inflateInternal inflates view_home_tab_item; the root joins parent only when attachToParent
    // is true, otherwise parent just supplies layout parameters and may be null.
    return (ViewHomeTabItemBinding)ViewDataBinding.<ViewHomeTabItemBinding>inflateInternal(inflater, R.layout.view_home_tab_item, parent, attachToParent, component);
  }

  public static ViewHomeTabItemBinding inflate(LayoutInflater inflater) {
    InterceptResult invokeL;
    Interceptable interceptable = $ic;
    if (interceptable != null && (invokeL = interceptable.invokeL(65539, null, inflater)) != null) {
      return (ViewHomeTabItemBinding) invokeL.objValue;
    }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHomeTabItemBinding inflate(LayoutInflater inflater, Object component) {
    InterceptResult invokeLL;
    Interceptable interceptable = $ic;
    if (interceptable != null && (invokeLL = interceptable.invokeLL(65542, null, inflater, component)) != null) {
      return (ViewHomeTabItemBinding) invokeLL.objValue;
    }
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // container.
    return (ViewHomeTabItemBinding)ViewDataBinding.<ViewHomeTabItemBinding>inflateInternal(inflater, R.layout.view_home_tab_item, null, false, component);
  }

  public static ViewHomeTabItemBinding bind(View view) {
    InterceptResult invokeL;
    Interceptable interceptable = $ic;
    if (interceptable != null && (invokeL = interceptable.invokeL(65537, null, view)) != null) {
      return (ViewHomeTabItemBinding) invokeL.objValue;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHomeTabItemBinding bind(View view, Object component) {
    InterceptResult invokeLL;
    Interceptable interceptable = $ic;
    if (interceptable != null && (invokeLL = interceptable.invokeLL(65538, null, view, component)) != null) {
      return (ViewHomeTabItemBinding) invokeLL.objValue;
    }
    // Wraps a view that already exists; the layout id tells the base class which layout the view
    // is expected to come from.
    return (ViewHomeTabItemBinding)bind(component, view, R.layout.view_home_tab_item);
  }
}

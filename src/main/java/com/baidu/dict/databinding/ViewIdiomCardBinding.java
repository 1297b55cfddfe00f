/*
 * Declares the binding for an idiom card view: thirteen view references, a definition TextView,
 * four name and four pinyin TextViews and four LinearLayouts, plus one bindable
 * IdiomCardViewModel. The constructor stores the views in the order its parameters list them, and
 * setModel is left abstract for a subclass to implement. Static inflate and bind factories build a
 * binding from the view_idiom_card layout; the overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the one that calls the base class. Every getter and
 * factory first consults $ic and returns its result when that result is non-null.
 */
package com.baidu.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.R;
import com.baidu.dict.viewcomponent.idiom.card.IdiomCardViewModel;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public abstract class ViewIdiomCardBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Static interceptor hook checked at the top of getModel and each factory.
   */
  public static Interceptable $ic;
  public transient FieldHolder $fh;

  /**
   * Each view field is filled once by the constructor; many parameters share the TextView or
   * LinearLayout type, so a swapped argument compiles but binds the wrong view.
   */
  public TextView idiomCardDefinition;
  public TextView idiomCardName1;
  public TextView idiomCardName2;
  public TextView idiomCardName3;
  public TextView idiomCardName4;
  public TextView idiomCardPinyin1;
  public TextView idiomCardPinyin2;
  public TextView idiomCardPinyin3;
  public TextView idiomCardPinyin4;
  public LinearLayout idiomCardT1;
  public LinearLayout idiomCardT2;
  public LinearLayout idiomCardT3;
  public LinearLayout idiomCardT4;
  /**
   * Holds the model last stored by a setModel implementation; getModel returns it, or null before
   * any call.
   */
  @Bindable
  public IdiomCardViewModel mModel;

  public ViewIdiomCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView idiomCardDefinition, TextView idiomCardName1, TextView idiomCardName2,
      TextView idiomCardName3, TextView idiomCardName4, TextView idiomCardPinyin1,
      TextView idiomCardPinyin2, TextView idiomCardPinyin3, TextView idiomCardPinyin4,
      LinearLayout idiomCardT1, LinearLayout idiomCardT2, LinearLayout idiomCardT3,
      LinearLayout idiomCardT4) {
    // _localFieldCount goes straight to the base class, which sizes its observable-slot tracking
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.idiomCardDefinition = idiomCardDefinition;
    this.idiomCardName1 = idiomCardName1;
    this.idiomCardName2 = idiomCardName2;
    this.idiomCardName3 = idiomCardName3;
    this.idiomCardName4 = idiomCardName4;
    this.idiomCardPinyin1 = idiomCardPinyin1;
    this.idiomCardPinyin2 = idiomCardPinyin2;
    this.idiomCardPinyin3 = idiomCardPinyin3;
    this.idiomCardPinyin4 = idiomCardPinyin4;
    this.idiomCardT1 = idiomCardT1;
    this.idiomCardT2 = idiomCardT2;
    this.idiomCardT3 = idiomCardT3;
    this.idiomCardT4 = idiomCardT4;
  }

  public abstract void setModel(IdiomCardViewModel model);

  public IdiomCardViewModel getModel() {
    InterceptResult invokeV;
    Interceptable interceptable = $ic;
    if (interceptable != null && (invokeV = interceptable.invokeV(1048576, this)) != null) {
      return (IdiomCardViewModel) invokeV.objValue;
    }
    return mModel;
  }

  public static ViewIdiomCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    InterceptResult invokeLLZ;
    Interceptable interceptable = $ic;
    if (interceptable != null && (invokeLLZ = interceptable.invokeLLZ(65540, null, inflater, parent, attachToParent)) != null) {
      return (ViewIdiomCardBinding) invokeLLZ.objValue;
    }
    // Forwards with the default binding component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewIdiomCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
    InterceptResult invokeCommon;
    Interceptable interceptable = $ic;
    if (interceptable != null && (invokeCommon = interceptable.invokeCommon(65541, null, new Object[] { inflater, parent, Boolean.valueOf(attachToParent), component })) != null) {
      return (ViewIdiomCardBinding) invokeCommon.objValue;
    }
    // Inflates view_idiom_card; parent receives the root only when attachToParent is true,
    // otherwise it just supplies layout parameters.
    return (ViewIdiomCardBinding)ViewDataBinding.<ViewIdiomCardBinding>inflateInternal(inflater, R.layout.view_idiom_card, parent, attachToParent, component);
  }

  public static ViewIdiomCardBinding inflate(LayoutInflater inflater) {
    InterceptResult invokeL;
    Interceptable interceptable = $ic;
    if (interceptable != null && (invokeL = interceptable.invokeL(65539, null, inflater)) != null) {
      return (ViewIdiomCardBinding) invokeL.objValue;
    }
    // Forwards with the default component to the parentless overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewIdiomCardBinding inflate(LayoutInflater inflater, Object component) {
    InterceptResult invokeLL;
    Interceptable interceptable = $ic;
    if (interceptable != null && (invokeLL = interceptable.invokeLL(65542, null, inflater, component)) != null) {
      return (ViewIdiomCardBinding) invokeLL.objValue;
    }
    // No parent and no attachment, so the root gets no layout parameters from a container.
    return (ViewIdiomCardBinding)ViewDataBinding.<ViewIdiomCardBinding>inflateInternal(inflater, R.layout.view_idiom_card, null, false, component);
  }

  public static ViewIdiomCardBinding bind(View view) {
    InterceptResult invokeL;
    Interceptable interceptable = $ic;
    if (interceptable != null && (invokeL = interceptable.invokeL(65537, null, view)) != null) {
      return (ViewIdiomCardBinding) invokeL.objValue;
    }
    // Binds to a view that already exists rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewIdiomCardBinding bind(View view, Object component) {
    InterceptResult invokeLL;
    Interceptable interceptable = $ic;
    if (interceptable != null && (invokeLL = interceptable.invokeLL(65538, null, view, component)) != null) {
      return (ViewIdiomCardBinding) invokeLL.objValue;
    }
    // The layout id tells the base class which layout the existing view is expected to come from.
    return (ViewIdiomCardBinding)bind(component, view, R.layout.view_idiom_card);
  }
}

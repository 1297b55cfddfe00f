/*
 * Typed data-binding handle for the poem list item, exposing the author and title text views and a
 * guideline from item_poem, plus a PoemItemViewModel slot. The constructor takes those views,
 * already located by the subclass, and stores them as public fields. Each static inflate and bind
 * overload lets the $ic interceptor answer first. Otherwise the shorter forms add
 * DataBindingUtil's default component and pass R.layout.item_poem to ViewDataBinding, whose result
 * is cast to this type. setModel is abstract so the subclass decides how a new model marks the
 * views for rebinding.
 */
package com.baidu.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.R;
import com.baidu.dict.viewcomponent.poem.item.PoemItemViewModel;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public abstract class ItemPoemBinding extends ViewDataBinding {
  public static Interceptable $ic;
  public transient FieldHolder $fh;

  /**
   * Receives the combined dynasty and author text during binding.
   */
  public TextView poemItemAuthor;

  /**
   * Has no bound expression; it is held so callers can reach the guideline through the binding.
   */
  public Guideline poemItemGuide;

  public TextView poemItemTitle;

  /**
   * Bindable model that the subclass reads during executeBindings; it is null until setModel runs.
   */
  @Bindable
  public PoemItemViewModel mModel;

  public ItemPoemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView poemItemAuthor, Guideline poemItemGuide, TextView poemItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.poemItemAuthor = poemItemAuthor;
    this.poemItemGuide = poemItemGuide;
    this.poemItemTitle = poemItemTitle;
  }

  public abstract void setModel(PoemItemViewModel model);

  /**
   * A non-null interceptor result wins; otherwise this returns the last model set, which may be
   * null.
   */
  public PoemItemViewModel getModel() {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeV(1048576, this);
      if (result != null) {
        return (PoemItemViewModel) result.objValue;
      }
    }
    return mModel;
  }

  public static ItemPoemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeLLZ(65540, null, inflater, parent, attachToParent);
      if (result != null) {
        return (ItemPoemBinding) result.objValue;
      }
    }
    // Supplies the default component so callers need not; with attachToParent true, the root is
    // added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPoemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeCommon(65541, null, new Object[]{inflater, parent, attachToParent, component});
      if (result != null) {
        return (ItemPoemBinding) result.objValue;
      }
    }
    // The other inflate overloads end here, and the layout is fixed to item_poem.
    return ViewDataBinding.<ItemPoemBinding>inflateInternal(inflater, R.layout.item_poem, parent, attachToParent, component);
  }

  public static ItemPoemBinding inflate(LayoutInflater inflater) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeL(65539, null, inflater);
      if (result != null) {
        return (ItemPoemBinding) result.objValue;
      }
    }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPoemBinding inflate(LayoutInflater inflater, Object component) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeLL(65542, null, inflater, component);
      if (result != null) {
        return (ItemPoemBinding) result.objValue;
      }
    }
    // A null parent and attach false leave the inflated root detached for the caller to add.
    return ViewDataBinding.<ItemPoemBinding>inflateInternal(inflater, R.layout.item_poem, null, false, component);
  }

  public static ItemPoemBinding bind(View view) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeL(65537, null, view);
      if (result != null) {
        return (ItemPoemBinding) result.objValue;
      }
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPoemBinding bind(View view, Object component) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeLL(65538, null, view, component);
      if (result != null) {
        return (ItemPoemBinding) result.objValue;
      }
    }
    // The cast holds only if the view was inflated from item_poem, the layout id passed here.
    return (ItemPoemBinding)bind(component, view, R.layout.item_poem);
  }
}

/*
 * Declares the typed data-binding handle for the notebook-create item layout, with a
 * CreateNoteBookViewModel slot in mModel that the concrete subclass pushes into its views. Each
 * static inflate and bind overload first asks the static $ic interceptor, and a non-null result is
 * returned as is. Otherwise the short overloads add DataBindingUtil's default component and
 * forward to the longer forms, which hand R.layout.item_note_book_create to ViewDataBinding.
 * setModel is left abstract so the subclass can record dirty state and schedule a rebind.
 */
package com.baidu.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.R;
import com.baidu.dict.viewcomponent.notebook.create.CreateNoteBookViewModel;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public abstract class ItemNoteBookCreateBinding extends ViewDataBinding {
  public static Interceptable $ic;
  public transient FieldHolder $fh;

  /**
   * Bindable so that notifyPropertyChanged on the model property can reach observers; the
   * subclass's setModel writes it and getModel reads it back.
   */
  @Bindable
  public CreateNoteBookViewModel mModel;

  public ItemNoteBookCreateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(CreateNoteBookViewModel model);

  /**
   * When an interceptor answers, its object value is returned; otherwise this returns the field as
   * last set, which is null until a model is assigned.
   */
  public CreateNoteBookViewModel getModel() {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeV(1048576, this);
      if (result != null) {
        return (CreateNoteBookViewModel) result.objValue;
      }
    }
    return mModel;
  }

  public static ItemNoteBookCreateBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeLLZ(65540, null, inflater, parent, attachToParent);
      if (result != null) {
        return (ItemNoteBookCreateBinding) result.objValue;
      }
    }
    // Fetches the default component here so callers need not pass one; with attachToParent true,
    // the inflated root is added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNoteBookCreateBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeCommon(65541, null, new Object[]{inflater, parent, attachToParent, component});
      if (result != null) {
        return (ItemNoteBookCreateBinding) result.objValue;
      }
    }
    return ViewDataBinding.<ItemNoteBookCreateBinding>inflateInternal(inflater, R.layout.item_note_book_create, parent, attachToParent, component);
  }

  public static ItemNoteBookCreateBinding inflate(LayoutInflater inflater) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeL(65539, null, inflater);
      if (result != null) {
        return (ItemNoteBookCreateBinding) result.objValue;
      }
    }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNoteBookCreateBinding inflate(LayoutInflater inflater,
      Object component) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeLL(65542, null, inflater, component);
      if (result != null) {
        return (ItemNoteBookCreateBinding) result.objValue;
      }
    }
    // With no parent and attach false, the root view is left detached for the caller to place.
    return ViewDataBinding.<ItemNoteBookCreateBinding>inflateInternal(inflater, R.layout.item_note_book_create, null, false, component);
  }

  public static ItemNoteBookCreateBinding bind(View view) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeL(65537, null, view);
      if (result != null) {
        return (ItemNoteBookCreateBinding) result.objValue;
      }
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNoteBookCreateBinding bind(View view, Object component) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeLL(65538, null, view, component);
      if (result != null) {
        return (ItemNoteBookCreateBinding) result.objValue;
      }
    }
    // The cast assumes the view came from item_note_book_create, the layout id passed to bind.
    return (ItemNoteBookCreateBinding)bind(component, view, R.layout.item_note_book_create);
  }
}

/*
 * Declares the abstract data-binding type for the view_search_hot_rec_item layout, with three
 * bindable variables: the text, an icon Drawable and a BindingCommand for clicks. The setters are
 * abstract, and the getters just return the matching fields. Each method first checks the static
 * $ic interceptor and returns its non-null result in place of the normal body. The inflate and
 * bind overloads end in inflateInternal or bind with the layout id, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.baidu.dict.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.R;
import com.baidu.kc.framework.binding.command.BindingCommand;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public abstract class ViewSearchHotRecItemBinding extends ViewDataBinding {
  /**
   * Static interceptor; while it is null, each method below runs its own body.
   */
  public static Interceptable $ic;
  public transient FieldHolder $fh;
  /**
   * The three bindable fields are null until something assigns them, and the getters return them
   * unchanged.
   */
  @Bindable
  public BindingCommand mClickCommand;
  @Bindable
  public Drawable mIcon;
  @Bindable
  public String mText;

  public ViewSearchHotRecItemBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  /**
   * This type never writes mText, mIcon or mClickCommand itself; the setters are left to a
   * subclass.
   */
  public abstract void setText(String text);

  public abstract void setIcon(Drawable icon);

  public abstract void setClickCommand(BindingCommand clickCommand);

  public String getText() {
    InterceptResult invokeV;
    Interceptable interceptable = $ic;
    // A non-null InterceptResult replaces the field read, and its objValue is cast to String.
    if (interceptable != null && (invokeV = interceptable.invokeV(1048578, this)) != null) {
      return (String) invokeV.objValue;
    }
    return this.mText;
  }

  public Drawable getIcon() {
    InterceptResult invokeV;
    Interceptable interceptable = $ic;
    // Same interception as getText, with the result cast to Drawable.
    if (interceptable != null && (invokeV = interceptable.invokeV(1048577, this)) != null) {
      return (Drawable) invokeV.objValue;
    }
    return this.mIcon;
  }

  public BindingCommand getClickCommand() {
    InterceptResult invokeV;
    Interceptable interceptable = $ic;
    // Same interception again, with the result cast to BindingCommand.
    if (interceptable != null && (invokeV = interceptable.invokeV(1048576, this)) != null) {
      return (BindingCommand) invokeV.objValue;
    }
    return this.mClickCommand;
  }

  @NonNull
  public static ViewSearchHotRecItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    InterceptResult invokeLLZ;
    Interceptable interceptable = $ic;
    if (interceptable != null
        && (invokeLLZ = interceptable.invokeLLZ(65540, null, inflater, root, attachToRoot)) != null) {
      return (ViewSearchHotRecItemBinding) invokeLLZ.objValue;
    }
    // Supplies the default binding component and goes on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSearchHotRecItemBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot,
      @Nullable Object component) {
    InterceptResult invokeCommon;
    Interceptable interceptable = $ic;
    if (interceptable != null
        && (invokeCommon =
                interceptable.invokeCommon(
                    65541, null, new Object[] {inflater, root, attachToRoot, component}))
            != null) {
      return (ViewSearchHotRecItemBinding) invokeCommon.objValue;
    }
    // Inflates view_search_hot_rec_item under root, adding it to root only when attachToRoot is
    // true; the cast relies on that layout id mapping to this type.
    return (ViewSearchHotRecItemBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.view_search_hot_rec_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSearchHotRecItemBinding inflate(@NonNull LayoutInflater inflater) {
    InterceptResult invokeL;
    Interceptable interceptable = $ic;
    if (interceptable != null && (invokeL = interceptable.invokeL(65539, null, inflater)) != null) {
      return (ViewSearchHotRecItemBinding) invokeL.objValue;
    }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSearchHotRecItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    InterceptResult invokeLL;
    Interceptable interceptable = $ic;
    if (interceptable != null
        && (invokeLL = interceptable.invokeLL(65542, null, inflater, component)) != null) {
      return (ViewSearchHotRecItemBinding) invokeLL.objValue;
    }
    // A null root and false give a detached view with no parent layout params.
    return (ViewSearchHotRecItemBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.view_search_hot_rec_item, null, false, component);
  }

  @NonNull
  public static ViewSearchHotRecItemBinding bind(@NonNull View view) {
    InterceptResult invokeL;
    Interceptable interceptable = $ic;
    if (interceptable != null && (invokeL = interceptable.invokeL(65537, null, view)) != null) {
      return (ViewSearchHotRecItemBinding) invokeL.objValue;
    }
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSearchHotRecItemBinding bind(
      @NonNull View view, @Nullable Object component) {
    InterceptResult invokeLL;
    Interceptable interceptable = $ic;
    if (interceptable != null
        && (invokeLL = interceptable.invokeLL(65538, null, view, component)) != null) {
      return (ViewSearchHotRecItemBinding) invokeLL.objValue;
    }
    // The cast holds only when view is the root of a view_search_hot_rec_item layout.
    return (ViewSearchHotRecItemBinding) bind(component, view, R.layout.view_search_hot_rec_item);
  }
}

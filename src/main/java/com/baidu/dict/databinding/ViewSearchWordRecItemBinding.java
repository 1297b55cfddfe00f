/*
 * Declares the binding for the search word recommendation item layout. It exposes an icon, a text
 * and a click command as bindable values; their setters are left to the subclass, which pushes the
 * values into the views. The static inflate and bind factories lead into the data binding library.
 * The shorter overloads fill in DataBindingUtil's default component and delegate to the longer
 * ones, which inflate or bind R.layout.view_search_word_rec_item. Every method first asks the
 * static $ic interceptor and returns its result when that result is non-null, so the plain body
 * only runs when no interception applies.
 */
package com.baidu.dict.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.R;
import com.baidu.kc.framework.binding.command.BindingCommand;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public abstract class ViewSearchWordRecItemBinding extends ViewDataBinding {
  // Hotfix interceptor; a non-null result replaces the method's own work.
  public static Interceptable $ic;
  /**
   * Transient, so Java serialization skips it; nothing in this class reads or writes it.
   */
  public transient FieldHolder $fh;

  /**
   * Stays null until the subclass's setClickCommand stores a command; getClickCommand reads it
   * back directly.
   */
  @Bindable
  public BindingCommand mClickCommand;

  @Bindable
  public Drawable mIcon;

  @Bindable
  public String mText;

  /**
   * Only forwards to ViewDataBinding; the item implementation passes a local field count of zero
   * because it observes no fields.
   */
  public ViewSearchWordRecItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass must store the value in mIcon, because getIcon returns that field rather than
   * asking the view.
   */
  public abstract void setIcon(Drawable icon);

  /**
   * Returns the last stored icon, or the interceptor's object when it answers; a non-Drawable
   * object there fails the cast with ClassCastException.
   */
  public Drawable getIcon() {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeV(1048577, this);
      if (result != null) {
        return (Drawable) result.objValue;
      }
    }
    return mIcon;
  }

  public abstract void setText(String text);

  public String getText() {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeV(1048578, this);
      if (result != null) {
        return (String) result.objValue;
      }
    }
    return mText;
  }

  public abstract void setClickCommand(BindingCommand clickCommand);

  public BindingCommand getClickCommand() {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeV(1048576, this);
      if (result != null) {
        return (BindingCommand) result.objValue;
      }
    }
    return mClickCommand;
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root; the binding is returned
   * either way.
   */
  public static ViewSearchWordRecItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeLLZ(65540, null, inflater, root, attachToRoot);
      if (result != null) {
        return (ViewSearchWordRecItemBinding) result.objValue;
      }
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSearchWordRecItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeCommon(65541, null, new Object[]{inflater, root, attachToRoot, component});
      if (result != null) {
        return (ViewSearchWordRecItemBinding) result.objValue;
      }
    }
    // inflateInternal inflates the item layout with the given inflater and returns its binding,
    // typed by the explicit type argument.
    return ViewDataBinding.<ViewSearchWordRecItemBinding>inflateInternal(inflater, R.layout.view_search_word_rec_item, root, attachToRoot, component);
  }

  /**
   * Same as the three-argument form but with no parent, by way of the two-argument overload.
   */
  public static ViewSearchWordRecItemBinding inflate(LayoutInflater inflater) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeL(65539, null, inflater);
      if (result != null) {
        return (ViewSearchWordRecItemBinding) result.objValue;
      }
    }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSearchWordRecItemBinding inflate(LayoutInflater inflater,
      Object component) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeLL(65542, null, inflater, component);
      if (result != null) {
        return (ViewSearchWordRecItemBinding) result.objValue;
      }
    }
    // With no parent and attachToRoot false, the view takes no layout params from a container, and
    // the caller has to add it to a hierarchy.
    return ViewDataBinding.<ViewSearchWordRecItemBinding>inflateInternal(inflater, R.layout.view_search_word_rec_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from the item layout instead of inflating a new one.
   */
  public static ViewSearchWordRecItemBinding bind(View view) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeL(65537, null, view);
      if (result != null) {
        return (ViewSearchWordRecItemBinding) result.objValue;
      }
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSearchWordRecItemBinding bind(View view, Object component) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeLL(65538, null, view, component);
      if (result != null) {
        return (ViewSearchWordRecItemBinding) result.objValue;
      }
    }
    // The library binds by layout id and returns its general binding type, so the result is cast
    // to this class.
    return (ViewSearchWordRecItemBinding)bind(component, view, R.layout.view_search_word_rec_item);
  }
}

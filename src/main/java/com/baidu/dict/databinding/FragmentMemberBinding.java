/*
 * Declares the abstract data binding for the fragment_member layout, which holds a progress bar, a
 * web view and the frame around that web view. Every static factory first asks the interceptor in
 * $ic, and a non-null answer is returned as the result. Otherwise the call falls through to the
 * next overload until ViewDataBinding.inflateInternal or bind builds the binding from
 * R.layout.fragment_member. The public constructor runs interceptInit before the private one, and
 * the private one either hands its body to the interceptor or stores the three views.
 */
package com.baidu.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.R;
import com.baidu.kc.widget.webview.FixedWebView;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public abstract class FragmentMemberBinding extends ViewDataBinding {
  /**
   * Interceptor consulted by both constructors and every factory here; while it is null, each
   * method runs only its own body.
   */
  public static Interceptable $ic;
  public transient FieldHolder $fh;
  /**
   * View references passed in by the subclass constructor; they stay null when the interceptor
   * runs the constructor body instead.
   */
  public ProgressBar loading;
  public FixedWebView webView;
  public FrameLayout webViewLayout;

  /**
   * interceptInit is evaluated before this object exists, so the interceptor decides about
   * construction from the raw arguments alone.
   */
  public FragmentMemberBinding(Object bindingComponent, View root, int localFieldCount, ProgressBar loading, FixedWebView webView, FrameLayout webViewLayout) {
    this(interceptInit(65536, new Object[]{bindingComponent, root, localFieldCount, loading, webView, webViewLayout}), bindingComponent, root, localFieldCount, loading, webView, webViewLayout);
  }

  private FragmentMemberBinding(InitContext context, Object bindingComponent, View root, int localFieldCount, ProgressBar loading, FixedWebView webView, FrameLayout webViewLayout) {
    // With a context, the super arguments come from context.callArgs, so the interceptor may
    // replace the component, root and local field count; the entry at index 2 must be an Integer
    // or the unboxing throws.
    super(context != null ? context.callArgs[0] : bindingComponent,
        context != null ? (View) context.callArgs[1] : root,
        context != null ? ((Integer) context.callArgs[2]).intValue() : localFieldCount);
    // When intercepted, the interceptor's init body runs with thisArg pointing at this object, and
    // the view fields are left unassigned here.
    if (context != null) {
      context.thisArg = this;
      $ic.invokeInitBody(65536, context);
      return;
    }
    this.loading = loading;
    this.webView = webView;
    this.webViewLayout = webViewLayout;
  }

  // Returns the init context when the interceptor takes over construction, otherwise null.
  private static InitContext interceptInit(int methodId, Object[] initArgs) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InitContext context = TitanRuntime.newInitContext();
      context.initArgs = initArgs;
      interceptable.invokeUnInit(methodId, context);
      if ((context.flag & 1) != 0) {
        return context;
      }
    }
    return null;
  }

  /**
   * Inflates into the given parent with the default component from DataBindingUtil, reaching
   * inflateInternal through the four-argument overload.
   */
  public static FragmentMemberBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult invokeLLZ = interceptable.invokeLLZ(65540, null, layoutInflater, viewGroup, attachToParent);
      if (invokeLLZ != null) {
        return (FragmentMemberBinding) invokeLLZ.objValue;
      }
    }
    return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parentless variant that goes through the two-argument overload with the default component, so
   * the inflated root is not attached anywhere.
   */
  public static FragmentMemberBinding inflate(LayoutInflater layoutInflater) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult invokeL = interceptable.invokeL(65539, null, layoutInflater);
      if (invokeL != null) {
        return (FragmentMemberBinding) invokeL.objValue;
      }
    }
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMemberBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object component) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult invokeCommon = interceptable.invokeCommon(65541, null, new Object[]{layoutInflater, viewGroup, attachToParent, component});
      if (invokeCommon != null) {
        return (FragmentMemberBinding) invokeCommon.objValue;
      }
    }
    // Inflates R.layout.fragment_member through the library, which returns the binding it creates
    // for that layout.
    return (FragmentMemberBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_member, viewGroup, attachToParent, component);
  }

  @Deprecated
  public static FragmentMemberBinding inflate(LayoutInflater layoutInflater, Object component) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult invokeLL = interceptable.invokeLL(65542, null, layoutInflater, component);
      if (invokeLL != null) {
        return (FragmentMemberBinding) invokeLL.objValue;
      }
    }
    // Same inflation as the four-argument overload, but with a null parent and attachToParent
    // false.
    return (FragmentMemberBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_member, null, false, component);
  }

  /**
   * Binds a view that was already inflated, delegating to the two-argument bind with the default
   * component.
   */
  public static FragmentMemberBinding bind(View view) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult invokeL = interceptable.invokeL(65537, null, view);
      if (invokeL != null) {
        return (FragmentMemberBinding) invokeL.objValue;
      }
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMemberBinding bind(View view, Object component) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult invokeLL = interceptable.invokeLL(65538, null, view, component);
      if (invokeLL != null) {
        return (FragmentMemberBinding) invokeLL.objValue;
      }
    }
    // The inherited static bind looks up or creates the binding for this view, using the
    // fragment_member layout id.
    return (FragmentMemberBinding) bind(component, view, R.layout.fragment_member);
  }
}

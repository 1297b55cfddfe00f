/*
 * Declares the abstract data-binding type for the fragment_tools layout, which holds its progress
 * bar, web view and frame container, plus static factories that inflate that layout or bind a view
 * already built from it. Every factory and constructor first asks the class-wide $ic hook; when
 * the hook returns a result, that result is used and the normal path is skipped. Otherwise the
 * three-argument inflate passes the default component to the four-argument one, the one-argument
 * inflate passes it to the two-argument one, and bind(view) passes it to bind(view, component).
 * Each step in those chains checks its own hook before ViewDataBinding is reached.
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

public abstract class FragmentToolsBinding extends ViewDataBinding {
    /**
     * Shared hook read at the start of every constructor and factory here; while it is null, each
     * one runs its plain body.
     */
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * These view references are assigned by the constructor only when no hook context took over
     * construction.
     */
    public ProgressBar loading;
    public FixedWebView webView;
    public FrameLayout webViewLayout;

    public FragmentToolsBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar loading, FixedWebView webView, FrameLayout webViewLayout) {
        // interceptInit must run before the superclass constructor, so its result is passed as an
        // argument to the private constructor instead of being computed in a statement.
        this(interceptInit(_bindingComponent, _root, _localFieldCount, loading, webView, webViewLayout), _bindingComponent, _root, _localFieldCount, loading, webView, webViewLayout);
    }

    private FragmentToolsBinding(InitContext initContext, Object _bindingComponent, View _root, int _localFieldCount, ProgressBar loading, FixedWebView webView, FrameLayout webViewLayout) {
        // With a hook context, the superclass receives the hook's callArgs in place of the
        // caller's values; callArgs[2] is unboxed from Integer, so it must hold a non-null
        // Integer.
        super(initContext != null ? initContext.callArgs[0] : _bindingComponent,
                initContext != null ? (View) initContext.callArgs[1] : _root,
                initContext != null ? (Integer) initContext.callArgs[2] : _localFieldCount);
        if (initContext != null) {
            initContext.thisArg = this;
            // The hook runs the constructor body itself, and the return skips the three field
            // assignments below.
            $ic.invokeInitBody(65536, initContext);
            return;
        }
        this.loading = loading;
        this.webView = webView;
        this.webViewLayout = webViewLayout;
    }

    // Runs the patch hook before construction; returns its context only when the patch takes over.
    private static InitContext interceptInit(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar loading, FixedWebView webView, FrameLayout webViewLayout) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext initContext = TitanRuntime.newInitContext();
            Object[] initArgs = new Object[6];
            initContext.initArgs = initArgs;
            initArgs[0] = _bindingComponent;
            initArgs[1] = _root;
            initArgs[2] = _localFieldCount;
            initArgs[3] = loading;
            initArgs[4] = webView;
            initArgs[5] = webViewLayout;
            interceptable.invokeUnInit(65536, initContext);
            int flag = initContext.flag;
            // Only a flag with bit 1 set hands construction to the hook; for example, flag 3
            // returns the context and flag 2 falls through to null.
            if ((flag & 1) != 0) {
                int flagBit2 = flag & 2;
                return initContext;
            }
        }
        return null;
    }

    public static FragmentToolsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        Interceptable interceptable = $ic;
        InterceptResult invokeLLZ = interceptable != null ? interceptable.invokeLLZ(65540, null, inflater, root, attachToRoot) : null;
        return invokeLLZ != null ? (FragmentToolsBinding) invokeLLZ.objValue : inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentToolsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        Interceptable interceptable = $ic;
        InterceptResult invokeCommon = interceptable != null ? interceptable.invokeCommon(65541, null, new Object[]{inflater, root, Boolean.valueOf(attachToRoot), component}) : null;
        // Without a hook result, this inflates fragment_tools into root, attaches it only when
        // attachToRoot is true, and casts the binding to this type.
        return invokeCommon != null ? (FragmentToolsBinding) invokeCommon.objValue : (FragmentToolsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tools, root, attachToRoot, component);
    }

    public static FragmentToolsBinding inflate(LayoutInflater inflater) {
        Interceptable interceptable = $ic;
        InterceptResult invokeL = interceptable != null ? interceptable.invokeL(65539, null, inflater) : null;
        return invokeL != null ? (FragmentToolsBinding) invokeL.objValue : inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentToolsBinding inflate(LayoutInflater inflater, Object component) {
        Interceptable interceptable = $ic;
        InterceptResult invokeLL = interceptable != null ? interceptable.invokeLL(65542, null, inflater, component) : null;
        // Inflates with a null parent and no attachment, so the returned binding's root view has
        // no parent yet.
        return invokeLL != null ? (FragmentToolsBinding) invokeLL.objValue : (FragmentToolsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tools, null, false, component);
    }

    public static FragmentToolsBinding bind(View view) {
        Interceptable interceptable = $ic;
        InterceptResult invokeL = interceptable != null ? interceptable.invokeL(65537, null, view) : null;
        return invokeL != null ? (FragmentToolsBinding) invokeL.objValue : bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentToolsBinding bind(View view, Object component) {
        Interceptable interceptable = $ic;
        InterceptResult invokeLL = interceptable != null ? interceptable.invokeLL(65538, null, view, component) : null;
        // Binds a view already inflated from fragment_tools instead of inflating a new one.
        return invokeLL != null ? (FragmentToolsBinding) invokeLL.objValue : (FragmentToolsBinding) ViewDataBinding.bind(component, view, R.layout.fragment_tools);
    }
}

/*
 * Declares the typed binding for the view_big_tools layout: it holds a BigToolsViewModel and
 * offers static factories that inflate or bind that layout. The shorter inflate and bind overloads
 * pass DataBindingUtil's default component to the deprecated overloads. Those call the base class
 * with the layout id and cast the result, while a concrete subclass supplies setModel.
 */
package com.baidu.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.R;
import com.baidu.dict.viewcomponent.tools.big.BigToolsViewModel;

@SuppressWarnings("unchecked")
public abstract class ViewBigToolsBinding extends ViewDataBinding {
    @Bindable
    public BigToolsViewModel mModel;

    public ViewBigToolsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setModel(@Nullable BigToolsViewModel Model);
    @Nullable
    public BigToolsViewModel getModel() {
        return mModel;
    }
    @NonNull
    public static ViewBigToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewBigToolsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default binding component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewBigToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewBigToolsBinding)inflateInternal(inflater, R.layout.view_big_tools, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ViewBigToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ViewBigToolsBinding)inflateInternal(inflater, R.layout.view_big_tools, null, false, component);
    }
    @NonNull
    public static ViewBigToolsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewBigToolsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view_big_tools hierarchy with the supplied component and casts
        // the result to this type.
        return (ViewBigToolsBinding)bind(component, view, R.layout.view_big_tools);
    }
}

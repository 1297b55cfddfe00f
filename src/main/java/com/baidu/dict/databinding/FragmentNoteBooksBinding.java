/*
 * Declares the binding type for the fragment_note_books layout, which exposes one RecyclerView,
 * together with the static factories that create it. The inflate overloads build the layout
 * through ViewDataBinding.inflateInternal, and the bind overloads attach to a view that has
 * already been inflated. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. Each factory first asks the static
 * interceptor $ic and returns its object when it supplies one.
 */
package com.baidu.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.dict.R;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public abstract class FragmentNoteBooksBinding extends ViewDataBinding {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    public RecyclerView recyclerView;

    /**
     * _localFieldCount is the number of observed slots that a subclass tracks, and it goes
     * straight to ViewDataBinding.
     */
    public FragmentNoteBooksBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public static FragmentNoteBooksBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeLLZ = interceptable.invokeLLZ(65540, null, inflater, root, attachToRoot);
            if (invokeLLZ != null) {
                return (FragmentNoteBooksBinding) invokeLLZ.objValue;
            }
        }
        // Delegates to the deprecated overload, passing the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNoteBooksBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeCommon = interceptable.invokeCommon(65541, null, new Object[]{inflater, root, attachToRoot, component});
            if (invokeCommon != null) {
                return (FragmentNoteBooksBinding) invokeCommon.objValue;
            }
        }
        // The layout is added to root only when attachToRoot is true.
        return (FragmentNoteBooksBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_note_books, root, attachToRoot, component);
    }

    public static FragmentNoteBooksBinding inflate(LayoutInflater inflater) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeL = interceptable.invokeL(65539, null, inflater);
            if (invokeL != null) {
                return (FragmentNoteBooksBinding) invokeL.objValue;
            }
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNoteBooksBinding inflate(LayoutInflater inflater, Object component) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeLL = interceptable.invokeLL(65542, null, inflater, component);
            if (invokeLL != null) {
                return (FragmentNoteBooksBinding) invokeLL.objValue;
            }
        }
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view itself.
        return (FragmentNoteBooksBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_note_books, null, false, component);
    }

    public static FragmentNoteBooksBinding bind(View view) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeL = interceptable.invokeL(65537, null, view);
            if (invokeL != null) {
                return (FragmentNoteBooksBinding) invokeL.objValue;
            }
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNoteBooksBinding bind(View view, Object component) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeLL = interceptable.invokeLL(65538, null, view, component);
            if (invokeLL != null) {
                return (FragmentNoteBooksBinding) invokeLL.objValue;
            }
        }
        // Binds by this layout id, so the given view is expected to be the root of a
        // fragment_note_books layout.
        return (FragmentNoteBooksBinding) bind(component, view, R.layout.fragment_note_books);
    }
}

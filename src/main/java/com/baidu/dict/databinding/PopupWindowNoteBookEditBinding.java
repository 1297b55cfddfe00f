/*
 * Defines the binding type for the popup_window_note_book_edit layout. It holds the layout's
 * delete and name text views, and its static inflate and bind factories either inflate that layout
 * or attach to an existing view through ViewDataBinding. Each factory and constructor first offers
 * the call to the static $ic interceptor. A non-null result from the interceptor replaces the
 * normal path, and the default code runs only when it declines. When no data-binding component is
 * passed, the shorter overloads fill one in from DataBindingUtil.getDefaultComponent and then
 * delegate to the longer ones.
 */
package com.baidu.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.R;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public abstract class PopupWindowNoteBookEditBinding extends ViewDataBinding {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public TextView editDelete;
    public TextView editName;

    /**
     * Builds the interceptor context before super runs, because Java allows no statements ahead of
     * this(...). The private constructor then receives null for a normal build.
     */
    public PopupWindowNoteBookEditBinding(Object o, View view, int i, TextView editDelete, TextView editName) {
        this(interceptInit(65536, o, view, i, editDelete, editName), o, view, i, editDelete, editName);
    }

    private PopupWindowNoteBookEditBinding(InitContext newInitContext, Object o, View view, int i, TextView editDelete, TextView editName) {
        // With a context, the superclass arguments come from callArgs rather than from the caller,
        // so the interceptor can substitute the component, root view and the int passed as i.
        super(newInitContext != null ? newInitContext.callArgs[0] : o,
                newInitContext != null ? (View) newInitContext.callArgs[1] : view,
                newInitContext != null ? ((Integer) newInitContext.callArgs[2]).intValue() : i);
        // On the intercepted path the interceptor runs the body with thisArg set and the method
        // returns early, so editDelete and editName stay unassigned unless the interceptor sets
        // them.
        if (newInitContext != null) {
            newInitContext.thisArg = this;
            $ic.invokeInitBody(65536, newInitContext);
            return;
        }
        this.editDelete = editDelete;
        this.editName = editName;
    }

    // Lets the hot-fix runtime take over construction; returns its context only when it does.
    private static InitContext interceptInit(int methodId, Object... args) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            newInitContext.initArgs = args;
            interceptable.invokeUnInit(methodId, newInitContext);
            if ((newInitContext.flag & 1) != 0) {
                return newInitContext;
            }
        }
        return null;
    }

    /**
     * Without interception this resolves to inflate(layoutInflater, defaultComponent), which
     * inflates with a null parent and without attaching.
     */
    public static PopupWindowNoteBookEditBinding inflate(LayoutInflater layoutInflater) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeL = interceptable.invokeL(65539, null, layoutInflater)) != null) {
            return (PopupWindowNoteBookEditBinding) invokeL.objValue;
        }
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Pins the default binding component and forwards the parent and flag unchanged to the
     * four-argument overload.
     */
    public static PopupWindowNoteBookEditBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        InterceptResult invokeLLZ;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeLLZ = interceptable.invokeLLZ(65540, null, layoutInflater, viewGroup, z)) != null) {
            return (PopupWindowNoteBookEditBinding) invokeLLZ.objValue;
        }
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopupWindowNoteBookEditBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object dataBindingComponent) {
        InterceptResult invokeCommon;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeCommon = interceptable.invokeCommon(65541, null, new Object[]{layoutInflater, viewGroup, Boolean.valueOf(z), dataBindingComponent})) != null) {
            return (PopupWindowNoteBookEditBinding) invokeCommon.objValue;
        }
        // ViewDataBinding.inflateInternal inflates R.layout.popup_window_note_book_edit and
        // returns the generated binding for it, which is cast to this abstract type.
        return (PopupWindowNoteBookEditBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.popup_window_note_book_edit, viewGroup, z, dataBindingComponent);
    }

    @Deprecated
    public static PopupWindowNoteBookEditBinding inflate(LayoutInflater layoutInflater, Object dataBindingComponent) {
        InterceptResult invokeLL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeLL = interceptable.invokeLL(65542, null, layoutInflater, dataBindingComponent)) != null) {
            return (PopupWindowNoteBookEditBinding) invokeLL.objValue;
        }
        // Same as the parent-taking overload, but with no parent and false for the attach flag.
        return (PopupWindowNoteBookEditBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.popup_window_note_book_edit, null, false, dataBindingComponent);
    }

    /**
     * Binds a view that is already inflated, using the default component.
     */
    public static PopupWindowNoteBookEditBinding bind(View view) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeL = interceptable.invokeL(65537, null, view)) != null) {
            return (PopupWindowNoteBookEditBinding) invokeL.objValue;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopupWindowNoteBookEditBinding bind(View view, Object dataBindingComponent) {
        InterceptResult invokeLL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeLL = interceptable.invokeLL(65538, null, view, dataBindingComponent)) != null) {
            return (PopupWindowNoteBookEditBinding) invokeLL.objValue;
        }
        // Delegates to ViewDataBinding's static bind with this layout id, so the view is expected
        // to come from popup_window_note_book_edit.
        return (PopupWindowNoteBookEditBinding) bind(dataBindingComponent, view, R.layout.popup_window_note_book_edit);
    }
}

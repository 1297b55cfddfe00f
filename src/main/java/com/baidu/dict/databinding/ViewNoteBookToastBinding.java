/*
 * Declares the binding for the note-book toast layout: it holds that layout's three views and a
 * bindable NoteBookToastViewModel, and leaves setModel to a subclass. Each static inflate and bind
 * overload first asks the interceptor in $ic and returns its result when non-null. Otherwise the
 * overloads end in the data-binding library's inflateInternal or bind with
 * R.layout.view_note_book_toast. Those without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take it.
 */
package com.baidu.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.R;
import com.baidu.dict.viewcomponent.notebook.toast.NoteBookToastViewModel;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public abstract class ViewNoteBookToastBinding extends ViewDataBinding {

    /**
     * While null, every static helper and getModel run their own code.
     */
    public static Interceptable $ic;

    // 成员变量
    public transient FieldHolder $fh;
    public ImageView noteBookDefaultIcon;
    public TextView textContentCollected;
    public TextView textContentDefault;
    @Bindable
    public NoteBookToastViewModel mModel;

    // 构造函数
    public ViewNoteBookToastBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView noteBookDefaultIcon
            , TextView textContentCollected
            , TextView textContentDefault
    ) {
        // _localFieldCount sizes the base class's table of observed fields for this layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.noteBookDefaultIcon = noteBookDefaultIcon;
        this.textContentCollected = textContentCollected;
        this.textContentDefault = textContentDefault;
    }

    // 静态方法
    public static ViewNoteBookToastBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLLZ(65540, null, inflater, root, attachToRoot);
            if (result != null) {
                return (ViewNoteBookToastBinding) result.objValue;
            }
        }
        // Delegates with the default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewNoteBookToastBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeCommon(65541, null,
                    new Object[]{inflater, root, attachToRoot, component});
            if (result != null) {
                return (ViewNoteBookToastBinding) result.objValue;
            }
        }
        // Inflates R.layout.view_note_book_toast with root as parent, attaching only when
        // attachToRoot is true, and returns its binding.
        return ViewDataBinding.<ViewNoteBookToastBinding>inflateInternal(inflater, R.layout.view_note_book_toast, root, attachToRoot, component);
    }

    public static ViewNoteBookToastBinding inflate(LayoutInflater inflater) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeL(65539, null, inflater);
            if (result != null) {
                return (ViewNoteBookToastBinding) result.objValue;
            }
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewNoteBookToastBinding inflate(LayoutInflater inflater, Object component) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLL(65542, null, inflater, component);
            if (result != null) {
                return (ViewNoteBookToastBinding) result.objValue;
            }
        }
        // No parent and no attaching: the returned root view is not added to any container.
        return ViewDataBinding.<ViewNoteBookToastBinding>inflateInternal(inflater, R.layout.view_note_book_toast, null, false, component);
    }

    public static ViewNoteBookToastBinding bind(View view) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeL(65537, null, view);
            if (result != null) {
                return (ViewNoteBookToastBinding) result.objValue;
            }
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewNoteBookToastBinding bind(View view, Object component) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLL(65538, null, view, component);
            if (result != null) {
                return (ViewNoteBookToastBinding) result.objValue;
            }
        }
        // Binds an already inflated view as the root of the toast layout, using the given
        // component.
        return (ViewNoteBookToastBinding) bind(component, view, R.layout.view_note_book_toast);
    }

    public NoteBookToastViewModel getModel() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeV(1048576, this);
            if (result != null) {
                return (NoteBookToastViewModel) result.objValue;
            }
        }
        // Plain field read; null until a model is assigned.
        return mModel;
    }

    /**
     * Left to a subclass, which decides how a new model is stored and applied to the views.
     */
    public abstract void setModel(NoteBookToastViewModel Model);
}

/*
 * Abstract binding for the select-note-book layout, holding the RecyclerView, the selectLine View
 * and the title TextView it is given, plus the bindable view model. The static inflate and bind
 * factories all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.view_select_note_book, and their result is cast to this type. setModel is left to the
 * concrete subclass. Each method first asks the $ic interceptor and returns its object when it
 * answers.
 */
package com.baidu.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.dict.R;
import com.baidu.dict.viewcomponent.notebook.selectbook.SelectNoteBookViewModel;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public abstract class ViewSelectNoteBookBinding extends ViewDataBinding {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * Written by the subclass's setModel, which then notifies property 9.
     */
    @Bindable
    public SelectNoteBookViewModel mModel;
    public RecyclerView recyclerView;
    public View selectLine;
    public TextView selectNotebookTitle;

    /**
     * Returns the last model passed to setModel, or null before any was set, unless the
     * interceptor supplies one.
     */
    public SelectNoteBookViewModel getModel() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(1048576, this)) != null) {
            return (SelectNoteBookViewModel) invokeV.objValue;
        }
        return this.mModel;
    }

    public abstract void setModel(SelectNoteBookViewModel selectNoteBookViewModel);

    /**
     * Stores the three views the subclass pulled out of its mapped bindings array. The local field
     * count goes on to ViewDataBinding.
     */
    public ViewSelectNoteBookBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, View selectLine, TextView selectNotebookTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.selectLine = selectLine;
        this.selectNotebookTitle = selectNotebookTitle;
    }

    /**
     * Convenience overload that uses the default DataBindingComponent from DataBindingUtil.
     */
    public static ViewSelectNoteBookBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        InterceptResult invokeLLZ;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeLLZ = interceptable.invokeLLZ(65540, null, inflater, root, attachToRoot)) != null) {
            return (ViewSelectNoteBookBinding) invokeLLZ.objValue;
        }
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewSelectNoteBookBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        InterceptResult invokeCommon;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeCommon = interceptable.invokeCommon(65541, null, new Object[]{inflater, root, Boolean.valueOf(attachToRoot), component})) != null) {
            return (ViewSelectNoteBookBinding) invokeCommon.objValue;
        }
        // Inflates the layout with the given parent and attach choice, then casts the created
        // binding to this type.
        return (ViewSelectNoteBookBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_select_note_book, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, using the default component.
     */
    public static ViewSelectNoteBookBinding inflate(LayoutInflater inflater) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeL = interceptable.invokeL(65539, null, inflater)) != null) {
            return (ViewSelectNoteBookBinding) invokeL.objValue;
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewSelectNoteBookBinding inflate(LayoutInflater inflater, Object component) {
        InterceptResult invokeLL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeLL = interceptable.invokeLL(65542, null, inflater, component)) != null) {
            return (ViewSelectNoteBookBinding) invokeLL.objValue;
        }
        // With a null parent and false, the new view is not attached anywhere, so the caller must
        // add getRoot() itself.
        return (ViewSelectNoteBookBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_select_note_book, null, false, component);
    }

    /**
     * Binds an already inflated view of this layout, using the default component.
     */
    public static ViewSelectNoteBookBinding bind(View view) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeL = interceptable.invokeL(65537, null, view)) != null) {
            return (ViewSelectNoteBookBinding) invokeL.objValue;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewSelectNoteBookBinding bind(View view, Object component) {
        InterceptResult invokeLL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeLL = interceptable.invokeLL(65538, null, view, component)) != null) {
            return (ViewSelectNoteBookBinding) invokeLL.objValue;
        }
        // The layout id tells the library which binding to create for the given view.
        return (ViewSelectNoteBookBinding) bind(component, view, R.layout.view_select_note_book);
    }
}

/*
 * Declares the abstract binding for a notebook-selection list item, holding its icon and title
 * views and a SelectBookItemViewModel. Its static factories either inflate the
 * item_select_note_book layout or bind a view that was already inflated from it. The overloads
 * that take no component pass DataBindingUtil's default component on to the deprecated variants,
 * which call the data binding library directly. Each factory, and getModel, first asks the static
 * interceptor and returns its object instead when it is non-null.
 */
package com.baidu.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.R;
import com.baidu.dict.viewcomponent.notebook.selectbook.item.SelectBookItemViewModel;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public abstract class ItemSelectNoteBookBinding extends ViewDataBinding {
    public static Interceptable $ic = null;
    public transient FieldHolder $fh;

    @NonNull
    public ImageView itemSelectBookIcon;
    /**
     * Written only by the implementing class's setModel; getModel reads it back.
     */
    @Bindable
    public SelectBookItemViewModel mModel;
    @NonNull
    public TextView selectNotebookTitle;

    @Deprecated
    public static ItemSelectNoteBookBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeLL = interceptable.invokeLL(65538, null, root, bindingComponent);
            if (invokeLL != null) {
                return (ItemSelectNoteBookBinding) invokeLL.objValue;
            }
        }
        // Obtains the binding for root using this layout's id; the cast assumes the result is of
        // this binding type.
        return (ItemSelectNoteBookBinding) bind(bindingComponent, root, R.layout.item_select_note_book);
    }

    @Deprecated
    public static ItemSelectNoteBookBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeLL = interceptable.invokeLL(65542, null, layoutInflater, bindingComponent);
            if (invokeLL != null) {
                return (ItemSelectNoteBookBinding) invokeLL.objValue;
            }
        }
        // Inflates with no parent and without attaching, so the item's root gets no layout params
        // from a parent.
        return (ItemSelectNoteBookBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_select_note_book, null, false, bindingComponent);
    }

    public abstract void setModel(@Nullable SelectBookItemViewModel selectBookItemViewModel);

    public static ItemSelectNoteBookBinding bind(@NonNull View root) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeL = interceptable.invokeL(65537, null, root);
            if (invokeL != null) {
                return (ItemSelectNoteBookBinding) invokeL.objValue;
            }
        }
        // Resolves to the deprecated two-argument bind using the default component, so both bind
        // paths end in the same library call.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSelectNoteBookBinding inflate(@NonNull LayoutInflater layoutInflater) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeL = interceptable.invokeL(65539, null, layoutInflater);
            if (invokeL != null) {
                return (ItemSelectNoteBookBinding) invokeL.objValue;
            }
        }
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSelectNoteBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        InterceptResult invokeLLZ;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeLLZ = interceptable.invokeLLZ(65540, null, inflater, root, attachToRoot)) != null) {
            return (ItemSelectNoteBookBinding) invokeLLZ.objValue;
        }
        // Passing the parent lets its layout params apply, while attachToRoot false leaves adding
        // the view to the caller.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSelectNoteBookBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean root, @Nullable Object bindingComponent) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeCommon = interceptable.invokeCommon(65541, null, new Object[]{layoutInflater, viewGroup, Boolean.valueOf(root), bindingComponent});
            if (invokeCommon != null) {
                return (ItemSelectNoteBookBinding) invokeCommon.objValue;
            }
        }
        return (ItemSelectNoteBookBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_select_note_book, viewGroup, root, bindingComponent);
    }

    /**
     * Subclasses pass the icon and title views they mapped from the layout; obj, view and the int
     * go to the base class unchanged.
     */
    public ItemSelectNoteBookBinding(Object obj, View view, int i, ImageView imageView, TextView textView) {
        super(obj, view, i);
        this.itemSelectBookIcon = imageView;
        this.selectNotebookTitle = textView;
    }

    @Nullable
    public SelectBookItemViewModel getModel() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        // Without an interceptor result this returns the model last given to setModel, which may
        // be null.
        if (interceptable == null || (invokeV = interceptable.invokeV(1048576, this)) == null) {
            return this.mModel;
        }
        return (SelectBookItemViewModel) invokeV.objValue;
    }
}

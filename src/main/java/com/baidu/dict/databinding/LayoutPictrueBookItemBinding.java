/*
 * Declares the binding for layout_pictrue_book_item. It holds the layout's three views (an
 * ImageView img, a ConstraintLayout itemLayout and an ImageView playBtn) together with the
 * bindable PictureBookItemViewModel, and leaves setViewModel to a subclass. The static inflate and
 * bind factories either create a binding or attach one to an existing view. The overloads without
 * a component argument fetch DataBindingUtil's default component and forward to the overload that
 * takes one, and only that overload calls into ViewDataBinding. Every method except the
 * constructor first asks the static interceptor $ic, and returns the interceptor's result when
 * that result is non-null.
 */
package com.baidu.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.R;
import com.baidu.dict.activity.course.picturebook.PictureBookItemViewModel;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public abstract class LayoutPictrueBookItemBinding extends ViewDataBinding {

    public static Interceptable $ic;

    public transient FieldHolder $fh;

    // variables
    @Bindable
    public PictureBookItemViewModel mViewModel;

    // views
    public ImageView img;
    public ConstraintLayout itemLayout;
    public ImageView playBtn;

    /**
     * Keeps the views resolved by the subclass; localFieldCount tells ViewDataBinding how many
     * observable fields the subclass may register listeners on.
     */
    public LayoutPictrueBookItemBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView img
        , ConstraintLayout itemLayout
        , ImageView playBtn
    ) {
        super(bindingComponent, root, localFieldCount);

        this.img = img;
        this.itemLayout = itemLayout;
        this.playBtn = playBtn;
    }

    /**
     * LayoutPictrueBookItemBindingImpl implements this by storing the model, setting a dirty bit
     * and scheduling a rebind.
     */
    public abstract void setViewModel(PictureBookItemViewModel viewModel);

    /**
     * Returns the model last passed to setViewModel, or null if none was set.
     */
    public PictureBookItemViewModel getViewModel() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeV(1048576, this);
            if (result != null) {
                return (PictureBookItemViewModel) result.objValue;
            }
        }
        return mViewModel;
    }

    /**
     * Uses the default component held by DataBindingUtil, which is null unless one was installed
     * there.
     */
    public static LayoutPictrueBookItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLLZ(65540, null, inflater, root, attachToRoot);
            if (result != null) {
                return (LayoutPictrueBookItemBinding) result.objValue;
            }
        }
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutPictrueBookItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeCommon(65541, null,
                    new Object[]{inflater, root, attachToRoot, bindingComponent});
            if (result != null) {
                return (LayoutPictrueBookItemBinding) result.objValue;
            }
        }
        // Inflates layout_pictrue_book_item under root; when attachToRoot is false, root only
        // supplies layout parameters and the view is not added to it.
        return (LayoutPictrueBookItemBinding)ViewDataBinding.<LayoutPictrueBookItemBinding>inflateInternal(inflater, R.layout.layout_pictrue_book_item, root, attachToRoot, bindingComponent);
    }
    public static LayoutPictrueBookItemBinding inflate(LayoutInflater inflater) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeL(65539, null, inflater);
            if (result != null) {
                return (LayoutPictrueBookItemBinding) result.objValue;
            }
        }
        // Inflates with no parent and no attachment, so the new root view gets no layout
        // parameters from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutPictrueBookItemBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLL(65542, null, inflater, bindingComponent);
            if (result != null) {
                return (LayoutPictrueBookItemBinding) result.objValue;
            }
        }
        return (LayoutPictrueBookItemBinding)ViewDataBinding.<LayoutPictrueBookItemBinding>inflateInternal(inflater, R.layout.layout_pictrue_book_item, null, false, bindingComponent);
    }
    public static LayoutPictrueBookItemBinding bind(View view) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeL(65537, null, view);
            if (result != null) {
                return (LayoutPictrueBookItemBinding) result.objValue;
            }
        }
        // Attaches a binding to a view of this layout that is already inflated, instead of
        // inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutPictrueBookItemBinding bind(View view, Object bindingComponent) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLL(65538, null, view, bindingComponent);
            if (result != null) {
                return (LayoutPictrueBookItemBinding) result.objValue;
            }
        }
        // Delegates to ViewDataBinding with this layout's id, so the view is bound as
        // layout_pictrue_book_item.
        return (LayoutPictrueBookItemBinding)bind(bindingComponent, view, R.layout.layout_pictrue_book_item);
    }
}

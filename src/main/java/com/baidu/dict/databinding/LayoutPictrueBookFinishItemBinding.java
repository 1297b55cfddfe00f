package com.baidu.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.R;
import com.baidu.dict.activity.course.picturebook.PictureBookFinishItemViewModel;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

/**
 * Base binding for the picture-book finish item layout. A subclass supplies setViewModel and the
 * binding logic, while this class holds the view references and the static inflate and bind entry
 * points.
 */
public abstract class LayoutPictrueBookFinishItemBinding extends ViewDataBinding {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    // variable values
    @Bindable
    public PictureBookFinishItemViewModel mViewModel;
    // fields
    public TextView againBtn;
    public TextView desFinish;
    public ImageView imgFinish;
    public ConstraintLayout itemLayout;
    public TextView nextBtn;

    /**
     * localFieldCount is the number of observed fields the subclass tracks. The views come from
     * the inflated layout and are stored as given.
     */
    public LayoutPictrueBookFinishItemBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull TextView againBtn
        , @NonNull TextView desFinish
        , @NonNull ImageView imgFinish
        , @NonNull ConstraintLayout itemLayout
        , @NonNull TextView nextBtn
        ) {
        super(bindingComponent, root, localFieldCount);
        this.againBtn = againBtn;
        this.desFinish = desFinish;
        this.imgFinish = imgFinish;
        this.itemLayout = itemLayout;
        this.nextBtn = nextBtn;
    }

    /**
     * Gets the value associated with the <code>viewModel</code> variable
     */
    @Nullable
    public PictureBookFinishItemViewModel getViewModel() {
        // A non-null interceptor result overrides the returned value. Otherwise this returns the
        // last view model set, which is null until setViewModel is called.
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeV = interceptable.invokeV(1048576, this);
            if (invokeV != null) {
                return (PictureBookFinishItemViewModel) invokeV.objValue;
            }
        }
        return mViewModel;
    }

    // binding static methods

    /**
     * Inflates a view hierarchy from the specified <code>root</code> ViewGroup.
     * Add the inflated view hierarchy into the <code>root</code> itself and return an instance
     * of the generated binding.
     * @param inflater The LayoutInflater object
     * @param root The ViewGroup in which to inflate the view hierarchy
     * @param attachToRoot True to add the inflated view hierarchy into the <code>root</code>
     * @return The binding for all Views within the inflated hierarchy
     */
    @NonNull
    public static LayoutPictrueBookFinishItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // The method is static, so the interceptor receives null as the instance.
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeLLZ = interceptable.invokeLLZ(65540, null, inflater, root, attachToRoot);
            if (invokeLLZ != null) {
                return (LayoutPictrueBookFinishItemBinding) invokeLLZ.objValue;
            }
        }
        // Delegates with the process-wide default DataBindingComponent, so both overloads inflate
        // the same layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    /**
     * Inflates a view hierarchy from the specified <code>root</code> ViewGroup.
     * Add the inflated view hierarchy into the <code>root</code> itself and return an instance
     * of the generated binding.
     * @param inflater The LayoutInflater object
     * @param root The ViewGroup in which to inflate the view hierarchy
     * @param attachToRoot True to add the inflated view hierarchy into the <code>root</code>
     * @param bindingComponent The DataBindingComponent or null
     * @return The binding for all Views within the inflated hierarchy
     */
    @NonNull
    @Deprecated
    public static LayoutPictrueBookFinishItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeCommon = interceptable.invokeCommon(65541, null, new Object[] {inflater, root, attachToRoot, bindingComponent});
            if (invokeCommon != null) {
                return (LayoutPictrueBookFinishItemBinding) invokeCommon.objValue;
            }
        }
        // The layout resource fixes which view tree this binding accepts. If that layout maps to
        // another binding class, the cast throws ClassCastException.
        return (LayoutPictrueBookFinishItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_pictrue_book_finish_item, root, attachToRoot, bindingComponent);
    }


    /**
     * Inflates a view hierarchy from the specified <code>inflater</code>.
     * @param inflater The LayoutInflater object
     * @return The binding for all Views within the inflated hierarchy
     */
    @NonNull
    public static LayoutPictrueBookFinishItemBinding inflate(@NonNull LayoutInflater inflater) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeL = interceptable.invokeL(65539, null, inflater);
            if (invokeL != null) {
                return (LayoutPictrueBookFinishItemBinding) invokeL.objValue;
            }
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    /**
     * Inflates a view hierarchy from the specified <code>inflater</code>.
     * @param inflater The LayoutInflater object
     * @param bindingComponent The DataBindingComponent or null
     * @return The binding for all Views within the inflated hierarchy
     */
    @NonNull
    @Deprecated
    public static LayoutPictrueBookFinishItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeLL = interceptable.invokeLL(65542, null, inflater, bindingComponent);
            if (invokeLL != null) {
                return (LayoutPictrueBookFinishItemBinding) invokeLL.objValue;
            }
        }
        // Inflates with no parent and without attaching. Parent layout params are therefore not
        // applied, and the caller must add the root view itself.
        return (LayoutPictrueBookFinishItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_pictrue_book_finish_item, null, false, bindingComponent);
    }


    /**
     * Binds the given root view and returns the corresponding binding object.
     * @param view The root view of the inflated layout
     * @return The binding for the given View
     */
    @NonNull
    public static LayoutPictrueBookFinishItemBinding bind(@NonNull View view) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeL = interceptable.invokeL(65537, null, view);
            if (invokeL != null) {
                return (LayoutPictrueBookFinishItemBinding) invokeL.objValue;
            }
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    /**
     * Binds the given root view and returns the corresponding binding object.
     * @param view The root view of the inflated layout
     * @param bindingComponent The DataBindingComponent or null
     * @return The binding for the given View
     */
    @NonNull
    @Deprecated
    public static LayoutPictrueBookFinishItemBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeLL = interceptable.invokeLL(65538, null, view, bindingComponent);
            if (invokeLL != null) {
                return (LayoutPictrueBookFinishItemBinding) invokeLL.objValue;
            }
        }
        // view must be the root of an inflated layout_pictrue_book_finish_item. The cast assumes
        // the binding found for it is of this type.
        return (LayoutPictrueBookFinishItemBinding) bind(bindingComponent, view, R.layout.layout_pictrue_book_finish_item);
    }

    /**
     * Declared here so callers holding the base type can set the view model. The argument is
     * nullable, so passing null clears it.
     */
    public abstract void setViewModel(@Nullable PictureBookFinishItemViewModel viewModel);
}

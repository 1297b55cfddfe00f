/*
 * Abstract data binding for the item_jijin_list_view layout. It holds the author TextView, the
 * selection ImageView and the bindable JiJinItemViewModel that a subclass writes through setModel.
 * The static inflate and bind overloads let callers create the binding. Those without a component
 * argument fill in DataBindingUtil.getDefaultComponent() and forward to the matching overload,
 * which calls ViewDataBinding.inflateInternal or bind with this layout id. As in the bindings that
 * implement it, every method first offers its call to the interceptor in $ic and returns that
 * result when it is non-null.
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
import com.baidu.dict.viewcomponent.collect.jijin.JiJinItemViewModel;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public abstract class ItemJijinListViewBinding extends ViewDataBinding {
    /**
     * When non-null, it gets first refusal on every method call here.
     */
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    @NonNull
    public TextView commonFeedItemAuhor;
    @NonNull
    public ImageView itemSelect;
    /**
     * Written by the subclass's setModel and read back by getModel; it may be null.
     */
    @Bindable
    public JiJinItemViewModel mModel;

    public abstract void setModel(@Nullable JiJinItemViewModel jiJinItemViewModel);

    /**
     * localFieldCount goes straight to ViewDataBinding; the two views arrive already cast by the
     * subclass.
     */
    public ItemJijinListViewBinding(Object component, View view, int localFieldCount, TextView textView, ImageView imageView) {
        super(component, view, localFieldCount);
        this.commonFeedItemAuhor = textView;
        this.itemSelect = imageView;
    }

    @Nullable
    public JiJinItemViewModel getModel() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult interceptInvokeV = interceptable.invokeV(1048576, this);
            if (interceptInvokeV != null) {
                return (JiJinItemViewModel) interceptInvokeV.objValue;
            }
        }
        // Returns the stored reference itself, null until a model has been set.
        return this.mModel;
    }

    @NonNull
    public static ItemJijinListViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult interceptInvokeLLZ = interceptable.invokeLLZ(65540, null, layoutInflater, viewGroup, attachToParent);
            if (interceptInvokeLLZ != null) {
                return (ItemJijinListViewBinding) interceptInvokeLLZ.objValue;
            }
        }
        // Same as the four-argument overload with the default binding component.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemJijinListViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult interceptInvokeCommon = interceptable.invokeCommon(65541, null, new Object[]{layoutInflater, viewGroup, Boolean.valueOf(attachToParent), component});
            if (interceptInvokeCommon != null) {
                return (ItemJijinListViewBinding) interceptInvokeCommon.objValue;
            }
        }
        // Inflates the layout and, when attachToParent is true, adds it to viewGroup; the result
        // is the binding created for that layout.
        return (ItemJijinListViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_jijin_list_view, viewGroup, attachToParent, component);
    }

    @NonNull
    public static ItemJijinListViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult interceptInvokeL = interceptable.invokeL(65539, null, layoutInflater);
            if (interceptInvokeL != null) {
                return (ItemJijinListViewBinding) interceptInvokeL.objValue;
            }
        }
        // Same as the two-argument overload with the default binding component.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemJijinListViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult interceptInvokeLL = interceptable.invokeLL(65542, null, layoutInflater, component);
            if (interceptInvokeLL != null) {
                return (ItemJijinListViewBinding) interceptInvokeLL.objValue;
            }
        }
        // Inflates with no parent and no attaching, so the caller must add the root view itself.
        return (ItemJijinListViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_jijin_list_view, null, false, component);
    }

    public static ItemJijinListViewBinding bind(@NonNull View view) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult interceptInvokeL = interceptable.invokeL(65537, null, view);
            if (interceptInvokeL != null) {
                return (ItemJijinListViewBinding) interceptInvokeL.objValue;
            }
        }
        // Same as the two-argument bind with the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemJijinListViewBinding bind(@NonNull View view, @Nullable Object component) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult interceptInvokeLL = interceptable.invokeLL(65538, null, view, component);
            if (interceptInvokeLL != null) {
                return (ItemJijinListViewBinding) interceptInvokeLL.objValue;
            }
        }
        // Binds a view that is already inflated from item_jijin_list_view; the cast relies on that
        // layout's binding being this type.
        return (ItemJijinListViewBinding) bind(component, view, R.layout.item_jijin_list_view);
    }
}

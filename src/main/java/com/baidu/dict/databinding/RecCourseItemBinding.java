/*
 * Defines the binding type for the rec_course_item layout. It holds the left and right text views
 * and a bindable RecCourseItemViewModel that the concrete subclass applies. Its static inflate and
 * bind overloads either inflate rec_course_item or attach to an existing view through
 * ViewDataBinding. The shorter overloads add the default component from DataBindingUtil. Every
 * constructor, getter and factory first offers the call to the static $ic interceptor and falls
 * back to its own code only when that interceptor is absent or returns null.
 */
package com.baidu.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.R;
import com.baidu.dict.viewcomponent.course.RecCourseItemViewModel;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public abstract class RecCourseItemBinding extends ViewDataBinding {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * Only setModel in the subclass writes this field, and each write also marks the model bit
     * dirty. getModel returns it as is, so it can be null.
     */
    @Bindable
    public RecCourseItemViewModel mModel;
    public TextView textLeft;
    public TextView textRight;

    public RecCourseItemBinding(Object o, View view, int i, TextView textLeft, TextView textRight) {
        this(interceptInit(65536, o, view, i, textLeft, textRight), o, view, i, textLeft, textRight);
    }

    /**
     * Receives null from interceptInit on a normal build. Otherwise the context's callArgs replace
     * the caller's component, root view and int before super runs.
     */
    private RecCourseItemBinding(InitContext newInitContext, Object o, View view, int i, TextView textLeft, TextView textRight) {
        super(newInitContext != null ? newInitContext.callArgs[0] : o,
                newInitContext != null ? (View) newInitContext.callArgs[1] : view,
                newInitContext != null ? ((Integer) newInitContext.callArgs[2]).intValue() : i);
        if (newInitContext != null) {
            newInitContext.thisArg = this;
            $ic.invokeInitBody(65536, newInitContext);
            // Returning here leaves textLeft and textRight unassigned on the intercepted path,
            // because the interceptor's init body takes over.
            return;
        }
        this.textLeft = textLeft;
        this.textRight = textRight;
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
     * Abstract so that the concrete binding can pair storing the model with its dirty-flag update
     * and rebind request.
     */
    public abstract void setModel(RecCourseItemViewModel recCourseItemViewModel);

    public RecCourseItemViewModel getModel() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        // A non-null interceptor result wins, and its objValue is cast to the view-model type.
        return (interceptable == null || (invokeV = interceptable.invokeV(1048576, this)) == null) ? this.mModel : (RecCourseItemViewModel) invokeV.objValue;
    }

    public static RecCourseItemBinding inflate(LayoutInflater layoutInflater) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeL = interceptable.invokeL(65539, null, layoutInflater)) != null) {
            return (RecCourseItemBinding) invokeL.objValue;
        }
        // Falls through to the two-argument overload with the default component, which inflates
        // with no parent and without attaching.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static RecCourseItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        InterceptResult invokeLLZ;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeLLZ = interceptable.invokeLLZ(65540, null, layoutInflater, viewGroup, z)) != null) {
            return (RecCourseItemBinding) invokeLLZ.objValue;
        }
        // Pins the default component and forwards the parent and flag unchanged.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecCourseItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object dataBindingComponent) {
        InterceptResult invokeCommon;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeCommon = interceptable.invokeCommon(65541, null, new Object[]{layoutInflater, viewGroup, Boolean.valueOf(z), dataBindingComponent})) != null) {
            return (RecCourseItemBinding) invokeCommon.objValue;
        }
        // inflateInternal inflates R.layout.rec_course_item and returns its generated binding,
        // which is cast to this abstract type.
        return (RecCourseItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.rec_course_item, viewGroup, z, dataBindingComponent);
    }

    @Deprecated
    public static RecCourseItemBinding inflate(LayoutInflater layoutInflater, Object dataBindingComponent) {
        InterceptResult invokeLL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeLL = interceptable.invokeLL(65542, null, layoutInflater, dataBindingComponent)) != null) {
            return (RecCourseItemBinding) invokeLL.objValue;
        }
        // Same inflation with a null parent and false for the attach flag.
        return (RecCourseItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.rec_course_item, null, false, dataBindingComponent);
    }

    public static RecCourseItemBinding bind(View view) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeL = interceptable.invokeL(65537, null, view)) != null) {
            return (RecCourseItemBinding) invokeL.objValue;
        }
        // For a view that is already inflated, this adds the default component and delegates to
        // the two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecCourseItemBinding bind(View view, Object dataBindingComponent) {
        InterceptResult invokeLL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeLL = interceptable.invokeLL(65538, null, view, dataBindingComponent)) != null) {
            return (RecCourseItemBinding) invokeLL.objValue;
        }
        // ViewDataBinding's static bind is given the rec_course_item layout id, so the view should
        // come from that layout.
        return (RecCourseItemBinding) bind(dataBindingComponent, view, R.layout.rec_course_item);
    }
}

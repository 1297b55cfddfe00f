/*
 * Declares the data binding for the activity_interactive_course layout. It holds the transition
 * animation view, the exercise web view, the video container and the bindable
 * InteractiveCourseViewModel, and leaves setModel to a subclass. The static inflate and bind
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * overloads that take one. Those overloads inflate the layout through
 * ViewDataBinding.inflateInternal or attach to an existing view through ViewDataBinding.bind. Each
 * method first offers its call to the interceptor in $ic and returns the interceptor's result when
 * it gives one.
 */
package com.baidu.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.R;
import com.baidu.dict.activity.course.interactive.InteractiveCourseViewModel;
import com.baidu.dict.widget.InteractiveCourseTransitionAnimView;
import com.baidu.kc.widget.webview.FixedWebView;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public abstract class ActivityInteractiveCourseBinding extends ViewDataBinding {
    public static Interceptable $ic = null;
    public transient FieldHolder $fh;
    @Bindable
    public InteractiveCourseViewModel mModel;
    public InteractiveCourseTransitionAnimView animView;
    public FixedWebView exerciseWebView;
    public FrameLayout videoContainer;

    @Deprecated
    public static ActivityInteractiveCourseBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        InterceptResult invokeCommon;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeCommon = interceptable.invokeCommon(65541, null, new Object[]{layoutInflater, viewGroup, Boolean.valueOf(attachToParent), obj})) != null) {
            return (ActivityInteractiveCourseBinding) invokeCommon.objValue;
        }
        return (ActivityInteractiveCourseBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_interactive_course, viewGroup, attachToParent, obj);
    }

    @Deprecated
    public static ActivityInteractiveCourseBinding inflate(LayoutInflater layoutInflater, Object obj) {
        InterceptResult invokeLL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeLL = interceptable.invokeLL(65542, null, layoutInflater, obj)) != null) {
            return (ActivityInteractiveCourseBinding) invokeLL.objValue;
        }
        return (ActivityInteractiveCourseBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_interactive_course, null, false, obj);
    }

    @Deprecated
    public static ActivityInteractiveCourseBinding bind(View view, Object obj) {
        InterceptResult invokeLL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeLL = interceptable.invokeLL(65538, null, view, obj)) != null) {
            return (ActivityInteractiveCourseBinding) invokeLL.objValue;
        }
        return (ActivityInteractiveCourseBinding) bind(obj, view, R.layout.activity_interactive_course);
    }

    /**
     * localFieldCount sizes the base class's table of observable registrations; the implementation
     * in this package passes 1.
     */
    public ActivityInteractiveCourseBinding(Object obj, View view, int localFieldCount, InteractiveCourseTransitionAnimView interactiveCourseTransitionAnimView, FixedWebView fixedWebView, FrameLayout frameLayout) {
        this(interceptInit(65536, new Object[]{obj, view, Integer.valueOf(localFieldCount), interactiveCourseTransitionAnimView, fixedWebView, frameLayout}),
                obj, view, localFieldCount, interactiveCourseTransitionAnimView, fixedWebView, frameLayout);
    }

    /**
     * Lets the Titan runtime intercept a constructor; returns the context when it takes over, else null.
     */
    private static InitContext interceptInit(int methodId, Object[] args) {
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

    private ActivityInteractiveCourseBinding(InitContext newInitContext, Object obj, View view, int localFieldCount, InteractiveCourseTransitionAnimView interactiveCourseTransitionAnimView, FixedWebView fixedWebView, FrameLayout frameLayout) {
        // The interceptor may supply its own constructor arguments and replace the body
        super(newInitContext != null ? newInitContext.callArgs[0] : obj,
                newInitContext != null ? (View) newInitContext.callArgs[1] : view,
                newInitContext != null ? ((Integer) newInitContext.callArgs[2]).intValue() : localFieldCount);
        // If the interceptor took over, it runs the body itself and the view fields below are not
        // assigned here.
        if (newInitContext != null) {
            newInitContext.thisArg = this;
            $ic.invokeInitBody(65536, newInitContext);
            return;
        }
        this.animView = interactiveCourseTransitionAnimView;
        this.exerciseWebView = fixedWebView;
        this.videoContainer = frameLayout;
    }

    /**
     * Returns the model last stored in mModel, or null before one is set.
     */
    public InteractiveCourseViewModel getModel() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(1048576, this)) != null) {
            return (InteractiveCourseViewModel) invokeV.objValue;
        }
        return this.mModel;
    }

    /**
     * Same as the four-argument inflate, using the default component.
     */
    public static ActivityInteractiveCourseBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        InterceptResult invokeLLZ;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeLLZ = interceptable.invokeLLZ(65540, null, layoutInflater, viewGroup, attachToParent)) != null) {
            return (ActivityInteractiveCourseBinding) invokeLLZ.objValue;
        }
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, using the default component.
     */
    public static ActivityInteractiveCourseBinding inflate(LayoutInflater layoutInflater) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeL = interceptable.invokeL(65539, null, layoutInflater)) != null) {
            return (ActivityInteractiveCourseBinding) invokeL.objValue;
        }
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds to a view that already holds the inflated layout, using the default component.
     */
    public static ActivityInteractiveCourseBinding bind(View view) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeL = interceptable.invokeL(65537, null, view)) != null) {
            return (ActivityInteractiveCourseBinding) invokeL.objValue;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The implementation in this package stores the model, marks it dirty and schedules a rebind.
     */
    public abstract void setModel(InteractiveCourseViewModel interactiveCourseViewModel);
}

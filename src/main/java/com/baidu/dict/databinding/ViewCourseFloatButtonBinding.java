/*
 * Declares the abstract binding for the view_course_float_button layout. It holds the close
 * ImageView, two TextViews and the bindable model, and offers static inflate and bind factories.
 * Every method first offers its call to the static $ic interceptor, and a non-null InterceptResult
 * is returned in place of the method's own work. Factories without a component argument call the
 * overload that takes one, passing DataBindingUtil.getDefaultComponent(). That overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id, which produces the concrete
 * subclass. setModel is abstract so the subclass can mark the model dirty and schedule a rebind.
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
import com.baidu.dict.viewcomponent.act.courseLean.CourseLeanFloatButtonVIewModel;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public abstract class ViewCourseFloatButtonBinding extends ViewDataBinding {
    /**
     * $ic is static, so one interceptor, once set, governs every instance and the static factories
     * alike; $fh is per instance and transient, so Java serialization skips it.
     */
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    @NonNull
    public ImageView closeBtn;
    @NonNull
    public TextView text1;
    @NonNull
    public TextView text2;
    /**
     * Assigning this field directly skips the dirty flag, property notification and rebind that
     * the subclass's setModel performs, so the views would not follow the new model.
     */
    @Bindable
    public CourseLeanFloatButtonVIewModel mModel;

    public ViewCourseFloatButtonBinding(Object _bindingComponent, View _root,
                                           int _localFieldCount
            , ImageView closeBtn
            , TextView text1
            , TextView text2
    ) {
        // _localFieldCount sizes the base class's table of observed fields; the view references
        // are stored exactly as the caller passes them from the inflated layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeBtn = closeBtn;
        this.text1 = text1;
        this.text2 = text2;
    }


    public @Nullable
    CourseLeanFloatButtonVIewModel getModel() {
        // When the interceptor yields a result, its objValue is cast and returned and mModel is
        // never read.
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeV(1048576, this);
            if (result != null) {
                return (CourseLeanFloatButtonVIewModel) result.objValue;
            }
        }
        return mModel;
    }

    public abstract void setModel(@Nullable CourseLeanFloatButtonVIewModel model);

    @NonNull
    public static ViewCourseFloatButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLLZ(65540, null, inflater, root, attachToRoot);
            if (result != null) {
                return (ViewCourseFloatButtonBinding) result.objValue;
            }
        }
        // Delegates with the default component, so callers that never configured one reach the
        // same inflate path as the component overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewCourseFloatButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeCommon(65541, null, new Object[]{inflater, root, attachToRoot, component});
            if (result != null) {
                return (ViewCourseFloatButtonBinding) result.objValue;
            }
        }
        // Inflates this layout into root, attaching it only when attachToRoot is true; root may be
        // null, and the result is cast to this binding type.
        return ViewDataBinding.<ViewCourseFloatButtonBinding>inflateInternal(inflater, R.layout.view_course_float_button, root, attachToRoot, component);
    }

    @NonNull
    public static ViewCourseFloatButtonBinding inflate(@NonNull LayoutInflater inflater) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeL(65539, null, inflater);
            if (result != null) {
                return (ViewCourseFloatButtonBinding) result.objValue;
            }
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewCourseFloatButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLL(65542, null, inflater, component);
            if (result != null) {
                return (ViewCourseFloatButtonBinding) result.objValue;
            }
        }
        // A null root with attachToRoot false inflates the view detached and without a parent's
        // layout params.
        return ViewDataBinding.<ViewCourseFloatButtonBinding>inflateInternal(inflater, R.layout.view_course_float_button, null, false, component);
    }

    public static ViewCourseFloatButtonBinding bind(@NonNull View view) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeL(65537, null, view);
            if (result != null) {
                return (ViewCourseFloatButtonBinding) result.objValue;
            }
        }
        // Wraps an already inflated view of this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewCourseFloatButtonBinding bind(@NonNull View view, @Nullable Object component) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLL(65538, null, view, component);
            if (result != null) {
                return (ViewCourseFloatButtonBinding) result.objValue;
            }
        }
        // The cast holds because the layout id passed here maps to this binding class.
        return (ViewCourseFloatButtonBinding) bind(component, view, R.layout.view_course_float_button);
    }
}

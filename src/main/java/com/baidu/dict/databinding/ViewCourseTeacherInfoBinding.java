/*
 * Declares the abstract binding for the view_course_teacher_info layout. It holds eleven view
 * references (nine TextViews, a plain View and an ImageView) plus the bindable teacher model.
 * Static inflate and bind factories mirror one another: the overloads without a component call the
 * ones with DataBindingUtil.getDefaultComponent(). Those end in ViewDataBinding.inflateInternal or
 * bind with this layout id, which yields the concrete subclass. Every method first hands its call
 * to the static $ic interceptor and returns that result whenever it is non-null. setModel is
 * abstract, leaving dirty tracking and rebinding to the subclass.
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

import com.baidu.dict.activity.course.order.detail.CourseOrderTeacherViewModel;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public abstract class ViewCourseTeacherInfoBinding extends ViewDataBinding {
    /**
     * Shared by all instances and the static factories; $fh is per instance and transient, so Java
     * serialization skips it.
     */
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    @NonNull
    public TextView courseTeacherAddInfo1;
    @NonNull
    public TextView courseTeacherAddInfo2;
    @NonNull
    public TextView courseTeacherAddInfo3;
    @NonNull
    public TextView courseTeacherAddInfoTitle;
    @NonNull
    public TextView courseTeacherInfoAddTip;
    @NonNull
    public android.view.View courseTeacherInfoBg;
    @NonNull
    public TextView courseTeacherInfoContact;
    @NonNull
    public TextView courseTeacherInfoCopy;
    @NonNull
    public TextView courseTeacherInfoName;
    @NonNull
    public ImageView courseTeacherInfoQr;
    @NonNull
    public TextView courseTeacherInfoSaveQr;
    /**
     * Exposed through getModel; assigning it directly bypasses whatever change tracking the
     * subclass's setModel does.
     */
    @Bindable
    public CourseOrderTeacherViewModel mModel;

    /**
     * The view order here is the order a subclass must pass them in; _localFieldCount goes to the
     * base class to size its table of observed fields.
     */
    public ViewCourseTeacherInfoBinding(Object _bindingComponent, View _root,
                                           int _localFieldCount
            , TextView courseTeacherAddInfo1
            , TextView courseTeacherAddInfo2
            , TextView courseTeacherAddInfo3
            , TextView courseTeacherAddInfoTitle
            , TextView courseTeacherInfoAddTip
            , android.view.View courseTeacherInfoBg
            , TextView courseTeacherInfoContact
            , TextView courseTeacherInfoCopy
            , TextView courseTeacherInfoName
            , ImageView courseTeacherInfoQr
            , TextView courseTeacherInfoSaveQr
    ) {
        // Each reference is stored as passed, so the subclass must supply views taken from this
        // layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.courseTeacherAddInfo1 = courseTeacherAddInfo1;
        this.courseTeacherAddInfo2 = courseTeacherAddInfo2;
        this.courseTeacherAddInfo3 = courseTeacherAddInfo3;
        this.courseTeacherAddInfoTitle = courseTeacherAddInfoTitle;
        this.courseTeacherInfoAddTip = courseTeacherInfoAddTip;
        this.courseTeacherInfoBg = courseTeacherInfoBg;
        this.courseTeacherInfoContact = courseTeacherInfoContact;
        this.courseTeacherInfoCopy = courseTeacherInfoCopy;
        this.courseTeacherInfoName = courseTeacherInfoName;
        this.courseTeacherInfoQr = courseTeacherInfoQr;
        this.courseTeacherInfoSaveQr = courseTeacherInfoSaveQr;
    }


    public @Nullable
    CourseOrderTeacherViewModel getModel() {
        // An interceptor result takes precedence, and its objValue is cast to the model type;
        // otherwise the stored mModel is returned, possibly null.
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeV(1048576, this);
            if (result != null) {
                return (CourseOrderTeacherViewModel) result.objValue;
            }
        }
        return mModel;
    }

    public abstract void setModel(@Nullable CourseOrderTeacherViewModel model);

    @NonNull
    public static ViewCourseTeacherInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLLZ(65540, null, inflater, root, attachToRoot);
            if (result != null) {
                return (ViewCourseTeacherInfoBinding) result.objValue;
            }
        }
        // Supplies the default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewCourseTeacherInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The interceptor receives all four arguments boxed in one array, with attachToRoot
        // autoboxed.
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeCommon(65541, null, new Object[]{inflater, root, attachToRoot, component});
            if (result != null) {
                return (ViewCourseTeacherInfoBinding) result.objValue;
            }
        }
        // Inflates view_course_teacher_info into root, attaching it only when attachToRoot is
        // true; root may be null.
        return ViewDataBinding.<ViewCourseTeacherInfoBinding>inflateInternal(inflater, com.baidu.dict.R.layout.view_course_teacher_info, root, attachToRoot, component);
    }

    @NonNull
    public static ViewCourseTeacherInfoBinding inflate(@NonNull LayoutInflater inflater) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeL(65539, null, inflater);
            if (result != null) {
                return (ViewCourseTeacherInfoBinding) result.objValue;
            }
        }
        // Routes through the component overload, which inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewCourseTeacherInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLL(65542, null, inflater, component);
            if (result != null) {
                return (ViewCourseTeacherInfoBinding) result.objValue;
            }
        }
        // A null root with attachToRoot false leaves the inflated view detached and without a
        // parent's layout params.
        return ViewDataBinding.<ViewCourseTeacherInfoBinding>inflateInternal(inflater, com.baidu.dict.R.layout.view_course_teacher_info, null, false, component);
    }

    public static ViewCourseTeacherInfoBinding bind(@NonNull View view) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeL(65537, null, view);
            if (result != null) {
                return (ViewCourseTeacherInfoBinding) result.objValue;
            }
        }
        // Binds an already inflated view of this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewCourseTeacherInfoBinding bind(@NonNull View view, @Nullable Object component) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLL(65538, null, view, component);
            if (result != null) {
                return (ViewCourseTeacherInfoBinding) result.objValue;
            }
        }
        // The cast relies on this layout id mapping to a ViewCourseTeacherInfoBinding subclass.
        return (ViewCourseTeacherInfoBinding) bind(component, view, com.baidu.dict.R.layout.view_course_teacher_info);
    }
}

/*
 * Declares the binding for the course order detail layout. It holds public references to the card,
 * the course item texts and image, the price views, the divider lines and the order number, order
 * time and pay time rows, plus a bindable mModel with the detail view model. A subclass supplies
 * setModel and passes the views into the constructor in a fixed order. The static inflate and bind
 * factories all end in the framework's inflate or bind call with the activity_course_order_detail
 * layout id, and the overloads without a component use the default component. Each method checks
 * the static interceptor $ic first and returns its object result when one is given.
 */
package com.baidu.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.R;
import com.baidu.dict.activity.course.order.detail.CourseOrderDetailViewModel;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public abstract class ActivityCourseOrderDetailBinding extends ViewDataBinding {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    /**
     * View references like this one are set once by the constructor from the views the subclass
     * mapped.
     */
    @NonNull
    public CardView cardView;

    @NonNull
    public TextView courseItemCount;

    @NonNull
    public TextView courseItemDesc;

    @NonNull
    public ImageView courseItemImg;

    @NonNull
    public TextView courseItemTitle;

    @NonNull
    public ConstraintLayout orderCourse;

    @NonNull
    public TextView orderCourseActualPrice;

    @NonNull
    public TextView orderCoursePrice;

    @NonNull
    public View orderCoursePriceLine;

    @NonNull
    public TextView orderCoursePriceUnit;

    @NonNull
    public View orderDetailLine;

    @NonNull
    public View orderDetailTeacherLine;

    @NonNull
    public TextView orderNumber;

    @NonNull
    public TextView orderNumberCopy;

    @NonNull
    public TextView orderNumberText;

    @NonNull
    public TextView orderPayTime;

    @NonNull
    public TextView orderPayTimeText;

    @NonNull
    public TextView orderTime;

    @NonNull
    public TextView orderTimeText;

    @NonNull
    public View topBg;

    @Bindable

    public CourseOrderDetailViewModel mModel;

    public ActivityCourseOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardView, TextView courseItemCount, TextView courseItemDesc, ImageView courseItemImg
        , TextView courseItemTitle, ConstraintLayout orderCourse, TextView orderCourseActualPrice
        , TextView orderCoursePrice, View orderCoursePriceLine, TextView orderCoursePriceUnit
        , View orderDetailLine, View orderDetailTeacherLine, TextView orderNumber, TextView orderNumberCopy
        , TextView orderNumberText, TextView orderPayTime, TextView orderPayTimeText, TextView orderTime
        , TextView orderTimeText, View topBg) {
        // _localFieldCount tells the base class how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        // Each view is stored as given; callers pass them by position, so the argument order must
        // match the parameter order exactly or views land in the wrong fields.
        this.cardView = cardView;
        this.courseItemCount = courseItemCount;
        this.courseItemDesc = courseItemDesc;
        this.courseItemImg = courseItemImg;
        this.courseItemTitle = courseItemTitle;
        this.orderCourse = orderCourse;
        this.orderCourseActualPrice = orderCourseActualPrice;
        this.orderCoursePrice = orderCoursePrice;
        this.orderCoursePriceLine = orderCoursePriceLine;
        this.orderCoursePriceUnit = orderCoursePriceUnit;
        this.orderDetailLine = orderDetailLine;
        this.orderDetailTeacherLine = orderDetailTeacherLine;
        this.orderNumber = orderNumber;
        this.orderNumberCopy = orderNumberCopy;
        this.orderNumberText = orderNumberText;
        this.orderPayTime = orderPayTime;
        this.orderPayTimeText = orderPayTimeText;
        this.orderTime = orderTime;
        this.orderTimeText = orderTimeText;
        this.topBg = topBg;
    }

    /**
     * Left to the subclass, which decides how a new model marks its bindings dirty.
     */
    public abstract void setModel(@Nullable com.baidu.dict.activity.course.order.detail.CourseOrderDetailViewModel Model);

    @Nullable
    public com.baidu.dict.activity.course.order.detail.CourseOrderDetailViewModel getModel() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeV = interceptable.invokeV(1048576, this);
            if (invokeV != null) {
                return (com.baidu.dict.activity.course.order.detail.CourseOrderDetailViewModel) invokeV.objValue;
            }
        }
        return mModel;
    }

    @NonNull
    public static ActivityCourseOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeLLZ = interceptable.invokeLLZ(65540, null, inflater, root, attachToRoot);
            if (invokeLLZ != null) {
                return (ActivityCourseOrderDetailBinding) invokeLLZ.objValue;
            }
        }
        // Delegates with the default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCourseOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeCommon = interceptable.invokeCommon(65541, null,
                    new Object[]{inflater, root, attachToRoot, component});
            if (invokeCommon != null) {
                return (ActivityCourseOrderDetailBinding) invokeCommon.objValue;
            }
        }
        // attachToRoot decides whether the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return (ActivityCourseOrderDetailBinding)ViewDataBinding.<ActivityCourseOrderDetailBinding>inflateInternal(inflater, R.layout.activity_course_order_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCourseOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeL = interceptable.invokeL(65539, null, inflater);
            if (invokeL != null) {
                return (ActivityCourseOrderDetailBinding) invokeL.objValue;
            }
        }
        // Same as the four-argument form with no parent and no attaching, using the default
        // component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCourseOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeLL = interceptable.invokeLL(65542, null, inflater, component);
            if (invokeLL != null) {
                return (ActivityCourseOrderDetailBinding) invokeLL.objValue;
            }
        }
        // With no parent and no attaching, the returned root view is detached and has no layout
        // parameters from a container.
        return (ActivityCourseOrderDetailBinding)ViewDataBinding.<ActivityCourseOrderDetailBinding>inflateInternal(inflater, R.layout.activity_course_order_detail, null, false, component);
    }
    @NonNull
    public static ActivityCourseOrderDetailBinding bind(@NonNull View view) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeL = interceptable.invokeL(65537, null, view);
            if (invokeL != null) {
                return (ActivityCourseOrderDetailBinding) invokeL.objValue;
            }
        }
        // Delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCourseOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeLL = interceptable.invokeLL(65538, null, view, component);
            if (invokeLL != null) {
                return (ActivityCourseOrderDetailBinding) invokeLL.objValue;
            }
        }
        // Builds the binding for a view already inflated from activity_course_order_detail; the
        // layout id tells the framework which binding to create for that view.
        return (ActivityCourseOrderDetailBinding)bind(component, view, R.layout.activity_course_order_detail);
    }
}

/*
 * Declares the binding surface for the item_course_order layout: ten public view references
 * assigned by the constructor, a bindable CourseOrderItemViewModel slot, and static inflate and
 * bind entry points. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_course_order, and every bind overload ends in ViewDataBinding.bind, so callers get
 * a concrete subclass from the data binding library. Every member first offers its call to the
 * static Interceptable $ic, and a non-null result from it replaces the member's normal body, so
 * behaviour can differ while that hook is installed.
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
import com.baidu.dict.viewcomponent.course.order.CourseOrderItemViewModel;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public abstract class ItemCourseOrderBinding extends ViewDataBinding {
  /**
   * Static hook checked at the start of every member; while it is null, each member runs its
   * normal body.
   */
  public static Interceptable $ic;

  public transient FieldHolder $fh;

  @NonNull
  public TextView courseItemPriceUnit;

  @NonNull
  public TextView courseOrderActualPay;

  @NonNull
  public TextView courseOrderCount;

  @NonNull
  public View courseOrderCountLine;

  @NonNull
  public ImageView courseOrderImg;

  @NonNull
  public TextView courseOrderPayNumber;

  @NonNull
  public TextView courseOrderPayPrice;

  @NonNull
  public TextView courseOrderStatus;

  @NonNull
  public TextView courseOrderTitle;

  @NonNull
  public TextView selectDelete;

  /**
   * Backing field for the model, written by a subclass's setModel and returned by getModel.
   */
  @Bindable
  public CourseOrderItemViewModel mModel;

  /**
   * The views arrive in the order the subclass passes them from its bindings array, and each one
   * is stored in the field of the same name. _localFieldCount is forwarded to ViewDataBinding as
   * the number of observable fields the subclass tracks.
   */
  public ItemCourseOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView courseItemPriceUnit, TextView courseOrderActualPay, TextView courseOrderCount,
      View courseOrderCountLine, ImageView courseOrderImg, TextView courseOrderPayNumber,
      TextView courseOrderPayPrice, TextView courseOrderStatus, TextView courseOrderTitle,
      TextView selectDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InitContext newInitContext = TitanRuntime.newInitContext();
      Object[] objArr = {_bindingComponent, _root, Integer.valueOf(_localFieldCount), courseItemPriceUnit, courseOrderActualPay, courseOrderCount, courseOrderCountLine, courseOrderImg, courseOrderPayNumber, courseOrderPayPrice, courseOrderStatus, courseOrderTitle, selectDelete};
      newInitContext.initArgs = objArr;
      interceptable.invokeUnInit(65536, newInitContext);
      int newInitFlag = newInitContext.flag;
      if ((newInitFlag & 1) != 0) {
        int superInvokeFlag = newInitFlag & 2;
        newInitContext.thisArg = this;
        interceptable.invokeInitBody(65536, newInitContext);
        // If the hook sets flag bit 1, it runs the initialisation body itself and the constructor
        // returns before any of the ten view fields below are assigned.
        return;
      }
    }
    this.courseItemPriceUnit = courseItemPriceUnit;
    this.courseOrderActualPay = courseOrderActualPay;
    this.courseOrderCount = courseOrderCount;
    this.courseOrderCountLine = courseOrderCountLine;
    this.courseOrderImg = courseOrderImg;
    this.courseOrderPayNumber = courseOrderPayNumber;
    this.courseOrderPayPrice = courseOrderPayPrice;
    this.courseOrderStatus = courseOrderStatus;
    this.courseOrderTitle = courseOrderTitle;
    this.selectDelete = selectDelete;
  }

  /**
   * Left to the concrete subclass, which decides how a new model marks the binding dirty.
   */
  public abstract void setModel(@Nullable CourseOrderItemViewModel courseOrderItemViewModel);

  @Nullable
  public CourseOrderItemViewModel getModel() {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult invokeV = interceptable.invokeV(1048576, this);
      if (invokeV != null) {
        return (CourseOrderItemViewModel) invokeV.objValue;
      }
    }
    // Null until setModel has been given a non-null model.
    return this.mModel;
  }

  @NonNull
  public static ItemCourseOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult invokeLLZ = interceptable.invokeLLZ(65540, null, inflater, root, attachToRoot);
      if (invokeLLZ != null) {
        return (ItemCourseOrderBinding) invokeLLZ.objValue;
      }
    }
    // Uses the default component registered with DataBindingUtil, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult invokeCommon = interceptable.invokeCommon(65541, null, new Object[]{inflater, root, Boolean.valueOf(attachToRoot), component});
      if (invokeCommon != null) {
        return (ItemCourseOrderBinding) invokeCommon.objValue;
      }
    }
    // Inflates item_course_order; with attachToRoot false, root only supplies layout parameters
    // and the returned view stays detached from it.
    return (ItemCourseOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_course_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCourseOrderBinding inflate(@NonNull LayoutInflater inflater) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult invokeL = interceptable.invokeL(65539, null, inflater);
      if (invokeL != null) {
        return (ItemCourseOrderBinding) invokeL.objValue;
      }
    }
    // Same result as the three-argument form with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult invokeLL = interceptable.invokeLL(65542, null, inflater, component);
      if (invokeLL != null) {
        return (ItemCourseOrderBinding) invokeLL.objValue;
      }
    }
    // With a null parent, LayoutInflater does not apply the layout root's XML layout parameters,
    // so the caller must set them when adding the view.
    return (ItemCourseOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_course_order, null, false, component);
  }

  public static ItemCourseOrderBinding bind(@NonNull View view) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult invokeL = interceptable.invokeL(65537, null, view);
      if (invokeL != null) {
        return (ItemCourseOrderBinding) invokeL.objValue;
      }
    }
    // For a view that was already inflated from item_course_order; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseOrderBinding bind(@NonNull View view, @Nullable Object component) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult invokeLL = interceptable.invokeLL(65538, null, view, component);
      if (invokeLL != null) {
        return (ItemCourseOrderBinding) invokeLL.objValue;
      }
    }
    // ViewDataBinding.bind builds the binding for this layout id, and the result is cast to this
    // type.
    return (ItemCourseOrderBinding) bind(component, view, R.layout.item_course_order);
  }
}

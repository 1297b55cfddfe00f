/*
 * Declares the binding surface for the item_course_horizontal layout: five public view references
 * assigned by the constructor, a bindable CourseItemViewModel slot, and static inflate and bind
 * entry points. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout
 * id, and every bind overload ends in ViewDataBinding.bind, so callers get a concrete subclass
 * from the data binding library rather than constructing one. Every member first offers its call
 * to the static Interceptable $ic, and a non-null result from it replaces the member's normal
 * body.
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
import com.baidu.dict.viewcomponent.course.item.CourseItemViewModel;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public abstract class ItemCourseHorizontalBinding extends ViewDataBinding {
  /**
   * Static hook checked at the start of every member; while it is null, each member runs its
   * normal body.
   */
  public static Interceptable $ic;

  public transient FieldHolder $fh;

  @NonNull
  public TextView courseItemCount;

  @NonNull
  public View courseItemCountLine;

  @NonNull
  public ImageView courseItemImg;

  @NonNull
  public TextView courseItemPayNumber;

  @NonNull
  public TextView courseItemTitle;

  /**
   * Backing field for the model, written by the subclass's setModel and returned by getModel.
   */
  @Bindable
  public CourseItemViewModel mModel;

  /**
   * The subclass passes in the views it found in the inflated layout; _localFieldCount is the
   * number of observable fields the subclass tracks, and it is forwarded to ViewDataBinding.
   */
  public ItemCourseHorizontalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView courseItemCount, View courseItemCountLine, ImageView courseItemImg,
      TextView courseItemPayNumber, TextView courseItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InitContext newInitContext = TitanRuntime.newInitContext();
      Object[] objArr = {_bindingComponent, _root, Integer.valueOf(_localFieldCount), courseItemCount, courseItemCountLine, courseItemImg, courseItemPayNumber, courseItemTitle};
      newInitContext.initArgs = objArr;
      // If the hook sets flag bit 1, it runs the initialisation body itself and the constructor
      // returns before the view fields below are assigned, so they hold whatever the hook set.
      interceptable.invokeUnInit(65536, newInitContext);
      int newInitFlag = newInitContext.flag;
      if ((newInitFlag & 1) != 0) {
        int superInvokeFlag = newInitFlag & 2;
        newInitContext.thisArg = this;
        interceptable.invokeInitBody(65536, newInitContext);
        return;
      }
    }
    this.courseItemCount = courseItemCount;
    this.courseItemCountLine = courseItemCountLine;
    this.courseItemImg = courseItemImg;
    this.courseItemPayNumber = courseItemPayNumber;
    this.courseItemTitle = courseItemTitle;
  }

  /**
   * Implemented by the generated subclass, which stores the model, marks it dirty and schedules a
   * rebind.
   */
  public abstract void setModel(@Nullable CourseItemViewModel courseItemViewModel);

  @Nullable
  public CourseItemViewModel getModel() {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult invokeV = interceptable.invokeV(1048576, this);
      if (invokeV != null) {
        return (CourseItemViewModel) invokeV.objValue;
      }
    }
    // Null until setModel has been given a non-null model.
    return this.mModel;
  }

  @NonNull
  public static ItemCourseHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult invokeLLZ = interceptable.invokeLLZ(65540, null, inflater, root, attachToRoot);
      if (invokeLLZ != null) {
        return (ItemCourseHorizontalBinding) invokeLLZ.objValue;
      }
    }
    // Uses the default component registered with DataBindingUtil, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult invokeCommon = interceptable.invokeCommon(65541, null, new Object[]{inflater, root, Boolean.valueOf(attachToRoot), component});
      if (invokeCommon != null) {
        return (ItemCourseHorizontalBinding) invokeCommon.objValue;
      }
    }
    // Inflates item_course_horizontal; with attachToRoot false, root only supplies layout
    // parameters and the new view is returned detached.
    return (ItemCourseHorizontalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_course_horizontal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCourseHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult invokeL = interceptable.invokeL(65539, null, inflater);
      if (invokeL != null) {
        return (ItemCourseHorizontalBinding) invokeL.objValue;
      }
    }
    // Same result as the three-argument form with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult invokeLL = interceptable.invokeLL(65542, null, inflater, component);
      if (invokeLL != null) {
        return (ItemCourseHorizontalBinding) invokeLL.objValue;
      }
    }
    // With a null parent, LayoutInflater does not apply the layout root's XML layout parameters,
    // so the caller must set them when adding the view.
    return (ItemCourseHorizontalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_course_horizontal, null, false, component);
  }

  public static ItemCourseHorizontalBinding bind(@NonNull View view) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult invokeL = interceptable.invokeL(65537, null, view);
      if (invokeL != null) {
        return (ItemCourseHorizontalBinding) invokeL.objValue;
      }
    }
    // For a view that was already inflated from item_course_horizontal; uses the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseHorizontalBinding bind(@NonNull View view, @Nullable Object component) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult invokeLL = interceptable.invokeLL(65538, null, view, component);
      if (invokeLL != null) {
        return (ItemCourseHorizontalBinding) invokeLL.objValue;
      }
    }
    // ViewDataBinding.bind builds the binding for this layout id, and the result is cast to this
    // type.
    return (ItemCourseHorizontalBinding) bind(component, view, R.layout.item_course_horizontal);
  }
}

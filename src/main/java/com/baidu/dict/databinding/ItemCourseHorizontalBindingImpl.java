/*
 * Concrete binding for item_course_horizontal: it takes the views that mapBindings finds in the
 * inflated tree, and copies a CourseItemViewModel's pojo fields and click command onto them. State
 * lives in the 64-bit mDirtyFlags: setModel sets bit value 1, invalidateAll sets the value to 2,
 * and executeBindings reads and clears the flags under the object lock, then updates only the
 * views whose bits were set. Callers set the model through setModel or setVariable, and the
 * library later runs executeBindings on its rebind pass. As in the base class, each member yields
 * to the static $ic hook when that hook returns a result.
 */
package com.baidu.dict.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.baidu.dict.R;
import com.baidu.dict.network.model.GoodsItemV4;
import com.baidu.dict.viewcomponent.course.item.CourseItemViewModel;
import com.baidu.kc.framework.binding.command.BindingCommand;
import com.baidu.kc.framework.binding.viewadapter.image.ViewAdapter;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class ItemCourseHorizontalBindingImpl extends ItemCourseHorizontalBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps the one view located by id instead of by binding tag to its slot in the bindings array;
   * it is built in the static initialiser.
   */
  public static SparseIntArray sViewsWithIds;
  public static Interceptable $ic;
  public transient FieldHolder $fh;
  /**
   * Starts with every bit set, so hasPendingBindings is true even before the constructor calls
   * invalidateAll.
   */
  public long mDirtyFlags = -1L;
  @NonNull
  public ConstraintLayout mboundView0;

  static {
    ClassClinitInterceptable clinitInterceptable = ClassClinitInterceptorStorage.$ic;
    init: {
      if (clinitInterceptable != null) {
        InterceptResult invokeClinit = clinitInterceptable.invokeClinit(-1071137785, "Lcom/baidu/dict/databinding/ItemCourseHorizontalBindingImpl;");
        if (invokeClinit != null) {
          Interceptable interceptable = invokeClinit.interceptor;
          if (interceptable != null) {
            $ic = interceptable;
          }
          // When the class-init hook reports flag bit 1, the block exits before building the id
          // map, so sViewsWithIds stays null.
          if ((invokeClinit.flags & 1) != 0) {
            clinitInterceptable.invokePostClinit(-1071137785, "Lcom/baidu/dict/databinding/ItemCourseHorizontalBindingImpl;");
            break init;
          }
        }
      }
      SparseIntArray sparseIntArray = new SparseIntArray();
      sViewsWithIds = sparseIntArray;
      // The count line is located by id into slot 5. executeBindings never writes to it, so it has
      // no binding tag to be found by.
      sparseIntArray.put(R.id.course_item_count_line, 5);
    }
  }

  public ItemCourseHorizontalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a six-slot array: 0 is the root ConstraintLayout, 1 the image, 2 the
    // title, 3 the count, 4 the pay number and 5 the count line. The private constructor,
    // including its invalidateAll call, finishes before the hook below is consulted.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InitContext newInitContext = TitanRuntime.newInitContext();
      Object[] objArr = {bindingComponent, root};
      newInitContext.initArgs = objArr;
      interceptable.invokeUnInit(65537, newInitContext);
      int newInitFlag = newInitContext.flag;
      if ((newInitFlag & 1) != 0) {
        int superInvokeFlag = newInitFlag & 2;
        newInitContext.thisArg = this;
        interceptable.invokeInitBody(65537, newInitContext);
      }
    }
  }

  private ItemCourseHorizontalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order must match the base constructor's parameter order; a slot holding a view of
    // another type throws ClassCastException here.
    super(bindingComponent, root, 0, (TextView) bindings[3], (View) bindings[5], (ImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[2]);
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InitContext newInitContext = TitanRuntime.newInitContext();
      Object[] objArr = {bindingComponent, root, bindings};
      newInitContext.initArgs = objArr;
      interceptable.invokeUnInit(65538, newInitContext);
      int newInitFlag = newInitContext.flag;
      if ((newInitFlag & 1) != 0) {
        int superInvokeFlag = newInitFlag & 2;
        newInitContext.thisArg = this;
        interceptable.invokeInitBody(65538, newInitContext);
        return;
      }
    }
    // Clears the binding tags that mapBindings used to find these views.
    this.courseItemCount.setTag(null);
    this.courseItemImg.setTag(null);
    this.courseItemPayNumber.setTag(null);
    this.courseItemTitle.setTag(null);
    ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
    this.mboundView0 = constraintLayout;
    constraintLayout.setTag(null);
    // Attaches this binding to the root view so the library can later return the binding for that
    // view.
    setRootTag(root);
    // Sets the full-refresh state and schedules the first executeBindings pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    Interceptable interceptable = $ic;
    if (interceptable == null || interceptable.invokeV(1048578, this) == null) {
      synchronized (this) {
        // Assignment rather than OR: the value 2 still falls inside the mask 3 that covers every
        // model-driven view, so a pending bit 1 is not lost in effect.
        this.mDirtyFlags = 2;
      }
      requestRebind();
    }
  }

  @Override
  public boolean hasPendingBindings() {
    InterceptResult invokeV;
    Interceptable interceptable = $ic;
    if (interceptable != null && (invokeV = interceptable.invokeV(1048577, this)) != null) {
      return invokeV.booleanValue;
    }
    synchronized (this) {
      // True until executeBindings has cleared the flags; for example, after setModel the value is
      // 1, so this returns true.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean result = true;
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult invokeIL = interceptable.invokeIL(1048581, this, variableId, variable);
      if (invokeIL != null) {
        return invokeIL.booleanValue;
      }
    }
    // Only variable id 9 is accepted, and it is routed to setModel; for any other id nothing
    // changes and false tells the caller the variable is unknown.
    if (9 != variableId) {
      return false;
    }
    setModel((CourseItemViewModel) variable);
    return result;
  }

  @Override
  public void setModel(@Nullable CourseItemViewModel Model) {
    Interceptable interceptable = $ic;
    if (interceptable == null || interceptable.invokeL(1048580, this, Model) == null) {
      // The model is stored outside the lock, and only the flag update is synchronised with
      // executeBindings.
      this.mModel = Model;
      synchronized (this) {
        this.mDirtyFlags |= 1;
      }
      // Notifies listeners registered on this binding's own property 9, then schedules a rebind.
      notifyPropertyChanged(9);
      super.requestRebind();
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult invokeCommon = interceptable.invokeCommon(1048579, this, new Object[]{Integer.valueOf(localFieldId), object, Integer.valueOf(fieldId)});
      if (invokeCommon != null) {
        return invokeCommon.booleanValue;
      }
    }
    // The base constructor received 0 local fields, so no observable field ever reports a change
    // here.
    return false;
  }

  @Override
  public void executeBindings() {
    Interceptable interceptable = $ic;
    if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
      long dirtyFlags;
      String courseItemImgViewModelPojoImg;
      String courseItemPayNumberViewModelPojoDesc;
      String courseItemTitleViewModelPojoTitle;
      int courseItemCountViewModelPojoCount;
      BindingCommand<Object> courseItemLayoutViewModelOnClickGet;
      synchronized (this) {
        // The flags are copied and zeroed under the lock. A setModel call that lands during this
        // pass sets bit 1 again and triggers another pass.
        dirtyFlags = this.mDirtyFlags;
        this.mDirtyFlags = 0;
      }
      CourseItemViewModel model = this.mModel;
      String courseItemCountAndroidStringCourseVideoNumStringCourseVideoNum = null;
      courseItemImgViewModelPojoImg = null;
      courseItemPayNumberViewModelPojoDesc = null;
      courseItemTitleViewModelPojoTitle = null;
      courseItemCountViewModelPojoCount = 0;
      courseItemLayoutViewModelOnClickGet = null;
      // Mask 3 covers both setModel (1) and full invalidation (2). For example, after construction
      // the flags are 2, 2 & 3 is nonzero, and the views are bound even if the model is still
      // null.
      if ((dirtyFlags & 3) != 0) {
        GoodsItemV4 courseItemViewModelPojo = null;
        if (model != null) {
          courseItemViewModelPojo = model.pojo;
          courseItemLayoutViewModelOnClickGet = model.getOnClick();
        }
        // With a null model or null pojo, the strings stay null and the count stays 0, so the
        // views are cleared and the count text is formatted with 0.
        if (courseItemViewModelPojo != null) {
          courseItemCountViewModelPojoCount = courseItemViewModelPojo.videoNum;
          courseItemPayNumberViewModelPojoDesc = courseItemViewModelPojo.desc;
          courseItemTitleViewModelPojoTitle = courseItemViewModelPojo.title;
          courseItemImgViewModelPojoImg = courseItemViewModelPojo.img;
        }
        // The count text is always produced from the course_video_num string resource with the
        // pojo's videoNum, including the fallback 0.
        courseItemCountAndroidStringCourseVideoNumStringCourseVideoNum = this.courseItemCount.getResources().getString(R.string.course_video_num, Integer.valueOf(courseItemCountViewModelPojoCount));
      }
      if ((dirtyFlags & 3) != 0) {
        TextViewBindingAdapter.setText(this.courseItemCount, courseItemCountAndroidStringCourseVideoNumStringCourseVideoNum);
        // Loads the pojo's img into the image view, showing the common loading placeholder while
        // it loads, with no error drawable and the small common corner dimension.
        ViewAdapter.setImageUri(this.courseItemImg, courseItemImgViewModelPojoImg, AppCompatResources.getDrawable(this.courseItemImg.getContext(), R.drawable.common_image_placeholder_loading), (Drawable) null, this.courseItemImg.getResources().getDimension(R.dimen.common_corner_small), 0, false);
        TextViewBindingAdapter.setText(this.courseItemPayNumber, courseItemPayNumberViewModelPojoDesc);
        TextViewBindingAdapter.setText(this.courseItemTitle, courseItemTitleViewModelPojoTitle);
        // A null model passes a null command, so the root layout is bound with no click command.
        com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, courseItemLayoutViewModelOnClickGet, false);
      }
      // Only a full invalidation (value 2) re-applies fake bold to the title. After a setModel
      // alone, 1 & 2 is 0 and this step is skipped.
      if ((dirtyFlags & 2) != 0) {
        com.baidu.kc.framework.binding.viewadapter.textview.ViewAdapter.setFakeBold(this.courseItemTitle, Boolean.TRUE);
      }
    }
  }
}

/*
 * Connects a HomeBarViewModel to view_home_bar. A text view shows the model's grade LiveData and
 * runs the select-grade command on click, and an image view runs the check-in command. The image
 * is visible only when a persisted check-in switch is on and a shared check-in URL LiveData holds
 * non-empty text. Dirty bits come from four sources: URL LiveData change 0x1, grade change 0x2,
 * setModel 0x4 and invalidateAll 0x8. executeBindings tests them against combined masks so that
 * each kind of change recomputes only the views that depend on it.
 */
package com.baidu.dict.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.baidu.dict.fragment.home.HomeBarViewModel;
import com.baidu.dict.utils.Persist;
import com.baidu.dict.utils.checkin.CheckInUtils;
import com.baidu.kc.framework.binding.command.BindingCommand;
import com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public class ViewHomeBarBindingImpl extends ViewHomeBarBinding {
  public static Interceptable $ic;
  public transient FieldHolder $fh;

  /**
   * This layout has no included layouts and no views found only by id, so both tables stay null.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = null;
  static {
    // Only the interceptor is set up here; unlike layouts with tables, there is nothing to skip
    // when flag bit 1 is set.
    ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
    if (interceptable != null) {
      InterceptResult invokeClinit = interceptable.invokeClinit(169138470, "Lcom/baidu/dict/databinding/ViewHomeBarBindingImpl;");
      if (invokeClinit != null) {
        Interceptable interceptor = invokeClinit.interceptor;
        if (interceptor != null) {
          $ic = interceptor;
        }
        if ((invokeClinit.flags & 1) != 0) {
          interceptable.invokePostClinit(169138470, "Lcom/baidu/dict/databinding/ViewHomeBarBindingImpl;");
        }
      }
    }
  }

  public ConstraintLayout mboundView0;
  public TextView mboundView1;
  public ImageView mboundView2;

  public ViewHomeBarBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Three slots: 0 the root ConstraintLayout, 1 the grade text view, 2 the check-in image.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ViewHomeBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields are observed: 0 the check-in URL LiveData and 1 the model's grade LiveData.
    super(bindingComponent, root, 2
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    Interceptable invokeV = $ic;
    if (invokeV != null && (invokeV.invokeV(1048578, this) != null)) {
      return;
    }
    synchronized(this) {
        // 0x8 is the one-time flag. It falls inside both the 0xe and 0x9 masks, so a full pass
        // refreshes text, commands and visibility.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult invokeV = interceptable.invokeV(1048577, this);
      if (invokeV != null) {
        return invokeV.booleanValue;
      }
    }
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult invokeIL = interceptable.invokeIL(1048581, this, variableId, variable);
      if (invokeIL != null) {
        return invokeIL.booleanValue;
      }
    }
    boolean variableSet = true;
    if (9 == variableId) {
      setModel((com.baidu.dict.fragment.home.HomeBarViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(com.baidu.dict.fragment.home.HomeBarViewModel Model) {
    Interceptable invokeL = $ic;
    if (invokeL != null) {
      if (invokeL.invokeL(1048580, this, Model) != null) {
        return;
      }
    }
    this.mModel = Model;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult invokeCommon = interceptable.invokeCommon(1048579, this, new Object[] {localFieldId, object, fieldId});
      if (invokeCommon != null) {
        return invokeCommon.booleanValue;
      }
    }
    // These local field ids match the registration indices used in executeBindings: 0 for the URL
    // LiveData and 1 for the grade LiveData.
    switch (localFieldId) {
      case 0 :
        return onChangeCheckInUtilsGetCheckInUrlLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeModelGradeValue((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCheckInUtilsGetCheckInUrlLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> CheckInUtilsGetCheckInUrlLiveData, int fieldId) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult invokeLI = interceptable.invokeLI(65539, this, CheckInUtilsGetCheckInUrlLiveData, fieldId);
      if (invokeLI != null) {
        return invokeLI.booleanValue;
      }
    }
    // fieldId 0 means the observed LiveData's value changed, which marks bit 0x1 so that
    // visibility is recomputed.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeModelGradeValue(androidx.lifecycle.LiveData<java.lang.String> ModelGradeValue, int fieldId) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult invokeLI = interceptable.invokeLI(65540, this, ModelGradeValue, fieldId);
      if (invokeLI != null) {
        return invokeLI.booleanValue;
      }
    }
    // A new grade value marks bit 0x2, which causes only the text to be refreshed.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    Interceptable invokeV = $ic;
    if (invokeV != null) {
      if (invokeV.invokeV(1048576, this) != null) {
        return;
      }
    }
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String modelGradeValueGetValue = null;
    HomeBarViewModel model = mModel;
    BindingCommand<Object> modelOnClickSelectGrade = null;
    BindingCommand<Object> modelOnClickCheckIn = null;

    // 0xe is grade 0x2, model 0x4 or initial 0x8, and it re-reads and re-registers the grade
    // LiveData. The narrower 0xc refetches commands only on a model change or initial pass. For
    // example, if only the grade changed the bits are 0x2: 0x2&0xe is non-zero, so the text is
    // updated, while 0x2&0xc is zero, so the commands are kept.
    if ((dirtyFlags & 0xeL) != 0) {
        if ((dirtyFlags & 0xcL) != 0) {
            if (model != null) {
                modelOnClickSelectGrade = model.getOnClickSelectGrade();
                modelOnClickCheckIn = model.getOnClickCheckIn();
            }
        }
        LiveData<String> modelGradeValue = null;
        if (model != null) {
            modelGradeValue = model.getGradeValue();
        }
        // Registering on slot 1 moves the observer to the current model's LiveData, so a replaced
        // model stops driving the text.
        updateLiveDataRegistration(1, modelGradeValue);
        if (modelGradeValue != null) {
            modelGradeValueGetValue = modelGradeValue.getValue();
        }
    }

    boolean checkInSwitch = false;
    // 0x9 is a URL change 0x1 or the initial pass 0x8. safeUnbox turns a null Boolean into false.
    // Bits 0x20 and 0x10 are set only on the local copy, to record which branch was taken.
    if ((dirtyFlags & 0x9L) != 0) {
        checkInSwitch = ViewDataBinding.safeUnbox(Persist.getCheckInSwitch());
        if (checkInSwitch) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
    }

    // the check-in URL is only observed while the check-in switch is on
    boolean checkInVisible = false;
    if ((dirtyFlags & 0x20L) != 0) {
        MutableLiveData<String> checkInUrlLiveData = CheckInUtils.getCheckInUrlLiveData();
        updateLiveDataRegistration(0, checkInUrlLiveData);
        checkInVisible = !TextUtils.isEmpty(checkInUrlLiveData != null ? checkInUrlLiveData.getValue() : null);
    }
    // For example, with bits 0x9 and the switch off, only 0x10 is set, the URL block is skipped
    // and the image is hidden.
    if ((dirtyFlags & 0x9L) == 0 || !checkInSwitch) {
        checkInVisible = false;
    }

    if ((dirtyFlags & 0xeL) != 0) {
        // A null model or null LiveData value passes null here, so the text view is cleared.
        TextViewBindingAdapter.setText(this.mboundView1, modelGradeValueGetValue);
    }
    if ((dirtyFlags & 0xcL) != 0) {
        ViewAdapter.onClickCommand(this.mboundView1, modelOnClickSelectGrade, false);
        ViewAdapter.onClickCommand(this.mboundView2, modelOnClickCheckIn, false);
    }
    // Visibility changes only on a URL change or the initial pass. setModel alone (0x4) leaves the
    // image's visibility as it was.
    if ((dirtyFlags & 0x9L) != 0) {
        ViewAdapter.isVisible(this.mboundView2, checkInVisible);
    }
  }
  /**
   * Starts as all ones; the constructor's invalidateAll replaces this with 0x8. After that only
   * bits 0x1 to 0x8 are ever stored here.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): CheckInUtils.getCheckInUrlLiveData()
        flag 1 (0x2L): model.gradeValue
        flag 2 (0x4L): model
        flag 3 (0x8L): null
        flag 4 (0x10L): !Persist.getCheckInSwitch()
        flag 5 (0x20L): Persist.getCheckInSwitch()
    flag mapping end*/
}

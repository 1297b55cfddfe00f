/*
 * Binds a SearchHistoryItemViewModel to a three-view layout: a root ConstraintLayout, a TextView
 * and an ImageView. The TextView shows the model's pojo text and runs its click command. The
 * ImageView runs the delete command, and its visibility follows the model's deleting LiveData.
 * Each change is recorded under a lock as a bit in mDirtyFlags: 1 for a LiveData change, 2 for a
 * new model and 4 for a full invalidate. executeBindings takes and clears those bits and reapplies
 * only the views they touch.
 */
package com.baidu.dict.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.baidu.dict.R;
import com.baidu.dict.viewcomponent.search.history.SearchHistoryItemViewModel;
import com.baidu.kc.framework.binding.command.BindingCommand;
import com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public class ViewSearchHistoryItemBindingImpl extends ViewSearchHistoryItemBinding {

  /**
   * Both stay null because the layout has no included layouts and no views bound by id alone.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  public static Interceptable $ic;
  public transient FieldHolder $fh;
  /**
   * Starts at -1, and invalidateAll in the constructor narrows it to 4.
   */
  public long mDirtyFlags;
  public ConstraintLayout mboundView0;
  public TextView mboundView1;
  public ImageView mboundView2;

  static {
    // If the class-init storage holds an interceptor, it may hand this class its $ic; when flag
    // bit 1 is set, a post-init callback follows. Otherwise $ic stays null.
    ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
    if (interceptable != null) {
      InterceptResult invokeClinit =
          interceptable.invokeClinit(
              -656479759, "Lcom/baidu/dict/databinding/ViewSearchHistoryItemBindingImpl;");
      if (invokeClinit != null) {
        Interceptable interceptor = invokeClinit.interceptor;
        if (interceptor != null) {
          $ic = interceptor;
        }
        if ((invokeClinit.flags & 1) != 0) {
          interceptable.invokePostClinit(
              -656479759, "Lcom/baidu/dict/databinding/ViewSearchHistoryItemBindingImpl;");
        }
      }
    }
    sIncludes = null;
    sViewsWithIds = null;
  }

  public ViewSearchHistoryItemBindingImpl(
      @NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects the 3 views under root into an array indexed 0 to 2, which the private
    // constructor casts in that order.
    this(
        bindingComponent,
        root,
        mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ViewSearchHistoryItemBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the count of observed local fields; slot 0 is used for the model's deleting
    // LiveData.
    super(bindingComponent, root, 1);
    this.mDirtyFlags = -1L;
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the tag each bound view carried from the layout.
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (ImageView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Marks everything dirty so that the first executeBindings also applies the corner, which only
    // bit 4 triggers.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    Interceptable interceptable = $ic;
    if (interceptable == null || interceptable.invokeV(1048578, this) == null) {
      synchronized (this) {
        // Assigns 4 instead of OR-ing it in; bit 4 alone matches masks 7, 6 and 4, so every view
        // is rebound.
        this.mDirtyFlags = 4;
      }
      requestRebind();
      return;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    InterceptResult invokeV;
    Interceptable interceptable = $ic;
    if (interceptable != null
        && (invokeV = interceptable.invokeV(1048577, this)) != null) {
      return invokeV.booleanValue;
    }
    synchronized (this) {
      // True while any bit from 1, 2 or 4 remains, for example right after setModel sets 2 and
      // before executeBindings clears it.
      return this.mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    InterceptResult invokeIL;
    Interceptable interceptable = $ic;
    if (interceptable != null
        && (invokeIL = interceptable.invokeIL(1048581, this, variableId, variable)) != null) {
      return invokeIL.booleanValue;
    }
    boolean variableSet = true;
    // Only variable id 9 is accepted; any other id returns false and leaves the binding unchanged.
    if (9 == variableId) {
      setModel((SearchHistoryItemViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable SearchHistoryItemViewModel Model) {
    Interceptable interceptable = $ic;
    if (interceptable == null
        || interceptable.invokeL(1048580, this, Model) == null) {
      this.mModel = Model;
      synchronized (this) {
        // Bit 2 makes the next pass rebind the text, both click commands and the visibility, but
        // not the corner.
        this.mDirtyFlags |= 2;
      }
      // Notifies listeners of property 9, then requests the rebind.
      notifyPropertyChanged(9);
      super.requestRebind();
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    InterceptResult invokeCommon;
    Interceptable interceptable = $ic;
    if (interceptable != null
        && (invokeCommon =
                interceptable.invokeCommon(1048579, this, new Object[] {localFieldId, object, fieldId}))
            != null) {
      return invokeCommon.booleanValue;
    }
    // Local field 0 is the only slot, registered in executeBindings for the deleting LiveData; any
    // other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeModelIsDeletingLiveData((LiveData<Boolean>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeModelIsDeletingLiveData(LiveData<Boolean> ModelIsDeletingLiveData, int fieldId) {
    InterceptResult invokeLI;
    Interceptable interceptable = $ic;
    if (interceptable != null
        && (invokeLI = interceptable.invokeLI(65539, this, ModelIsDeletingLiveData, fieldId)) != null) {
      return invokeLI.booleanValue;
    }
    // Only fieldId 0 sets bit 1 and returns true so that a rebind follows; other field ids are
    // ignored.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 1;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    String modelPojo = null;
    Interceptable interceptable = $ic;
    if (interceptable == null
        || interceptable.invokeV(1048576, this) == null) {
      long dirtyFlags;
      // Reads and resets the flags under the lock, so changes that arrive during binding set new
      // bits for a later pass instead of being lost.
      synchronized (this) {
        dirtyFlags = this.mDirtyFlags;
        this.mDirtyFlags = 0;
      }
      SearchHistoryItemViewModel model = this.mModel;
      boolean modelIsDeletingLiveDataGetValue = false;
      BindingCommand<Object> modelClickDeleteCommand = null;
      BindingCommand<Object> modelClickCommand = null;
      // Example: dirty 1 passes mask 7 but not 6, so only the LiveData value is read again and the
      // delete icon's visibility reapplied, while the text and commands stay as they were.
      if ((dirtyFlags & 7) != 0) {
        if ((dirtyFlags & 6) != 0) {
          if (model != null) {
            modelClickDeleteCommand = model.getClickDeleteCommand();
            modelPojo = model.pojo;
            modelClickCommand = model.getClickCommand();
          }
        }
        // Registering on each such pass moves the observer to the current model's LiveData, or
        // drops it when model is null.
        LiveData<Boolean> modelIsDeletingLiveData =
            model != null ? model.getIsDeletingLiveData() : null;
        updateLiveDataRegistration(0, modelIsDeletingLiveData);
        Boolean modelIsDeletingLiveDataValue = null;
        if (modelIsDeletingLiveData != null) {
          modelIsDeletingLiveDataValue = modelIsDeletingLiveData.getValue();
        }
        // safeUnbox turns a null value, or an absent LiveData, into false.
        modelIsDeletingLiveDataGetValue = safeUnbox(modelIsDeletingLiveDataValue);
      }
      if ((dirtyFlags & 6) != 0) {
        // With a null model, the text and both commands are set to null.
        TextViewBindingAdapter.setText(this.mboundView1, modelPojo);
        ViewAdapter.onClickCommand(this.mboundView1, modelClickCommand, false);
        ViewAdapter.onClickCommand(this.mboundView2, modelClickDeleteCommand, false);
      }
      // Uses the common_corner dimension for the first value and 0 for the other four; it runs
      // only on bit 4 because it does not depend on the model.
      if ((dirtyFlags & 4) != 0) {
        ViewAdapter.setViewCorner(
            this.mboundView1,
            this.mboundView1.getResources().getDimension(R.dimen.common_corner),
            0.0f,
            0.0f,
            0.0f,
            0.0f);
      }
      if ((dirtyFlags & 7) != 0) {
        ViewAdapter.isVisible(this.mboundView2, modelIsDeletingLiveDataGetValue);
      }
    }
  }
}

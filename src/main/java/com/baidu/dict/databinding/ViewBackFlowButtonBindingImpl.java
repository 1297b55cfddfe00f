/*
 * Implements the back-flow button binding: a ConstraintLayout root takes its click command, and a
 * TextView its text, from a BackFlowViewModel. setModel, or setVariable with id 9, stores the
 * model, sets dirty bit 0x1, notifies id 9 and requests a rebind; invalidateAll, which the
 * constructor calls, sets bit 0x2 instead. executeBindings copies and clears the flags, then reads
 * the title and click command from the model, using null for both when the model is null. The icon
 * ImageView is found through the static id table and receives no binding. Each method first offers
 * the call to $ic.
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

import com.baidu.dict.R;
import com.baidu.dict.viewcomponent.act.backflow.BackFlowViewModel;
import com.baidu.kc.framework.binding.command.BindingCommand;
import com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public class ViewBackFlowButtonBindingImpl extends ViewBackFlowButtonBinding {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    SparseIntArray viewsWithIds = null;
    boolean intercepted = false;
    ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
    if (interceptable != null) {
      InterceptResult invokeClinit = interceptable.invokeClinit(1206760769, "Lcom/baidu/dict/databinding/ViewBackFlowButtonBindingImpl;");
      if (invokeClinit != null) {
        Interceptable interceptor = invokeClinit.interceptor;
        if (interceptor != null) {
          $ic = interceptor;
        }
        if ((invokeClinit.flags & 1) != 0) {
          interceptable.invokePostClinit(1206760769, "Lcom/baidu/dict/databinding/ViewBackFlowButtonBindingImpl;");
          intercepted = true;
        }
      }
    }
    // an intercepted class initializer leaves the view id table unset
    if (!intercepted) {
      viewsWithIds = new SparseIntArray();
      // Maps the icon's view id to slot 2 of the mapBindings array, so mapBindings can place it by
      // id rather than by tag.
      viewsWithIds.put(R.id.note_book_default_icon, 2);
    }
    sIncludes = null;
    sViewsWithIds = viewsWithIds;
  }
  @NonNull
  public ConstraintLayout mboundView0;
  
  // dirty flag
  public long mDirtyFlags = -1L;
  
  public ViewBackFlowButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: 0 is the root ConstraintLayout, 1 the title TextView and 2 the icon ImageView
    // placed through sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent,
            root, 3, sIncludes, sViewsWithIds));
  }
  
  private ViewBackFlowButtonBindingImpl(DataBindingComponent bindingComponent,
                                        View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[2]
            , (TextView) bindings[1]);
    mboundView0 = (ConstraintLayout) bindings[0];
    mboundView0.setTag(null);
    // Only the views located by tag have their tags cleared; the icon, located by id, is not
    // touched.
    textContentCollected.setTag(null);
            this.setRootTag(root);
        
        invalidateAll();
  }
  
  @Override
  public void invalidateAll() {
    Interceptable interceptable = $ic;
    if (interceptable != null && interceptable.invokeV(1048578, this) != null) {
      return;
    }
    synchronized(this) {
          // Assigns 0x2, discarding a pending 0x1; both blocks of executeBindings test 0x3, so 0x2
          // alone still rebinds everything.
          mDirtyFlags = 0x2L;
    }
    requestRebind();
  }
  
  @Override
  public boolean hasPendingBindings() {
    InterceptResult invokeV;
    Interceptable interceptable = $ic;
    if (interceptable != null && (invokeV = interceptable.invokeV(1048577, this)) != null) {
      return invokeV.booleanValue;
    }
    synchronized(this) {
          if (mDirtyFlags != 0) {
            return true;
          }
        }
    return false;
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    InterceptResult invokeIL;
    Interceptable interceptable = $ic;
    if (interceptable != null && (invokeIL = interceptable.invokeIL(1048581, this, variableId, variable)) != null) {
      return invokeIL.booleanValue;
    }
    boolean variableSet = true;
    // 9 is also the id setModel passes to notifyPropertyChanged. A variable of another type throws
    // ClassCastException at the cast, and an unknown id returns false.
    if (9 == variableId) {
            setModel((BackFlowViewModel) variable);
        }
        else {
          variableSet = false;
            }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable BackFlowViewModel Model) {
    Interceptable interceptable = $ic;
    if (interceptable != null && interceptable.invokeL(1048580, this, Model) != null) {
      return;
    }
    // Stored before the flag is set, so the requested rebind reads this model.
    this.mModel = Model;
    synchronized(this) {
          mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    InterceptResult invokeCommon;
    Interceptable interceptable = $ic;
    if (interceptable != null && (invokeCommon = interceptable.invokeCommon(1048579, this, new Object[] {Integer.valueOf(localFieldId), object, Integer.valueOf(fieldId)})) != null) {
      return invokeCommon.booleanValue;
    }
    // The constructor registers 0 local observable fields, so no field change is ever handled
    // here.
    return false;
  }

  @Override
  public void executeBindings() {
    Interceptable interceptable = $ic;
    if (interceptable != null && interceptable.invokeV(1048576, this) != null) {
      return;
    }
    long dirtyFlags = 0;
    synchronized(this) {
          dirtyFlags = mDirtyFlags;
      // Cleared under the lock, so a setModel during binding leaves a fresh bit for the next pass.
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    String modelTitle = null;
    BindingCommand<Object> modelOnClick = null;
    BackFlowViewModel model = mModel;

    // Mask 0x3 covers both bits. For example, flags of 0x1 after setModel give 0x1 & 0x3 = 1, so
    // the title and click are re-read. With a null model both stay null, and null is what reaches
    // onClickCommand and setText.
    if ((dirtyFlags & 0x3L) != 0) {
                if (model != null) {
                    modelTitle = model.getTitle();
                    modelOnClick = model.getOnClick();
                }
          ViewAdapter.onClickCommand(this.mboundView0, modelOnClick, false);
    }
    // Tests the same mask as the block above, so the title is set whenever the click command is.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.textContentCollected, modelTitle);
    }
  }
}

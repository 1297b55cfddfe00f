/*
 * Concrete binding for the notebook-create item: it keeps a single root view and wires that view's
 * click to the model's onClick command. Its state is a 64-bit dirty mask guarded by
 * synchronized(this). setModel ORs in 0x1, invalidateAll resets the mask to 0x2, and
 * executeBindings takes and clears it under the lock, then reapplies the click command when either
 * bit is set. Each overridden method first offers the call to the static $ic interceptor, which
 * may take over the work entirely, and setVariable is the untyped entry point for the model
 * variable id.
 */
package com.baidu.dict.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.viewcomponent.notebook.create.CreateNoteBookViewModel;
import com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public class ItemNoteBookCreateBindingImpl extends ItemNoteBookCreateBinding {
  public static Interceptable $ic;
  public transient FieldHolder $fh;

  /**
   * There are no included layouts and no views mapped by id alone, so mapBindings only collects
   * the root.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = null;
  static {
    // Class setup consults a shared interceptor store; a returned interceptor becomes $ic for
    // every method below, and flag bit 1 requests a post-initialization callback.
    ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeClinit(1986176191, "Lcom/baidu/dict/databinding/ItemNoteBookCreateBindingImpl;");
      if (result != null) {
        Interceptable interceptor = result.interceptor;
        if (interceptor != null) {
          $ic = interceptor;
        }
        if ((result.flags & 1) != 0) {
          interceptable.invokePostClinit(1986176191, "Lcom/baidu/dict/databinding/ItemNoteBookCreateBindingImpl;");
        }
      }
    }
  }

  // views
  public View mboundView0;

  @SuppressWarnings("unchecked")
  public ItemNoteBookCreateBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings is asked for one bound view and returns a one-slot array whose index 0 is the
    // root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ItemNoteBookCreateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local observable fields, which is why onFieldChange has nothing to handle.
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (View) bindings[0];
    // Clears the tag that mapBindings used to find this view.
    this.mboundView0.setTag(null);
    setRootTag(root); 
    // Marks the initial state dirty so the first executeBindings pushes the model, even a null
    // one, to the view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    Interceptable interceptable = $ic;
    if (interceptable == null || interceptable.invokeV(1048578, this) == null) {
      synchronized(this) {
          // This overwrites the mask rather than ORing into it, so a pending 0x1 is dropped; 0x2
          // alone still passes the 0x3 test in executeBindings.
          mDirtyFlags = 0x2L;
      }
      requestRebind();
    }
  }

  @Override
  public boolean hasPendingBindings() {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeV(1048577, this);
      if (result != null) {
        return result.booleanValue;
      }
    }
    synchronized(this) {
        // A non-zero mask means a setModel or invalidateAll has not yet been followed by
        // executeBindings.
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
      InterceptResult result = interceptable.invokeIL(1048581, this, variableId, variable);
      if (result != null) {
        return result.booleanValue;
      }
    }
    // Returns false for any id other than 9 so the caller knows the variable does not belong to
    // this layout; a value of the wrong type for id 9 fails the cast with ClassCastException.
    boolean variableSet = true;
    // 9 is the binding id of the model variable
    if (9 == variableId) {
      setModel((com.baidu.dict.viewcomponent.notebook.create.CreateNoteBookViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(CreateNoteBookViewModel Model) {
    Interceptable interceptable = $ic;
    if (interceptable == null || interceptable.invokeL(1048580, this, Model) == null) {
      // Stored before the dirty bit is set so that executeBindings, which reads mModel after
      // taking the mask, sees the new value.
      this.mModel = Model;
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      // Notifies observers of the model property, then schedules the rebind that will run
      // executeBindings.
      notifyPropertyChanged(9);
      super.requestRebind();
    }
  }

  @Override
  public void executeBindings() {
    Interceptable interceptable = $ic;
    if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
      long dirtyFlags = 0;
      synchronized(this) {
          // Copying and clearing under the lock means a setModel arriving during this pass sets a
          // fresh bit and triggers another pass instead of being lost.
          dirtyFlags = mDirtyFlags;
          mDirtyFlags = 0;
      }
      com.baidu.dict.viewcomponent.notebook.create.CreateNoteBookViewModel model = mModel;
      com.baidu.kc.framework.binding.command.BindingCommand<Object> onClickModel = null;

      // For example, the mask 0x1 left by setModel gives 0x1 & 0x3 = 1, so the command is re-read;
      // with a null model, onClickModel stays null and null is passed to the view.
      if ((dirtyFlags & 0x3L) != 0) {
        // read model.onClick
        if (model != null) {
          onClickModel = model.getOnClick();
        }
      }
      if ((dirtyFlags & 0x3L) != 0) {
        ViewAdapter.onClickCommand(this.mboundView0, onClickModel, false);
      }

    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeCommon(1048579, this, new Object[]{localFieldId, object, fieldId});
      if (result != null) {
        return result.booleanValue;
      }
    }
    // No observable fields are tracked, so no field change ever requests a rebind here.
    return false;
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}

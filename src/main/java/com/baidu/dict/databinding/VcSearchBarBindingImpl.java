/*
 * Binds a search bar layout, made of a frame root, a text view and an image view, to two click
 * commands. setOnSearchClick and setOnCameraClick each store a command, set their own bit in
 * mDirtyFlags, notify the property id and request a rebind. executeBindings later snapshots and
 * clears the flags and redoes only the view work whose bits are set. invalidateAll, which the
 * constructor calls, sets a separate bit that also triggers the corner styling of the search text
 * view. Every method first offers the call to the static $ic interceptor and returns that result
 * instead when it is non-null.
 */
package com.baidu.dict.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.R;
import com.baidu.kc.framework.binding.command.BindingCommand;
import com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public class VcSearchBarBindingImpl extends VcSearchBarBinding  {
  /**
   * Assigned in the static initializer when the class-init hook supplies an interceptor; while it
   * stays null, every method runs its own body.
   */
  public static Interceptable $ic;
  public transient FieldHolder $fh;
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
    if (interceptable != null) {
      InterceptResult invokeClinit = interceptable.invokeClinit(-1740881035, "Lcom/baidu/dict/databinding/VcSearchBarBindingImpl;");
      if (invokeClinit != null) {
        Interceptable interceptor = invokeClinit.interceptor;
        if (interceptor != null) {
          $ic = interceptor;
        }
        // When flag bit 1 of the init result is set, the hook's post-init callback runs before the
        // two tables below are assigned.
        if ((invokeClinit.flags & 1) != 0) {
          interceptable.invokePostClinit(-1740881035, "Lcom/baidu/dict/databinding/VcSearchBarBindingImpl;");
        }
      }
    }
    // There are no included layouts and no id table, so mapBindings can locate the three views
    // only through their binding tags.
    sIncludes = null;
    sViewsWithIds = null;
  }
  
  @NonNull
  public FrameLayout mboundView0;
  
  // dirty flag
  public long mDirtyFlags = -1L;
  
  /**
   * mapBindings fills three slots: 0 is the root FrameLayout, 1 the search TextView and 2 the
   * camera ImageView, matching the casts in the private constructor.
   */
  public VcSearchBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent,
            root, 3, sIncludes, sViewsWithIds));
  }
  
  private VcSearchBarBindingImpl(DataBindingComponent bindingComponent,
                                 View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[2]
            , (TextView) bindings[1]);
    mboundView0 = (FrameLayout) bindings[0];
        // Clears the binding tags that mapBindings read, now that the views are held in fields.
        mboundView0.setTag(null);
        toOcrCameraRightIv.setTag(null);
        tvSearch.setTag(null);
            this.setRootTag(root);
        
        // Marks everything dirty and schedules the first executeBindings, so the corner radius and
        // both commands are applied once.
        invalidateAll();
  }
  
  @Override
  public void invalidateAll() {
    Interceptable interceptable = $ic;
    if (interceptable != null && interceptable.invokeV(1048578, this) != null) {
      return;
    }
    synchronized(this) {
          // Assigns rather than ORs, dropping any pending 0x1 or 0x2 bit; 0x4 alone satisfies
          // every mask in executeBindings, so nothing is skipped.
          mDirtyFlags = 0x4L;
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
    if (interceptable != null && (invokeIL = interceptable.invokeIL(1048582, this, variableId, variable)) != null) {
      return invokeIL.booleanValue;
    }
    boolean variableSet = true;
    // 12 and 10 are the same ids the setters pass to notifyPropertyChanged. An unknown id leaves
    // everything unset and returns false, and a variable of the wrong type throws
    // ClassCastException at the cast.
    if (12 == variableId) {
            setOnSearchClick((BindingCommand<Object>) variable);
        }
        else if (10 == variableId) {
            setOnCameraClick((BindingCommand<Object>) variable);
        }
        else {
          variableSet = false;
            }
    return variableSet;
  }

  @Override
  public void setOnSearchClick(@Nullable BindingCommand<Object> OnSearchClick) {
    Interceptable interceptable = $ic;
    if (interceptable != null && interceptable.invokeL(1048581, this, OnSearchClick) != null) {
      return;
    }
    // The field is written before the flag is set, so the rebind that follows reads the new
    // command.
    this.mOnSearchClick = OnSearchClick;
    synchronized(this) {
          mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }
  @Override
  public void setOnCameraClick(@Nullable BindingCommand<Object> OnCameraClick) {
    Interceptable interceptable = $ic;
    if (interceptable != null && interceptable.invokeL(1048580, this, OnCameraClick) != null) {
      return;
    }
    this.mOnCameraClick = OnCameraClick;
    synchronized(this) {
          mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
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
      // Copying and clearing under the lock means a setter running during this pass sets a fresh
      // bit for the next pass instead of having it wiped here.
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    BindingCommand<Object> onSearchClick = mOnSearchClick;
    BindingCommand<Object> onCameraClick = mOnCameraClick;

    // 0x6 is the camera bit 0x2 or the invalidate bit 0x4. For example, after only
    // setOnSearchClick the flags are 0x1, and 0x1 & 0x6 is 0, so only the 0x5 block below runs.
    if ((dirtyFlags & 0x6L) != 0) {
      ViewAdapter.onClickCommand(this.toOcrCameraRightIv, onCameraClick, false);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // The corner radius depends on no variable, so it is applied only on a full invalidation.
      // The dimension resource is the first float argument and the other four are 0.
      ViewAdapter.setViewCorner(this.tvSearch, this.tvSearch.getResources().getDimension(R.dimen.size_75), 0f, 0f, 0f, 0f);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      ViewAdapter.onClickCommand(this.tvSearch, onSearchClick, false);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    InterceptResult invokeCommon;
    Interceptable interceptable = $ic;
    if (interceptable != null && (invokeCommon = interceptable.invokeCommon(1048579, this, new Object[] {Integer.valueOf(localFieldId), object, Integer.valueOf(fieldId)})) != null) {
      return invokeCommon.booleanValue;
    }
    // The constructor registers 0 local observable fields, so no field change here ever needs a
    // rebind.
    return false;
  }
}

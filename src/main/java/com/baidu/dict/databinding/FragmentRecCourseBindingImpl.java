/*
 * Concrete binding for fragment_rec_course. The public constructor collects the tagged views under
 * the root with mapBindings, hands the RecyclerView to the parent class, tags the root and marks
 * everything dirty. The layout has no variables or observable fields, so the only state is
 * mDirtyFlags, written under the object's lock. invalidateAll sets it to 1 and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero. A static
 * initializer may install the $ic interceptor when the class loads, and every override runs its
 * own body only when that interceptor gives no result.
 */
package com.baidu.dict.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public class FragmentRecCourseBindingImpl extends FragmentRecCourseBinding {
  /**
   * Both null: the layout has no included layouts and no views found by id rather than by binding
   * tag.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  public static Interceptable $ic;
  public transient FieldHolder $fh;

  /**
   * Starts with every bit set, but invalidateAll in the constructor replaces it with 1 before the
   * object is returned.
   */
  public long mDirtyFlags = -1L;

  static {
      ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
      if (interceptable != null) {
          // The number and the type descriptor identify this class to the class-load hook.
          InterceptResult result = interceptable.invokeClinit(-1948900750,
                  "Lcom/baidu/dict/databinding/FragmentRecCourseBindingImpl;");
          if (result != null) {
              Interceptable interceptor = result.interceptor;
              if (interceptor != null) {
                  $ic = interceptor;
              }
              // The low bit of the flags asks for a second callback after initialization.
              if ((result.flags & 1) != 0) {
                  interceptable.invokePostClinit(-1948900750,
                          "Lcom/baidu/dict/databinding/FragmentRecCourseBindingImpl;");
              }
          }
      }
  }

  public FragmentRecCourseBindingImpl(DataBindingComponent bindingComponent, View markerView) {
      // Asks mapBindings for a one-slot array; slot 0 receives the view tagged as the
      // RecyclerView.
      this(bindingComponent, markerView, mapBindings(bindingComponent, markerView, 1, sIncludes, sViewsWithIds));

  }

  private FragmentRecCourseBindingImpl(DataBindingComponent bindingComponent, View __root, Object[] bindings) {
      super(bindingComponent, __root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[0]);
      // Drops the layout's binding tag from the RecyclerView, since mapBindings has already
      // consumed it.
      this.recyclerView.setTag(null);
      // Stores this binding on the root view so later bind calls on that view return the same
      // object.
      setRootTag(__root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      Interceptable interceptable = $ic;
      // The default body runs only if no interceptor is installed or it returns null; a non-null
      // result skips the body.
      if (interceptable == null || interceptable.invokeV(1048578, this) == null) {
          synchronized (this) {
              mDirtyFlags = 1L;
          }
          // Called after leaving the lock; it schedules executeBindings rather than running it
          // now.
          requestRebind();
      }
  }

  @Override
  public boolean hasPendingBindings() {
      Interceptable interceptable = $ic;
      if (interceptable != null) {
          InterceptResult invokeResult = interceptable.invokeV(1048577, this);
          if (invokeResult != null) return invokeResult.booleanValue;
      }
      synchronized (this) {
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  @Override
  public void executeBindings() {
      Interceptable interceptable = $ic;
      // With nothing to bind, executing reduces to clearing the dirty flag, after which
      // hasPendingBindings reports false.
      if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
          synchronized (this) {
              mDirtyFlags = 0;
          }
      }
  }


  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      Interceptable interceptable = $ic;
      if (interceptable != null) {
          InterceptResult invokeResult = interceptable.invokeIL(1048580, this, variableId,
              variable);
          if (invokeResult != null) return invokeResult.booleanValue;
      }
      // Nothing is stored, and true is reported for every variableId.
      boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      Interceptable interceptable = $ic;
      if (interceptable != null) {
          InterceptResult invokeResult = interceptable.invokeCommon(1048579, this,
              new Object[]{localFieldId, object, fieldId});
          if (invokeResult != null) return invokeResult.booleanValue;
      }
      // Without an interceptor result this is false: with zero local fields, no observed field
      // change can trigger a rebind.
      return false;
  }
}

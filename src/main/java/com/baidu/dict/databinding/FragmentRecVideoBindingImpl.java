/*
 * Binds fragment_rec_video, which has no variables and no observable fields. On construction,
 * mapBindings finds the one tagged view, the RecyclerView, which goes to the parent constructor.
 * The root then receives this binding as its tag, and invalidateAll marks the binding dirty.
 * mDirtyFlags, guarded by synchronized blocks, is the only mutable state. invalidateAll sets it to
 * 1 and requests a rebind, executeBindings resets it to 0, and hasPendingBindings tests it for
 * nonzero. The static block may set $ic at class load, and each override gives that interceptor
 * the first chance to answer.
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

public class FragmentRecVideoBindingImpl extends FragmentRecVideoBinding {
  /**
   * Null: fragment_rec_video includes no other layouts.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null: no view is located by id; the RecyclerView is found through its binding tag.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  public static Interceptable $ic;
  public transient FieldHolder $fh;

  /**
   * Begins with all bits set, and the constructor's invalidateAll lowers it to 1 right away.
   */
  public long mDirtyFlags = -1L;

  static {
      ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
      if (interceptable != null) {
          // The hash and the descriptor name this class to the class-load hook.
          InterceptResult result = interceptable.invokeClinit(1716346480,
                  "Lcom/baidu/dict/databinding/FragmentRecVideoBindingImpl;");
          if (result != null) {
              Interceptable interceptor = result.interceptor;
              if (interceptor != null) {
                  $ic = interceptor;
              }
              // When bit 0 of the flags is set, the hook is called again after initialization.
              if ((result.flags & 1) != 0) {
                  interceptable.invokePostClinit(1716346480,
                          "Lcom/baidu/dict/databinding/FragmentRecVideoBindingImpl;");
              }
          }
      }
  }

  public FragmentRecVideoBindingImpl(DataBindingComponent bindingComponent, View markerView) {
      // Requests a one-element array from mapBindings; element 0 holds the RecyclerView.
      this(bindingComponent, markerView, mapBindings(bindingComponent, markerView, 1, sIncludes, sViewsWithIds));

  }

  private FragmentRecVideoBindingImpl(DataBindingComponent bindingComponent, View __root, Object[] bindings) {
      super(bindingComponent, __root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[0]);
      // Removes the binding tag from the RecyclerView now that mapBindings has read it.
      this.recyclerView.setTag(null);
      // Attaches this binding to the root so bind on the same view returns it.
      setRootTag(__root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      Interceptable interceptable = $ic;
      // The local body runs when there is no interceptor or the interceptor returns null.
      if (interceptable == null || interceptable.invokeV(1048578, this) == null) {
          synchronized (this) {
              mDirtyFlags = 1L;
          }
          // Runs outside the lock and only schedules executeBindings.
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
      // No expressions exist, so executing only clears the dirty flag, making hasPendingBindings
      // false.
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
      // No variable is kept; any variableId is reported as set.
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
      // With no interceptor result this returns false, since no local fields are observed.
      return false;
  }
}

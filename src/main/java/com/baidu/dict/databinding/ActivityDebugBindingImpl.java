/*
 * Concrete binding for activity_debug. A static table maps 25 view ids to slots 1 through 25; the
 * public constructor has mapBindings gather the views under a root into a 26-slot array, and a
 * private constructor casts each slot to its field, with slot 0 cast to the root ConstraintLayout.
 * No variables or observed fields are handled, so the rebind cycle only tracks a dirty-flag word:
 * invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it without
 * writing to any view. Each instance method first offers the call to $ic and runs its own body
 * only when that returns null.
 */
package com.baidu.dict.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.R;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public class ActivityDebugBindingImpl extends ActivityDebugBinding {

  public static Interceptable $ic;

  public transient FieldHolder $fh;

  /**
   * There are no included layouts, so this stays null when it is passed to mapBindings.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The hotfix runtime may take over class initialization and skip the id table
    boolean skipInit = false;
    ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeClinit(-1946035813,
          "Lcom/baidu/dict/databinding/ActivityDebugBindingImpl;");
      if (result != null) {
        Interceptable interceptor = result.interceptor;
        if (interceptor != null) {
          $ic = interceptor;
        }
        if ((result.flags & 1) != 0) {
          interceptable.invokePostClinit(-1946035813,
              "Lcom/baidu/dict/databinding/ActivityDebugBindingImpl;");
          skipInit = true;
        }
      }
    }
    // When the interceptor result has flag bit 1 set, the table is left null and none of the puts
    // below run.
    sViewsWithIds = skipInit ? null : new SparseIntArray();
    if (!skipInit) {
      // Each value is a slot index in the bindings array, and the private constructor reads the
      // same indices, so changing a number here requires changing the matching cast there; for
      // example, R.id.radio_group goes to slot 2, which is cast to RadioGroup for radioGroup.
      sViewsWithIds.put(R.id.domain_title, 1);
      sViewsWithIds.put(R.id.radio_group, 2);
      sViewsWithIds.put(R.id.domain_default, 3);
      sViewsWithIds.put(R.id.domain_test, 4);
      sViewsWithIds.put(R.id.domain_test2, 5);
      sViewsWithIds.put(R.id.domain_test3, 6);
      sViewsWithIds.put(R.id.base_apiurl_settings_layout, 7);
      sViewsWithIds.put(R.id.apiurl_set_edit, 8);
      sViewsWithIds.put(R.id.apiurl_set_save, 9);
      sViewsWithIds.put(R.id.qr_code, 10);
      sViewsWithIds.put(R.id.live_enter, 11);
      sViewsWithIds.put(R.id.hotfix_enter, 12);
      sViewsWithIds.put(R.id.flutter_test_home, 13);
      sViewsWithIds.put(R.id.device_info, 14);
      sViewsWithIds.put(R.id.test_swan_et, 15);
      sViewsWithIds.put(R.id.test_swan_btn, 16);
      sViewsWithIds.put(R.id.hu_dong_ke_title, 17);
      sViewsWithIds.put(R.id.hu_dong_ke_et, 18);
      sViewsWithIds.put(R.id.hu_dong_ke_btn, 19);
      sViewsWithIds.put(R.id.test_swan_title, 20);
      sViewsWithIds.put(R.id.test_swan_checkbox, 21);
      sViewsWithIds.put(R.id.button1, 22);
      sViewsWithIds.put(R.id.button2, 23);
      sViewsWithIds.put(R.id.button3, 24);
      sViewsWithIds.put(R.id.button4, 25);
    }
  }
  /**
   * Slot 0 holds the layout root, which has no entry in the id table.
   */
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityDebugBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 26 is the 25 mapped ids plus the root in slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }
  private ActivityDebugBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's parameter order, not slot order; for example, the
    // first argument, apiurlSetEdit, comes from slot 8, and button1 comes from slot 22.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.Button) bindings[22]
        , (android.widget.Button) bindings[23]
        , (android.widget.Button) bindings[24]
        , (android.widget.Button) bindings[25]
        , (android.widget.Button) bindings[14]
        , (android.widget.RadioButton) bindings[3]
        , (android.widget.RadioButton) bindings[4]
        , (android.widget.RadioButton) bindings[5]
        , (android.widget.RadioButton) bindings[6]
        , (android.widget.TextView) bindings[1]
        , (android.widget.Button) bindings[13]
        , (android.widget.Button) bindings[12]
        , (android.widget.Button) bindings[19]
        , (android.widget.EditText) bindings[18]
        , (android.widget.TextView) bindings[17]
        , (android.widget.Button) bindings[11]
        , (android.widget.Button) bindings[10]
        , (android.widget.RadioGroup) bindings[2]
        , (android.widget.Button) bindings[16]
        , (android.widget.CheckBox) bindings[21]
        , (android.widget.EditText) bindings[15]
        , (android.widget.TextView) bindings[20]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's tag is cleared, then setRootTag marks root with this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so a first rebind pass is requested; this also replaces the all-ones
    // initial flag value with 1.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    Interceptable interceptable = $ic;
    // A non-null intercept result replaces the whole body; only a null result resets the flags and
    // requests a rebind.
    if (interceptable == null || interceptable.invokeV(1048578, this) == null) {
      synchronized(this) {
          // Written under the instance lock, the same lock that hasPendingBindings and
          // executeBindings use.
          mDirtyFlags = 0x1L;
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
        // Stays true from construction until executeBindings clears the flags, because the
        // constructor's invalidateAll sets them to 1.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeIL(1048580, this, variableId, variable);
      if (result != null) {
        return result.booleanValue;
      }
    }
    // No variable id is checked, so without interception any id is reported as set and the value
    // is not stored.
    boolean variableSet = true;
      return variableSet;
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
    // Nothing is observed, so a field change never asks for a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    Interceptable interceptable = $ic;
    if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
      synchronized(this) {
          // Only the flags are reset; no view property is written, since there are no expressions
          // to evaluate.
          mDirtyFlags = 0;
      }
    }
  }
  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to 1 before any binding
   * pass runs.
   */
  public  long mDirtyFlags = 0xffffffffffffffffL;
}

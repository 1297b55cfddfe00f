/*
 * Gives typed access to the views of the activity_debug layout, along with the static factories
 * that produce a binding for it. Each view reference comes in through the constructor and is kept
 * in a public field, so a subclass supplies the views once and callers read them directly. Every
 * factory first offers the call to the static $ic interceptor when one is set, and returns the
 * interceptor's object if it yields a result. Otherwise the call falls through a chain of
 * overloads that ends in the ViewDataBinding helpers with R.layout.activity_debug.
 */
package com.baidu.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.R;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public abstract class ActivityDebugBinding extends ViewDataBinding {
  /**
   * Every static factory below checks this first; while it stays null, each factory runs only its
   * own default body.
   */
  public static Interceptable $ic;

  public transient FieldHolder $fh;

  @NonNull
  public EditText apiurlSetEdit;

  @NonNull
  public TextView apiurlSetSave;

  @NonNull
  public LinearLayout baseApiurlSettingsLayout;

  @NonNull
  public Button button1;

  @NonNull
  public Button button2;

  @NonNull
  public Button button3;

  @NonNull
  public Button button4;

  @NonNull
  public Button deviceInfo;

  @NonNull
  public RadioButton domainDefault;

  @NonNull
  public RadioButton domainTest;

  @NonNull
  public RadioButton domainTest2;

  @NonNull
  public RadioButton domainTest3;

  @NonNull
  public TextView domainTitle;

  @NonNull
  public Button flutterTestHome;

  @NonNull
  public Button hotfixEnter;

  @NonNull
  public Button huDongKeBtn;

  @NonNull
  public EditText huDongKeEt;

  @NonNull
  public TextView huDongKeTitle;

  @NonNull
  public Button liveEnter;

  @NonNull
  public Button qrCode;

  @NonNull
  public RadioGroup radioGroup;

  @NonNull
  public Button testSwanBtn;

  @NonNull
  public CheckBox testSwanCheckbox;

  @NonNull
  public EditText testSwanEt;

  @NonNull
  public TextView testSwanTitle;

  /**
   * Views arrive in a fixed positional order that must match the casts a subclass makes; swapping
   * two arguments of the same type, such as the four Buttons, would still compile but wire the
   * wrong view to a field.
   */
  public ActivityDebugBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText apiurlSetEdit, TextView apiurlSetSave, LinearLayout baseApiurlSettingsLayout,
      Button button1, Button button2, Button button3, Button button4, Button deviceInfo,
      RadioButton domainDefault, RadioButton domainTest, RadioButton domainTest2,
      RadioButton domainTest3, TextView domainTitle, Button flutterTestHome, Button hotfixEnter,
      Button huDongKeBtn, EditText huDongKeEt, TextView huDongKeTitle, Button liveEnter,
      Button qrCode, RadioGroup radioGroup, Button testSwanBtn, CheckBox testSwanCheckbox,
      EditText testSwanEt, TextView testSwanTitle) {
    // The base class is set up with the component, root and local field count before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.apiurlSetEdit = apiurlSetEdit;
    this.apiurlSetSave = apiurlSetSave;
    this.baseApiurlSettingsLayout = baseApiurlSettingsLayout;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.deviceInfo = deviceInfo;
    this.domainDefault = domainDefault;
    this.domainTest = domainTest;
    this.domainTest2 = domainTest2;
    this.domainTest3 = domainTest3;
    this.domainTitle = domainTitle;
    this.flutterTestHome = flutterTestHome;
    this.hotfixEnter = hotfixEnter;
    this.huDongKeBtn = huDongKeBtn;
    this.huDongKeEt = huDongKeEt;
    this.huDongKeTitle = huDongKeTitle;
    this.liveEnter = liveEnter;
    this.qrCode = qrCode;
    this.radioGroup = radioGroup;
    this.testSwanBtn = testSwanBtn;
    this.testSwanCheckbox = testSwanCheckbox;
    this.testSwanEt = testSwanEt;
    this.testSwanTitle = testSwanTitle;
  }

  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      // A non-null result short-circuits the method and its objValue is cast back to this type; a
      // null result means the interceptor declined, and the default path below runs.
      InterceptResult result = interceptable.invokeL(65539, null, inflater);
      if (result != null) {
        return (ActivityDebugBinding) result.objValue;
      }
    }
    // Falls back to the two-argument overload with the default component, so both entry points end
    // in the same inflation call.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeLL(65542, null, inflater, component);
      if (result != null) {
        return (ActivityDebugBinding) result.objValue;
      }
    }
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<ActivityDebugBinding>inflateInternal(inflater, R.layout.activity_debug, null, false, component);
  }

  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      // Same interception rule as above: only a non-null result replaces the default path.
      InterceptResult result = interceptable.invokeLLZ(65540, null, inflater, root, attachToRoot);
      if (result != null) {
        return (ActivityDebugBinding) result.objValue;
      }
    }
    // Keeps root and attachToRoot unchanged and only adds the default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeCommon(65541, null, new Object[]{inflater, root, attachToRoot, component});
      if (result != null) {
        return (ActivityDebugBinding) result.objValue;
      }
    }
    // With attachToRoot true, LayoutInflater adds the inflated tree to root; with a null root
    // there is no parent to attach to.
    return ViewDataBinding.<ActivityDebugBinding>inflateInternal(inflater, R.layout.activity_debug, root, attachToRoot, component);
  }

  public static ActivityDebugBinding bind(@NonNull View view) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeL(65537, null, view);
      if (result != null) {
        return (ActivityDebugBinding) result.objValue;
      }
    }
    // Binds an already inflated view tree instead of inflating a new one, again supplying the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDebugBinding bind(@NonNull View view, @Nullable Object component) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeLL(65538, null, view, component);
      if (result != null) {
        return (ActivityDebugBinding) result.objValue;
      }
    }
    // Hands the component, view and layout id to the library's bind; its ViewDataBinding result is
    // cast to this type.
    return (ActivityDebugBinding)bind(component, view, R.layout.activity_debug);
  }
}

/*
 * A debounced click listener that sends a tap on the view with id tv_redictation to the dictation
 * card activity's shared onClick handler. The Interceptable in $ic gets the first chance to handle
 * construction and clicks.
 */
package com.baidu.dict.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class DictationCardActivity_ViewBinding$3 extends DebouncingOnClickListener {
  public static Interceptable $ic;
  public transient FieldHolder $fh;
  public DictationCardActivity_ViewBinding binding;
  public DictationCardActivity target;

  /**
   * If $ic is set and the init context comes back with flag bit 1, the interceptor runs the
   * constructor body and the two fields stay null.
   */
  public DictationCardActivity_ViewBinding$3(DictationCardActivity_ViewBinding binding,
      DictationCardActivity target) {
    super();
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InitContext context = TitanRuntime.newInitContext();
      context.initArgs = new Object[] {binding, target};
      interceptable.invokeUnInit(65536, context);
      if ((context.flag & 1) != 0) {
        context.thisArg = this;
        interceptable.invokeInitBody(65536, context);
        return;
      }
    }
    this.binding = binding;
    this.target = target;
  }

  /**
   * The Butter Knife base class calls doClick only when its debounce gate is open, so a burst of
   * rapid taps reaches here once.
   */
  @Override
  public void doClick(View view) {
    Interceptable interceptable = $ic;
    // A null result from invokeL means the interceptor did not handle the click, so the activity
    // still receives it.
    if (interceptable == null || interceptable.invokeL(1048576, this, view) == null) {
      target.onClick(view);
    }
  }
}

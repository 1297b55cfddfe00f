/*
 * Debounced click listener for the result close icon that forwards each accepted click to the
 * activity's OnResultCloseClick. The handler name is kept with its capital O because it must match
 * the activity method exactly.
 */
package com.baidu.dict.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class PoemReciteCardActivity_ViewBinding$6 extends DebouncingOnClickListener {
  public static Interceptable $ic;

  public transient FieldHolder $fh;

  public final PoemReciteCardActivity_ViewBinding this$0;

  /**
   * Activity receiving OnResultCloseClick; captured once at construction.
   */
  public final PoemReciteCardActivity val$target;

  public PoemReciteCardActivity_ViewBinding$6(PoemReciteCardActivity_ViewBinding binding,
      PoemReciteCardActivity target) {
    super();
    // The hotfix runtime may take over construction
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InitContext context = TitanRuntime.newInitContext();
      Object[] initArgs = new Object[2];
      context.initArgs = initArgs;
      initArgs[0] = binding;
      initArgs[1] = target;
      interceptable.invokeUnInit(65536, context);
      int flag = context.flag;
      if ((flag & 1) != 0) {
        int i = flag & 2;
        // Final fields must be assigned before the early return, so they are set to null when the
        // runtime provides the init body.
        this$0 = null;
        val$target = null;
        context.thisArg = this;
        interceptable.invokeInitBody(65536, context);
        return;
      }
    }
    this$0 = binding;
    val$target = target;
  }

  @Override
  public void doClick(View view) {
    Interceptable interceptable = $ic;
    // If an installed interceptor returns non-null, the click is consumed and OnResultCloseClick
    // is not called.
    if (interceptable == null || interceptable.invokeL(1048576, this, view) == null) {
      val$target.OnResultCloseClick();
    }
  }
}

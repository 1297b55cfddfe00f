/*
 * Listener that PhotoReadActivityLand_ViewBinding sets on the cameral_retake_btn view. It holds
 * the binding and the activity, and each debounced click goes to the activity's onClick with the
 * view, which lets the activity branch by the view that was clicked.
 */
package com.baidu.dict.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class PhotoReadActivityLand_ViewBinding$3 extends DebouncingOnClickListener {
  public static Interceptable $ic;
  public transient FieldHolder $fh;

  public PhotoReadActivityLand_ViewBinding this$0;

  public PhotoReadActivityLand val$target;

  public PhotoReadActivityLand_ViewBinding$3(PhotoReadActivityLand_ViewBinding binding, PhotoReadActivityLand target) {
    super();
    // Titan hotfix hook: an interceptor may take over construction
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InitContext context = TitanRuntime.newInitContext();
      Object[] initArgs = new Object[2];
      context.initArgs = initArgs;
      initArgs[0] = binding;
      initArgs[1] = target;
      interceptable.invokeUnInit(65536, context);
      int flag = context.flag;
      // If the flag has bit 1, the constructor body belongs to the interceptor, and this$0 and
      // val$target are left unassigned.
      if ((flag & 1) != 0) {
        int i = flag & 2;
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
    // Repeated clicks in quick succession are dropped by the superclass before this runs; a
    // non-null interceptor result stops the forward.
    if (interceptable == null || interceptable.invokeL(1048576, this, view) == null) {
      val$target.onClick(view);
    }
  }
}

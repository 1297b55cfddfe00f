/*
 * Carries the rename click through FastClickAspect so that the rename can run later. The
 * constructor gives the argument array to AroundClosure, which keeps it as state. run unpacks that
 * state and calls NotebookInfoListViewAdapter$1$1.onClick_aroundBody0.
 */
package com.baidu.dict.adapter;

import android.view.View;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NotebookInfoListViewAdapter$1$1$AjcClosure1 extends AroundClosure {
  public static Interceptable $ic;

  public transient FieldHolder $fh;

  public NotebookInfoListViewAdapter$1$1$AjcClosure1(Object[] args) {
    super(args);
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InitContext context = TitanRuntime.newInitContext();
      context.initArgs = new Object[]{args};
      interceptable.invokeUnInit(65536, context);
      if ((context.flag & 1) != 0) {
        context.thisArg = this;
        interceptable.invokeInitBody(65536, context);
      }
    }
  }

  @Override
  public Object run(Object[] args) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      // A non-null result means the interceptor handled the call, so its value is returned and the
      // click body is skipped.
      InterceptResult result = interceptable.invokeL(1048576, this, args);
      if (result != null) {
        return result.objValue;
      }
    }

    // The indexes match the array that onClick builds as {listener, view, joinPoint}. Changing
    // that order there would break these casts.
    Object[] state = this.state;
    NotebookInfoListViewAdapter$1$1
        .onClick_aroundBody0((NotebookInfoListViewAdapter$1$1) state[0], (View) state[1], (JoinPoint) state[2]);
    return null;
  }
}

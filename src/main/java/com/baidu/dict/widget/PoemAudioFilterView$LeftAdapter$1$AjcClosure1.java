/*
 * Holds one left-list row click so the fast-click aspect can run it later. The state array carries
 * the listener, the clicked view and the join point, in that order, and run passes them on to
 * onClickAroundBody.
 */
package com.baidu.dict.widget;

import android.view.View;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PoemAudioFilterView$LeftAdapter$1$AjcClosure1 extends AroundClosure {
  public static Interceptable $ic;
  
  public transient FieldHolder $fh;
  
  public PoemAudioFilterView$LeftAdapter$1$AjcClosure1(Object[] args) {
    super(args);
  }
  
  @Override
  public Object run(Object[] args) {
    // When an interceptor is installed in $ic and gives a non-null result, that result is returned
    // and the click body is skipped.
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult interceptResult = interceptable.invokeL(1048576, this, args);
      if (interceptResult != null)
        return interceptResult.objValue; 
    } 
    PoemAudioFilterView$LeftAdapter$1.onClickAroundBody((PoemAudioFilterView$LeftAdapter$1)this.state[0], (View)this.state[1], (JoinPoint)this.state[2]);
    return null;
  }
}

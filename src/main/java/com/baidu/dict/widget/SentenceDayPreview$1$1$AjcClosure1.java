/*
 * Packs the captured click state so the fast-click aspect can decide whether the real click body
 * runs. run() unpacks the listener, view and join point saved at construction and forwards them to
 * SentenceDayPreview$1$1.onClick_aroundBody0.
 */
package com.baidu.dict.widget;

import android.view.View;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SentenceDayPreview$1$1$AjcClosure1 extends AroundClosure {
  public static Interceptable $ic;
  
  public transient FieldHolder $fh;
  
  public SentenceDayPreview$1$1$AjcClosure1(Object[] state) {
    super(state);
  }
  
  @Override
  public Object run(Object[] args) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult interceptResult = interceptable.invokeL(1048576, this, args);
      if (interceptResult != null)
        return interceptResult.objValue; 
    } 
    Object[] state = this.state;
    // The indices follow the array built in onClick: 0 is the listener, 1 the view and 2 the join
    // point.
    SentenceDayPreview$1$1.onClick_aroundBody0((SentenceDayPreview$1$1)state[0], (View)state[1], (JoinPoint)state[2]);
    return null;
  }
}

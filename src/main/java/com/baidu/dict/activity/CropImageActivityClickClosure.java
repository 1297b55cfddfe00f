/*
 * Carries the activity, the clicked view and the join point from CropImageActivity.onClick to the
 * fast-click aspect. When the aspect runs it, the stored state is unpacked in that order and
 * passed to handleClick.
 */
package com.baidu.dict.activity;

import android.view.View;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CropImageActivityClickClosure extends AroundClosure {
  public static Interceptable $ic;

  public transient FieldHolder $fh;

  public CropImageActivityClickClosure(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeL(1048576, this, args);
      if (result != null) {
        // A non-null hook result is returned in place of calling handleClick.
        return result.objValue;
      }
    }
    Object[] state = this.state;
    CropImageActivity.handleClick((CropImageActivity) state[0], (View) state[1], (JoinPoint) state[2]);
    return null;
  }
}

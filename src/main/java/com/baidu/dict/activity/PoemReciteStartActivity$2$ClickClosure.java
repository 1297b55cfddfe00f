/*
 * Carries the refresh-button click through FastClickAspect's around advice. The listener, the
 * clicked view and the join point are stored in the closure state, and run unpacks them in that
 * order to call PoemReciteStartActivity$2.onClick_aroundBody0.
 */
package com.baidu.dict.activity;

import android.view.View;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PoemReciteStartActivity$2$ClickClosure extends AroundClosure {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    public PoemReciteStartActivity$2$ClickClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeL(1048576, this, objArr);
            if (result != null) {
                return result.objValue;
            }
        }
        // Indexes 0 to 2 must match the array built in PoemReciteStartActivity$2.onClick; a
        // different order fails the casts below.
        Object[] objArr2 = this.state;
        PoemReciteStartActivity$2.onClick_aroundBody0((PoemReciteStartActivity$2) objArr2[0], (View) objArr2[1],
                (JoinPoint) objArr2[2]);
        return null;
    }
}

/*
 * Carries a poem-row click through FastClickAspect's around advice. The row listener, the clicked
 * view and the join point are stored in the closure state, and run unpacks them in that order to
 * call PoemReciteStartActivity$PoemLineListViewAdapter$1.onClick_aroundBody0.
 */
package com.baidu.dict.activity;

import android.view.View;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PoemReciteStartActivity$PoemLineListViewAdapter$1$ClickClosure extends AroundClosure {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    public PoemReciteStartActivity$PoemLineListViewAdapter$1$ClickClosure(Object[] objArr) {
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
        // Indexes 0 to 2 must match the array built in the listener's onClick; another order fails
        // the casts.
        Object[] objArr2 = this.state;
        PoemReciteStartActivity$PoemLineListViewAdapter$1.onClick_aroundBody0(
                (PoemReciteStartActivity$PoemLineListViewAdapter$1) objArr2[0], (View) objArr2[1],
                (JoinPoint) objArr2[2]);
        return null;
    }
}

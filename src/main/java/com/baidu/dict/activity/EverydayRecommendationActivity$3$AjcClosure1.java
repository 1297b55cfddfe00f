/*
 * Wraps a deferred call to the retry-click body so FastClickAspect can decide whether to run it.
 * Its state array, built in EverydayRecommendationActivity$3.onClick, holds the listener, the
 * clicked view and the join point, in that order.
 */
package com.baidu.dict.activity;

import android.view.View;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EverydayRecommendationActivity$3$AjcClosure1 extends AroundClosure {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    public EverydayRecommendationActivity$3$AjcClosure1(Object[] args) {
        super(args);
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            newInitContext.initArgs = new Object[]{args};
            interceptable.invokeUnInit(65536, newInitContext);
            if ((newInitContext.flag & 1) != 0) {
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65536, newInitContext);
            }
        }
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        InterceptResult result;
        Interceptable interceptable = $ic;
        // A non-null interceptor result replaces the click body, and its object value is returned
        // instead.
        if (interceptable != null && (result = interceptable.invokeL(1048576, this, args)) != null) {
            return result.objValue;
        }
        Object[] state = this.state;
        // Unpacks the three state slots with casts that match the order onClick stored them in;
        // any other order would throw ClassCastException. It returns null because the wrapped
        // method is void.
        EverydayRecommendationActivity$3.onClick_aroundBody0((EverydayRecommendationActivity$3) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}

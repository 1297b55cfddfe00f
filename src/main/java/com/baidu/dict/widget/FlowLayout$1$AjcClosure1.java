/*
 * Stores the click listener, its clicked View and the JoinPoint in the inherited state array, and
 * runs the click body for opening a detail screen when FastClickAspect's around advice calls run.
 * If the Titan interceptable $ic is set and returns a non-null result, that result replaces both
 * the constructor body and the click body.
 */
package com.baidu.dict.widget;

import android.view.View;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FlowLayout$1$AjcClosure1 extends AroundClosure {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    /**
     * The args array goes to AroundClosure unchanged; FlowLayout$1.onClick builds it as listener,
     * view, join point, and run reads the slots in that order.
     */
    public FlowLayout$1$AjcClosure1(Object[] args) {
        super(args);
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext initContext = TitanRuntime.newInitContext();
            initContext.initArgs = new Object[]{args};
            interceptable.invokeUnInit(65536, initContext);
            if ((initContext.flag & 1) != 0) {
                initContext.thisArg = this;
                interceptable.invokeInitBody(65536, initContext);
            }
        }
    }

    @Override
    public Object run(Object[] args) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeL(1048576, this, args);
            if (result != null) {
                return result.objValue;
            }
        }
        // The click body returns nothing, so run yields null unless an interceptor result supplies
        // a value.
        Object[] state = this.state;
        FlowLayout$1.onClick_aroundBody0((FlowLayout$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}

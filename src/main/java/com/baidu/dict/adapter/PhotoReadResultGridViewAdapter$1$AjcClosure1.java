/*
 * Wraps the click body of PhotoReadResultGridViewAdapter$1 as an AspectJ around-closure, so
 * FastClickAspect can decide whether to run it. The state array given to the constructor holds the
 * listener, the clicked View and the JoinPoint, in that order, and run unpacks them for
 * onClick_aroundBody0.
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

public class PhotoReadResultGridViewAdapter$1$AjcClosure1 extends AroundClosure {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    public PhotoReadResultGridViewAdapter$1$AjcClosure1(Object[] args) {
        super(args);
        // When an $ic interceptor is set, it receives the constructor args and may run its own
        // init body after super has already stored them as state.
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext initContext = TitanRuntime.newInitContext();
            initContext.initArgs = new Object[]{args};
            interceptable.invokeUnInit(65536, initContext);
            int flag = initContext.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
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
        // The order of state slots 0, 1 and 2 must match the array built in
        // PhotoReadResultGridViewAdapter$1.onClick, or these casts fail.
        Object[] state = this.state;
        PhotoReadResultGridViewAdapter$1.onClick_aroundBody0((PhotoReadResultGridViewAdapter$1) state[0],
                (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}

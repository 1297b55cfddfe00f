/*
 * Carries one click through the around advice. The state array holds the listener, the clicked
 * view and the join point, and run passes them to onClick_aroundBody0, which does the real click
 * work. If an installed Interceptable returns a result, that value is returned instead and the
 * click body does not run.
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

public class PoemFilterActivity$TextAdapter$1$AjcClosure1 extends AroundClosure {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    public PoemFilterActivity$TextAdapter$1$AjcClosure1(Object[] state) {
        super(state);
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            context.initArgs = new Object[]{state};
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int superFlag = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
            }
        }
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeL(1048576, this, args);
            if (result != null) {
                return result.objValue;
            }
        }
        // The order of the state entries must match the array built in the listener's onClick:
        // listener, then view, then join point.
        Object[] state = this.state;
        PoemFilterActivity$TextAdapter$1.onClick_aroundBody0((PoemFilterActivity$TextAdapter$1) state[0], (View) state[1], (JoinPoint) state[2]);
        // The wrapped click body returns void, so run returns null on this path.
        return null;
    }
}

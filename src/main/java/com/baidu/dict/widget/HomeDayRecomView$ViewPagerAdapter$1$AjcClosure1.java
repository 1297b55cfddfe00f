/*
 * Holds one captured tap on the pronunciation icon so that an around advice can run the listener's
 * real body later. The state array carries the listener, the clicked view and the join point, and
 * run unpacks them in that order into the first listener's onClick_aroundBody0. When the static
 * $ic is set, the constructor and run first offer the call to it, and run returns its objValue if
 * it answers with a non-null result.
 */
package com.baidu.dict.widget;

import android.view.View;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class HomeDayRecomView$ViewPagerAdapter$1$AjcClosure1 extends AroundClosure {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    public HomeDayRecomView$ViewPagerAdapter$1$AjcClosure1(Object[] state) {
        super(state);
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            context.initArgs = new Object[]{state};
            interceptable.invokeUnInit(65536, context);
            // Bit 1 of the flag lets the interceptor run its own init body; super(state) has
            // already stored the state either way.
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
            InterceptResult result = interceptable.invokeL(1048576, this, args);
            if (result != null) {
                return result.objValue;
            }
        }

        // The slots must be listener, view and join point in that order, as built in onClick; run
        // ignores its own args and returns null.
        Object[] state = this.state;
        HomeDayRecomView$ViewPagerAdapter$1.onClick_aroundBody0((HomeDayRecomView$ViewPagerAdapter$1)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}

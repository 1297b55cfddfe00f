/*
 * Holds the arguments of one click on the error page's retry view, so that FastClickAspect can run
 * the click body later as an around-advice closure. The inherited state array holds three slots in
 * a fixed order: the listener, the clicked view and the join point. run() unpacks those slots into
 * DiscoverItemFragment$1.onClick_aroundBody0. If the Titan interceptor returns a non-null result,
 * that result is returned instead.
 */
package com.baidu.dict.fragment;

import android.view.View;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class DiscoverItemFragment$1$AjcClosure1 extends AroundClosure {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    public DiscoverItemFragment$1$AjcClosure1(Object[] objArr) {
        super(objArr);
        Interceptable interceptable = $ic;
        // When an interceptor is installed, it gets the constructor arguments first. If it sets
        // bit 1 of the flag, it also runs the constructor body itself and this constructor returns
        // early.
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            (context.initArgs = new Object[1])[0] = objArr;
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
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
        // The casts depend on the order DiscoverItemFragment$1.onClick fills the array (listener,
        // view, join point). Any other order fails with ClassCastException.
        DiscoverItemFragment$1.onClick_aroundBody0((DiscoverItemFragment$1) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        // The click body is void, so the path that is not intercepted reports null to the aspect.
        return null;
    }
}

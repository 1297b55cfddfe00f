/*
 * Wraps one click on a TitleActivity as an AspectJ around closure. TitleActivity.onClick packs the
 * activity, the clicked view and the join point into the state array. run unpacks them in that
 * order and calls onClick_aroundBody0. A non-null $ic can supply the constructor body or the run
 * result instead.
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

public class TitleActivity$AjcClosure1 extends AroundClosure {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    public TitleActivity$AjcClosure1(Object[] state) {
        this(state, newUnInitContext(state));
    }

    private TitleActivity$AjcClosure1(Object[] state, InitContext context) {
        // When the patch runtime sets flag bit 1, the closure state comes from the first argument
        // it prepared, not from the caller's array.
        super(context != null && (context.flag & 1) != 0 ? (Object[]) context.callArgs[0] : state);
        if (context != null && (context.flag & 1) != 0) {
            context.thisArg = this;
            $ic.invokeInitBody(65536, context);
        }
    }

    // Gives the patch runtime its turn before the superclass constructor runs.
    private static InitContext newUnInitContext(Object[] state) {
        Interceptable interceptable = $ic;
        if (interceptable == null) {
            return null;
        }
        InitContext context = TitanRuntime.newInitContext();
        (context.initArgs = new Object[1])[0] = state;
        interceptable.invokeUnInit(65536, context);
        return context;
    }

    @Override
    public Object run(Object[] args) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // A non-null result replaces the normal dispatch, and its objValue is returned as is.
            InterceptResult result = interceptable.invokeL(1048576, this, args);
            if (result != null) {
                return result.objValue;
            }
        }
        // The state must be exactly {activity, view, joinPoint}, in that order, or the casts below
        // fail.
        Object[] state = this.state;
        TitleActivity.onClick_aroundBody0((TitleActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        // The wrapped body is void, so the closure always yields null here.
        return null;
    }
}

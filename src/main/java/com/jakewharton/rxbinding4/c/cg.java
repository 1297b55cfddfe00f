/*
 * An AspectJ around-closure whose run hands its captured state (a cf.a_2 instance, a View and the
 * JoinPoint) to the static method cf.a_2.a. Construction and run both first consult the static
 * Titan hook $ic, which can swap the closure's state array or replace run's result.
 */
package com.jakewharton.rxbinding4.c;

import android.view.View;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class cg extends AroundClosure {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    public cg(Object[] args) {
        this(args, interceptInit(args));
    }

    private cg(Object[] args, InitContext context) {
        // A super call must come first, so the two-constructor split lets interceptInit run
        // beforehand; when it returns a context, the array in callArgs[0] becomes the state
        // instead of the caller's.
        super(context != null ? (Object[]) context.callArgs[0] : args);
        if (context != null) {
            context.thisArg = this;
            // Only reached when interceptInit produced a context, which happens only when $ic was
            // non-null.
            $ic.invokeInitBody(65536, context);
        }
    }

    // Lets a Titan patch supply the superclass arguments before construction.
    private static InitContext interceptInit(Object[] args) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            context.initArgs = new Object[]{args};
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            // Bit 1 of the flag means the hook takes over construction; otherwise null is returned
            // and args pass through unchanged.
            if ((flag & 1) != 0) {
                int i = flag & 2;
                return context;
            }
        }
        return null;
    }

    @Override
    public Object run(Object[] args) {
        InterceptResult result;
        Interceptable interceptable = $ic;
        // A non-null InterceptResult short-circuits the call and its objValue is returned.
        if (interceptable != null && (result = interceptable.invokeL(1048576, this, args)) != null) {
            return result.objValue;
        }
        Object[] state = this.state;
        // The casts fix the order of state: index 0, 1 and 2 must hold those three types, or a
        // ClassCastException is thrown.
        cf.a_2.a((cf.a_2) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}

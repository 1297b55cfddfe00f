/*
 * Lets the fast-click aspect run or skip a click on an author cell. It carries the listener, the
 * clicked view and the join point as its state, and run passes them to
 * PoemAuthorListAdapter$1.onClick_aroundBody0 unless an installed $ic interceptor returns a result
 * first.
 */
package com.baidu.dict.adapter;

import android.view.View;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PoemAuthorListAdapter$1$AjcClosure1 extends AroundClosure {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    public PoemAuthorListAdapter$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        InterceptResult result;
        Interceptable interceptable = $ic;
        if (interceptable != null && (result = interceptable.invokeL(1048576, this, args)) != null) {
            return result.objValue;
        }
        Object[] state = this.state;
        PoemAuthorListAdapter$1.onClick_aroundBody0((PoemAuthorListAdapter$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}

/*
 * Wraps the guide button's click body for the AspectJ around advice. GuideAdapter$1.onClick packs
 * the listener, the view and the join point into the state array, and FastClickAspect later calls
 * run, which unpacks them and invokes onClick_aroundBody0.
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

/**
 * 点击事件的around闭包，执行原onClick逻辑
 */
public class GuideAdapter$1$AjcClosure1 extends AroundClosure {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    public GuideAdapter$1$AjcClosure1(Object[] args) {
        super(args);
        // The args reach super first, so state is set even when an installed interceptor reports
        // flag bit 1 and runs the constructor body itself.
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            (context.initArgs = new Object[1])[0] = args;
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
            }
        }
    }

    @Override
    public Object run(Object[] args) {
        Interceptable interceptable = $ic;
        // A non-null result from an installed interceptor replaces the closure body, and its value
        // is returned.
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeL(1048576, this, args);
            if (result != null) {
                return result.objValue;
            }
        }
        // The index order must match the array built in GuideAdapter$1.onClick: 0 is the listener,
        // 1 the clicked View, 2 the JoinPoint.
        Object[] state = this.state;
        GuideAdapter$1.onClick_aroundBody0((GuideAdapter$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}

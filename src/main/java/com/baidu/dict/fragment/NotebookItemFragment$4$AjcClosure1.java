/*
 * Wraps the body of NotebookItemFragment$4.onClick as an AspectJ around closure, so that click
 * aspects decide when that body runs. The state array holds the listener, the clicked view and the
 * join point, in that order. run casts them back by position and calls onClick_aroundBody0 with
 * them.
 */
package com.baidu.dict.fragment;

import android.view.View;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NotebookItemFragment$4$AjcClosure1 extends AroundClosure
{
    // Hotfix interceptor installed by the Titan runtime.
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    public NotebookItemFragment$4$AjcClosure1(final Object[] state) {
        super(state);
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            context.initArgs = new Object[] { state };
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int superFlag = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
            }
        }
    }
    
    @Override
    public Object run(final Object[] args) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // A non-null result from the installed interceptor replaces the whole run and its
            // objValue is returned, so the click body is skipped.
            InterceptResult result = interceptable.invokeL(1048576, this, args);
            if (result != null) {
                return result.objValue;
            }
        }
        NotebookItemFragment$4.onClick_aroundBody0((NotebookItemFragment$4)this.state[0], (View)this.state[1], (JoinPoint)this.state[2]);
        return null;
    }
}

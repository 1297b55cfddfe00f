/*
 * Wraps a deferred call to NotebookSelectListViewAdapter$1.onClickAround as an AspectJ around
 * closure, so click advice receives the row's click handling as an object it can run. The
 * listener's onClick builds it with a three-slot state array holding the listener, the clicked
 * view and the join point, and run unpacks those slots in that order.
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

public class NotebookSelectListViewAdapter$1$AjcClosure1 extends AroundClosure {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    public NotebookSelectListViewAdapter$1$AjcClosure1(Object[] state) {
        super(state);
        if ($ic != null) {
            InitContext context = TitanRuntime.newInitContext();
            context.initArgs = new Object[] { state };
            $ic.invokeUnInit(65536, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int newFlag = flag & 2;
                context.thisArg = this;
                $ic.invokeInitBody(65536, context);
                return;
            }
        }
    }

    @Override
    public Object run(Object[] args) {
        InterceptResult invokeL;
        if ($ic != null && (invokeL = $ic.invokeL(1048576, this, args)) != null) {
            return invokeL.objValue;
        }
        Object[] state = this.state;

        // The casts rely on the slot order set in NotebookSelectListViewAdapter$1.onClick;
        // reordering either side throws ClassCastException.
        NotebookSelectListViewAdapter$1.onClickAround((NotebookSelectListViewAdapter$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}

/*
 * Keeps a last-in-first-out stack of e actions. Callers push with a(e), test for emptiness with
 * b(), and pop the newest with eJ(). a() calls a() on every stored action and then drops them all.
 * Each member defers first to the static $ic.
 */
package com.alipay.sdk.widget;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import java.util.Stack;

public class f {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public Stack<e> a;

    public f() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext initContext = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, initContext);
            int flag = initContext.flag;
            if ((flag & 1) != 0) {
                int initBodyFlag = flag & 2;
                initContext.thisArg = this;
                interceptable.invokeInitBody(65536, initContext);
                return;
            }
        }
        this.a = new Stack<>();
    }

    public void a(e action) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048577, this, action) == null) {
            this.a.push(action);
        }
    }

    public boolean b() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeV(1048578, this);
            if (result != null) {
                return result.booleanValue;
            }
        }
        return this.a.isEmpty();
    }

    /**
     * Removes and returns the most recently pushed action; Stack.pop throws EmptyStackException
     * when the stack is empty, so callers should check b() first.
     */
    public e eJ() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeV(1048579, this);
            if (result != null) {
                return (e) result.objValue;
            }
        }
        return this.a.pop();
    }

    /**
     * A Stack iterates from the bottom, so actions run oldest first, the reverse of eJ order. The
     * clear comes only after every action has returned, so an action that throws leaves all
     * entries stored. An action that pushes or pops here during the loop makes the fail-fast
     * iterator throw ConcurrentModificationException.
     */
    public void a() {
        Interceptable interceptable = $ic;
        if ((interceptable == null || interceptable.invokeV(1048576, this) == null) && !b()) {
            for (e action : this.a) {
                action.a();
            }
            this.a.clear();
        }
    }
}

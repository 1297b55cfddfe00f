/*
 * Lifecycle Observer that hands each changed value, cast to String, to the held
 * WebDetailActivity's setObserver$0 handler.
 */
package com.baidu.dict.activity;

import androidx.lifecycle.Observer;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;

public final class _$$Lambda$WebDetailActivity$oMid__Iz7LUhZuZs_GSN4dDomDE implements Observer {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public final WebDetailActivity f$0;

    public _$$Lambda$WebDetailActivity$oMid__Iz7LUhZuZs_GSN4dDomDE(WebDetailActivity webDetailActivity) {
        this.f$0 = webDetailActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        Interceptable interceptable = $ic;
        // The hook sees the uncast value. The String cast happens only on the forward path, where
        // a non-String value would throw.
        if (interceptable == null || interceptable.invokeL(1048576, this, obj) == null) {
            this.f$0._lambda$setObserver$0$WebDetailActivity((String) obj);
        }
    }
}

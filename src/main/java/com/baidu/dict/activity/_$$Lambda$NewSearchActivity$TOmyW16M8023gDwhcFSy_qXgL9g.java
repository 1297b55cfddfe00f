/*
 * Observer that forwards each change to the held NewSearchActivity's setupSearchMethods$7 handler
 * as a Void value.
 */
package com.baidu.dict.activity;

import androidx.lifecycle.Observer;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;

public final class _$$Lambda$NewSearchActivity$TOmyW16M8023gDwhcFSy_qXgL9g implements Observer {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public final NewSearchActivity f$0;

    public _$$Lambda$NewSearchActivity$TOmyW16M8023gDwhcFSy_qXgL9g(NewSearchActivity newSearchActivity) {
        this.f$0 = newSearchActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048576, this, obj) == null) {
            // Casting to Void only succeeds for null, so the change acts as a bare signal. A
            // non-null value would throw ClassCastException.
            this.f$0._lambda$setupSearchMethods$7$NewSearchActivity((Void) obj);
        }
    }
}

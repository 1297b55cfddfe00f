/*
 * Observer that passes each changed value, uncast, to the held NewSearchActivity's
 * setupSearchHistory$9 handler.
 */
package com.baidu.dict.activity;

import androidx.lifecycle.Observer;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;

public final class _$$Lambda$NewSearchActivity$cDe4E42Hm0kfBTn9ObO_Q1fAoxA implements Observer {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public final NewSearchActivity f$0;

    public _$$Lambda$NewSearchActivity$cDe4E42Hm0kfBTn9ObO_Q1fAoxA(NewSearchActivity newSearchActivity) {
        this.f$0 = newSearchActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048576, this, obj) == null) {
            // No cast is applied here, so a value of any type, including null, reaches the handler
            // as an Object.
            this.f$0._lambda$setupSearchHistory$9$NewSearchActivity(obj);
        }
    }
}

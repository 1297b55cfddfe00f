/*
 * Lifecycle Observer that hands each changed value, as a String, to the held NewSearchActivity's
 * setupSearchHistory$8 handler.
 */
package com.baidu.dict.activity;

import androidx.lifecycle.Observer;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;

public final class _$$Lambda$NewSearchActivity$KNJnCt8YrHvbmU5ZvYCGOdmFgV0 implements Observer {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public final NewSearchActivity f$0;

    public _$$Lambda$NewSearchActivity$KNJnCt8YrHvbmU5ZvYCGOdmFgV0(NewSearchActivity newSearchActivity) {
        this.f$0 = newSearchActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048576, this, obj) == null) {
            // The raw Object is cast to String. A null value passes the cast, while a non-String
            // value throws ClassCastException.
            this.f$0._lambda$setupSearchHistory$8$NewSearchActivity((String) obj);
        }
    }
}

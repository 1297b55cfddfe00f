/*
 * Observer that hands each changed String value to the held NewSearchActivity's
 * setupSearchHistory$10 handler.
 */
package com.baidu.dict.activity;

import androidx.lifecycle.Observer;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;

public final class _$$Lambda$NewSearchActivity$ZyJGirVAVu4RVk_qgYjvyl5ZnIA implements Observer {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public final NewSearchActivity f$0;

    public _$$Lambda$NewSearchActivity$ZyJGirVAVu4RVk_qgYjvyl5ZnIA(NewSearchActivity newSearchActivity) {
        this.f$0 = newSearchActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048576, this, obj) == null) {
            // The hook sees the uncast value. Only when $ic is null or the hook returns null is
            // the value cast to String and passed on, and a non-String value would throw there.
            this.f$0._lambda$setupSearchHistory$10$NewSearchActivity((String) obj);
        }
    }
}

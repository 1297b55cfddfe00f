/*
 * Observer that hands each changed String value to the held NewSearchActivity's
 * setupSearchWordRecommend$11 handler.
 */
package com.baidu.dict.activity;

import androidx.lifecycle.Observer;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;

public final class _$$Lambda$NewSearchActivity$qxHt0gS0dOxdjpu570IKG_MM8Vw implements Observer {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public final NewSearchActivity f$0;

    public _$$Lambda$NewSearchActivity$qxHt0gS0dOxdjpu570IKG_MM8Vw(NewSearchActivity newSearchActivity) {
        this.f$0 = newSearchActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        Interceptable interceptable = $ic;
        // The activity is called only when no hook is set or the hook returns null, and the value
        // is cast to String on the way.
        if (interceptable == null || interceptable.invokeL(1048576, this, obj) == null) {
            this.f$0._lambda$setupSearchWordRecommend$11$NewSearchActivity((String) obj);
        }
    }
}

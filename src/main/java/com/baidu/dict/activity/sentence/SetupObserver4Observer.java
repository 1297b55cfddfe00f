/*
 * Wraps the fourth setupObserver handler of DailySentenceDetailActivity as an androidx Observer of
 * String values.
 */
package com.baidu.dict.activity.sentence;

import androidx.lifecycle.Observer;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;

// SAM adapter: served by DailySentenceDetailActivity._lambda$setupObserver$4$DailySentenceDetailActivity.
public final class SetupObserver4Observer implements Observer {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    public final DailySentenceDetailActivity activity;

    public SetupObserver4Observer(DailySentenceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object t) {
        Interceptable interceptable = $ic;
        // The activity runs only when no Interceptable is set or the one that is set returns null.
        // A non-String value fails the cast here.
        if (interceptable == null || interceptable.invokeL(1048576, this, t) == null) {
            activity._lambda$setupObserver$4$DailySentenceDetailActivity((String) t);
        }
    }
}

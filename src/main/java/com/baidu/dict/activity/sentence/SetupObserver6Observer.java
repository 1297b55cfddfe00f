/*
 * Wraps the sixth setupObserver handler of DailySentenceDetailActivity as an androidx Observer for
 * a Void event.
 */
package com.baidu.dict.activity.sentence;

import androidx.lifecycle.Observer;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;

// SAM adapter: served by DailySentenceDetailActivity._lambda$setupObserver$6$DailySentenceDetailActivity.
public final class SetupObserver6Observer implements Observer {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    public final DailySentenceDetailActivity activity;

    public SetupObserver6Observer(DailySentenceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object t) {
        Interceptable interceptable = $ic;
        // A Void value can only be null, so the event carries no data, only the fact that it
        // fired. A non-null Interceptable result suppresses it.
        if (interceptable == null || interceptable.invokeL(1048576, this, t) == null) {
            activity._lambda$setupObserver$6$DailySentenceDetailActivity((Void) t);
        }
    }
}

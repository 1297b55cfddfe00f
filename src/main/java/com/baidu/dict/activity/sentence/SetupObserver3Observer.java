/*
 * Wraps DailySentenceDetailActivity's third setupObserver handler in an androidx Observer, so each
 * Sentence delivered to it reaches the activity.
 */
package com.baidu.dict.activity.sentence;

import androidx.lifecycle.Observer;

import com.baidu.dict.network.model.common.Sentence;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;

// SAM adapter: served by DailySentenceDetailActivity._lambda$setupObserver$3$DailySentenceDetailActivity.
public final class SetupObserver3Observer implements Observer {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    /**
     * The activity is fixed at construction, and every change is sent to that activity.
     */
    public final DailySentenceDetailActivity activity;

    public SetupObserver3Observer(DailySentenceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object t) {
        Interceptable interceptable = $ic;
        // A non-null result from an installed Interceptable takes over the call; otherwise the
        // value, cast to Sentence, goes to the activity.
        if (interceptable == null || interceptable.invokeL(1048576, this, t) == null) {
            activity._lambda$setupObserver$3$DailySentenceDetailActivity((Sentence) t);
        }
    }
}

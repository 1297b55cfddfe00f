/*
 * Wraps the fifth setupObserver handler of DailySentenceDetailActivity as an androidx Observer
 * that passes each String change on.
 */
package com.baidu.dict.activity.sentence;

import androidx.lifecycle.Observer;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;

// SAM adapter: served by DailySentenceDetailActivity._lambda$setupObserver$5$DailySentenceDetailActivity.
public final class SetupObserver5Observer implements Observer {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    public final DailySentenceDetailActivity activity;

    public SetupObserver5Observer(DailySentenceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object t) {
        Interceptable interceptable = $ic;
        // An installed Interceptable that returns non-null handles the change itself, and the
        // activity handler is skipped.
        if (interceptable == null || interceptable.invokeL(1048576, this, t) == null) {
            activity._lambda$setupObserver$5$DailySentenceDetailActivity((String) t);
        }
    }
}

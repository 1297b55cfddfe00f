/*
 * Wraps the setupTitleBar handler of DailySentenceDetailActivity as an androidx Observer, passing
 * on each Void event.
 */
package com.baidu.dict.activity.sentence;

import androidx.lifecycle.Observer;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;

// SAM adapter: served by DailySentenceDetailActivity._lambda$setupTitleBar$0$DailySentenceDetailActivity.
public final class SetupTitleBarObserver implements Observer {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    public final DailySentenceDetailActivity activity;

    public SetupTitleBarObserver(DailySentenceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object t) {
        Interceptable interceptable = $ic;
        // The handler runs unless an installed Interceptable returns non-null. The Void cast
        // passes only null, so the call signals that the event fired.
        if (interceptable == null || interceptable.invokeL(1048576, this, t) == null) {
            activity._lambda$setupTitleBar$0$DailySentenceDetailActivity((Void) t);
        }
    }
}

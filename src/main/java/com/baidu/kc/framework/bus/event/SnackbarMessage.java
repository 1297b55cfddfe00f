/*
 * Delivers string resource ids as single-shot live events. observe wraps a SnackbarObserver in a
 * LiveData Observer that passes each non-null Integer to onNewMessage as an int. The constructor
 * and observe first check the static $ic. When it is set, the call goes to it, and the normal body
 * runs only when $ic reports that it did not handle the call.
 */
package com.baidu.kc.framework.bus.event;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class SnackbarMessage extends SingleLiveEvent<Integer> {
    /**
     * Null unless assigned elsewhere; while null, every method here runs only its plain body.
     */
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    public SnackbarMessage() {
        super();
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            // Bit 1 of the flag means the interceptor ran the init body, so the constructor
            // returns early; otherwise nothing follows super().
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
    }

    public interface SnackbarObserver {
        /**
         * The id arrives as a primitive int, so the wrapped Integer must be unboxed before this is
         * called.
         */
        void onNewMessage(@StringRes int msg);
    }

    public void observe(LifecycleOwner owner, final SnackbarObserver observer) {
        Interceptable interceptable = $ic;
        // A non-null result from invokeLL means the call was handled, and no observer is
        // registered.
        if (interceptable == null || interceptable.invokeLL(1048576, this, owner, observer) == null) {
            // Forwards only non-null values to the observer
            super.observe(owner, new Observer<Integer>() {
                @Override
                public void onChanged(@Nullable Integer t) {
                    // Unboxing a null Integer would throw NullPointerException, so such values are
                    // dropped.
                    if (t == null) {
                        return;
                    }
                    observer.onNewMessage(t.intValue());
                }
            });
        }
    }
}

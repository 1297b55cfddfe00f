/*
 * Runnable with no captured state that calls the static BridgeFunction.openMember when run, unless
 * the $ic hook handles the run first.
 */
package com.baidu.dict.activity;

import com.baidu.dict.activity.web.BridgeFunction;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;

public final class _$$Lambda$EvFYK5tLATX4uAsLl53OfEu_QMA implements Runnable {
    /**
     * One shared instance is enough because run reads no per-object fields.
     */
    public static final _$$Lambda$EvFYK5tLATX4uAsLl53OfEu_QMA INSTANCE = new _$$Lambda$EvFYK5tLATX4uAsLl53OfEu_QMA();
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    private _$$Lambda$EvFYK5tLATX4uAsLl53OfEu_QMA() {
    }

    @Override
    public final void run() {
        Interceptable interceptable = $ic;
        // A non-null result from invokeV means the hook handled the run, so openMember is skipped.
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            BridgeFunction.openMember();
        }
    }
}

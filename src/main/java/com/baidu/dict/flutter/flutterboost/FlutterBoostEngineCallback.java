/*
 * Passes each started Flutter engine on to FlutterBoostHelper.onEngineStarted. The private
 * constructor leaves INSTANCE as the only instance, and FlutterBoostHelper.init hands it to
 * FlutterBoost setup.
 */
package com.baidu.dict.flutter.flutterboost;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.idlefish.flutterboost.FlutterBoost;

import io.flutter.embedding.engine.FlutterEngine;

public final class FlutterBoostEngineCallback implements FlutterBoost.Callback {

    public static final FlutterBoostEngineCallback INSTANCE = new FlutterBoostEngineCallback();

    public static Interceptable $ic;
    public transient FieldHolder $fh;

    @Override // com.idlefish.flutterboost.FlutterBoost.Callback
    public final void onStart(FlutterEngine flutterEngine) {
        Interceptable interceptable = $ic;
        // The forwarding runs only when no interceptor is set or its invokeL returns null; a
        // non-null result skips the body.
        if (interceptable == null || interceptable.invokeL(1048576, this, flutterEngine) == null) {
            FlutterBoostHelper.onEngineStarted(flutterEngine);
        }
    }

    private FlutterBoostEngineCallback() {
    }
}

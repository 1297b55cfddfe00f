/*
 * Starts FlutterBoost for the application. init calls setup with a new FlutterBoostRouteHandler,
 * which handles page pushes, and the shared FlutterBoostEngineCallback, which calls back into
 * onEngineStarted once an engine starts.
 */
package com.baidu.dict.flutter.flutterboost;

import android.app.Application;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.idlefish.flutterboost.FlutterBoost;

import io.flutter.embedding.engine.FlutterEngine;

public class FlutterBoostHelper {
    public static Interceptable $ic;
    public static final String TAG = "FlutterBoostHelper";
    public transient FieldHolder $fh;

    public static void init(Application application) {
        Interceptable interceptable = $ic;
        // A set interceptor whose invokeL returns non-null replaces the setup call entirely.
        if (interceptable == null || interceptable.invokeL(65537, null, application) == null) {
            FlutterBoost.instance().setup(application, new FlutterBoostRouteHandler(), FlutterBoostEngineCallback.INSTANCE);
        }
    }

    /**
     * FlutterBoostEngineCallback.onStart calls this with the started engine; the body is empty, so
     * an engine start does nothing further here.
     */
    public static void onEngineStarted(FlutterEngine flutterEngine) {
    }

    public FlutterBoostHelper() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            // When the interceptor sets bit 1 of the flag, it runs the constructor body itself
            // through invokeInitBody and the constructor returns at once.
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
    }
}

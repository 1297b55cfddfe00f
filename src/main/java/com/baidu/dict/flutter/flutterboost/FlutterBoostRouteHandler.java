/*
 * Handles FlutterBoost page pushes. Native routes are only logged. Flutter routes are logged and
 * then open a FlutterBoostActivity on top of FlutterBoost's current activity. Log lines use the
 * tag FlutterBoostHelper and show the page name, request code and arguments. Both methods run
 * their body only when no interceptor is set or its invokeL returns null.
 */
package com.baidu.dict.flutter.flutterboost;

import android.content.Intent;
import android.util.Log;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostDelegate;
import com.idlefish.flutterboost.FlutterBoostRouteOptions;
import com.idlefish.flutterboost.containers.FlutterBoostActivity;

import io.flutter.embedding.android.FlutterActivityLaunchConfigs;

public final class FlutterBoostRouteHandler implements FlutterBoostDelegate {

    public static Interceptable $ic;
    public transient FieldHolder $fh;

    @Override
    public void pushNativeRoute(FlutterBoostRouteOptions routeOptions) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048577, this, routeOptions) == null) {
            // This only logs and opens no native page; toString throws if arguments() returns
            // null.
            Log.i("FlutterBoostHelper", "pushNativeRoute: pageName = " + routeOptions.pageName() + ", requestCode = " + routeOptions.requestCode() + ", arguments = " + routeOptions.arguments().toString());
        }
    }

    @Override
    public void pushFlutterRoute(FlutterBoostRouteOptions routeOptions) {
        Intent build;
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048576, this, routeOptions) == null) {
            Log.i("FlutterBoostHelper", "pushFlutterRoute: pageName = " + routeOptions.pageName() + ", requestCode = " + routeOptions.requestCode() + ", arguments = " + routeOptions.arguments().toString());
            // The intent targets a cached-engine FlutterBoostActivity with a transparent
            // background, and the engine is destroyed along with that activity. The route's
            // uniqueId is carried over, its page name becomes the url and its arguments become the
            // url params.
            build = new FlutterBoostActivity.CachedEngineIntentBuilder(FlutterBoostActivity.class).backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.transparent).destroyEngineWithActivity(true).uniqueId(routeOptions.uniqueId()).url(routeOptions.pageName()).urlParams(routeOptions.arguments()).build(FlutterBoost.instance().currentActivity());
            // The same currentActivity() both builds and starts the intent, so a push needs a
            // current activity to be present.
            FlutterBoost.instance().currentActivity().startActivity(build);
        }
    }

    public FlutterBoostRouteHandler() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            // If the interceptor sets bit 1 of the flag, invokeInitBody runs the constructor body
            // instead and the constructor returns early.
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
    }
}

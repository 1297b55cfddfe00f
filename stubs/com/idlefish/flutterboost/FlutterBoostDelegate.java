/*
 * Stand-in for Flutter / FlutterBoost (com.idlefish.flutterboost), which is not available here (no Flutter engine and
 * no Dart module). Pages asked for are recorded in FlutterBoost.openedPages; no Dart code runs.
 */
package com.idlefish.flutterboost;

public interface FlutterBoostDelegate {
    void pushNativeRoute(FlutterBoostRouteOptions options);

    void pushFlutterRoute(FlutterBoostRouteOptions options);
}

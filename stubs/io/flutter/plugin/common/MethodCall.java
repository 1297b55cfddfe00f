/*
 * Stand-in for Flutter / FlutterBoost (io.flutter.plugin.common), which is not available here (no Flutter engine and
 * no Dart module). Pages asked for are recorded in FlutterBoost.openedPages; no Dart code runs.
 */
package io.flutter.plugin.common;

public final class MethodCall {
    public final String method;
    public final Object arguments;

    public MethodCall(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }
}

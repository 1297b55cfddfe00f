/*
 * The plugin registrant that the Flutter tool generates for the app's Flutter module (no Flutter
 * tool runs here): it registers the module's plugins with an engine when the engine starts.
 */
package io.flutter.plugins;

import io.flutter.embedding.engine.FlutterEngine;

public final class GeneratedPluginRegistrant {
    public static void registerWith(FlutterEngine flutterEngine) {
        flutterEngine.getPlugins().add(new com.baidu.humkit.flutterbridge.BhkFlutterBridge());
    }
}

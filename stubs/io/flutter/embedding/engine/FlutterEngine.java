/*
 * Stand-in for Flutter / FlutterBoost (io.flutter.embedding.engine), which is not available here (no Flutter engine and
 * no Dart module). Pages asked for are recorded in FlutterBoost.openedPages; no Dart code runs. As the real engine
 * does, a new engine registers the app's generated plugins (io.flutter.plugins.GeneratedPluginRegistrant), so
 * they are attached and their channels exist; messages sent on them reach no Dart side.
 */
package io.flutter.embedding.engine;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.BinaryMessenger;

public class FlutterEngine {
    private final PluginRegistry plugins;

    public FlutterEngine(Context context) {
        plugins = new PluginRegistry(new FlutterPlugin.FlutterPluginBinding(context.getApplicationContext(),
                new BinaryMessenger() { }));
        try {
            Class.forName("io.flutter.plugins.GeneratedPluginRegistrant")
                    .getMethod("registerWith", FlutterEngine.class).invoke(null, this);
        } catch (ReflectiveOperationException e) {
            // no generated plugins
        }
    }

    public PluginRegistry getPlugins() {
        return plugins;
    }

    /** The engine's plugins: each is attached when added. */
    public static class PluginRegistry {
        private final FlutterPlugin.FlutterPluginBinding binding;
        private final List<FlutterPlugin> added = new ArrayList<>();

        PluginRegistry(FlutterPlugin.FlutterPluginBinding binding) {
            this.binding = binding;
        }

        public void add(FlutterPlugin plugin) {
            added.add(plugin);
            plugin.onAttachedToEngine(binding);
        }
    }
}

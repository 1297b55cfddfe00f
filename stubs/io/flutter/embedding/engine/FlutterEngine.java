/*
 * Stand-in for Flutter / FlutterBoost (io.flutter.embedding.engine), which is not available here (no Flutter engine and
 * no Dart module). Pages asked for are recorded in FlutterBoost.openedPages; no Dart code runs.
 */
package io.flutter.embedding.engine;

public class FlutterEngine {
}

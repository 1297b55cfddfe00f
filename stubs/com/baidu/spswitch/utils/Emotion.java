/* Stand-in for the emotion (emoji panel) library of the live module (com.baidu.spswitch, not
 * served): keeps its set-up; the panel itself lives in the live plugin, which isn't here. */
package com.baidu.spswitch.utils;

public class Emotion {
    private static volatile boolean initialized;
    private static volatile boolean debug;

    public static void init(boolean isDebug) {
        debug = isDebug;
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}

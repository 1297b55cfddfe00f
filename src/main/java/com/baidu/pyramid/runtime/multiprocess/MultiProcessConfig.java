/*
 * Holds the multiprocess runtime's logging tag and debug switch.
 */
package com.baidu.pyramid.runtime.multiprocess;

public class MultiProcessConfig {
    public static final boolean DEBUG = false;
    public static final String TAG = "MultiProcess";
}

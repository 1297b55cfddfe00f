/*
 * Compile-time constants for this module's build: debugging off, release build type, version code
 * 1, version name "1.0".
 */
package com.baidu.helios.ids.gaid;

public final class GaidBuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.baidu.helios.ids.gaid";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
}

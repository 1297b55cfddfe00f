/*
 * Build-time constants for the flute library: debug is off, build type is release, flavor is empty
 * and version name is 1.0.2.
 */
package com.baidu.ad.magic.flute;

public final class FluteBuildConfig {
  public static final boolean debug = false;
  public static final String packageName = "com.baidu.ad.magic.flute";
  public static final String buildType = "release";
  public static final String flavor = "";
  public static final int versionCode = 1;
  public static final String versionName = "1.0.2";

  public FluteBuildConfig() {
  }
}

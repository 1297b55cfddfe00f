/*
 * Lazily creates one shared LokiAppIdentityConfig and returns it, taking a class-wide lock on
 * every call so concurrent callers always get the same instance.
 */
package com.baidu.kc.loki;

public class LokiAppIdentityConfig_Factory {
  public static volatile LokiAppIdentityConfig instance = null;

  private LokiAppIdentityConfig_Factory() {
  }

  public static LokiAppIdentityConfig get() {

    synchronized (LokiAppIdentityConfig_Factory.class) {
      if (instance == null) {
        instance = new LokiAppIdentityConfig();
      }
      return instance;
    }
  }
}

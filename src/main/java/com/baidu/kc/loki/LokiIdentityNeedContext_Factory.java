/*
 * Lazily creates one shared LokiIdentityNeedContext and returns it, taking a class-wide lock on
 * every call so concurrent callers always get the same instance.
 */
package com.baidu.kc.loki;

public class LokiIdentityNeedContext_Factory {
  public static volatile LokiIdentityNeedContext instance = null;

  private LokiIdentityNeedContext_Factory() {
  }

  public static LokiIdentityNeedContext get() {

    synchronized (LokiIdentityNeedContext_Factory.class) {
      if (instance == null) {
        instance = new LokiIdentityNeedContext();
      }
      return instance;
    }
  }
}

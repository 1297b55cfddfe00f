/*
 * Supplies one lazily created FacadeSwanAppPmsRequestImpl shared by all callers.
 */
package com.baidu.swan.facade.bdtls;

public class FacadeSwanAppPmsRequestImpl_Factory {
  public static volatile FacadeSwanAppPmsRequestImpl instance;

  private FacadeSwanAppPmsRequestImpl_Factory() {
  }

  public static FacadeSwanAppPmsRequestImpl get() {
      // Every call takes the class lock, even after creation, so construction happens once.
      synchronized (FacadeSwanAppPmsRequestImpl_Factory.class) {
          if(instance == null) {
              instance = new FacadeSwanAppPmsRequestImpl();
          }
          return instance;
      }
  }
}

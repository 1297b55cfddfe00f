/*
 * Lazily creates one shared SwanAppZidManagerImpl. Both the creation and the read happen inside a
 * lock on this class, so concurrent callers all get the same instance.
 */
package com.baidu.kc.swan.zid;

public class SwanAppZidManagerImpl_Factory {

    public static volatile SwanAppZidManagerImpl instance = null;

    private SwanAppZidManagerImpl_Factory() {

    }

    public static SwanAppZidManagerImpl get() {
        SwanAppZidManagerImpl localInstance;
        synchronized (SwanAppZidManagerImpl_Factory.class) {
            if (instance == null) {
                instance = new SwanAppZidManagerImpl();
            }
            localInstance = instance;
        }

        return localInstance;
    }

}

/*
 * Lazily creates one SwanAppExtendSchemeImpl and hands that same object to every caller of get().
 */
package com.baidu.swan.facade.extension;

public class SwanAppExtendSchemeImpl_Factory {
    public static volatile SwanAppExtendSchemeImpl instance;

    private SwanAppExtendSchemeImpl_Factory() {
    }

    public static SwanAppExtendSchemeImpl get() {
        // The null check and the creation run under the class lock, so two threads' first calls
        // cannot each build an instance.
        synchronized (SwanAppExtendSchemeImpl_Factory.class) {
            if (instance == null) {
                instance = new SwanAppExtendSchemeImpl();
            }
            return instance;
        }
    }
}

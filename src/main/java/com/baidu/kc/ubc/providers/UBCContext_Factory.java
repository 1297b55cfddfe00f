/*
 * Lazily builds and returns one shared UBCContext.
 */
package com.baidu.kc.ubc.providers;

public class UBCContext_Factory {
    public static volatile UBCContext instance;

    private UBCContext_Factory() {
    }

    public static UBCContext get() {
        // Locking on the class means concurrent first calls create just one instance.
        synchronized (UBCContext_Factory.class) {
            if (instance == null) {
                instance = new UBCContext();
            }
            return instance;
        }
    }

}

/*
 * Lazily creates one shared UBCExternalParamsContext on the first get call and returns that same
 * object afterwards.
 */
package com.baidu.kc.ubc.providers;

public class UBCExternalParamsContext_Factory {
    public static volatile UBCExternalParamsContext instance;

    private UBCExternalParamsContext_Factory() {
    }

    public static UBCExternalParamsContext get() {
        // The class lock stops concurrent first callers from creating two.
        synchronized (UBCExternalParamsContext_Factory.class) {
            if (instance == null) {
                instance = new UBCExternalParamsContext();
            }
            return instance;
        }
    }
}

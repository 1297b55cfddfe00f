/*
 * Holds a single lazily built UBCCloudControlRegister. The synchronized get() creates it on the
 * first call and then keeps returning the same object.
 */
package com.baidu.kc.ubc.providers;

public class UBCCloudControlRegister_Factory {
    private static volatile UBCCloudControlRegister instance;

    private UBCCloudControlRegister_Factory() { }

    public static synchronized UBCCloudControlRegister get() {
        if (instance == null) {
            instance = new UBCCloudControlRegister();
        }

        return instance;
    }
}

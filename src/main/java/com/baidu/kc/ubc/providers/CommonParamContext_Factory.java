/*
 * Lazily creates one shared CommonParamContext on the first get() and returns that same instance
 * afterward; get() is synchronized, so creation cannot happen twice.
 */
package com.baidu.kc.ubc.providers;

public class CommonParamContext_Factory {

    private static volatile CommonParamContext instance;

    private CommonParamContext_Factory() {
    }

    public static synchronized CommonParamContext get() {
        if (instance == null) {
            instance = new CommonParamContext();
        }
        return instance;
    }
}

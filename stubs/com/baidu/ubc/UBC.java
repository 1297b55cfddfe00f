// Stand-in for the UBC statistics SDK (com.baidu.ubc, not served): the host's context, as the SDK
// gets it injected (the host's provider factory).
package com.baidu.ubc;

import com.baidu.kc.ubc.providers.UBCContext_Factory;

public final class UBC {
    private UBC() {
    }

    public static IUBCContext getUBCContext() {
        return UBCContext_Factory.get();
    }
}

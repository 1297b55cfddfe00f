/*
 * Answers a cross-process provider call by putting the zid from the Swan runtime's zid manager
 * into a new Bundle under RESULT; the incoming Bundle is not read.
 */
package com.baidu.kc.swan.zid;

import android.os.Bundle;

import com.baidu.searchbox.common.runtime.AppRuntime;
import com.baidu.searchbox.process.ipc.delegate.provider.ProviderDelegation;
import com.baidu.swan.apps.ioc.SwanAppRuntime;

public class GetZidWithDelegation extends ProviderDelegation {
    public GetZidWithDelegation() {
        super();
    }

    /**
     * Key that callers use to read the zid from the Bundle that execCall returns.
     */
    public static final String RESULT = "result";

    @Override
    public Bundle execCall(Bundle bundle) {
        Bundle res = new Bundle();
        res.putString(RESULT, SwanAppRuntime.getZidManagerRuntime().getZidAnyProcess(AppRuntime.getAppContext()));
        return res;
    }
}

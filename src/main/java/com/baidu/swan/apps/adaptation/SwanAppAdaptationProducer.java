/*
 * Lazily builds the app adaptation on the first getAdaptation call and caches it for later calls.
 */
package com.baidu.swan.apps.adaptation;

import com.baidu.swan.apps.adaptation.interfaces.ISwanAppAdaptation;
import com.baidu.swan.bdprivate.account.SearchBoxSwanAppAdaptation;

public class SwanAppAdaptationProducer {
    public ISwanAppAdaptation mAdaptation;

    public ISwanAppAdaptation getAdaptation() {
        if (mAdaptation == null) {
            mAdaptation = initSwanAppAdaptation();
        }
        return mAdaptation;
    }

    /**
     * Public and non-final, so a subclass can override it to supply another adaptation.
     */
    public ISwanAppAdaptation initSwanAppAdaptation() {
        return new SearchBoxSwanAppAdaptation();
    }
}

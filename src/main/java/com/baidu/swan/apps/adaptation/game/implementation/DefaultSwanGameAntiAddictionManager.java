/*
 * Implements the anti-addiction payment check with a method that neither reads the order data nor
 * calls back.
 */
package com.baidu.swan.apps.adaptation.game.implementation;

import com.baidu.swan.apps.adaptation.game.interfaces.ISwanGameAntiAddictionManager;
import com.baidu.swan.apps.pay.SwanAppPaymentManager;

public class DefaultSwanGameAntiAddictionManager implements ISwanGameAntiAddictionManager {

    /**
     * onResult is never invoked, so a caller waiting on it gets no result.
     */
    @Override
    public void checkAntiAddictionPay(String orderData, SwanAppPaymentManager.OnResult onResult) {
        //容错，不做任何处理
    }
}

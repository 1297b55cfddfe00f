/*
 * Restarts payment after the precashier changes the pay type. On onPayTypeModified, it resets the
 * cached pay data from the precashier and then calls the delegate's doPay again with the stored
 * context, string, callback and map. The failed and set notifications do nothing beyond consulting
 * the Titan interceptor in $ic.
 */
package com.baidu.wallet.api;

import android.content.Context;

import com.baidu.android.pay.PayCallBack;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.baidu.wallet.paysdk.precashier.IModifyPayTypeCallback;
import com.baidu.wallet.paysdk.precashier.PrecashierModifyPayTypeDefaultData;
import com.baidu.wallet.paysdk.storage.PayDataCache;

import java.util.Map;

public class BaiduPayDelegate$19 implements IModifyPayTypeCallback {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public /* synthetic */ BaiduPayDelegate this$0;
    public /* synthetic */ PayCallBack val$back;
    public /* synthetic */ Context val$context;
    public /* synthetic */ Map val$map;
    public /* synthetic */ String val$str;

    /**
     * Failures are not forwarded, so the stored PayCallBack is not called and no payment is
     * restarted.
     */
    @Override
    public void onPayTypeModifiedFailed(int i, String str) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeIL(1048577, this, i, str) == null) {
            return;
        }
    }

    @Override
    public void onPayTypeSetted() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048578, this) == null) {
            return;
        }
    }

    public BaiduPayDelegate$19(BaiduPayDelegate baiduPayDelegate,
                        Context context,
                        String str,
                        PayCallBack payCallBack,
                        Map map) {
        // Titan hotfix hook: a patch may take over the initialization
        Interceptable interceptable = $ic;
        // If the interceptor sets bit 1 of flag, the constructor returns before storing the four
        // pay arguments, so a later doPay would receive nulls.
        if (interceptable != null) {
            InitContext initContext = TitanRuntime.newInitContext();
            Object[] args = new Object[5];
            initContext.initArgs = args;
            args[0] = baiduPayDelegate;
            args[1] = context;
            args[2] = str;
            args[3] = payCallBack;
            args[4] = map;
            interceptable.invokeUnInit(65536, initContext);
            int flag = initContext.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                initContext.thisArg = this;
                interceptable.invokeInitBody(65536, initContext);
                return;
            }
        }
        this.this$0 = baiduPayDelegate;
        this.val$context = context;
        this.val$str = str;
        this.val$back = payCallBack;
        this.val$map = map;
    }

    @Override
    public void onPayTypeModified(PrecashierModifyPayTypeDefaultData precashierModifyPayTypeDefaultData) {
        Interceptable interceptable = $ic;
        if (interceptable == null
                || interceptable.invokeL(1048576, this, precashierModifyPayTypeDefaultData) == null) {
            // The reset runs before doPay, so the restarted payment starts after the cache has
            // been refreshed from the precashier. The modified data object itself is never read.
            PayDataCache.getInstance().resetFromPrecashier();
            // The same PayCallBack and map are handed back to doPay. The caller therefore receives
            // the restarted payment's result through its original callback.
            this.this$0.doPay(this.val$context, this.val$str, this.val$back, this.val$map);
        }
    }
}

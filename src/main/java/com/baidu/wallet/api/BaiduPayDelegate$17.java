/*
 * Pay-type-change callback that reacts only to a successful change. onPayTypeModified reports
 * result 10000, with a default-pay-type-changed message, to the stored PayCallBack. The failed and
 * set notifications do nothing beyond consulting the Titan interceptor in $ic. The instance holds
 * only the delegate and that callback.
 */
package com.baidu.wallet.api;

import com.baidu.android.pay.PayCallBack;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.baidu.wallet.paysdk.precashier.IModifyPayTypeCallback;
import com.baidu.wallet.paysdk.precashier.PrecashierModifyPayTypeDefaultData;

public class BaiduPayDelegate$17 implements IModifyPayTypeCallback {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public /* synthetic */ BaiduPayDelegate this$0;
    public /* synthetic */ PayCallBack val$back;

    /**
     * Effectively a no-op: the body returns whether or not the interceptor handled the call.
     */
    @Override
    public void onPayTypeSetted() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048578, this) == null) {
            return;
        }
    }

    public BaiduPayDelegate$17(BaiduPayDelegate baiduPayDelegate, PayCallBack payCallBack) {
        // Titan hotfix hook: a patch may take over the initialization
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext initContext = TitanRuntime.newInitContext();
            Object[] args = new Object[2];
            initContext.initArgs = args;
            args[0] = baiduPayDelegate;
            args[1] = payCallBack;
            interceptable.invokeUnInit(65536, initContext);
            int flag = initContext.flag;
            // If the interceptor sets bit 1 of flag, the return below leaves this$0 and val$back
            // unassigned.
            if ((flag & 1) != 0) {
                int i = flag & 2;
                initContext.thisArg = this;
                interceptable.invokeInitBody(65536, initContext);
                return;
            }
        }
        this.this$0 = baiduPayDelegate;
        this.val$back = payCallBack;
    }

    /**
     * Failures are not forwarded, so the PayCallBack hears nothing when the pay type cannot be
     * changed.
     */
    @Override
    public void onPayTypeModifiedFailed(int i, String str) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeIL(1048577, this, i, str) == null) {
            return;
        }
    }

    @Override
    public void onPayTypeModified(PrecashierModifyPayTypeDefaultData precashierModifyPayTypeDefaultData) {
        Interceptable interceptable = $ic;
        if (interceptable == null
                || interceptable.invokeL(1048576, this, precashierModifyPayTypeDefaultData) == null) {
            // The modified data object is ignored. val$back is used without a null check, so this
            // path needs a non-null callback from the constructor.
            this.val$back.onPayResult(10000, "默认支付方式变更");
        }
    }
}

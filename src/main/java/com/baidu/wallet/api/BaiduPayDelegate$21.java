/*
 * Fetches the precashier's modify-pay-type data whatever the login outcome. Both onSuccess and
 * onFail call PrecashierModifyPayTypeManager.getModifyPayType with the stored activity and map,
 * each after the usual Titan interceptor check on $ic.
 */
package com.baidu.wallet.api;

import android.app.Activity;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.baidu.wallet.paysdk.precashier.PrecashierModifyPayTypeManager;

import java.util.Map;

public class BaiduPayDelegate$21 implements ILoginBackListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public /* synthetic */ BaiduPayDelegate this$0;
    public /* synthetic */ Activity val$activity;
    public /* synthetic */ Map val$map;

    public BaiduPayDelegate$21(BaiduPayDelegate baiduPayDelegate, Activity activity, Map map) {
        // Titan hotfix hook: a patch may take over the initialization
        Interceptable interceptable = $ic;
        // If the interceptor sets bit 1 of flag, the constructor returns before the activity and
        // map are stored.
        if (interceptable != null) {
            InitContext initContext = TitanRuntime.newInitContext();
            Object[] args = new Object[3];
            initContext.initArgs = args;
            args[0] = baiduPayDelegate;
            args[1] = activity;
            args[2] = map;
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
        this.val$activity = activity;
        this.val$map = map;
    }

    @Override
    public void onFail(int i, String str) {
        Interceptable interceptable = $ic;
        // The failure code is not examined; 603 included, the fetch goes ahead even though login
        // failed.
        if (interceptable == null || interceptable.invokeIL(1048576, this, i, str) == null) {
            PrecashierModifyPayTypeManager.getInstance().getModifyPayType(this.val$activity,
                    this.val$map);
        }
    }

    @Override
    public void onSuccess(int i, String str) {
        Interceptable interceptable = $ic;
        // Same call as on failure, so the login result changes nothing about what is fetched.
        if (interceptable == null || interceptable.invokeIL(1048577, this, i, str) == null) {
            PrecashierModifyPayTypeManager.getInstance().getModifyPayType(this.val$activity,
                    this.val$map);
        }
    }
}

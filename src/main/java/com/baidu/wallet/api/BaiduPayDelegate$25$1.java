/*
 * Receives the outcome of the card-binding flow started by the enclosing login listener
 * BaiduPayDelegate$25. On a response it launches the Intent captured by that listener. It launches
 * from the BindCardEntry loading activity when that activity is a BaseActivity, and otherwise from
 * the captured context. A failed bind is accepted, but nothing is done locally.
 */
package com.baidu.wallet.api;

import android.app.Activity;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.baidu.wallet.paysdk.api.BindCardEntry;
import com.baidu.wallet.paysdk.datamodel.CardAddResponse;
import com.quadalor.wallet.core.BaseActivity;

public class BaiduPayDelegate$25$1 implements BindCardEntry.OnReturn {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * The outer listener; its val$intent is the screen to open and its val$context is the fallback
     * launcher.
     */
    public BaiduPayDelegate$25 this$1;

    public BaiduPayDelegate$25$1(BaiduPayDelegate$25 baiduPayDelegate$25) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            Object[] initArgs = new Object[1];
            newInitContext.initArgs = initArgs;
            initArgs[0] = baiduPayDelegate$25;
            interceptable.invokeUnInit(65536, newInitContext);
            int flag = newInitContext.flag;
            // the interceptor replaces the constructor body
            if ((flag & 1) != 0) {
                int i = flag & 2;
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65536, newInitContext);
                return;
            }
        }
        this.this$1 = baiduPayDelegate$25;
    }

    @Override // com.baidu.wallet.paysdk.api.BindCardEntry.OnReturn
    public void onFailed(int resultCode, String msg) {
        Interceptable interceptable = $ic;
        // The body is empty, so with no interceptor a failed bind produces no callback, no screen
        // and no cleanup here.
        if (interceptable == null || interceptable.invokeIL(1048576, this, resultCode, msg) == null) {
        }
    }

    @Override // com.baidu.wallet.paysdk.api.BindCardEntry.OnReturn
    public void onResponse(CardAddResponse response) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048577, this, response) == null) {
            // The CardAddResponse itself is not read; a response only triggers opening the
            // captured Intent.
            Activity activity = BindCardEntry.getLoadingUi();
            // A null loading activity, or one of another type, fails this test, and the captured
            // context starts the Intent instead.
            if (activity instanceof BaseActivity) {
                ((BaseActivity) activity).startActivity(this.this$1.val$intent);
            } else {
                this.this$1.val$context.startActivity(this.this$1.val$intent);
            }
        }
    }
}

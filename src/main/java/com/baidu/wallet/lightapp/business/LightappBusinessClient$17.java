/*
 * Callback that receives the user's answer about reading external storage for the enclosing
 * client. On agreement it runs the platform permission check with request code 4. On refusal it
 * hands the client a denied result for the same code and the captured tag. The other two callbacks
 * have no body of their own. Each callback method first offers the call to the static interceptor
 * and runs its own body only when none is set or the interceptor returns null.
 */
package com.baidu.wallet.lightapp.business;

import com.baidu.apollon.permission.PermissionManager;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.baidu.wallet.core.utils.BaiduWalletUtils;

public class LightappBusinessClient$17 implements BaiduWalletUtils.IRequestPermissionCallBack {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public LightappBusinessClient this$0;
    public String val$tag;

    public LightappBusinessClient$17(LightappBusinessClient client, String str) {
        Interceptable interceptable = $ic;
        // A registered interceptor may take over construction.
        if (interceptable != null) {
            InitContext initContext = TitanRuntime.newInitContext();
            Object[] args = new Object[2];
            initContext.initArgs = args;
            args[0] = client;
            args[1] = str;
            // If the interceptor sets bit 1 of flag, it runs the constructor body itself with this
            // bound, and the field assignments below never happen.
            interceptable.invokeUnInit(65536, initContext);
            int flag = initContext.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                initContext.thisArg = this;
                interceptable.invokeInitBody(65536, initContext);
                return;
            }
        }
        // Without an interceptor, keep the client and the tag for use when the answer arrives.
        this.this$0 = client;
        this.val$tag = str;
    }

    @Override // com.baidu.wallet.core.utils.BaiduWalletUtils.IRequestPermissionCallBack
    public void isAllAgree(Boolean isAllAgree) {
        Interceptable interceptable = $ic;
        // A non-null return from the interceptor means it handled the call, so the body is
        // skipped.
        if (interceptable == null || interceptable.invokeL(1048576, this, isAllAgree) == null) {
            // The Boolean is unboxed, so a null argument throws NullPointerException.
            if (isAllAgree.booleanValue()) {
                // Agreement: check the permission against the client's current activity under
                // request code 4.
                PermissionManager.checkCallingOrSelfPermission(LightappBusinessClient.getActivityHolder(this.this$0).getActivity(), new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 4);
            } else {
                // Refusal: the grant result -1 is Android's PERMISSION_DENIED, so the client's
                // handler sees the same shape as a real denial for code 4.
                this.this$0.onRequestPermissionsResult(this.val$tag, 4, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, new int[]{-1});
            }
        }
    }

    /**
     * Does nothing unless the interceptor handles the call.
     */
    @Override // com.baidu.wallet.core.utils.BaiduWalletUtils.IRequestPermissionCallBack
    public void isShow(String tip, Boolean isShow) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLL(1048577, this, tip, isShow) == null) {
        }
    }

    /**
     * Does nothing unless the interceptor handles the call.
     */
    @Override // com.baidu.wallet.core.utils.BaiduWalletUtils.IRequestPermissionCallBack
    public void requestResult(String tip, Boolean requestSuccess) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLL(1048578, this, tip, requestSuccess) == null) {
        }
    }
}

/*
 * Handler that starts a third-party social login from the outer BaseActivity each time it receives
 * a message. The message's obj is cast to a SocialType and handed to the router's third-party
 * service with request code 2006. WeChat and DingDing callbacks, built from nested classes holding
 * this handler, are then registered on SocialLoginBase. Nothing happens when CoreViewRouter has no
 * third-party service.
 */
package com.baidu.sapi2.activity;

import android.os.Handler;
import android.os.Message;

import com.baidu.sapi2.CoreViewRouter;
import com.baidu.sapi2.service.AbstractThirdPartyService;
import com.baidu.sapi2.social.SocialLoginBase;
import com.baidu.sapi2.utils.enums.SocialType;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class BaseActivity$11 extends Handler {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public /* synthetic */ BaseActivity this$0;

    public BaseActivity$11(BaseActivity this$0) {
        super();
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext initContext = TitanRuntime.newInitContext();
            initContext.initArgs = new Object[]{this$0};
            interceptable.invokeUnInit(65536, initContext);
            int flag = initContext.flag;
            // When bit 1 of the flag set by invokeUnInit is on, the interceptable runs the
            // constructor body through invokeInitBody. The constructor then returns before this$0
            // is assigned.
            if ((flag & 1) != 0) {
                int i = flag & 2;
                initContext.thisArg = this;
                interceptable.invokeInitBody(65536, initContext);
                return;
            }
        }
        this.this$0 = this$0;
    }

    @Override
    public void handleMessage(Message msg) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048576, this, msg) == null) {
            super.handleMessage(msg);
            AbstractThirdPartyService service = CoreViewRouter.getInstance().getThirdPartyService();
            if (service != null) {
                // msg.obj must hold a SocialType or be null; any other object makes the cast throw
                // ClassCastException.
                service.loadThirdPartyLogin(this.this$0, (SocialType) msg.obj, 2006, null, true);
                SocialLoginBase.setWXLoginCallback(new BaseActivity$11$1(this));
                SocialLoginBase.setDingDingInvokeCallback(new BaseActivity$11$2(this));
            }
        }
    }
}

/*
 * Dialog button listener that records the user's second confirmation on an ad and then reports the
 * click. It clears the Wi-Fi-only action flag and marks the ad as confirmed. It then tells the
 * owning handler's bridge listener about the click, fires custom tracking with code 360 and posts
 * EVENT_CLICK to the StateMachine under the ad's unique id. It mirrors the $8 listener, which sets
 * the flag to true and uses code 361.
 */
package com.baidu.mobads.container.bridge;

import android.content.DialogInterface;

import com.baidu.mobads.container.adrequest.IXAdInstanceInfo;
import com.baidu.mobads.container.components.statemachine.AdStateCode;
import com.baidu.mobads.container.components.statemachine.StateMachine;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class BaseHtmlBridgeHandler$7 implements DialogInterface.OnClickListener {
    public static Interceptable $ic;
    public transient /* synthetic */ FieldHolder $fh;
    public /* synthetic */ IXAdInstanceInfo val$info;
    public /* synthetic */ BaseHtmlBridgeHandler this$0;

    public BaseHtmlBridgeHandler$7(BaseHtmlBridgeHandler baseHtmlBridgeHandler, IXAdInstanceInfo iXAdInstanceInfo) {
        // Titan hotfix hook: an installed patch may take over the constructor body
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext initContext = TitanRuntime.newInitContext();
            initContext.initArgs = new Object[]{baseHtmlBridgeHandler, iXAdInstanceInfo};
            interceptable.invokeUnInit(65536, initContext);
            int flag = initContext.flag;
            // With bit 1 set, the patch builds the object itself and the captured handler and ad
            // info are not assigned here.
            if ((flag & 1) != 0) {
                int i = flag & 2;
                initContext.thisArg = this;
                interceptable.invokeInitBody(65536, initContext);
                return;
            }
        }
        this.this$0 = baseHtmlBridgeHandler;
        this.val$info = iXAdInstanceInfo;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Interceptable interceptable = $ic;
        // The click runs only when no patch is installed or the patch returns null; the dialog and
        // which arguments are not read.
        if (interceptable == null || interceptable.invokeLI(1048576, this, dialog, which) == null) {
            // Both flags are set before onAdClicked so that anything reading them during the
            // listener call sees the confirmed, not-Wi-Fi-only state.
            this.val$info.setActionOnlyWifi(false);
            this.val$info.setSecondConfirmed(true);
            this.this$0.mBridgeListener.onAdClicked(this.val$info);
            this.this$0.try2FireCustomizeTracking(this.val$info, 360);
            // The state machine event comes last, after the listener and tracking calls.
            StateMachine.event(this.val$info.getUniqueId(), AdStateCode.EVENT_CLICK);
        }
    }
}

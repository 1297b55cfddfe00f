/*
 * Closes the light-app page when tapped. It records the close statistics event with the current
 * URL stripped of query parameters and the close stat value, hides the soft keyboard, reports
 * cancellation to the caller for launch type 12, and finishes the activity.
 */
package com.baidu.wallet.lightapp.business;

import android.view.View;

import com.baidu.apollon.utils.CheckUtils;
import com.baidu.apollon.utils.GlobalUtils;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.baidu.wallet.base.statistics.DXMSdkSAUtils;

import java.util.Arrays;

public class LightappBrowseActivity$CustomWebViewClient$1 implements View.OnClickListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * The web view client that created this listener; its this$0$ field leads to the owning
     * activity, and every step goes through it.
     */
    public LightappBrowseActivity.CustomWebViewClient this$1;

    public LightappBrowseActivity$CustomWebViewClient$1(LightappBrowseActivity.CustomWebViewClient customWebViewClient) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            Object[] objArr = {customWebViewClient};
            newInitContext.initArgs = objArr;
            interceptable.invokeUnInit(65536, newInitContext);
            int i = newInitContext.flag;
            if ((i & 1) != 0) {
                int i2 = i & 2;
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65536, newInitContext);
                return;
            }
        }
        this.this$1 = customWebViewClient;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048576, this, view) == null) {
            DXMSdkSAUtils.onEventWithValues("Light_App_Close", Arrays.asList(CheckUtils.stripUrlParams(LightappBrowseActivity.getCurrentUrl(this.this$1.this$0$)), "" + LightappBrowseActivity.getCloseStatValue()));
            // The keyboard is hidden while the activity is still running, and finish comes last,
            // after the result has been reported.
            GlobalUtils.hideKeyboard(this.this$1.this$0$.getActivity());
            // Launch type 12 is the only case that reports a result, code 2 with a cancellation
            // message, before the activity closes.
            if (LightappBrowseActivity.getLaunchType(this.this$1.this$0$) == 12) {
                LightappBrowseActivity lightappBrowseActivity = this.this$1.this$0$;
                LightappBrowseActivity.notifyResult(lightappBrowseActivity, 2, "实名认证取消");
            }
            this.this$1.this$0$.finish();
        }
    }
}

/*
 * Callback for cancelling a favourite that reports each of three outcomes as a toast on the outer
 * fragment's context: success, failure or no network. Each method shows one toast with a fixed
 * string resource and the same duration value 2, and does nothing else, so the fragment's own
 * state is not changed here.
 */
package com.baidu.swan.apps.core.fragment;

import com.baidu.swan.apps.R;
import com.baidu.swan.apps.favordata.callback.CancelFavorItemCallback;
import com.baidu.swan.apps.res.widget.toast.UniversalToast;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

/**
 * Cancel favorite callback processing
 */
public class SwanAppAboutFragment$16 implements CancelFavorItemCallback {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public SwanAppAboutFragment this$0;

    /**
     * The fragment is kept only to supply the context for the toasts.
     */
    public SwanAppAboutFragment$16(SwanAppAboutFragment this$0) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            (context.initArgs = new Object[1])[0] = this$0;
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
        this.this$0 = this$0;
    }

    /**
     * The three methods pass distinct ids to $ic: 1048577 here, and 1048576 and 1048578 below.
     * Each toast is shown only when its call returns null.
     */
    @Override
    public void onCancelFavorSuccess() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048577, this) == null) {
            UniversalToast.makeText(this.this$0.getContext(), R.string.aiapps_cancel_fav_success).setDuration(2).showToast();
        }
    }

    /**
     * A failure gets its own message, separate from the no-network case below.
     */
    @Override
    public void onCancelFavorFail() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            UniversalToast.makeText(this.this$0.getContext(), R.string.aiapps_cancel_fav_fail).setDuration(2).showToast();
        }
    }

    /**
     * A lost connection is reported through this method rather than onCancelFavorFail, so it shows
     * the network-unavailable text instead of the failure text.
     */
    @Override
    public void onNetworkDisconnected() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048578, this) == null) {
            UniversalToast.makeText(this.this$0.getContext(), R.string.swanapp_tip_net_unavailable).setDuration(2).showToast();
        }
    }
}

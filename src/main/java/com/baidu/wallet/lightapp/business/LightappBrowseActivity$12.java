/*
 * Turns progress and result callbacks from a network diagnostic ability into UI. The first
 * progress report shows a loading dialog. The result dismisses the dialog and shows one of three
 * toasts, chosen from flags in the result JSON. The isLoading field is the only state the two
 * callbacks share.
 */
package com.baidu.wallet.lightapp.business;

import com.baidu.apollon.utils.GlobalUtils;
import com.baidu.apollon.utils.ResUtils;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.baidu.wallet.core.utils.WalletGlobalUtils;
import com.baidu.wallet.lightapp.ability.network.AbilityCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class LightappBrowseActivity$12 implements AbilityCallback.NetworkCallback {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * Set on the first onProgress and never cleared in this class, so the loading dialog is shown
     * at most once per instance, however many progress updates arrive.
     */
    public boolean isLoading;
    public LightappBrowseActivity this$0;

    public LightappBrowseActivity$12(LightappBrowseActivity lightappBrowseActivity) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            Object[] objArr = {lightappBrowseActivity};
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
        this.this$0 = lightappBrowseActivity;
        this.isLoading = false;
    }

    @Override // com.baidu.wallet.lightapp.ability.network.AbilityCallback.NetworkCallback
    public void onProgress(int i) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeI(1048576, this, i) == null) {
            if (!this.isLoading) {
                WalletGlobalUtils.showLoadingDialog(this.this$0.getActivity());
                this.isLoading = true;
            }
        }
    }

    @Override // com.baidu.wallet.lightapp.ability.network.AbilityCallback.NetworkCallback
    public void onResult(String str) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048577, this, str) == null) {
            // The dialog is dismissed before parsing, so it closes even when the result is not
            // valid JSON.
            WalletGlobalUtils.DismissLoadingDialog();
            try {
                JSONObject jSONObject = new JSONObject(str);
                // Both flags default to true when missing, so a result of {} falls through to the
                // completion toast. isOnline is checked first, so
                // {"isOnline":false,"isInternetConnected":false} shows only the not-connected
                // toast.
                if (!jSONObject.optBoolean("isOnline", true)) {
                    GlobalUtils.toast(this.this$0.getContext(), ResUtils.getString(this.this$0.getActivity(), "network_no_connected"));
                } else if (!jSONObject.optBoolean("isInternetConnected", true)) {
                    GlobalUtils.toast(this.this$0.getContext(), ResUtils.getString(this.this$0.getActivity(), "network_no_internet_connected"));
                } else {
                    GlobalUtils.toast(this.this$0.getContext(), ResUtils.getString(this.this$0.getActivity(), "network_tomography_done"));
                }
            } catch (JSONException unused) {
            }
        }
    }
}

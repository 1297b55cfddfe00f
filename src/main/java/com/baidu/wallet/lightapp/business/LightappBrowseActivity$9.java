/*
 * Item click handler for the activity's more menu, dispatching on the item id: 32 shares the
 * current page, 33 refreshes it and 34 closes the activity. Each of these actions first records a
 * statistics event tagged with the current URL stripped of its query parameters. Any other id is
 * ignored.
 */
package com.baidu.wallet.lightapp.business;

import com.baidu.apollon.utils.CheckUtils;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.baidu.wallet.base.statistics.DXMSdkSAUtils;
import com.baidu.wallet.base.widget.BdMenuItem;
import com.baidu.wallet.lightapp.base.LightAppWrapper;
import com.baidu.wallet.lightapp.base.datamodel.LightAppShareModel;
import com.baidu.wallet.lightapp.business.offlinecache.LangbridgeCacheManager;

import java.util.Arrays;

public class LightappBrowseActivity$9 implements BdMenuItem.OnItemClickListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public LightappBrowseActivity this$0;

    public LightappBrowseActivity$9(LightappBrowseActivity lightappBrowseActivity) {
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
    }

    @Override // com.baidu.wallet.base.widget.BdMenuItem.OnItemClickListener
    public void onClick(BdMenuItem bdMenuItem) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048576, this, bdMenuItem) == null) {
            int itemId = bdMenuItem.getItemId();
            if (itemId == 32) {
                DXMSdkSAUtils.onEventWithValues("#callShare", Arrays.asList(CheckUtils.stripUrlParams(LightappBrowseActivity.getCurrentUrl(this.this$0))));
                // The share model gets the web view title twice, then the web view URL, then null.
                LightAppWrapper.getInstance().callShare(this.this$0.getActivity(), new LightAppShareModel(this.this$0.mWebView.getTitle(), this.this$0.mWebView.getTitle(), this.this$0.mWebView.getUrl(), null), null);
            } else if (itemId == 33) {
                DXMSdkSAUtils.onEventWithValues("Light_App_Refrash", Arrays.asList(CheckUtils.stripUrlParams(LightappBrowseActivity.getCurrentUrl(this.this$0))));
                // The cache manager is told about the refresh before reload is issued, and
                // pageFinished is cleared afterwards, as in the URL loading runnable.
                LangbridgeCacheManager.getInstance().onLangbridgeRefresh(this.this$0.getActivity(), LightappBrowseActivity.getCurrentUrl(this.this$0));
                this.this$0.mWebView.reload();
                this.this$0.pageFinished = false;
            } else if (itemId == 34) {
                // The close event also carries getCloseStatValue, converted to a string.
                DXMSdkSAUtils.onEventWithValues("Light_App_Close", Arrays.asList(CheckUtils.stripUrlParams(LightappBrowseActivity.getCurrentUrl(this.this$0)), "" + LightappBrowseActivity.getCloseStatValue()));
                // For launch type 12 the caller is notified with code 2 and a cancellation message
                // before the activity finishes; other launch types finish without a result.
                if (LightappBrowseActivity.getLaunchType(this.this$0) == 12) {
                    LightappBrowseActivity lightappBrowseActivity = this.this$0;
                    LightappBrowseActivity.notifyResult(lightappBrowseActivity, 2, "实名认证取消");
                }
                this.this$0.finish();
            }
        }
    }
}

/*
 * Item click handler for the page-defined action menu. Ids 255, 254 and 253 are the fixed close,
 * share and refresh entries. Any other id is mapped back to a position in the captured list of
 * custom items, and that item's JavaScript callback runs in the page. Each fixed entry records a
 * statistics event with the current URL stripped of query parameters before acting.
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

import java.util.ArrayList;
import java.util.Arrays;

public class LightappBrowseActivity$ActionMenu$1 implements BdMenuItem.OnItemClickListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public LightappBrowseActivity.ActionMenu this$1;
    public LightappBrowseActivity val$activity;
    /**
     * Highest valid position in val$items; ids that map beyond it are ignored.
     */
    public int val$maxIndex;
    /**
     * Custom ActionMenuItem entries in menu order; an item's id, 256 plus its position, links a
     * tap back to its entry.
     */
    public ArrayList val$items;

    public LightappBrowseActivity$ActionMenu$1(LightappBrowseActivity.ActionMenu actionMenu, LightappBrowseActivity lightappBrowseActivity, int i, ArrayList arrayList) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            Object[] objArr = {actionMenu, lightappBrowseActivity, Integer.valueOf(i), arrayList};
            newInitContext.initArgs = objArr;
            interceptable.invokeUnInit(65536, newInitContext);
            int i2 = newInitContext.flag;
            if ((i2 & 1) != 0) {
                int i3 = i2 & 2;
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65536, newInitContext);
                return;
            }
        }
        this.this$1 = actionMenu;
        this.val$activity = lightappBrowseActivity;
        this.val$maxIndex = i;
        this.val$items = arrayList;
    }

    @Override // com.baidu.wallet.base.widget.BdMenuItem.OnItemClickListener
    public void onClick(BdMenuItem bdMenuItem) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048576, this, bdMenuItem) == null) {
            int itemId = bdMenuItem.getItemId();
            if (255 == itemId) {
                DXMSdkSAUtils.onEventWithValues("Light_App_Close", Arrays.asList(CheckUtils.stripUrlParams(LightappBrowseActivity.getCurrentUrl(this.this$1.this$0)), "" + LightappBrowseActivity.getCloseStatValue()));
                // Only launch type 12 reports a result, code 2 with a cancellation message, before
                // the activity finishes.
                if (LightappBrowseActivity.getLaunchType(this.this$1.this$0) == 12) {
                    LightappBrowseActivity lightappBrowseActivity = this.this$1.this$0;
                    LightappBrowseActivity.notifyResult(lightappBrowseActivity, 2, "实名认证取消");
                }
                this.this$1.this$0.finish();
            } else if (254 == itemId) {
                DXMSdkSAUtils.onEventWithValues("#callShare", Arrays.asList(CheckUtils.stripUrlParams(LightappBrowseActivity.getCurrentUrl(this.this$1.this$0))));
                LightAppWrapper.getInstance().callShare(this.this$1.this$0.getActivity(), new LightAppShareModel(this.this$1.this$0.mWebView.getTitle(), this.this$1.this$0.mWebView.getTitle(), this.this$1.this$0.mWebView.getUrl(), null), null);
            } else if (253 == itemId) {
                DXMSdkSAUtils.onEventWithValues("Light_App_Refrash", Arrays.asList(CheckUtils.stripUrlParams(LightappBrowseActivity.getCurrentUrl(this.this$1.this$0))));
                LangbridgeCacheManager.getInstance().onLangbridgeRefresh(this.this$1.this$0.getActivity(), LightappBrowseActivity.getCurrentUrl(this.this$1.this$0));
                this.this$1.this$0.mWebView.reload();
                // The activity's current URL is updated from getUrl right after reload is issued,
                // which the more-menu refresh path does not do.
                LightappBrowseActivity.updateCurrentUrl(this.this$1.this$0, this.this$1.this$0.mWebView.getUrl());
                this.this$1.this$0.pageFinished = false;
            } else {
                // custom items are numbered from 256 upwards
                int i = itemId - 256;
                // Example: id 258 gives position 2, which is used only if maxIndex is at least 2;
                // with maxIndex 1 the tap is ignored.
                if (i <= this.val$maxIndex) {
                    LightappBrowseActivity.ActionMenu.ActionMenuItem actionMenuItem = (LightappBrowseActivity.ActionMenu.ActionMenuItem) this.val$items.get(i);
                    // The callback is run with an empty-string argument.
                    this.this$1.this$0.executeJsFunction(actionMenuItem.jsCallback, "");
                }
            }
        }
    }
}

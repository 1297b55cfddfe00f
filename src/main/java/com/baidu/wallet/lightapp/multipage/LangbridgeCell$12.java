/*
 * Click handler for the cell's menu, dispatching on the item id: 32 shares, 33 refreshes, 34
 * closes, and any other id returns at once. Each handled item first records a statistics event
 * whose first value is the current URL with its parameters stripped. Share and refresh work
 * through the cell's DownloadModel for the title, the URL and the reload, while close goes through
 * the controller and only takes effect for the active cell.
 */
package com.baidu.wallet.lightapp.multipage;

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

public class LangbridgeCell$12
implements BdMenuItem.OnItemClickListener {
    // Titan hotfix hook; when set, calls may be intercepted
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public LangbridgeCell cell;

    public LangbridgeCell$12(LangbridgeCell langbridgeCell) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            Object[] initArgs = new Object[1];
            context.initArgs = initArgs;
            initArgs[0] = langbridgeCell;
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
        this.cell = langbridgeCell;
    }

    @Override
    public void onClick(BdMenuItem bdMenuItem) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048576, this, bdMenuItem) == null) {
            // Case 34 has no body and leaves the switch into the close code after it; default and
            // the other cases return first, so only id 34 reaches that code.
            switch (bdMenuItem.getItemId()) {
                default: {
                    return;
                }
                case 32: {
                    DXMSdkSAUtils.onEventWithValues("#callShare", Arrays.asList(new String[]{CheckUtils.stripUrlParams(this.cell.currentUrl)}));
                    // The share model takes the DownloadModel title as both of its first two
                    // arguments and its URL as the third, with null for the fourth argument and
                    // for the callback.
                    LightAppWrapper.getInstance().callShare(this.cell.getActivity(), new LightAppShareModel(this.cell.DownloadModel.getTitle(), this.cell.DownloadModel.getTitle(), this.cell.DownloadModel.getUrl(), null), null);
                    return;
                }
                case 33: {
                    DXMSdkSAUtils.onEventWithValues("Light_App_Refrash", Arrays.asList(new String[]{CheckUtils.stripUrlParams(this.cell.currentUrl)}));
                    // Only the active cell informs the cache manager of the refresh, but reload()
                    // and the pageFinished reset run for every cell.
                    if (this.cell.isActiveCell()) {
                        LangbridgeCacheManager.getInstance().onLangbridgeRefresh(this.cell.getActivity(), this.cell.currentUrl);
                    }
                    this.cell.DownloadModel.reload();
                    this.cell.pageFinished = false;
                    return;
                }
                case 34:
            }
            // The close event carries the cell's stat value as a second field after the stripped
            // URL.
            DXMSdkSAUtils.onEventWithValues("Light_App_Close", Arrays.asList(new String[]{CheckUtils.stripUrlParams(this.cell.currentUrl), this.cell.getStatValue()}));
            if (this.cell.isActiveCell()) {
                // Before closeWindow, setRnAuthResult is given code 2 and a message; a cell that
                // is not active skips both and the window stays open.
                this.cell.getController().setRnAuthResult(2, "\u5b9e\u540d\u8ba4\u8bc1\u53d6\u6d88");
                this.cell.getController().closeWindow();
                return;
            }
        }
    }
}

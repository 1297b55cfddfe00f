/*
 * Handles the reply to the related-applets request. A non-empty list is posted to the UI thread
 * through SwanAppAboutFragment$14$1, which reveals the section and fills the adapter. A statistic
 * event of type show, tagged aboutrelated, is then recorded. Null data, a null list or an empty
 * list does nothing, so the section keeps whatever visibility it already had.
 */
package com.baidu.swan.apps.core.fragment;

import com.baidu.swan.apps.relateswans.RelatedSwanData;
import com.baidu.swan.apps.relateswans.SwanAppRelatedSwanHelper;
import com.baidu.swan.apps.relateswans.SwanAppRelatedSwanListAdapter;
import com.baidu.swan.apps.util.SwanAppUtils;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

/**
 * Result of the request for other applets of the same developer
 */
public class SwanAppAboutFragment$14 implements SwanAppRelatedSwanHelper.OnRelatedSwanListResultListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public SwanAppAboutFragment this$0;
    public SwanAppRelatedSwanListAdapter val$adapter;

    /**
     * The adapter is captured here so the UI-thread runnable can reach it through this$1.
     */
    public SwanAppAboutFragment$14(SwanAppAboutFragment this$0, SwanAppRelatedSwanListAdapter swanAppRelatedSwanListAdapter) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            Object[] os = new Object[2];
            context.initArgs = os;
            os[0] = this$0;
            os[1] = swanAppRelatedSwanListAdapter;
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
        this.val$adapter = swanAppRelatedSwanListAdapter;
    }

    @Override
    public void onResult(RelatedSwanData data) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048576, this, data) == null) {
            // For example, a list of size 0 fails this check, and neither the UI update nor the
            // statistic happens.
            if (data != null && data.relatedSwanInfoList != null && data.relatedSwanInfoList.size() > 0) {
                SwanAppUtils.runOnUiThread(new SwanAppAboutFragment$14$1(this, data));
                // This is recorded right after posting and does not wait for the posted runnable
                // to run.
                SwanAppRelatedSwanListAdapter.doUBCEventStatistic("aboutrelated", null, "show");
            }
        }
    }
}

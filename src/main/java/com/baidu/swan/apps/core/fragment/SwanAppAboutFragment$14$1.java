/*
 * UI-thread step of the related-applets result. It makes the outer fragment's mRelatedSwanApp view
 * visible and passes the received data to the adapter captured by SwanAppAboutFragment$14. That
 * class posts it through SwanAppUtils.runOnUiThread, so the view change happens on the UI thread.
 */
package com.baidu.swan.apps.core.fragment;

import com.baidu.swan.apps.relateswans.RelatedSwanData;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

/**
 * Shows the related swan app list with the received data
 */
public class SwanAppAboutFragment$14$1 implements Runnable {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public SwanAppAboutFragment$14 this$1;
    public RelatedSwanData val$relatedSwanData;

    /**
     * The data is captured when the runnable is created, so a later result does not change what
     * this runnable shows.
     */
    public SwanAppAboutFragment$14$1(SwanAppAboutFragment$14 this$1, RelatedSwanData data) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            Object[] os = new Object[2];
            context.initArgs = os;
            os[0] = this$1;
            os[1] = data;
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
        this.this$1 = this$1;
        this.val$relatedSwanData = data;
    }

    @Override
    public void run() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            // 0 is View.VISIBLE. The view is shown before the adapter receives the data.
            this$1.this$0.mRelatedSwanApp.setVisibility(0);
            this$1.val$adapter.updateData(val$relatedSwanData);
        }
    }
}

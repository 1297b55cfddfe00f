/*
 * Binds a JavaScript callback to taps on the title bar's first right image zone. It stores the
 * function name, and when run it installs a click listener that reads the name back through this
 * object.
 */
package com.baidu.wallet.lightapp.business;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class LightappBrowseActivity$3 implements Runnable {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public String val$jsFunction;
    public LightappBrowseActivity this$0;

    public LightappBrowseActivity$3(LightappBrowseActivity lightappBrowseActivity, String str) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            Object[] objArr = {lightappBrowseActivity, str};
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
        this.val$jsFunction = str;
    }

    @Override // java.lang.Runnable
    public void run() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            // Each run replaces the zone's listener, so the most recent function name wins.
            LightappBrowseActivity.getTitleBar(this.this$0).setRightImgZone1OnClickListener(new LightappBrowseActivity$3$1(this));
        }
    }
}

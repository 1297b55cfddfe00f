/*
 * Click handler for the first right image zone. It hides the bubble and calls the page's
 * JavaScript function held by the outer runnable.
 */
package com.baidu.wallet.lightapp.business;

import android.view.View;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.baidu.wallet.core.utils.LogUtil;

public class LightappBrowseActivity$3$1 implements View.OnClickListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public LightappBrowseActivity$3 this$1;

    public LightappBrowseActivity$3$1(LightappBrowseActivity$3 lightappBrowseActivity$3) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            Object[] objArr = {lightappBrowseActivity$3};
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
        this.this$1 = lightappBrowseActivity$3;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048576, this, view) == null) {
            LogUtil.d("bubble", "执行js");
            // The bubble is hidden before the JavaScript call, so a tap always dismisses it
            // whatever the script does.
            LightappBrowseActivity.getTitleBar(this.this$1.this$0).hideBubble(true);
            // The function name is read through the outer runnable at click time, and null is
            // passed as its argument.
            this.this$1.this$0.executeJsFunction(this.this$1.val$jsFunction, null);
        }
    }
}

/*
 * Click listener that LangbridgeCell$13 installs on the title bar's right image zone; a click
 * calls hideBubble(true) and then runs the outer runnable's jsFunction through the cell with null
 * as the second argument.
 */
package com.baidu.wallet.lightapp.multipage;

import android.view.View;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.baidu.wallet.core.utils.LogUtil;

public class LangbridgeCell$13$1
implements View.OnClickListener {
    // Titan hotfix hook; when set, calls may be intercepted
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * jsFunction is read from this outer runnable on each click, so the function run is the one
     * given when that runnable was created.
     */
    public LangbridgeCell$13 outer;

    public LangbridgeCell$13$1(LangbridgeCell$13 langbridgeCell$13) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            Object[] initArgs = new Object[1];
            context.initArgs = initArgs;
            initArgs[0] = langbridgeCell$13;
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
        this.outer = langbridgeCell$13;
    }

    @Override
    public void onClick(View view) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048576, this, view) == null) {
            LogUtil.d("bubble", "\u6267\u884cjs");
            // The bubble is hidden before the script call, so it is gone even if executeJsFunction
            // throws.
            this.outer.cell.titleBar.hideBubble(true);
            this.outer.cell.executeJsFunction(this.outer.jsFunction, null);
        }
    }
}

/*
 * Runnable that binds the title bar's right image zone to a JavaScript function by installing a
 * LangbridgeCell$13$1 click listener when it runs. It changes no visibility, icon or enabled
 * state; those are set by LangbridgeCell$11$1.
 */
package com.baidu.wallet.lightapp.multipage;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class LangbridgeCell$13
implements Runnable {
    // Titan hotfix hook; when set, calls may be intercepted
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * Read by LangbridgeCell$13$1 when the zone is clicked; it is not checked for null or empty at
     * any point here.
     */
    public String jsFunction;
    public LangbridgeCell cell;

    public LangbridgeCell$13(LangbridgeCell langbridgeCell, String jsFunction) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            Object[] initArgs = new Object[2];
            context.initArgs = initArgs;
            initArgs[0] = langbridgeCell;
            initArgs[1] = jsFunction;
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
        this.jsFunction = jsFunction;
    }

    @Override
    public void run() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            // Each run creates a new listener that refers back to this instance and its
            // jsFunction.
            this.cell.titleBar.setRightImgZone1OnClickListener(new LangbridgeCell$13$1(this));
        }
    }
}

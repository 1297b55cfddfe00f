/*
 * Background task that reads the installed system packages through PackageUtils.getSysInstalled
 * and sends their string form, keyed by the captured token, through the owning handler's
 * fireAnonymousEvent. The constructor stores the handler, an application context and the token,
 * and doInBackground reads all three when the task runs. A Titan interceptor in $ic, if installed,
 * may run the constructor body or the task in place of this code.
 */
package com.baidu.mobads.container.bridge;

import android.content.Context;

import com.baidu.mobads.container.executor.BaseTask;
import com.baidu.mobads.container.util.PackageUtils;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class BaseHtmlBridgeHandler$6 extends BaseTask {
    public static Interceptable $ic;
    public transient /* synthetic */ FieldHolder $fh;
    public /* synthetic */ Context val$appContext;
    public /* synthetic */ BaseHtmlBridgeHandler this$0;
    public /* synthetic */ String val$tokenSysList;

    public BaseHtmlBridgeHandler$6(BaseHtmlBridgeHandler baseHtmlBridgeHandler, Context context, String str) {
        // Titan hotfix hook: an installed patch may take over the constructor body
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext initContext = TitanRuntime.newInitContext();
            initContext.initArgs = new Object[]{baseHtmlBridgeHandler, context, str};
            interceptable.invokeUnInit(65536, initContext);
            int flag = initContext.flag;
            // Bit 1 set by the patch means it has taken over initialisation, so these assignments
            // are skipped.
            if ((flag & 1) != 0) {
                int i = flag & 2;
                initContext.thisArg = this;
                interceptable.invokeInitBody(65536, initContext);
                return;
            }
        }
        this.this$0 = baseHtmlBridgeHandler;
        this.val$appContext = context;
        this.val$tokenSysList = str;
    }

    @Override
    public Object doInBackground() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // A non-null patch result replaces the whole lookup and becomes the value returned.
            InterceptResult invokeV = interceptable.invokeV(1048576, this);
            if (invokeV != null) {
                return invokeV.objValue;
            }
        }
        // The catch keeps any failure, including a null list reaching toString, from escaping the
        // task; nothing is reported in that case and null is returned.
        try {
            this.this$0.fireAnonymousEvent(this.val$tokenSysList, PackageUtils.getSysInstalled(this.val$appContext).toString());
            return null;
        } catch (Exception e) {
            return null;
        }
    }
}

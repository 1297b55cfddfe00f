package com.baidu.wallet.paysdk.ui;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.baidu.wallet.router.RouterCallback;
import com.quadalor.wallet.statistics.api.StatisticManager;

import java.util.HashMap;

/**
 * Router callback that ignores every result except errNo 5. For errNo 5 it sends an
 * "sdk_router_error" statistic tagged with the "bankcarddetection" provider and the
 * "clearcallback" action. It keeps only the activity reference and never touches the activity.
 */
public class BindCardImplActivity$19 implements RouterCallback {
    // Titan hotfix hook
    public static Interceptable $ic;
    public transient /* synthetic */ FieldHolder $fh;
    public /* synthetic */ BindCardImplActivity this$0;

    /**
     * Records the activity. If the hook sets bit 1 of the init flag, invokeInitBody runs and the
     * field is left unassigned.
     */
    public BindCardImplActivity$19(BindCardImplActivity this$0) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            (context.initArgs = new Object[1])[0] = this$0;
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
    }

    @Override
    public void onResult(int errNo, HashMap hashMap) {
        Interceptable interceptable = $ic;
        // Any non-null result from invokeIL skips the handling, including for errNo 5.
        if (interceptable == null || interceptable.invokeIL(1048576, this, errNo, hashMap) == null) {
            if (errNo == 5) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("provider", "bankcarddetection");
                map.put("action", "clearcallback");
                // Only map.values() is passed, so the statistic gets the two value strings but not
                // their keys. The hash map decides their order.
                StatisticManager.onEventEndWithValues("sdk_router_error", errNo, map.values());
            }
        }
    }
}

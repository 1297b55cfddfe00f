/*
 * Forwards a click on a view to the owning about fragment, which first runs its apply-guarantee
 * action and then records a statistic with event "click" and value "baozhang". A static
 * interceptor can replace construction or the click body, and a non-null interceptor result skips
 * both fragment calls.
 */
package com.baidu.swan.apps.core.fragment;

import android.view.View;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class ApplyGuaranteeClickListener implements View.OnClickListener {
    public SwanAppAboutFragment fragment;
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    public ApplyGuaranteeClickListener(SwanAppAboutFragment fragment) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // Titan hotfix hook: a patch may take over construction
            InitContext context = TitanRuntime.newInitContext();
            context.initArgs = new Object[]{fragment};
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
        // Reached only when no interceptor is installed or its flag has bit 1 clear; otherwise the
        // constructor returns before this assignment.
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Interceptable interceptable = $ic;
        // The default body runs only when there is no interceptor or it returns null for this
        // click.
        if (interceptable == null || interceptable.invokeL(1048576, this, v) == null) {
            this.fragment.clickApplyGuarantee();
            this.fragment.doUBCStatistic("click", "baozhang");
        }
    }
}

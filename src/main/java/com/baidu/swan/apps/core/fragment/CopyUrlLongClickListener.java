/*
 * Handles a long press on a view by asking the owning about fragment to copy the app's web URL,
 * and reports the press as consumed. A static interceptor can take over construction or the
 * long-click body, and a non-null interceptor result supplies the return value instead.
 */
package com.baidu.swan.apps.core.fragment;

import android.view.View;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class CopyUrlLongClickListener implements View.OnLongClickListener {
    public SwanAppAboutFragment fragment;
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    public CopyUrlLongClickListener(SwanAppAboutFragment fragment) {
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
        this.fragment = fragment;
    }

    @Override
    public boolean onLongClick(View v) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        // A non-null intercept result ends the call with its boolean, and the fragment is not
        // asked to copy.
        if (interceptable != null && (invokeL = interceptable.invokeL(1048576, this, v)) != null) {
            return invokeL.booleanValue;
        }
        this.fragment.copySwanAppWebUrl();
        // Returning true tells Android the long press was consumed, so no ordinary click is
        // delivered for it.
        return true;
    }
}

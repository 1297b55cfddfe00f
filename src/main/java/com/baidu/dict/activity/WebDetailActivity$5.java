/*
 * Response handler for a user-behaviour submission: onSuccess casts the response to
 * SubmitUserBehaviorV4 and hands it to onBehaviorSubmitted. That method only passes the response
 * on to the base handler's onSuccess, and this code never touches the stored activity.
 */
package com.baidu.dict.activity;

import com.baidu.dict.network.model.SubmitUserBehaviorV4;
import com.baidu.rp.lib.http2.ModelResponseHandler;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public class WebDetailActivity$5 extends ModelResponseHandler {
    // Titan hotfix hook, set at runtime
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public final WebDetailActivity activity;

    public WebDetailActivity$5(WebDetailActivity activity, Class modelClass) {
        super(modelClass);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object response) {
        onBehaviorSubmitted((SubmitUserBehaviorV4) response);
    }

    public void onBehaviorSubmitted(SubmitUserBehaviorV4 response) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeL(1048576, this, response);
            if (result != null) {
                return;
            }
        }

        // No UI changes follow a successful submission. Failures go to the base class's onFailure,
        // since this class does not override it.
        super.onSuccess(response);
    }
}

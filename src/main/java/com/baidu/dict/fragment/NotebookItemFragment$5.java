package com.baidu.dict.fragment;

import android.view.View;

import com.baidu.rp.lib.http2.HttpJSONCallback;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Callback for the notebook list request. A successful response always ends in exactly one
 * updateListView call; a failed one hides the loading view.
 */
public class NotebookItemFragment$5 extends HttpJSONCallback
{
    // Hotfix interceptor installed by the Titan runtime.
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public final NotebookItemFragment this$0;
    
    public NotebookItemFragment$5(final NotebookItemFragment fragment) {
        super();
        this.this$0 = fragment;
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            context.initArgs = new Object[] { fragment };
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int superFlag = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
            }
        }
    }
    
    @Override
    public void onSuccess(final int statusCode, final JSONObject jsonObject) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeIL(1048578, this, statusCode, jsonObject) == null) {
            JSONArray jsonArray = null;
            try {
                // optInt gives 0 when "errno" is missing, so that counts as success. Any other
                // errno, or a missing "data" array, passes an empty array to updateListView.
                if (jsonObject.optInt("errno") == 0) {
                    jsonArray = jsonObject.optJSONArray("data");
                }
            }
            catch (Throwable t) {
                this.this$0.updateListView(new JSONArray());
                throw t;
            }
            this.this$0.updateListView(jsonArray != null ? jsonArray : new JSONArray());
        }
    }
    
    @Override
    public void onFailure(final Throwable t, final String message) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLL(1048576, this, t, message) == null) {
            // A failed request leaves the lists untouched; only the loading view is hidden.
            super.onFailure(t, message);
            this.this$0.mLoadingView.setVisibility(View.GONE);
        }
    }
}

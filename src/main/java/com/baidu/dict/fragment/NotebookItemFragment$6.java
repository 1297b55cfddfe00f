/*
 * Reports the outcome of a request for the notebook named val$notebookName to showDeleteInfo as an
 * errno on every path, and reloads the notebook list only when errno is 0.
 */
package com.baidu.dict.fragment;

import com.baidu.rp.lib.http2.HttpJSONCallback;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import org.json.JSONObject;

public class NotebookItemFragment$6 extends HttpJSONCallback
{
    // Hotfix interceptor installed by the Titan runtime.
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public final NotebookItemFragment this$0;
    /**
     * The name captured at construction, passed unchanged to every showDeleteInfo call.
     */
    public final String val$notebookName;
    
    public NotebookItemFragment$6(final NotebookItemFragment fragment, final String notebookName) {
        super();
        this.this$0 = fragment;
        this.val$notebookName = notebookName;
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            context.initArgs = new Object[] { fragment, notebookName };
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
            super.onSuccess(statusCode, jsonObject);
            try {
                // optInt yields 0 when errno is missing, so a reply without it counts as 0 and
                // triggers the reload. A null jsonObject throws here instead and is reported as
                // -1.
                final int optInt = jsonObject.optInt("errno");
                this.this$0.showDeleteInfo(this.val$notebookName, optInt);
                if (optInt == 0) {
                    // If loadNotebookList throws, the catch below calls showDeleteInfo a second
                    // time, now with -1.
                    this.this$0.loadNotebookList();
                }
            }
            catch (Exception ex) {
                this.this$0.showDeleteInfo(this.val$notebookName, -1);
            }
        }
    }
    
    @Override
    public void onFailure(final Throwable t, final String message) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLL(1048576, this, t, message) == null) {
            super.onFailure(t, message);
            // Network failures report -1, the same value the exception path uses.
            this.this$0.showDeleteInfo(this.val$notebookName, -1);
        }
    }
}

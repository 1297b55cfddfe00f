/*
 * Runnable that loads the cached history for the current UfoSDK.clientid and, if some is found,
 * posts it to the activity's report handler as message 0 with the history string as payload.
 * Because the result goes through the handler, the lookup can run off the main thread while the
 * message is handled on the handler's own looper thread.
 */
package com.baidu.ufosdk.ui;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.baidu.ufosdk.UfoSDK;
import com.baidu.ufosdk.data.CacheManager;

public class CacheReadTask
  implements Runnable
{
  public static Interceptable $ic;
  public transient FieldHolder $fh;
  public FeedbackReportActivity activity = null;

  public CacheReadTask(FeedbackReportActivity context) {
    // Titan hotfix hook: an installed patch may take over construction
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InitContext initContext = TitanRuntime.newInitContext();
      initContext.initArgs = new Object[] { context };
      interceptable.invokeUnInit(65536, initContext);
      if ((initContext.flag & 1) != 0) {
        initContext.thisArg = this;
        interceptable.invokeInitBody(65536, initContext);
        return;
      }
    }
    this.activity = context;
  }

  @Override
  public void run()
  {
    // Titan hotfix hook: a non-null result means a patch handled the call
    Interceptable interceptable = $ic;
    if (interceptable != null && interceptable.invokeV(1048576, this) != null) {
      return;
    }
    // Reads UfoSDK.clientid when run() executes, so it uses whatever id is set at that moment;
    // InitTask does the id request and this lookup in that order.
    String chachedHistory = 
      CacheManager.loadHistory(this.activity.getApplicationContext(), UfoSDK.clientid);
    // Null means nothing is cached, and then no message is posted.
    if (chachedHistory != null)
      FeedbackReportActivity.getReportHandler(this.activity).obtainMessage(0, 
        chachedHistory).sendToTarget();
  }
}

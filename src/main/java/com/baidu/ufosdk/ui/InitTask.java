/*
 * Runnable that runs the activity's startup steps in order. It requests the client id, then posts
 * message 1 to the report handler if UfoSDK.clientid is non-empty or message 4 if it is empty. It
 * then loads the cached history for that id and posts it as message 0 when one exists. Both the
 * posted code and the history lookup read UfoSDK.clientid as it stands after the request returns.
 */
package com.baidu.ufosdk.ui;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.baidu.ufosdk.UfoSDK;
import com.baidu.ufosdk.data.CacheManager;

public class InitTask
  implements Runnable
{
  public static Interceptable $ic;
  public transient FieldHolder $fh;
  public FeedbackReportActivity activity = null;

  public InitTask(FeedbackReportActivity context) {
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
    CacheManager.requestClientId(this.activity.getApplicationContext());
    // Example: an empty id yields 4 and any non-empty id yields 1; length() is called directly, so
    // clientid must not be null here.
    int what = UfoSDK.clientid.length() != 0 ? 1 : 4;
    FeedbackReportActivity.getReportHandler(this.activity).obtainMessage(what, null).sendToTarget();

    String chachedHistory = 
      CacheManager.loadHistory(this.activity.getApplicationContext(), UfoSDK.clientid);
    // Null means no cached history, and then only the first message is posted.
    if (chachedHistory != null)
      FeedbackReportActivity.getReportHandler(this.activity).obtainMessage(0, 
        chachedHistory).sendToTarget();
  }
}

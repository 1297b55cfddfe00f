/*
 * Handles a tap on an image slot of the feedback report screen. Unless a report is being sent, it
 * records the tapped slot's index, taken from the view's Integer tag, in the activity's
 * clickedIndex and then asks the activity to open the image picker, so the index is already in
 * place when the picker is shown.
 */
package com.baidu.ufosdk.ui;

import android.view.View;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.baidu.ufosdk.util.DisplayUtils2;
import com.baidu.ufosdk.util.Logger;

public class AddImageListener
  implements View.OnClickListener
{
  public static Interceptable $ic;
  public transient FieldHolder $fh;
  public FeedbackReportActivity activity = null;

  public AddImageListener(FeedbackReportActivity context) {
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
  public void onClick(View v)
  {
    // Titan hotfix hook: a non-null result means a patch handled the call
    Interceptable interceptable = $ic;
    if (interceptable != null && interceptable.invokeL(1048576, this, v) != null) {
      return;
    }
    // While a send is in progress the tap is ignored, leaving clickedIndex and the picker
    // untouched.
    if (FeedbackReportActivity.isSending(this.activity))
    {
      return;
    }

    // The view's tag must be an Integer; any other tag makes this cast throw.
    this.activity.clickedIndex = ((Integer)v.getTag());
    // Only the log line depends on API level 23 or higher; the picker is opened on every level.
    if (DisplayUtils2.getApiLevel() >= 23) {
      Logger.debug(" CommonUtil.getAPILevel() >= 23 ");
    }
    FeedbackReportActivity.openImagePicker(this.activity);
  }
}

/*
 * Handles the delete control on an attached image. Unless a report is being sent, it removes the
 * list entry at the index stored in the view's Integer tag. When only one entry remains, it fills
 * slot 0 with the default image. It resets the screenshot button's label when the captured
 * screenshot is no longer in the list, and then asks the activity to redraw the images.
 */
package com.baidu.ufosdk.ui;

import android.view.View;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.baidu.ufosdk.util.ScreenshotUtils;

public class RemoveImageListener
  implements View.OnClickListener
{
  public static Interceptable $ic;
  public transient FieldHolder $fh;
  public FeedbackReportActivity activity = null;

  public RemoveImageListener(FeedbackReportActivity context) {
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
    if (FeedbackReportActivity.isSending(this.activity))
    {
      return;
    }

    // The tag must be an Integer within the image list's bounds, or the remove below throws.
    int index = ((Integer)v.getTag()).intValue();

    FeedbackReportActivity.getImageList(this.activity).remove(index);

    // With one entry left, that entry is replaced by the default image bytes. If none are
    // available, the method returns before the label update and the redraw.
    if (FeedbackReportActivity.getImageList(this.activity).size() == 1) {
      byte[] screenshot = ScreenshotUtils.getDefaultImage(this.activity
        .getApplicationContext());

      if (screenshot == null) {
        return;
      }

      FeedbackReportActivity.getImageList(this.activity).set(0, screenshot);
    }

    // Byte arrays compare by identity, so the screenshot counts as present only if the very same
    // array object is still in the list.
    if ((FeedbackReportActivity.getScreenshot(this.activity) != null) && 
      (!FeedbackReportActivity.getImageList(this.activity).contains(
      FeedbackReportActivity.getScreenshot(this.activity))))
    {
      FeedbackReportActivity.getScreenshotButton(this.activity).setText("上传截图");
    }
    FeedbackReportActivity.refreshImages(this.activity);
  }
}

/*
 * Runnable that sends the feedback report through the activity's sendReport. It passes the client
 * id, the feedback id, the description wrapped in ResourceIds.contentPrefix and contentSuffix, the
 * contact text and the report handler. When the image list has more than one entry, every entry
 * except the last is Base64-encoded into a JSON array. That array is sent as a string if it has
 * fewer than 2097152 characters; a larger one shows a short toast and nothing is sent. With one
 * entry or none, the images argument is null.
 */
package com.baidu.ufosdk.ui;

import android.util.Base64;
import android.widget.Toast;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.baidu.ufosdk.ResourceIds;
import com.baidu.ufosdk.UfoSDK;
import com.baidu.ufosdk.util.ChineseMapper;

import org.json.JSONArray;

public class SubmitReportTask
  implements Runnable
{
  public static Interceptable $ic;
  public transient FieldHolder $fh;
  public FeedbackReportActivity activity = null;

  public SubmitReportTask(FeedbackReportActivity context)
  {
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
    // One entry or an empty list both take this path, so no image payload is built.
    if (FeedbackReportActivity.getImageList(this.activity).size() <= 1) {
      this.activity.sendReport(
        this.activity.getApplicationContext(), 
        UfoSDK.clientid, 
        FeedbackReportActivity.getFeedbackId(this.activity), 
        ResourceIds.contentPrefix + 
        FeedbackReportActivity.getContentInput(this.activity)
        .getText().toString() + 
        ResourceIds.contentSuffix, 
        FeedbackReportActivity.getContactInput(this.activity)
        .getText().toString(), null, 
        FeedbackReportActivity.getReportHandler(this.activity));
    }
    else
    {
      // the last list entry is not an attached image
      JSONArray base64_imgs = new JSONArray();
      // Example: a list of three entries encodes indices 0 and 1 and skips index 2.
      for (int i = 0; i < FeedbackReportActivity.getImageList(this.activity).size() - 1; i++) {
        // Flag 0 is Base64.DEFAULT, which breaks long output into lines; each entry must be a
        // byte[] or the cast throws.
        base64_imgs.put(Base64.encodeToString((byte[])FeedbackReportActivity.getImageList(
          this.activity).get(i), 0));
      }
      // The size is measured on the JSON text, including quotes, commas and escaped line breaks,
      // so the limit covers the encoded payload rather than the raw image bytes.
      if (base64_imgs.toString().length() < 2097152) {
        this.activity.sendReport(this.activity.getApplicationContext(), 
          UfoSDK.clientid, FeedbackReportActivity.getFeedbackId(this.activity), 
          ResourceIds.contentPrefix + 
          FeedbackReportActivity.getContentInput(this.activity)
          .getText().toString() + 
          ResourceIds.contentSuffix, 
          FeedbackReportActivity.getContactInput(this.activity).getText().toString(), 
          base64_imgs.toString(), FeedbackReportActivity.getReportHandler(
          this.activity));
      }
      else
        Toast.makeText(this.activity, 
          ChineseMapper.translateToChinese("21"), 
          0).show();
    }
  }
}

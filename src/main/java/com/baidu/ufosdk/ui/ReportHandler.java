/*
 * Handler that applies results of background work to the report activity by message code. Codes 12
 * and 14 end a send by clearing the sending state. Unless the user cancelled, they then blank the
 * saved draft entries in preferences, hide the loading view, show a short toast and close the
 * activity; 14 also passes the result, content and contact to ResourceIds.reportCallback. Codes 13
 * and 17 stop sending and hide the loading view, and 13 also closes the activity. Code 15 shows
 * the soft keyboard, 16 hides it, 0 is only logged, and other codes such as 1 and 4 have no
 * effect.
 */
package com.baidu.ufosdk.ui;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.baidu.ufosdk.ResourceIds;
import com.baidu.ufosdk.util.ChineseMapper;
import com.baidu.ufosdk.util.Logger;

public class ReportHandler extends Handler
{
  public static Interceptable $ic;
  public transient FieldHolder $fh;
  public FeedbackReportActivity activity = null;

  public ReportHandler(FeedbackReportActivity context) {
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
  public void handleMessage(Message msg)
  {
    // Titan hotfix hook: a non-null result means a patch handled the call
    Interceptable interceptable = $ic;
    if (interceptable != null && interceptable.invokeL(1048576, this, msg) != null) {
      return;
    }
    // A plain Handler's handleMessage does nothing, so all behaviour comes from the branches
    // below.
    super.handleMessage(msg);

    if (msg.what == 0) {
      Logger.log("--- msg.what = 0 ---");
    }
    if (msg.what == 12) {
      // The sending flag is cleared and onSendFinished runs before the cancel check, so even a
      // cancelled send leaves the activity not sending.
      FeedbackReportActivity.setSending(this.activity, false);
      FeedbackReportActivity.onSendFinished(this.activity);

      // A cancelled send resets the cancel flag and returns, keeping the preferences untouched and
      // the activity open.
      if (FeedbackReportActivity.isSendCancelled(this.activity)) {
        FeedbackReportActivity.setSendCancelled(this.activity, false);
        return;
      }
      FeedbackReportActivity.setDraftPending(this.activity, Boolean.valueOf(false));
      // The entry under the feedback id is blanked only when there is no draft key; when a draft
      // key exists, that key's entry is blanked instead.
      if ((!TextUtils.isEmpty(FeedbackReportActivity.getFeedbackId(this.activity))) && 
        (TextUtils.isEmpty(FeedbackReportActivity.getDraftKey(this.activity)))) {
        FeedbackReportActivity.getPrefsEditor(this.activity).putString(
          FeedbackReportActivity.getFeedbackId(this.activity), "");
      }

      if (!TextUtils.isEmpty(FeedbackReportActivity.getDraftKey(this.activity))) {
        FeedbackReportActivity.getPrefsEditor(this.activity).putString(
          FeedbackReportActivity.getDraftKey(this.activity), "");
      }
      // Both blanked entries take effect only through this commit.
      FeedbackReportActivity.getPrefsEditor(this.activity).commit();
      // 8 is View.GONE, so the loading view is removed from the layout.
      FeedbackReportActivity.getLoadingView(this.activity).setVisibility(8);
      Toast.makeText(
        this.activity.getApplicationContext(), 
        ChineseMapper.translateToChinese("59"), 0).show();
      this.activity.finish();
    } else if (msg.what == 13) {
      // Unlike 12 and 14, there is no cancel check, no preference change and no toast; the button
      // is recolored and the activity closes.
      FeedbackReportActivity.setSending(this.activity, false);
      FeedbackReportActivity.getLoadingView(this.activity).setVisibility(8);
      FeedbackReportActivity.getSubmitButton(this.activity).setTextColor(ResourceIds.primaryTextColor);
      this.activity.finish();
    } else if (msg.what == 14) {
      // Same steps as code 12, plus the callback report after the preferences are committed.
      FeedbackReportActivity.setSending(this.activity, false);
      FeedbackReportActivity.onSendFinished(this.activity);

      if (FeedbackReportActivity.isSendCancelled(this.activity)) {
        FeedbackReportActivity.setSendCancelled(this.activity, false);
        return;
      }
      FeedbackReportActivity.setDraftPending(this.activity, Boolean.valueOf(false));
      if ((!TextUtils.isEmpty(FeedbackReportActivity.getFeedbackId(this.activity))) && 
        (TextUtils.isEmpty(FeedbackReportActivity.getDraftKey(this.activity)))) {
        FeedbackReportActivity.getPrefsEditor(this.activity).putString(
          FeedbackReportActivity.getFeedbackId(this.activity), "");
      }

      if (!TextUtils.isEmpty(FeedbackReportActivity.getDraftKey(this.activity))) {
        FeedbackReportActivity.getPrefsEditor(this.activity).putString(
          FeedbackReportActivity.getDraftKey(this.activity), "");
      }
      FeedbackReportActivity.getPrefsEditor(this.activity).commit();
      FeedbackReportActivity.getLoadingView(this.activity).setVisibility(8);

      // The callback receives result 1 and then the sent content and contact; getSentContent and
      // getSentContact must be non-null here.
      if (ResourceIds.reportCallback != null) {
        ResourceIds.reportCallback.getReportResult(1);
        ResourceIds.reportCallback.getReportContent(
          FeedbackReportActivity.getSentContent(this.activity).toString(), 
          FeedbackReportActivity.getSentContact(this.activity).toString());
      }
      Toast.makeText(
        this.activity.getApplicationContext(), 
        ChineseMapper.translateToChinese("59"), 0).show();
      this.activity.finish();
    } else if (msg.what == 15) {
      // Any failure in getting the input manager or showing the keyboard is swallowed, and the
      // message is simply dropped.
      try {
        InputMethodManager inputManager = (InputMethodManager)FeedbackReportActivity.getContentInput(this.activity).getContext().getSystemService(
          "input_method");
        inputManager.showSoftInput(
          FeedbackReportActivity.getContentInput(this.activity), 0);
      }
      catch (Exception e) {
        return;
      }
    } else if (msg.what == 16) {
      // Hides the keyboard only when a focused view with a window token exists; with no focus
      // nothing happens.
      if ((this.activity.getCurrentFocus() != null) && 
        (this.activity.getCurrentFocus().getWindowToken() != null)) {
        ((InputMethodManager)this.activity.getSystemService("input_method"))
          .hideSoftInputFromWindow(this.activity.getCurrentFocus()
          .getWindowToken(), 2);
      }
    } else if (msg.what == 17) {
      FeedbackReportActivity.setSending(this.activity, false);
      FeedbackReportActivity.getLoadingView(this.activity).setVisibility(8);
    }
  }
}

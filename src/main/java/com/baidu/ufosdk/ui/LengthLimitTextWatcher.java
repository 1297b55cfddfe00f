/*
 * Watches the contact field and keeps its trimmed text at 30 characters or fewer. After each
 * change it counts the first edit once through UsageCounter, sharing the edit-counted flag with
 * the description watcher. If the trimmed text is longer than 30, it restores the last accepted
 * text, shows a long toast and moves the cursor to the end. The field's current text is then saved
 * as the last accepted value, so the next over-limit edit rolls back to it.
 */
package com.baidu.ufosdk.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.baidu.ufosdk.util.ChineseMapper;
import com.baidu.ufosdk.util.UsageCounter;

public class LengthLimitTextWatcher implements TextWatcher
{
  public static Interceptable $ic;
  public transient FieldHolder $fh;
  public FeedbackReportActivity activity = null;

  public LengthLimitTextWatcher(FeedbackReportActivity context) {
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
  public void afterTextChanged(Editable s) {
    // Titan hotfix hook: a non-null result means a patch handled the call
    Interceptable interceptable = $ic;
    if (interceptable != null && interceptable.invokeL(1048576, this, s) != null) {
      return;
    }
    if (!FeedbackReportActivity.isEditCounted(this.activity)) {
      UsageCounter usageCounter = new UsageCounter(this.activity);
      usageCounter.setCount(usageCounter.getCount() + 1);
      FeedbackReportActivity.setEditCounted(this.activity, true);
    }

    // Example: pasting into a 28-character contact so that it trims to 35 characters restores the
    // 28-character text; whitespace around the text is not counted.
    if ((FeedbackReportActivity.getContactInput(this.activity) != null) && 
      (FeedbackReportActivity.getContactInput(this.activity).getText().toString().trim().length() > 30))
    {
      // setText runs this watcher again with the restored text before execution continues here.
      FeedbackReportActivity.getContactInput(this.activity)
        .setText(FeedbackReportActivity.getLastContact(this.activity));
      Toast.makeText(this.activity, 
        ChineseMapper.translateToChinese("32"), 1)
        .show();
      // Puts the cursor after the restored text; this requires getLastContact to be non-null.
      FeedbackReportActivity.getContactInput(this.activity).setSelection(
        FeedbackReportActivity.getLastContact(this.activity).length());
    }

    // This also runs after a revert, so the stored value is whatever the field holds now.
    if (FeedbackReportActivity.getContactInput(this.activity) != null)
      FeedbackReportActivity.setLastContact(this.activity, FeedbackReportActivity.getContactInput(
        this.activity).getText().toString());
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after)
  {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      interceptable.invokeLIII(1048577, this, s, start, count, after);
    }
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count)
  {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      interceptable.invokeLIII(1048578, this, s, start, before, count);
    }
  }
}

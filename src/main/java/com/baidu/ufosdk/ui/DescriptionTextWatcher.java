/*
 * Watches the feedback description field. Before each edit it records whether the trimmed text
 * already had 4 or more characters. After each edit it counts the first edit once per activity
 * through UsageCounter and updates the length label. It also flags the content as too long when
 * the trimmed text exceeds ResourceIds.maxContentLength, and recolors the submit button according
 * to whether any option is selected. The minLengthReached field carries state from
 * beforeTextChanged to afterTextChanged, so it relies on TextWatcher calling them in that order.
 */
package com.baidu.ufosdk.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.baidu.ufosdk.ResourceIds;
import com.baidu.ufosdk.util.DisplayUtils2;
import com.baidu.ufosdk.util.UsageCounter;

public class DescriptionTextWatcher implements TextWatcher
{
  public static Interceptable $ic;
  public transient FieldHolder $fh;
  /**
   * 0 when the trimmed text before the current edit was shorter than 4 characters, 1 otherwise;
   * written in beforeTextChanged and read in afterTextChanged.
   */
  public int minLengthReached;

  public FeedbackReportActivity activity = null;

  public DescriptionTextWatcher(FeedbackReportActivity context) {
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
    // The activity's edit-counted flag, shared with the contact field's watcher, makes the usage
    // count rise by one on the first edit in either field, not on every keystroke.
    if (!FeedbackReportActivity.isEditCounted(this.activity)) {
      UsageCounter usageCounter = new UsageCounter(this.activity);
      usageCounter.setCount(usageCounter.getCount() + 1);
      FeedbackReportActivity.setEditCounted(this.activity, true);
    }

    // The trimmed length drives the too-long check, while the label uses the untrimmed length of
    // s, so surrounding spaces show in the label but do not count toward the limit.
    int wordCount = 
      FeedbackReportActivity.getContentInput(this.activity).getText().toString()
      .trim().length();

    // Example with a maximum of 200: 3 characters show "4-200字", and 10 characters show "10-200字".
    if (s.length() <= 4)
    {
      FeedbackReportActivity.getWordCountView(this.activity).setText(
        "4-" + ResourceIds.maxContentLength + "字");
    }
    else {
      FeedbackReportActivity.getWordCountView(this.activity).setText(
        String.valueOf(s.length()) + "-" + ResourceIds.maxContentLength + "字");
    }

    // Going over the maximum switches the label to one fixed color and sets the activity's
    // too-long flag; otherwise the label gets another color and the flag is cleared.
    if (wordCount > ResourceIds.maxContentLength)
    {
      FeedbackReportActivity.getWordCountView(this.activity)
        .setTextColor(-568497);
      FeedbackReportActivity.setContentTooLong(this.activity, true);
    } else {
      FeedbackReportActivity.getWordCountView(this.activity)
        .setTextColor(-5131855);
      FeedbackReportActivity.setContentTooLong(this.activity, false);
    }

    // Both cases color the button the same way: a color state list when at least one option is
    // selected, otherwise the secondary text color.
    switch (this.minLengthReached) {
    case 0:
      if (FeedbackReportActivity.getOptionAdapter(this.activity).getSelectedOptions().size() > 0)
        FeedbackReportActivity.getSubmitButton(this.activity).setTextColor(
          DisplayUtils2.createColorStateList(ResourceIds.primaryTextColor, 
          ResourceIds.secondaryTextColor, ResourceIds.primaryTextColor, 
          ResourceIds.primaryTextColor));
      else {
        FeedbackReportActivity.getSubmitButton(this.activity).setTextColor(
          ResourceIds.secondaryTextColor);
      }break;
    case 1:
      if (FeedbackReportActivity.getOptionAdapter(this.activity).getSelectedOptions().size() > 0)
        FeedbackReportActivity.getSubmitButton(this.activity).setTextColor(
          DisplayUtils2.createColorStateList(ResourceIds.primaryTextColor, 
          ResourceIds.secondaryTextColor, ResourceIds.primaryTextColor, 
          ResourceIds.primaryTextColor));
      else
        FeedbackReportActivity.getSubmitButton(this.activity).setTextColor(
          ResourceIds.secondaryTextColor);
    }
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    Interceptable interceptable = $ic;
    if (interceptable != null && interceptable.invokeLIII(1048577, this, s, start, count, after) != null) {
      return;
    }
    String str = FeedbackReportActivity.getContentInput(this.activity).getText().toString()
      .trim();

    // Example: "abc" gives 0, and " abcd " trims to "abcd" and gives 1.
    if (str.length() < 4)
      this.minLengthReached = 0;
    else
      this.minLengthReached = 1;
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count)
  {
    // Apart from the patch hook, this callback does nothing.
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      interceptable.invokeLIII(1048578, this, s, start, before, count);
    }
  }
}

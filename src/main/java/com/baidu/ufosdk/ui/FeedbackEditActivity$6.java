/*
 * Confirm and cancel callbacks for a dialog that deletes one screenshot. Positions are 1-based.
 * Confirming removes the matching entry from the activity's screenshot list and shifts the
 * screenshot map, keyed "0", "1" and "2", down so its keys stay consecutive from "0". It then
 * calls refreshScreenshots and dismisses the dialog, while cancel only dismisses.
 */
package com.baidu.ufosdk.ui;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.baidu.ufosdk.util.LogUtil;

public class FeedbackEditActivity$6 implements DeleteConfirmDialog.Callback {
    // Titan hot-patch interceptor
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public FeedbackEditActivity this$0;
    /**
     * 1-based position of the screenshot to delete; 1 and 2 are handled explicitly, and any other
     * value deletes the third.
     */
    public int val$position;
    public DeleteConfirmDialog val$dialog;

    public FeedbackEditActivity$6(FeedbackEditActivity activity, int position, DeleteConfirmDialog dialog) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            Object[] args = new Object[3];
            context.initArgs = args;
            args[0] = activity;
            args[1] = position;
            args[2] = dialog;
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int i1 = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
        this.this$0 = activity;
        this.val$position = position;
        this.val$dialog = dialog;
    }

    @Override
    public void onConfirm() {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeV(1048576, this) != null) {
            return;
        }
        LogUtil.debug("DeleteConfirmDialog --> confirm clicked!");
        if (this.val$position == 1) {
            // The switch reads the list size before the list entry is removed, so each case
            // describes the state before deletion. For example, with three screenshots, deleting
            // the first moves "1" to "0" and "2" to "1", then drops "2".
            switch (FeedbackEditActivity.getScreenshots(this.this$0).size()) {
                case 1:
                    FeedbackEditActivity.getScreenshotMap(this.this$0).remove("0");
                    break;
                case 2:
                    FeedbackEditActivity.getScreenshotMap(this.this$0).put("0", FeedbackEditActivity.getScreenshotMap(this.this$0).get("1"));
                    FeedbackEditActivity.getScreenshotMap(this.this$0).remove("1");
                    break;
                case 3:
                    FeedbackEditActivity.getScreenshotMap(this.this$0).put("0", FeedbackEditActivity.getScreenshotMap(this.this$0).get("1"));
                    FeedbackEditActivity.getScreenshotMap(this.this$0).put("1", FeedbackEditActivity.getScreenshotMap(this.this$0).get("2"));
                    FeedbackEditActivity.getScreenshotMap(this.this$0).remove("2");
                    break;
            }
            // The list entry is removed after the map shift, so with two or more screenshots, list
            // index 0 and map key "0" both end up holding what was the second one.
            FeedbackEditActivity.getScreenshots(this.this$0).remove(0);
        } else if (this.val$position == 2) {
            // Deleting the second leaves key "0" alone; with three screenshots, the third moves
            // into "1".
            switch (FeedbackEditActivity.getScreenshots(this.this$0).size()) {
                case 2:
                    FeedbackEditActivity.getScreenshotMap(this.this$0).remove("1");
                    break;
                case 3:
                    FeedbackEditActivity.getScreenshotMap(this.this$0).put("1", FeedbackEditActivity.getScreenshotMap(this.this$0).get("2"));
                    FeedbackEditActivity.getScreenshotMap(this.this$0).remove("2");
                    break;
            }
            FeedbackEditActivity.getScreenshots(this.this$0).remove(1);
        } else {
            // The third is the last slot, so no shifting is needed.
            FeedbackEditActivity.getScreenshotMap(this.this$0).remove("2");
            FeedbackEditActivity.getScreenshots(this.this$0).remove(2);
        }
        // refreshScreenshots runs only after both collections are updated, then the dialog closes.
        FeedbackEditActivity.refreshScreenshots(this.this$0);
        this.val$dialog.dismiss();
    }

    @Override
    public void onCancel() {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeV(1048577, this) != null) {
            return;
        }
        LogUtil.debug("DeleteConfirmDialog --> cancel clicked!");
        // Cancel leaves both screenshot collections untouched.
        this.val$dialog.dismiss();
    }
}

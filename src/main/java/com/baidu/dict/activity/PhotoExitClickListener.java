/*
 * Handles the settings dialog's deny button by closing PhotoActivity, whatever dialog or button
 * fired it.
 */
package com.baidu.dict.activity;

import android.content.DialogInterface;

class PhotoExitClickListener implements DialogInterface.OnClickListener {
    private final PhotoActivity activity;

    public PhotoExitClickListener(PhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}

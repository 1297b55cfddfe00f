/*
 * Handles the settings dialog's allow button. It opens the system app-details settings for this
 * package in a new task so the camera permission can be granted there, then finishes PhotoActivity
 * so returning from settings does not land on this screen.
 */
package com.baidu.dict.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class PhotoSettingsClickListener implements DialogInterface.OnClickListener {
    private final PhotoActivity activity;

    public PhotoSettingsClickListener(PhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
        activity.finish();
    }
}

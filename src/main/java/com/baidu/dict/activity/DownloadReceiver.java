/*
 * Forwards every download broadcast it receives to each child row of the activity's list layout,
 * casting each child to OfflineDBItemView so that the row can update its own download state from
 * the intent.
 */
package com.baidu.dict.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.baidu.dict.widget.OfflineDBItemView;

public class DownloadReceiver extends BroadcastReceiver {

    private final LocalDbManageActivity activity;

    public DownloadReceiver(LocalDbManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        for (int i = 0; i < activity.mListLayout.getChildCount(); i++) {
            ((OfflineDBItemView) activity.mListLayout.getChildAt(i)).updateDownloadStatus(intent);
        }
    }
}

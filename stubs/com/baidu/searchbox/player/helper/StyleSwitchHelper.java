// Stand-in for the searchbox universal video player (com.baidu.searchbox.player, not served):
// full screen moves the player's view from its container to the activity's content frame (over
// everything) and turns the activity to landscape; half screen puts the view back where it was and
// restores the activity's orientation.
package com.baidu.searchbox.player.helper;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;

public class StyleSwitchHelper {
    private ViewGroup mHalfParent;
    private int mHalfIndex = -1;
    private ViewGroup.LayoutParams mHalfParams;
    private Activity mActivity;
    private int mHalfOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;

    public boolean switchToFull(Activity activity, View playerView) {
        if (activity == null || playerView == null) {
            return false;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null || playerView.getParent() == content) {
            return false;
        }
        if (playerView.getParent() instanceof ViewGroup) {
            mHalfParent = (ViewGroup) playerView.getParent();
            mHalfIndex = mHalfParent.indexOfChild(playerView);
            mHalfParams = playerView.getLayoutParams();
            mHalfParent.removeView(playerView);
        }
        content.addView(playerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        mActivity = activity;
        mHalfOrientation = activity.getRequestedOrientation();
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        return true;
    }

    public boolean switchToHalf(View playerView) {
        if (playerView == null || mHalfParent == null) {
            return false;
        }
        if (playerView.getParent() instanceof ViewGroup) {
            ((ViewGroup) playerView.getParent()).removeView(playerView);
        }
        int index = Math.min(mHalfIndex, mHalfParent.getChildCount());
        if (mHalfParams != null) {
            mHalfParent.addView(playerView, index, mHalfParams);
        } else {
            mHalfParent.addView(playerView, index);
        }
        mHalfParent = null;
        mHalfParams = null;
        mHalfIndex = -1;
        if (mActivity != null) {
            mActivity.setRequestedOrientation(mHalfOrientation);
            mActivity = null;
        }
        return true;
    }
}

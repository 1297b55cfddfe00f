/*
 * Reloads ThirdLibActivity's web view on each tap of the retry button that onCreate wires to it.
 */
package com.baidu.sofire.xclient.privacycontrol.ui;

import android.view.View;

public class RetryClickListener implements View.OnClickListener {

    public final ThirdLibActivity thirdLibActivity;

    public RetryClickListener(ThirdLibActivity thirdLibActivity) {
        this.thirdLibActivity = thirdLibActivity;
    }

    @Override
    public void onClick(View v) {
        thirdLibActivity.webView.reload();
    }
}

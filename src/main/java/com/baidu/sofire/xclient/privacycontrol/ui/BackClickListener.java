/*
 * Steps ThirdLibActivity's web view back one page on each tap, and closes the activity once the
 * view has no earlier page.
 */
package com.baidu.sofire.xclient.privacycontrol.ui;

import android.view.View;

/**
 * 返回按钮的点击事件监听器：网页可后退时后退，否则关闭页面
 */

public class BackClickListener implements View.OnClickListener {
    /**
     * The activity whose webView and finish are used on every click.
     */
    public final ThirdLibActivity thirdLibActivity;

    public BackClickListener(ThirdLibActivity thirdLibActivity) {
        this.thirdLibActivity = thirdLibActivity;
    }

    @Override
    public void onClick(View v) {

        if (thirdLibActivity.webView.canGoBack()) {
            thirdLibActivity.webView.goBack();
        } else {
            thirdLibActivity.finish();
        }
    }
}

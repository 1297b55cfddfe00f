/*
 * Runnable posted by ListViewFooter.showEmpty that sizes the footer content from the empty view's
 * on-screen position and swaps the hint for the empty view.
 */
package com.baidu.rp.lib.widget.pullrefreshlistview;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.baidu.rp.lib.util.DisplayUtil;

// Stretches the footer to the rest of the screen and shows the empty view
public class ListViewFooter$1 implements Runnable {
    public final ListViewFooter footer;
    public final String msg;
    public final int resId;

    public ListViewFooter$1(ListViewFooter footer, String msg, int resId) {
        this.footer = footer;
        this.msg = msg;
        this.resId = resId;
    }

    public void run() {
        int[] location = new int[2];
        this.footer.mEmptyView.getLocationOnScreen(location);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)this.footer.mContentView.getLayoutParams();
        // The size is what remains of the screen to the right of and below the empty view's
        // top-left corner. For example, a corner at (0, 800) on a 1080x1920 screen gives content
        // of 1080x1120.
        lp.width = DisplayUtil.getScreenWidth() - location[0];
        lp.height = DisplayUtil.getScreenHeight() - location[1];
        lp.bottomMargin = -1;
        this.footer.mContentView.setLayoutParams(lp);
        // An empty msg, or a resId of 0 or less, keeps the text or image that the layout already
        // has.
        if(!TextUtils.isEmpty(this.msg)) {
            this.footer.mEmptyText.setText(this.msg);
        }

        if(this.resId > 0) {
            this.footer.mEmptyImage.setBackgroundResource(this.resId);
        }

        this.footer.mEmptyView.setVisibility(View.VISIBLE);
        this.footer.mHintView.setVisibility(View.GONE);
    }
}

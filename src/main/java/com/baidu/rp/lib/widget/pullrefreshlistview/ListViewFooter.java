/*
 * A LinearLayout footer for a pull-to-refresh list that inflates listview_footer and exposes its
 * content, progress, hint and empty-state views as public fields. setState sets the hint text,
 * setBottomMargin and getBottomMargin read and write the content's bottom margin, and hide and
 * show collapse or restore the content. showEmpty switches to the empty-state view after a delay,
 * and show switches back.
 */
package com.baidu.rp.lib.widget.pullrefreshlistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.rp.lib.R;

/**
 * 
 * ListView脚布局
 */
public class ListViewFooter extends LinearLayout {

    public final static int STATE_FAIL = 0;
    public final static int STATE_READY = 1;
    public final static int STATE_LOADING = 2;

    public View mProgressBar;
    public TextView mHintView;
    /**
     * Every method casts this view's params to LinearLayout.LayoutParams, so its parent in
     * listview_footer must be a LinearLayout.
     */
    public View mContentView;

    public View mEmptyView;
    public ImageView mEmptyImage;
    public TextView mEmptyText;

    public ListViewFooter(Context context) {
        super(context);
        initView(context);
    }

    public ListViewFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ListViewFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {

        // The layout is inflated with a null parent, so its root params are dropped and replaced
        // just below with match-parent width and wrap-content height.
        View moreView = LayoutInflater.from(context).inflate(
                R.layout.listview_footer, null);

        addView(moreView);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        moreView.setLayoutParams(lp);

        mContentView = moreView.findViewById(R.id.listview_footer_content);
        mProgressBar = moreView
                .findViewById(R.id.listview_footer_progressbar);
        // A new footer starts with the progress bar invisible and the empty view gone, so only the
        // hint shows.
        mProgressBar.setVisibility(View.INVISIBLE);
        mHintView = (TextView) moreView
                .findViewById(R.id.listview_footer_hint_textview);

        mEmptyView = moreView.findViewById(R.id.relative_empty);
        mEmptyImage = (ImageView) moreView.findViewById(R.id.img_empty);
        mEmptyText = (TextView) moreView.findViewById(R.id.tv_empty);
        mEmptyView.setVisibility(View.GONE);
    }


    public int getBottomMargin() {
        LayoutParams lp = (LayoutParams) mContentView
                .getLayoutParams();
        return lp.bottomMargin;
    }

    /**
     * 设置底
     * 
     * @param bottomMargin
     */
    public void setBottomMargin(int bottomMargin) {
        // Negative values are ignored and leave the current margin unchanged.
        if (bottomMargin < 0)
            return;
        LayoutParams lp = (LayoutParams) mContentView
                .getLayoutParams();
        lp.bottomMargin = bottomMargin;
        mContentView.setLayoutParams(lp);
    }

    /**
     * hide the footer content
     */
    public void hide() {
        LayoutParams lp = (LayoutParams) mContentView
                .getLayoutParams();
        // Zero height collapses the content while the footer stays attached, and show restores it
        // with wrap-content.
        lp.height = 0;
        mContentView.setLayoutParams(lp);
    }

    /**
     * show the footer hint
     */
    public void show() {
        LayoutParams lp = (LayoutParams) mContentView
                .getLayoutParams();
        lp.height = android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
        mContentView.setLayoutParams(lp);
        mEmptyView.setVisibility(View.GONE);
        mHintView.setVisibility(View.VISIBLE);
    }

    public void showEmpty(final String msg, final int resId) {
        // The runnable runs on the UI thread 500 ms later, so a show call made in that window is
        // overridden when it fires.
        postDelayed(new ListViewFooter$1(this, msg, resId), 500);

    }

    public boolean isEmptyViewShow() {
        return mEmptyView.getVisibility() == VISIBLE;
    }

    public void setState(int state) {
        switch (state) {
        // Loading and fail change only the hint text and never its visibility, so a hint hidden by
        // showEmpty stays hidden; only the ready state makes it visible again.
        case STATE_LOADING:
            mProgressBar.setVisibility(View.INVISIBLE);
            mHintView.setText("加载中...");
            break;
        case STATE_READY:
            mProgressBar.setVisibility(View.INVISIBLE);
            mHintView.setVisibility(View.VISIBLE);
            mHintView.setText(getContext().getString(
                    R.string.waterfall_listview_footer_hint_ready));
            break;
        case STATE_FAIL:
            mProgressBar.setVisibility(View.INVISIBLE);
            mHintView.setText("加载更多失败...");
            break;
        }
    }
}

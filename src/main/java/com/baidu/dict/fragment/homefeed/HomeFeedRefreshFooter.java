/*
 * Builds and drives the load-more footer shown under a VSRecyclerView list. The constructor
 * inflates the layout and prepares the hint texts. The list then calls setState to switch between
 * the idle, loading, no-more and error displays. Each display updates the hint text and progress
 * bar and calls changeVisible, which applies the height from setHeight or the default footer
 * height. Only the error display is clickable, and a tap asks the registered listener to load
 * more, so setLoadingMoreListener must be called before an error can be tapped.
 */
package com.baidu.dict.fragment.homefeed;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.baidu.dict.R;
import com.baidu.kc.tools.utils.DisplayUtils;
import com.baidu.kc.widget.recyclerview.VSRecyclerView;

/**
 * 首页信息流底部加载更多的UI.
 */

public class HomeFeedRefreshFooter implements VSRecyclerView.IRefreshFooter {

    private Context mContext;
    private View mContentView;
    private VSRecyclerView.OnLoadingListener mLoadingListener;

    private TextView mTextStatus;
    private ProgressBar mProgress;

    /**
     * Caller-supplied error message. When it is null or empty, state 5 shows the styled
     * errorStringBuilder instead.
     */
    private String errorText;
    private SpannableStringBuilder errorStringBuilder;

    /**
     * String resource ids for the hint text. initView sets the defaults, and setLoadingHint and
     * setNoMoreHint replace them, taking effect on the next setState call.
     */
    private int loadingTextId;
    private int normalTextId;
    private int noMoreTextId;

    /**
     * Default footer height in pixels, converted from 57dp in the constructor. A positive height
     * overrides it, so setHeight(0) restores the default.
     */
    private int mFooterHeight = 0;
    private int height = 0;

    public void setHeight(int height) {
        this.height = height;
    }

    public HomeFeedRefreshFooter(Context context) {
        mFooterHeight = DisplayUtils.dp2px(context, 57.0F);
        initView(context);
    }

    public void initView(Context context) {
        mContentView = View.inflate(context, R.layout.layout_home_feed_refresh_footer, null);
        mTextStatus = mContentView.findViewById(R.id.text_refresh_hint);
        mProgress = mContentView.findViewById(R.id.loading_progress);
        mTextStatus.setText(R.string.recyclerview_loading_label);
        loadingTextId = R.string.recyclerview_loading_label;
        normalTextId = R.string.recyclerview_load_more_label;
        noMoreTextId = R.string.recyclerview_no_more_label;
        String errorString = context.getString(R.string.recyclerview_load_more_error);
        errorStringBuilder = new SpannableStringBuilder();
        // The span set below needs the error string to be at least four characters long, otherwise
        // setSpan throws. SPAN_EXCLUSIVE_INCLUSIVE makes text appended at the end take the red
        // color too.
        errorStringBuilder.append(context.getString(R.string.recyclerview_load_more_error));
        // 错误文案的最后4个字标红
        errorStringBuilder.setSpan(
                new ForegroundColorSpan(
                        ContextCompat.getColor(context, R.color.common_red_primary)), errorString.length() - 4,
                errorString.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        );

        // These layout params give the footer its default height before any state change, and
        // changeVisible later edits the same params in place.
        mContentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mFooterHeight));
    }

    public void setNoMoreHint(int id) {
        this.noMoreTextId = id;
    }

    public void setErrorText(String errorText) {
        this.errorText = errorText;
    }

    @Override
    public View getContentView() {
        return mContentView;
    }

    public void setLoadingHint(int textId) {
        this.loadingTextId = textId;
    }

    public void setLoadingHint(int textId, int noMoreTextId) {
        this.loadingTextId = textId;
        this.noMoreTextId = noMoreTextId;
    }

    @Override
    public void setLoadingMoreListener(VSRecyclerView.OnLoadingListener listener) {
        mLoadingListener = listener;
    }

    @Override
    public void setState(int state) {
        // State values other than 2 to 5 leave the view untouched. Each handled branch sets or
        // clears the click listener, so only the error display reacts to taps.
        switch (state) {
            case 2:
                // 普通页面
                mTextStatus.setText(normalTextId);
                mProgress.setVisibility(View.GONE);
                changeVisible(true);
                mContentView.setOnClickListener(null);
                break;
            case 3:
                // 加载中
                mTextStatus.setText(loadingTextId);
                mProgress.setVisibility(View.VISIBLE);
                changeVisible(true);
                mContentView.setOnClickListener(null);
                break;
            case 4:
                // 无更多内容
                mTextStatus.setText(noMoreTextId);
                mProgress.setVisibility(View.GONE);
                changeVisible(true);
                mContentView.setOnClickListener(null);
                break;
            case 5:
                // 加载出错
                if (TextUtils.isEmpty(errorText)) {
                    mTextStatus.setText(errorStringBuilder);
                } else {
                    mTextStatus.setText(errorText);
                }
                mProgress.setVisibility(View.GONE);
                changeVisible(true);
                mContentView.setOnClickListener(this::onErrorClick);
                break;
        }
    }

    /**
     * Switching to the loading display first removes the click listener, so repeated taps do
     * nothing while loading. A NullPointerException follows if no listener was registered.
     */
    void onErrorClick(View view) {
        setState(3);
        mLoadingListener.onLoadMore();
    }

    public void changeVisible(boolean show) {
        // Hiding sets both dimensions to 0 so the footer takes no space in the list.
        ViewGroup.LayoutParams params = mContentView.getLayoutParams();
        if (show) {
            params.height = height > 0 ? height : mFooterHeight;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            mContentView.setVisibility(View.VISIBLE);
        } else {
            mContentView.setVisibility(View.GONE);
            params.height = 0;
            params.width = 0;
        }
        mContentView.setLayoutParams(params);
    }

}

/*
 * Builds the load-more footer view for VSRecyclerView and switches its text, spinner and click
 * handling by an integer state. The constructor works out a 57dp default height and inflates the
 * layout once. setState then picks one of four text sources (loading, normal, no-more, error) and
 * calls changeVisible to size the view, using the height from setHeight when it is positive. In
 * the error state a tap restarts loading through the listener given to setLoadingMoreListener, so
 * that listener has to be set before state 5 is shown.
 */
package com.baidu.kc.widget.recyclerview;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.baidu.kc.base.R;
import com.baidu.kc.tools.utils.DisplayUtils;

/**
 * IRefreshFooter interface implementation
 */
public class DefaultRefreshFooter implements VSRecyclerView.IRefreshFooter {

    public Context mContext;
    public View mContentView;
    /**
     * Height override for the visible footer; 0 or below means mFooterHeight is used instead.
     */
    public int height;
    public TextView mTextStatus;
    /**
     * String resource ids read by setState; the setters only store ids, so a change shows on the
     * next setState call.
     */
    public int loadingTextId, normalTextId, noMoreTextId;
    public SpannableStringBuilder errorStringBuilder;
    /**
     * Message supplied by the caller; when it is null or empty, setState falls back to the styled
     * errorStringBuilder.
     */
    public String errorText;
    public VSRecyclerView.OnLoadingListener mLoadingListener;
    public ProgressBar mProgress;
    public int mFooterHeight;

    public DefaultRefreshFooter(Context context) {
        super();
        height = 0;
        // Default footer height, 57dp converted to pixels for this context.
        mFooterHeight = DisplayUtils.dp2px(context, 57.0F);
        initView(context);
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void initView(Context context) {
        mContentView = View.inflate(context, R.layout.layout_recyclerviewview_refresh_footer, null);
        mTextStatus = (TextView) mContentView.findViewById(R.id.text_refresh_hint);
        mProgress = (ProgressBar) mContentView.findViewById(R.id.loading_progress);
        mTextStatus.setText(R.string.recyclerview_loading_label);
        loadingTextId = R.string.recyclerview_loading_label;
        normalTextId = R.string.recyclerview_load_more_label;
        noMoreTextId = R.string.recyclerview_no_more_label;

        // The last four characters of the error text are highlighted
        String errorString = context.getString(R.string.recyclerview_load_more_error);
        errorStringBuilder = new SpannableStringBuilder();
        errorStringBuilder.append(context.getString(R.string.recyclerview_load_more_error));
        // The color span runs from length - 4 to length, so for a 10-character message it covers
        // characters 6 to 9. SPAN_EXCLUSIVE_INCLUSIVE means any text appended at the end would
        // also take the color.
        errorStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(
                        context, R.color.common_red_primary)), errorString.length() - 4, errorString.length(),
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        // Layout params are set here so changeVisible can read and change them later; initView
        // must therefore run before any setState.
        mContentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mFooterHeight));
    }

    public void setNormalText(int status) {
        normalTextId = status;
    }

    public void setNoMoreHint(int hint) {
        noMoreTextId = hint;
    }

    public void setErrorText(String errorText) {
        this.errorText = errorText;
    }

    public void setLoadingHint(int hint) {
        loadingTextId = hint;
    }

    public void setLoadingHint(int hint, int noMoreId) {
        loadingTextId = hint;
        this.noMoreTextId = noMoreId;
    }

    public View getContentView() {
        return mContentView;
    }

    public void setState(int state) {
        switch (state) {
            case 3:
                // Loading shows the text with the spinner and has no click handling while a load
                // is in flight.
                mTextStatus.setText(loadingTextId);
                mProgress.setVisibility(View.VISIBLE);
                changeVisible(true);
                mContentView.setOnClickListener(null);
                break;
            case 2:
                mTextStatus.setText(normalTextId);
                mProgress.setVisibility(View.GONE);
                changeVisible(true);
                mContentView.setOnClickListener(null);
                break;
            case 5:
                if (TextUtils.isEmpty(errorText)) {
                    mTextStatus.setText(errorStringBuilder);
                } else {
                    mTextStatus.setText(errorText);
                }
                mProgress.setVisibility(View.GONE);
                changeVisible(true);
                // Clicking the error footer retries loading
                mContentView.setOnClickListener(v -> {
                    setState(3);
                    mLoadingListener.onLoadMore();
                });
                break;
            case 4:
                mTextStatus.setText(noMoreTextId);
                mProgress.setVisibility(View.GONE);
                changeVisible(true);
                mContentView.setOnClickListener(null);
                break;
            default:
        }
    }

    public void setLoadingMoreListener(VSRecyclerView.OnLoadingListener loadingListener) {
        mLoadingListener = loadingListener;
    }

    public void changeVisible(boolean visible) {
        ViewGroup.LayoutParams layoutParams = mContentView.getLayoutParams();
        if (visible) {
            // A positive height from setHeight wins; with height 0 the 57dp default is used.
            layoutParams.height = (height > 0) ? height : mFooterHeight;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            mContentView.setVisibility(View.VISIBLE);
        } else {
            // Hiding also zeroes the size so the footer takes no room in the list.
            mContentView.setVisibility(View.GONE);
            layoutParams.height = 0;
            layoutParams.width = 0;
        }

        mContentView.setLayoutParams(layoutParams);
    }
}

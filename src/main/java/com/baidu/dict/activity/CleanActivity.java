/*
 * Shows how much stored data four categories take up (search history, stroke order, voice read and
 * other) and lets the user clear each one. onCreate binds the views, styles them and starts
 * CalcThread on a background thread. CalcThread fills the four size strings, then posts
 * MSG_CALC_FILES_SIZE to MyHandler, which calls initView on the main thread to show them. A row
 * click records mClearType and runs CleanThread, which clears that category, updates its string
 * and posts MSG_CLEAN_FILES for the same refresh. The size strings and mClearType are the state
 * shared between the main thread and the workers.
 */
package com.baidu.dict.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.dict.R;
import com.baidu.dict.utils.FileUtil;
import com.baidu.dict.utils.Persist;
import com.baidu.dict.utils.ViewConfig;
import com.baidu.kc.statistics.internal.SourceTracker;
import com.baidu.rp.lib.base.BaseActivity;

import java.lang.ref.WeakReference;

/**
 * 缓存清理页面
 */
public class CleanActivity extends BaseActivity {
    /**
     * Message codes posted by the two worker runnables; MyHandler answers both by calling
     * initView.
     */
    public final static int MSG_CALC_FILES_SIZE = 1;
    public final static int MSG_CLEAN_FILES = 2;
    /**
     * Values for mClearType that pick the category CleanThread clears; any other value, such as
     * the initial -1, matches no case, so nothing is cleared but a refresh is still posted.
     */
    public final static int SEARCH_HISTORY_TYPE = 1;
    public final static int VOICE_READ_TYPE = 2;
    public final static int STROK_ORDER_TYPE = 3;
    public final static int OTHER_TYPE = 4;

    @BindView(R.id.tv_nav_title)
    public TextView titleTv;
    @BindView(R.id.tv_search_history_size)
    public TextView mSearchHistorySizeView;
    @BindView(R.id.tv_stroke_order_size)
    public TextView mStrokeOrderSizeView;
    @BindView(R.id.tv_voice_read_size)
    public TextView mVoiceReadSizeView;
    @BindView(R.id.tv_other_size)
    public TextView mOtherSizeView;
    @BindView(R.id.layout_search_history)
    public View mSearchHistoryView;
    @BindView(R.id.layout_stroke_order)
    public View mStrokeOrderView;
    @BindView(R.id.layout_voice_read)
    public View mVoiceReadView;
    @BindView(R.id.layout_other)
    public View mOtherView;
    @BindView(R.id.layout_loading)
    public View mLoadingView;
    @BindView(R.id.layout_main)
    public View mMainview;

    /**
     * Display strings written by the workers and copied into the size views by initView; they read
     * "0B" until the first calculation finishes.
     */
    public String mStrokeOrderSize = "0B";
    public String mVoiceReadSize = "0B";
    public String mSearchHistorySize = "0B";
    public String mOtherSize = "0B";
    /**
     * Both runnables post here, so it must exist before any worker thread starts.
     */
    public Handler mHandler;
    /**
     * The same Runnable instance is handed to a new Thread on every start.
     */
    public CalcThread mCalcThread = new CalcThread();
    public CleanThread mCleanThread = new CleanThread();
    /**
     * Set on the main thread just before each CleanThread run, which reads it to choose a case.
     */
    public int mClearType = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        SourceTracker.aspectOf().onCreate(this);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_clean);
        ButterKnife.bind(this);
        // Styling looks views up under the content root, so it must come after setContentView and
        // bind.
        viewConfig(getWindow().getDecorView().findViewById(android.R.id.content));

        titleTv.setText("缓存清理");
        // The handler is created before initData starts CalcThread, because CalcThread posts to
        // mHandler when it ends.
        initHandler();
        initData();
    }

    /**
     * Runs on the main thread once either worker finishes: it hides the loading view, enables all
     * four rows (not only the one just cleaned) and shows the current size strings.
     */
    private void initView() {
        mLoadingView.setVisibility(View.GONE);
        mSearchHistoryView.setEnabled(true);
        mVoiceReadView.setEnabled(true);
        mStrokeOrderView.setEnabled(true);
        mOtherView.setEnabled(true);

        mStrokeOrderSizeView.setText(mStrokeOrderSize);
        mVoiceReadSizeView.setText(mVoiceReadSize);
        mSearchHistorySizeView.setText(mSearchHistorySize);
        mOtherSizeView.setText(mOtherSize);
    }

    /**
     * Disables every row while sizes are computed, so no clean can start; CalcThread's message
     * leads to initView, which enables them again.
     */
    private void initData() {
        mSearchHistoryView.setEnabled(false);
        mVoiceReadView.setEnabled(false);
        mStrokeOrderView.setEnabled(false);
        mOtherView.setEnabled(false);
        new Thread(mCalcThread).start();
    }

    private void initHandler() {
        mHandler = new MyHandler(this);
    }

    @OnClick(R.id.layout_search_history)
    public void onSearchHistoryClick() {
        // Each row click follows the same steps: show loading, disable the tapped row, record the
        // category, then clear it off the main thread.
        mLoadingView.setVisibility(View.VISIBLE);
        mSearchHistoryView.setEnabled(false);
        mClearType = SEARCH_HISTORY_TYPE;
        new Thread(mCleanThread).start();
    }

    @OnClick(R.id.layout_voice_read)
    public void onVoiceReadClick() {
        mLoadingView.setVisibility(View.VISIBLE);
        mVoiceReadView.setEnabled(false);
        mClearType = VOICE_READ_TYPE;
        new Thread(mCleanThread).start();
    }

    @OnClick(R.id.layout_stroke_order)
    public void onStrokeOrderClick() {
        mLoadingView.setVisibility(View.VISIBLE);
        mStrokeOrderView.setEnabled(false);
        mClearType = STROK_ORDER_TYPE;
        new Thread(mCleanThread).start();
    }

    @OnClick(R.id.layout_other)
    public void onOtherClick() {
        mLoadingView.setVisibility(View.VISIBLE);
        mOtherView.setEnabled(false);
        mClearType = OTHER_TYPE;
        new Thread(mCleanThread).start();
    }

    @OnClick(R.id.tv_nav_back)
    public void onBackClick() {
        finish();
    }

    /**
     * Static and holding the activity only through a weak reference, so a pending message does not
     * keep a finished activity alive; if the activity is gone, the message is dropped.
     */
    private static class MyHandler extends Handler {
        public WeakReference<CleanActivity> mActivity;

        public MyHandler(CleanActivity activity) {
            mActivity = new WeakReference<CleanActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            CleanActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }

            // Both codes trigger the same refresh; any other code is ignored.
            switch (msg.what) {
                case MSG_CALC_FILES_SIZE:
                    activity.initView();
                    break;
                case MSG_CLEAN_FILES:
                    activity.initView();
                    break;
            }
        }
    }

    class CalcThread implements Runnable {
        @Override
        public void run() {
            // Runs off the main thread, so it only stores strings and leaves view updates to the
            // handler.
            mSearchHistorySize = Persist.getSearchHistorySize();
            mStrokeOrderSize = FileUtil.getStrokeOrderDataSize(CleanActivity.this);
            mVoiceReadSize = FileUtil.getPoemReadSize(CleanActivity.this);
            mOtherSize = FileUtil.getOtherSize(CleanActivity.this);

            mHandler.sendEmptyMessage(MSG_CALC_FILES_SIZE);
        }
    }

    class CleanThread implements Runnable {
        @Override
        public void run() {
            switch (mClearType) {
                case SEARCH_HISTORY_TYPE:
                    // Search history is cleared by storing an empty string, and its size is set to
                    // "0B" without checking any result.
                    Persist.setSearchHistory("");
                    mSearchHistorySize = "0B";
                    break;
                case STROK_ORDER_TYPE:
                    // For stroke order and voice read, the size is reset only when the clean call
                    // returns true; on false, the old size stays on screen.
                    if (FileUtil.cleanStrokeOrderData(CleanActivity.this)) {
                        mStrokeOrderSize = "0B";
                    }
                    break;
                case VOICE_READ_TYPE:
                    if (FileUtil.cleanPoemReadData(CleanActivity.this)) {
                        mVoiceReadSize = "0B";
                    }
                    break;
                case OTHER_TYPE:
                    if (FileUtil.cleanOtherSize(CleanActivity.this)){
                        // The other category is measured again after cleaning instead of being set
                        // to "0B", so any data that remains is shown.
                        mOtherSize = FileUtil.getOtherSize(CleanActivity.this);
                    }
                    break;
            }

            // Posted after the switch for every mClearType value, so the loading view is hidden
            // and the rows are re-enabled even when no case matched.
            mHandler.sendEmptyMessage(MSG_CLEAN_FILES);
        }
    }

    /**
     * Sets text sizes and colours through ViewConfig on views found under mainView. Nav and row
     * labels use T4, size values use T5 and clean labels use T6. The back button and the clean
     * labels share one colour.
     */
    private void viewConfig(View mainView) {
        //文字大小
        ViewConfig.setTextSize(mainView, new int[]{R.id.tv_nav_back, R.id.tv_nav_title, R.id.tv_search_history,
                        R.id.tv_voice_read, R.id.tv_stroke_order, R.id.tv_other},
                ViewConfig.TEXT_SIZE_T4);
        ViewConfig.setTextSize(mainView, new int[]{R.id.tv_search_history_size, R.id.tv_voice_read_size,
                        R.id.tv_stroke_order_size, R.id.tv_other_size},
                ViewConfig.TEXT_SIZE_T5);
        ViewConfig.setTextSize(mainView, new int[]{R.id.tv_search_history_clean, R.id.tv_voice_read_clean,
                        R.id.tv_stroke_order_clean, R.id.tv_other_clean},
                ViewConfig.TEXT_SIZE_T6);

        //文字颜色
        ViewConfig.setTextColor(mainView, new int[]{R.id.tv_nav_back}, "#17A554");
        ViewConfig.setTextColor(mainView, new int[]{R.id.tv_nav_title}, "#333333");
        ViewConfig.setTextColor(mainView, new int[]{R.id.tv_search_history_size, R.id.tv_voice_read_size,
                        R.id.tv_stroke_order_size, R.id.tv_other_size},
                "#999999");
        ViewConfig.setTextColor(mainView, new int[]{R.id.tv_search_history_clean, R.id.tv_voice_read_clean,
                        R.id.tv_stroke_order_clean, R.id.tv_other_clean},
                "#17A554");
    }
}

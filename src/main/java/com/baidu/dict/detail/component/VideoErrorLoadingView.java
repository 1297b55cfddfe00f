/*
 * A video-player overlay that shows a loading animation while content buffers, and an error mask
 * with a restart button when playback fails, retrying on its own up to a capped count. Player
 * callbacks for load state, play state, first frame, completion and error decide which of two
 * lazily inflated stubs is shown, and this view sets its own visibility. On error with retries
 * left, it fakes a restart click with pendingRetry set, and after a delay retry() checks the
 * network and either replays through mControlWrapper or shows the error view. mRetryTimes is
 * shared by onError and that delayed check, and an optional listener hears loading spans and error
 * display.
 */
package com.baidu.dict.detail.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.baidu.dict.R;
import com.baidu.dict.detail.component.normal.NormalControlComponentView;
import com.baidu.dict.detail.player.util.Logger;
import com.baidu.dict.detail.util.DensityUtil;
import com.baidu.dict.utils.ErrorUtils;
import com.baidu.rp.lib.util.NetUtil;

public class VideoErrorLoadingView extends NormalControlComponentView implements View.OnClickListener {

    /**
     * Upper bound for mRetryTimes in isNeedAutoRetry; each tryAutoRetry call that returns true
     * adds one to the counter.
     */
    public static final int MAX_RETRY_TIMES = 5;

    public static final String TAG = "error_load";

    /**
     * Milliseconds between starting the restart animation and the network check in retry().
     */
    public static final int RETRY_DELAY_TIME = 600;

    private int mRetryTimes;

    /**
     * Set to true only in onError just before the simulated click, so onClick passes true to
     * retry() and then clears it; a real user tap sees false and is logged as "click_retry".
     */
    private boolean pendingRetry;

    private ViewGroup noWifiMask;

    private TextView restartButton;

    private LottieAnimationView restartAnimation;

    private LottieAnimationView loadingProgress;

    private ViewStub loadingProgressStub;

    private ViewStub noWifiStub;

    /**
     * -1 means no loading span is open; showLoading stamps it, and hideLoading reports it once and
     * sets it back to -1, so the listener gets at most one finish per start.
     */
    private long loadingStartTime = -1;

    private ErrorLoadListener listener;

    public VideoErrorLoadingView(Context context) {
        super(context);
    }

    public VideoErrorLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoErrorLoadingView(Context context, AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init() {
        bindViews();
    }

    /**
     * 只绑定noWifiStub和loadingProgressStub，这两个ViewStub用来按需展开真正的view
     */
    private void bindViews() {
        noWifiStub = findViewById(R.id.mask_no_wifi_stub);
        loadingProgressStub = findViewById(R.id.loading_progressbar_stub);
        // 拦截点击，避免穿透到下层
        setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * 展开no wifi view
     */
    private void inflateNoWifiView() {
        // ViewStub.inflate() works only once, because the stub leaves its parent, so this guard
        // keeps later calls from inflating again.
        if (noWifiMask != null) {
            return;
        }

        View noWifiView = noWifiStub.inflate();

        noWifiMask = noWifiView.findViewById(R.id.mask_no_wifi);
        noWifiMask.setOnClickListener(VideoErrorLoadingView.this);
        restartButton = noWifiView.findViewById(R.id.restart_button);
        restartButton.setOnClickListener(VideoErrorLoadingView.this);
        restartAnimation = noWifiView.findViewById(R.id.loading_restart_view);

        restartAnimation.post(new Runnable() {
            @Override
            public void run() {
                if (restartAnimation != null) {
                    DensityUtil.setAnimation(restartAnimation,
                            "video_view_loading.json");
                }
            }
        });
    }

    /**
     * 展开loading view
     */
    private void inflateLoadingView() {
        // The null check keeps the loading stub from being inflated a second time.
        if (loadingProgress == null) {
            View loadingView = loadingProgressStub.inflate();
            loadingProgress = loadingView.findViewById(R.id.loading_progressbar);

            loadingProgress.post(new Runnable() {
                @Override
                public void run() {
                    DensityUtil.setAnimation(loadingProgress,
                            "video_view_loading.json");
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        // Only the restart button acts; taps on the mask reach this listener and do nothing, so
        // they are consumed rather than passed to views below.
        switch (v.getId()) {
            case R.id.restart_button:
            retry(pendingRetry);
            pendingRetry = false;
            break;
        }
    }

    @Override
    public void onPlayStateChanged(int playState) {
        super.onPlayStateChanged(playState);
        switch (playState) {
            // These four state codes hide the error view; any other code leaves it as it is.
            case 0:
            case 1:
            case 3:
            case 4:
            hideErrorView("onPlayStateChanged:" + playState);
            break;
        }

    }

    @Override
    public void onLoadStateChanged(int loadState) {
        super.onLoadStateChanged(loadState);
        // Load state 1 opens a loading span; every other value closes it.
        if (loadState == 1) {
            showLoading("loading_start");
        } else {
            hideLoading("loading_end:" + mCurPlayState);
        }
    }

    @Override
    public void onFirstFrame() {
        super.onFirstFrame();
        // The first frame counts as a successful start, so the retry budget is refilled.
        resetRetryCount();
    }

    @Override
    public void onCompletion(boolean isFromUser) {
        super.onCompletion(isFromUser);
        // 播放结束时隐藏
        setVisibility(GONE);
        hideErrorView("onCompleted");
        resetRetryCount();
    }

    @Override
    public void onError(int what, int extra) {
        super.onError(what, extra);
        Logger.i(TAG, "onError:" + getTitle());
        // Inflating here makes restartButton non-null, so the branch below is reached when retries
        // remain.
        inflateNoWifiView();
        setVisibility(VISIBLE);
        if (!tryAutoRetry()) {
            Logger.i(TAG, "onError:1" + getTitle());
            showErrorView();
        } else if (restartButton != null) {
            Logger.i(TAG, "onError:2" + getTitle());
            pendingRetry = true;
            // callOnClick runs onClick at once, so it sees pendingRetry as true before onClick
            // clears it.
            restartButton.callOnClick();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_error_load_view;
    }

    @Override
    public void handleVisibility(int visibility) {
        // 显隐由本组件自行控制，这里置空
    }

    /**
     * 展示加载进度Loading框
     */
    private void showLoading(String source) {
        inflateLoadingView();
        Logger.i(TAG, "showLoadingProgressBar");
        if (loadingProgress != null) {
            bringToFront();
            loadingProgress.setVisibility(VISIBLE);
            loadingProgress.playAnimation();
            setVisibility(VISIBLE);
            loadingStartTime = System.currentTimeMillis();
            ErrorLoadListener listener = this.listener;
            if (listener != null) {
                listener.onLoadingStarted(source);
            }
        }
    }

    /**
     * 隐藏加载进度
     */
    private void hideLoading(String source) {
        Logger.i(TAG, "hideLoadingProgressBar:" + source);
        // Acting only while the loading view is visible keeps repeated hides, such as the one from
        // showErrorView, from calling the listener twice.
        if (loadingProgress != null && loadingProgress.getVisibility() == VISIBLE) {
            if (loadingStartTime > 0) {
                ErrorLoadListener listener = this.listener;
                if (listener != null) {
                    listener.onLoadingFinished(source, loadingStartTime);
                }
                loadingStartTime = -1;
            }
            loadingProgress.setVisibility(INVISIBLE);
            loadingProgress.cancelAnimation();
            setVisibility(GONE);
        }
    }

    /**
     * 重播事件
     */
    private void retry(final boolean autoRetry) {
        Logger.i(TAG, "click2Retry:" + autoRetry);
        inflateNoWifiView();
        // A visible button means the error view was showing, so a retry from it starts with a
        // fresh count.
        if (restartButton != null && restartButton.getVisibility() == VISIBLE) {
            resetRetryCount();
        }
        if (restartAnimation != null) {
            restartAnimation.setVisibility(VISIBLE);
            restartAnimation.playAnimation();

            // The runnable captures autoRetry only to tag the replay source for replay().
            restartAnimation.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!NetUtil.isNetworkAvailable()) {
                        showErrorView();
                        if (restartAnimation != null) {
                            restartAnimation.cancelAnimation();
                            restartAnimation.setVisibility(GONE);
                        }
                        ErrorUtils.showToast(getContext(),getContext().getResources().getString(R.string.wifi_diff));
                    } else if (tryAutoRetry()) {
                        String source = autoRetry ? "auto_retry" : "click_retry";
                        mControlWrapper.replay(false, source);
                    } else {
                        showErrorView();
                    }
                }
            }, RETRY_DELAY_TIME);
        }
        // The button is hidden at once, so it stays GONE until the delayed check decides the
        // outcome.
        if (restartButton != null) {
            restartButton.setVisibility(GONE);
        }
    }

    /**
     * 显示错误提示，播放失败
     */
    public void showErrorView() {
        Logger.i(TAG, "showErrorView:" + getTitle() + "<>" + getVisibility());
        // hideLoading sets the whole overlay GONE, so it must run before the
        // setVisibility(VISIBLE) below.
        hideLoading("show_error_view");
        inflateNoWifiView();
        bringToFront();
        if (noWifiMask != null) {
            noWifiMask.setVisibility(VISIBLE);
        }
        if (restartButton != null) {
            restartButton.setVisibility(VISIBLE);
        }
        if (restartAnimation != null) {
            restartAnimation.setVisibility(GONE);
        }
        setVisibility(VISIBLE);
        ErrorLoadListener listener = this.listener;
        if (listener != null) {
            listener.onErrorViewShown();
        }
    }

    private void hideErrorView(String source) {
        Logger.i(TAG, "hideErrorView:" + source + "<>" + getTitle());
        if (noWifiMask != null) {
            noWifiMask.setVisibility(GONE);
        }
        if (restartButton != null) {
            restartButton.setVisibility(GONE);
        }
        if (restartAnimation != null) {
            restartAnimation.setVisibility(GONE);
        }
        setVisibility(GONE);
    }

    private void resetRetryCount() {
        if (mRetryTimes != 0) {
            mRetryTimes = 0;
        }
    }

    /**
     * Hiding the mask lets the restart animation show without the error overlay behind it; the
     * counter rises only on this path.
     */
    private boolean tryAutoRetry() {
        boolean autoRetry = isNeedAutoRetry();
        Logger.i(TAG, "retryPlay:" + autoRetry);
        if (autoRetry) {
            if (noWifiMask != null) {
                noWifiMask.setVisibility(GONE);
            }
            mRetryTimes++;
            return true;
        } else {
            return false;
        }
    }

    /**
     * True while fewer than five retries are used: counts 0 to 4 give true, 5 gives false.
     */
    public boolean isNeedAutoRetry() {
        return mRetryTimes < MAX_RETRY_TIMES;
    }

    /**
     * An empty string when there is no wrapper; the title is used only in log lines.
     */
    private String getTitle() {
        if (mControlWrapper != null) {
            return mControlWrapper.getVideoInfo().getTitle();
        }
        return "";
    }

    /**
     * Replaces any earlier listener, and null stops the callbacks, since every call site checks
     * for null.
     */
    public void setOnErrorLoadViewListener(ErrorLoadListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks for loading start, loading finish with the start time in milliseconds, and the
     * error view being shown.
     */
    public interface ErrorLoadListener {
        void onLoadingStarted(String source);

        void onLoadingFinished(String source, long startTimestamp);

        void onErrorViewShown();
    }
}

/*
 * Builds a WebViewContainer that sits under a video player and snaps it between two positions: a
 * top margin equal to the video height (video shown) or the container's minimum margin (video
 * collapsed). Release, fling and auto-scroll events reach handleUpAction, which starts a short
 * ValueAnimator. Its update listener moves the container step by step, and its end listener aligns
 * the margin and resumes or pauses the player. setVideoHeight must be called before
 * initWebViewContainer, which reads the height for the top limit and the starting margin.
 */
package com.baidu.swan.apps.adlanding.customer;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;

import com.baidu.swan.apps.media.video.SwanAppVideoPlayer;

public class WebViewContainerHelper implements ViewHelper {
    // 视频播放器显示部分比率
    public static final double VIDEO_SHOW_PART = 0.25;

    public WebViewContainer mWebViewContainer;
    public Context mContext;
    public SwanAppVideoPlayer mPlayer;
    /**
     * The video height is also the open top margin and the container's top limit; while it is
     * zero, handleUpAction never animates.
     */
    public int mVideoHeight;
    public ValueAnimator mScrollAnimator;

    // 动画结束后是否将位置对齐到目标边界
    public boolean mScrollToTop = true;
    // 记录滑动的比率
    public double mScrollRatio = VIDEO_SHOW_PART;

    // 当前 player 是否可见
    public boolean mIsPlayerVisible = true;

    // 由抬手时的 Y 方向速度算出的滑动系数，最大为 1
    public float mScrollCoefficient;

    public WebViewContainerHelper(Context context) {
        mContext = context;
    }

    @Override
    public WebViewContainer initWebViewContainer() {
        mWebViewContainer = new WebViewContainer(mContext);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        );
        mWebViewContainer.setLayoutParams(params);
        mWebViewContainer.setClipChildren(false);
        mWebViewContainer.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        mWebViewContainer.setTopLimit(mVideoHeight);
        mWebViewContainer.setTopMargin(mVideoHeight);
        mWebViewContainer.setAutoScroll2TopListener(mAutoScrollListener);
        mWebViewContainer.setOnUpListener(mUpListener);
        mWebViewContainer.setMinFlingVelocity(1000);
        mWebViewContainer.setUpYVelocityRatio(3.5f);
        mWebViewContainer.setInterceptFlingListener(new WebViewContainerHelper$3(this));
        return mWebViewContainer;
    }

    public void setVideoPlayer(SwanAppVideoPlayer player) {
        mPlayer = player;
    }

    public void setVideoHeight(int videoHeight) {
        mVideoHeight = videoHeight;
    }

    /**
     * 自动滚动结束后，收起视频区域
     */
    public WebViewContainer.OnAutoScroll2TopListener mAutoScrollListener = new WebViewContainerHelper$1(this);

    /**
     * 手指 up 事件监听，监听后通知 WebViewContainerHelper 进行滑动操作
     */
    public WebViewContainer.OnUpListener mUpListener = new WebViewContainerHelper$2(this);

    /**
     * VideoView View 有滑动趋势，进行 View 的滑动
     * @param isScrollDown 是往下滑动
     */
    final void handleUpAction(boolean isScrollDown) {
        // A zero height would leave the up listener's ratio without meaning, and a missing player
        // would leave the end handling with nothing to resume or pause, so nothing is started in
        // either case.
        if (mVideoHeight <= 0 || mWebViewContainer == null || mPlayer == null) {
            return;
        }
        moveViewWithAnim(isScrollDown);
    }

    /**
     * 动画结束后，处理播放器的可见状态
     * @param scrollDown Video View 滑动到底部
     */
    final void handleScrollAnimateEnd(boolean scrollDown) {
        if (mWebViewContainer == null || mPlayer == null) {
            return;
        }
        if (scrollDown) {
            if (mScrollToTop) {
                // Closes the gap left by the animation and pins the margin at the video height;
                // for example, a margin of 380 with a height of 400 scrolls by -20.
                mWebViewContainer.scrollBy(0, -(mVideoHeight - mWebViewContainer.getTopMargin()));
                mWebViewContainer.setTopMargin(mVideoHeight);
            }
            // 向下滑动
            if (!mPlayer.isPlaying() && !mPlayer.isEnd()) {
                mPlayer.resume();
            }
            mIsPlayerVisible = true;
        } else {
            if (mScrollToTop) {
                // Scrolls by the rest of the gap and pins the margin at the minimum.
                mWebViewContainer.scrollBy(0, mWebViewContainer.getTopMargin() - mWebViewContainer.getMinTopMargin());
                mWebViewContainer.setTopMargin(mWebViewContainer.getMinTopMargin());
            }
            // 向上滑动
            if (mPlayer.isPlaying()) {
                mPlayer.pause();
            }
            mIsPlayerVisible = false;
        }
    }

    /**
     * 根据手指触摸时及 VideoView 此时状态进行滑动处理
     * @param scrollDown 动画是否为往屏幕下方滑动
     */
    private void moveViewWithAnim(final boolean scrollDown) {
        if (mWebViewContainer == null) {
            return;
        }
        // While an animation runs, a new request is dropped, so the cancel below only reaches an
        // animator that has already stopped.
        if (isScrollAnimatorRunning()) {
            return;
        }
        cancelScrollAnimator();

        mScrollAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        mScrollAnimator.setDuration(100);
        mScrollAnimator.setInterpolator(new AccelerateDecelerateInterpolator());

        // 速度越快，mScrollCoefficient 的值越接近 1，最大为 1
        if (mWebViewContainer.getYVelocity() >= 0) {
            // The coefficient uses the speed whatever the sign: a velocity of -2000 gives 0.5, and
            // 6000 gives 1.5, which is then capped at 1.
            mScrollCoefficient = mWebViewContainer.getYVelocity() / 4000;
        } else {
            mScrollCoefficient = -mWebViewContainer.getYVelocity() / 4000;
        }
        mScrollCoefficient = Math.min(mScrollCoefficient, 1f);
        // 根据 mScrollCoefficient 计算来控制 view 滑动距离
        mScrollAnimator.addUpdateListener(new WebViewContainerHelper$4(this, scrollDown));
        mScrollAnimator.addListener(new WebViewContainerHelper$5(this, scrollDown));
        mScrollAnimator.start();
    }

    /**
     * @return VideoView 滑动动画是否在进行中
     */
    private boolean isScrollAnimatorRunning() {
        if (mScrollAnimator != null && mScrollAnimator.isRunning()) {
            return true;
        }
        return false;
    }

    /**
     * 取消正在进行的移动动画
     */
    private void cancelScrollAnimator() {
        if (mScrollAnimator != null) {
            mScrollAnimator.cancel();
        }
    }

    /**
     * @return player 播放器当前是否可见
     */
    public boolean isPlayerVisible() {
        // The value starts true and changes only when a snap animation ends.
        return mIsPlayerVisible;
    }

}

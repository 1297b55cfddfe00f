/*
 * Implements the pull-to-refresh header for a VSRecyclerView: the list reports drag offsets to
 * onMove, calls refreshLimit on release and refreshComplete when loading ends. The header's only
 * size state is the height in its layout params. getDragMaxLength reads it, and setVisibleHeight
 * writes it, either directly during a drag or through the 400 ms animator in smoothScrollTo.
 * mState toggles between 0 and 1 while dragging, becomes 3 when a refresh starts and 2 on
 * completion, and collapsing to height 0 resets it to 0 unless a refresh is running. With
 * setNeedMoveTop(true), dragging past the content height plus 60 px enters a move-top mode that
 * skips the refresh and notifies the OnMoveListener once the collapse is half done.
 */
package com.baidu.dict.fragment.homefeed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.dict.R;
import com.baidu.kc.widget.recyclerview.VSRecyclerView;

/**
 * 首页刷新header.
 */
public class HomeFeedRefreshHeader implements VSRecyclerView.IRefreshHeader {

    private RelativeLayout mContainer;
    private TextView mRefreshText;
    private ProgressBar progressBar;

    /**
     * Natural height of the header content, measured once in init. It is the height a drag must
     * exceed to start a refresh and the height held while refreshing.
     */
    private int mMeasuredHeight;
    private int mState = 0;

    /**
     * 上滑的阈值，超出该阈值表示需要置顶.
     */
    private static final int MOVE_TOP_THRESHOLD = 30;

    private VSRecyclerView.OnMoveListener mRefreshHeaderListener;

    /**
     * 表示滑动的距离.
     */
    private int allMoveDistance;

    /**
     * 是否判断滑动到达了可以置顶的条件.
     */
    private boolean isMoveTop;

    /**
     * 是否开启置顶逻辑，true时支持顶部刷新 + 上滑置顶，false时仅支持顶部刷新.
     */
    private boolean isNeedMoveTop;

    /**
     * Limits the haptic pulse to once each time the drag crosses into move-top mode. It is cleared
     * whenever the distance falls back below the move-top threshold.
     */
    private boolean hasVibrated = false;

    public HomeFeedRefreshHeader(Context context) {
        init(context);
    }

    private void init(Context context) {
        mContainer = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.layout_home_feed_refresh_header, null);
        mContainer.setPadding(0, 0, 0, 0);

        // Measuring before the view is attached records the content height that every threshold
        // below compares against. The layout params then start at height 0, so the header stays
        // hidden until a drag or animation grows it.
        mContainer.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mMeasuredHeight = mContainer.getMeasuredHeight();
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
        mContainer.setLayoutParams(lp);

        mRefreshText = mContainer.findViewById(R.id.refresh_text);
        progressBar = mContainer.findViewById(R.id.refresh_progress);
    }

    @Override
    public void onMove(float offsetX, float offsetY) {
        // The drag is damped to a third, so a 90 px finger move changes the height by 30 px.
        // Height changes only when the header is already open or the finger moves down, so an
        // upward drag on a closed header leaves it alone. setVisibleHeight clamps the new height
        // at 0.
        float realOffsetY = offsetY / 3;
        if (getDragMaxLength() > 0 || realOffsetY > 0) {
            int newMargin = (int) (getDragMaxLength() + realOffsetY);
            setVisibleHeight(newMargin);
            // States 0 and 1 are chosen only before a refresh starts, by comparing the height just
            // set with the content height. States 2 and 3 are left alone.
            if (mState <= 1) {
                if (getDragMaxLength() > mMeasuredHeight) {
                    setState(1);
                } else {
                    setState(0);
                }
            }
        }
        // allMoveDistance holds the current visible height, not the raw finger distance.
        allMoveDistance = getDragMaxLength();
        updateRefreshText(allMoveDistance);
    }

    @Override
    public boolean refreshLimit() {
        // Runs on release. A refresh starts only when the header was pulled past the content
        // height, move-top mode is off and no refresh is running, and only then does the method
        // return true.
        boolean res = false;
        if (getDragMaxLength() > mMeasuredHeight) {
            if (!isMoveTop && mState < 3) {
                // 如果高度超过正文固定高度，且状态不是已经刷新
                setState(3);
                res = true;
            }
        }
        // Any release that does not end in a refresh animates the header shut. The end listener in
        // smoothScrollTo then reports completion.
        if (mState != 3) {
            // 未在刷新时重置高度为 0px
            smoothScrollTo(0);
        }

        if (mState == 3) {
            // 刷新时高度固定为正文高度
            smoothScrollTo(mMeasuredHeight);
            // 清空刷新时的文案
            mRefreshText.setText("");
        }
        return res;
    }

    @Override
    public void refreshComplete() {
        // State 2 is set before the collapse, so the animation end listener sees a state other
        // than 3 and drops it back to 0.
        setState(2);
        reset();
    }

    @Override
    public View getContentView() {
        return mContainer;
    }

    @Override
    public int getState() {
        return mState;
    }

    @Override
    public void setState(int state) {
        // Calls with the current state are ignored, so entering state 3 animates the header open
        // only once.
        if (state == mState) {
            return;
        }
        if (state == 3) {
            smoothScrollTo(mMeasuredHeight);
        }
        mState = state;
    }

    @Override
    public int getDragMaxLength() {
        // The layout-param height is the header's current visible size, not a maximum.
        return mContainer.getLayoutParams().height;
    }

    public void reset() {
        smoothScrollTo(0);
    }

    /**
     * 是否移动了置顶，true移动了置顶，false表示仅下拉刷新.
     */
    public boolean isMoveTop() {
        return isMoveTop;
    }

    /**
     * 设置是否开启上滑置顶逻辑，true开启，false不开启 默认不开启.
     */
    public void setNeedMoveTop(boolean isNeedMoveTop) {
        this.isNeedMoveTop = isNeedMoveTop;
    }

    private void smoothScrollTo(final int destHeight) {
        // No animator is created when the header is already at the target height, so the end
        // handling and listener notification do not run then.
        if (getDragMaxLength() == destHeight) {
            return;
        }
        final int startHeight = getDragMaxLength();
        ValueAnimator animator = ValueAnimator.ofInt(startHeight, destHeight);
        animator.setDuration(400);
        animator.addUpdateListener(animation -> {
            onAnimationValueChanged(destHeight, startHeight, animation);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Only collapses to 0 trigger end handling. Completion is reported here except in
                // move-top mode, where onAnimationValueChanged has already reported it.
                if (destHeight == 0) {
                    if (mState != 3) {
                        setState(0);
                    }

                    // 处理刷新时滑动逻辑
                    if (!isMoveTop) {
                        if (mRefreshHeaderListener != null) {
                            mRefreshHeaderListener.complete();
                        }
                    }
                }
            }
        });
        animator.start();
    }

    public void onAnimationValueChanged(int destHeight, int startHeight, ValueAnimator animation) {
        int h = (Integer) animation.getAnimatedValue();
        setVisibleHeight(h);
        // 动画滚动至1/2一半时，本次滑动结束，用户可以继续滑动
        if (isMoveTop && destHeight <= 0 && h <= startHeight / 2f) {
            if (null != mRefreshHeaderListener) {
                mRefreshHeaderListener.complete();
                resetRefreshText();
            }
        }
    }

    /**
     * 设置刷新头的可见高度.
     */
    public void setVisibleHeight(int height) {
        // Damped upward drags can produce negative heights, which are clamped to 0 here.
        if (height < 0) {
            height = 0;
        }
        ViewGroup.LayoutParams lp = mContainer.getLayoutParams();
        lp.height = height;
        mContainer.setLayoutParams(lp);
    }

    /**
     * 设置刷新头监听器 刷新头移动，执行动画，刷新回调监听等等.
     */
    @Override
    public void setRefreshHeaderListener(VSRecyclerView.OnMoveListener listener) {
        mRefreshHeaderListener = listener;
    }

    /**
     * 重置刷新文案.
     */
    private void resetRefreshText() {
        allMoveDistance = 0;
        updateRefreshText(allMoveDistance);
    }

    /**
     * 根据滑动的距离动态变更进度条文本.
     *
     * @param offsetY 移动距离
     */
    private void updateRefreshText(int offsetY) {
        // Without move-top support, the text is never changed and isMoveTop stays false.
        if (!isNeedMoveTop) {
            return;
        }
        // Move-top mode needs the content height plus 60 px. With a 150 px header it starts at 210
        // px. Between 150 and 209 px the tip text and progress bar are shown, and below 150 px
        // only the progress bar is visible.
        isMoveTop = offsetY >= mMeasuredHeight + MOVE_TOP_THRESHOLD * 2;
        if (isMoveTop) {
            mRefreshText.setText(R.string.home_feed_header_move_top);
            mRefreshText.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
            if (!hasVibrated) {
                mContainer.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
                hasVibrated = true;
            }
        } else {
            if (offsetY >= mMeasuredHeight) {
                hasVibrated = false;
                mRefreshText.setText(R.string.home_feed_header_move_top_tip);
                mRefreshText.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.VISIBLE);
            } else {
                hasVibrated = false;
                mRefreshText.setVisibility(View.INVISIBLE);
                progressBar.setVisibility(View.VISIBLE);
            }
        }
    }

}

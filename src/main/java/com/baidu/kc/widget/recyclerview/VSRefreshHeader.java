/*
 * Pull-to-refresh header for VSRecyclerView, drawn as three dots whose visible height follows the
 * drag. onMove grows or shrinks the header at one third of the finger distance and arms POINT_LEFT
 * once it passes the measured height. On release, refreshLimit either collapses it or enters
 * POINT_RIGHT, the refreshing state. In that state the header rests at its measured height while a
 * 300 ms loop turns one dot red in turn. refreshComplete stops the loop, waits 300 ms, then
 * animates the height to 0 and notifies the move listener.
 */
package com.baidu.kc.widget.recyclerview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.kc.base.R;
import com.baidu.kc.tools.utils.RxUtils;

import io.reactivex.rxjava3.disposables.Disposable;

public class VSRefreshHeader implements VSRecyclerView.IRefreshHeader {
    public static final int   NONE = 0;                            // 闲置状态

    public static final int   POINT_LEFT = 1;                      // 点状态
    public static final int   POINT_CENTER = 2;                    // 点状态
    public static final int   POINT_RIGHT = 3;                     // 点状态

    public Context             mContext;

    public View                mContentView;                // Header View
    public View                mPointLeft;                  // 点
    public View                mPointCenter;                // 点
    public View                mPointRight;                 // 点
    /**
     * Natural header height, measured once at construction; dragging past it arms a refresh, and
     * the refreshing state settles at it.
     */
    public int                 mMeasuredHeight;
    public int                 mState;                      // 当前view的状态
    /**
     * Dot painted red by the loading loop: 0 before the first tick, then cycling 1, 2, 3, 1,
     * matching the POINT_ values given to changeViewBg.
     */
    public int                 mRedPointViewIndex;
    public Disposable          mAnimDisposable;
    public VSRecyclerView.OnMoveListener mRefreshHeaderListener;

    // 初始化
    public VSRefreshHeader(Context context) {
        this.mState = NONE;                                         // 当前默认为闲置状态；
        this.mRedPointViewIndex = 0;
        mContext = context;
        initView(context);
    }

    // 初始化content view
    private void initView(Context context) {
        mContentView = LayoutInflater.from(context).inflate(R.layout.layout_recyclerview_refresh_vs_header, null);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        mContentView.setLayoutParams(lp);
        mContentView.setPadding(0, 0, 0, 0);

        mPointLeft = mContentView.findViewById(R.id.view_point_left);
        mPointCenter = mContentView.findViewById(R.id.view_point_center);
        mPointRight = mContentView.findViewById(R.id.view_point_right);

        // Measured once here so mMeasuredHeight can serve as the refresh threshold in onMove and
        // refreshLimit.
        mContentView.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mMeasuredHeight = mContentView.getMeasuredHeight();
    }

    // 设置当前可见高度
    private void setVisibleHeight(int height) {
        // Clamped because negative layout heights are the MATCH_PARENT and WRAP_CONTENT constants,
        // not sizes.
        if (height < 0) {
            height = 0;
        }
        ViewGroup.LayoutParams lp = mContentView.getLayoutParams();
        lp.height = height;
        mContentView.setLayoutParams(lp);
    }

    // 平滑的滑动
    private void smoothScrollTo(int to) {
        // Starts from the current visible height, so an animation picks up wherever the drag left
        // the header.
        ValueAnimator animator = ValueAnimator.ofInt(getDragMaxLength(), to);
        animator.setDuration(400).start();
        animator.addUpdateListener(animation -> setVisibleHeight((int) animation.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Only a collapse to 0 resets state; a refresh started meanwhile stays
                // POINT_RIGHT, but the listener is still told and the dots are greyed.
                if (to == 0) {
                    if (mState != POINT_RIGHT) {
                        setState(NONE);
                    }

                    if (mRefreshHeaderListener != null) {
                        mRefreshHeaderListener.complete();
                    }

                    changeViewBg(NONE);
                }
            }
        });
        animator.start();
    }

    // 重置状态
    private void reset() {
        smoothScrollTo(0);
    }

    /**
     * Greys all three dots first, so only one dot is ever red; NONE or any other value leaves all
     * of them grey.
     */
    final void changeViewBg(int type) {
        mPointLeft.setBackground(mContext.getResources().getDrawable(R.drawable.bg_recyclerview_refresh_header_grey));
        mPointCenter.setBackground(mContext.getResources().getDrawable(R.drawable.bg_recyclerview_refresh_header_grey));
        mPointRight.setBackground(mContext.getResources().getDrawable(R.drawable.bg_recyclerview_refresh_header_grey));

        switch (type) {
            case POINT_LEFT:
                mPointLeft.setBackground(mContext.getResources().getDrawable(R.drawable.bg_recyclerview_refresh_header_red));
                break;
            case POINT_CENTER:
                mPointCenter.setBackground(mContext.getResources().getDrawable(R.drawable.bg_recyclerview_refresh_header_red));
                break;
            case POINT_RIGHT:
                mPointRight.setBackground(mContext.getResources().getDrawable(R.drawable.bg_recyclerview_refresh_header_red));
                break;
        }
    }

    private void startLoadingAnim() {
        // Every 300 ms on the main thread the red dot advances; for example the first tick moves 0
        // to 1 (left), then 2, 3, and back to 1.
        mAnimDisposable = RxUtils.intervalMainThread(300, l -> {
            switch (mRedPointViewIndex) {
                case 0:
                    mRedPointViewIndex = 1;
                    break;
                case 1:
                    mRedPointViewIndex = 2;
                    break;
                case 2:
                    mRedPointViewIndex = 3;
                    break;
                case 3:
                    mRedPointViewIndex = 1;
                    break;
            }

            changeViewBg(mRedPointViewIndex);
        });
    }

    private void endLoadingAnim() {
        // Lets callers stop the loop even when none is running or it was already stopped.
        if (mAnimDisposable != null && !mAnimDisposable.isDisposed()) {
            mAnimDisposable.dispose();
        }
    }

    @Override
    public View getContentView() {
        return mContentView;
    }

    @Override
    public int getState() {
        return mState;
    }

    @Override
    public int getDragMaxLength() {
        // The layout height set by setVisibleHeight is the only record of how far the header is
        // pulled out.
        return mContentView.getLayoutParams().height;
    }

    @Override
    public void setState(int state) {
        // Repeating the current state does nothing, so a second POINT_RIGHT starts no extra loop
        // or animation.
        if (state == mState) {
            return;
        }

        if (state == POINT_RIGHT) {
            changeViewBg(NONE);
            startLoadingAnim();
            smoothScrollTo(mMeasuredHeight);
        } else {
            endLoadingAnim();
            changeViewBg(NONE);
        }

        mState = state;
    }

    @Override
    public void onMove(float delta, float sumMoved) {
        // Example: a total move of 90 px adds 30 px to the current height.
        float txt = sumMoved / 3;       // 3 用来模拟阻尼 和 回弹
        // Moves that would shrink an already collapsed header are ignored.
        if (getDragMaxLength() > 0 || txt > 0) {
            setVisibleHeight((int) txt + getDragMaxLength());

            // Only idle and armed states follow the drag; with mMeasuredHeight 150, a height of
            // 160 arms POINT_LEFT and 140 drops back to NONE.
            if (mState <= POINT_LEFT) {
                if (getDragMaxLength() > mMeasuredHeight) {
                    setState(POINT_LEFT);
                } else {
                    setState(NONE);
                }
            }
        }
    }

    @Override
    public boolean refreshLimit() {
        int drag = getDragMaxLength();

        boolean isRefreshing = false;
        // Releasing past the threshold while not yet refreshing starts a refresh and makes the
        // method return true.
        if (getDragMaxLength() > mMeasuredHeight && mState < POINT_RIGHT) {
            setState(POINT_RIGHT);
            isRefreshing = true;
        }

        if (mState != POINT_RIGHT) {
            // 平滑的回滚至0
            smoothScrollTo(0);
        }

        if (mState == POINT_RIGHT) {
            // 平滑回滚至 head 的高度
            smoothScrollTo(mMeasuredHeight);
        }

        return isRefreshing;
    }

    @Override
    public void setRefreshHeaderListener(VSRecyclerView.OnMoveListener refreshHeaderListener) {
        this.mRefreshHeaderListener = refreshHeaderListener;
    }

    @Override
    public void refreshComplete() {
        // Reset so the next loading loop begins at the left dot.
        mRedPointViewIndex = NONE;
        endLoadingAnim();
        // POINT_CENTER ends the loop and greys the dots through setState; because it is not
        // POINT_RIGHT, the later collapse sets the state back to NONE.
        setState(POINT_CENTER);
        // After a 300 ms pause the header collapses to 0, and onAnimationEnd then notifies the
        // listener.
        RxUtils.postDelayMainThread(300, l -> reset());
    }
}

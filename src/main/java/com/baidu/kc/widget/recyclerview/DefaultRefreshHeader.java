/*
 * Pull-to-refresh header whose visible size is the height in its container's layout params,
 * changed by dragging and by 400 ms animations. onMove grows or shrinks it from finger offsets and
 * flips between states 0 and 1 around the measured natural height. refreshLimit, called on
 * release, either enters state 3 and settles at that height or animates back to 0. refreshComplete
 * sets state 2 and collapses, and the listener in DefaultRefreshHeader$1 returns the state to 0
 * and reports completion when the collapse ends.
 */
package com.baidu.kc.widget.recyclerview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.baidu.kc.base.R;

/**
 * IRefreshHeader 接口实现
 */
public class DefaultRefreshHeader implements VSRecyclerView.IRefreshHeader {

    public LinearLayout                     mContainer;
    public VSRecyclerView.OnMoveListener    mRefreshHeaderListener;
    /**
     * 顶部控件测量高度
     */
    public int                   mMeasuredHeight;
    /**
     * 0:下拉刷新 1：松手刷新 2:刷新完成 3:正在刷新
     */
    public int                   mState      = 0;
    public int                   touchSlop   = 0;

    public DefaultRefreshHeader(Context context) {
        super();
        init(context);
    }

    private void init(Context context) {
        mContainer = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.layout_recyclerview_refresh_header, null);
        mContainer.setPadding(0, 0, 0, 0);

        // The natural height measured once here is both the pull threshold for refreshing and the
        // height held while refreshing.
        mContainer.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mMeasuredHeight = mContainer.getMeasuredHeight();

        //默认不显示
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 0);
        // Height 0 keeps the header hidden; getDragMaxLength reads this value, so these params
        // must exist before any drag or animation.
        mContainer.setLayoutParams(params);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void onMove(float angle, float offsetY) {
        // The drag is damped to a third: a 90 px finger move changes the height by 30 px. At 20 px
        // high, a -90 px move gives -10, which setVisibleHeight clamps to 0.
        float actualOffsetY = offsetY / 3;
        if (getDragMaxLength() > 0 || (actualOffsetY > 0)) {
            setVisibleHeight((int) actualOffsetY + getDragMaxLength());
            // Only states 0 and 1 follow the drag; states 2 and 3 keep their state while the
            // height changes.
            if (mState <= 1) {
                if (getDragMaxLength() > mMeasuredHeight) {
                    setState(1);
                } else {
                    setState(0);
                }
            }
        }

    }

    /**
     * 是否超过了高度限制
     */
    public boolean refreshLimit() {
        getDragMaxLength();
        boolean isUp = false;
        // Enters state 3 only once; a header already refreshing makes this return false.
        if (getDragMaxLength() > mMeasuredHeight && mState < 3) {
            setState(3);
            isUp = true;
        }
        // 重新判断是否等于下拉刷新
        if (mState != 3) {
            smoothScrollTo(0);
        }
        // 重新判断是否处于正在刷新（不需要else，因为上面可能会被改变）
        if (mState == 3) {
            smoothScrollTo(mMeasuredHeight);
        }
        // 刷新
        return isUp;

    }

    /**
     * 刷新完成后，state为状态 2 时，就会将布局隐藏。
     */
    public void refreshComplete() {
        setState(2);
        reset();
    }

    public View getContentView() {
        return mContainer;
    }

    public int getState() {
        return mState;
    }

    /**
     * 主要逻辑：状态机判断前一状态和当前状态。
     */
    public void setState(int state) {
        if (state == mState) {
            return;
        }

        // The scroll starts before mState changes; the end listener reads mState only when the
        // animation finishes.
        if (state == 3) { // 正在刷新
            smoothScrollTo(mMeasuredHeight);
        }

        mState = state;
    }

    /**
     * 获取当前可见高度
     */
    public int getDragMaxLength() {
        return mContainer.getLayoutParams().height;
    }

    public boolean isTouchSlop() {
        // True once the visible height exceeds the system touch slop.
        return getDragMaxLength() > touchSlop;
    }

    /**
     * 滚动到初始位置
     */
    public void reset() {
        smoothScrollTo(0);
    }

    private void smoothScrollTo(int destHeight) {
        // No animator starts when the header is already at the target, so no completion callback
        // fires in that case.
        if (getDragMaxLength() == destHeight) {
            return;
        }
        ValueAnimator animator = ValueAnimator.ofInt(getDragMaxLength(), destHeight);
        animator.setDuration(400);
        animator.addUpdateListener(animation -> {
            int height = (Integer) animation.getAnimatedValue();
            setVisibleHeight(height);
        });
        animator.addListener(new DefaultRefreshHeader$1(this, destHeight));
        animator.start();
    }

    /**
     * 设置可见高度
     */
    public void setVisibleHeight(int height) {
        if (height < 0) {
            height = 0;
        }
        ViewGroup.LayoutParams lp = mContainer.getLayoutParams();
        lp.height = height;
        mContainer.setLayoutParams(lp);
    }

    public void setRefreshHeaderListener(VSRecyclerView.OnMoveListener listener) {
        this.mRefreshHeaderListener = listener;

    }

}

/*
 * Turns AppBarLayout offset callbacks into expanded, collapsed or in-between states, and calls
 * onStateChanged only when the state differs from the last one seen.
 */
package com.baidu.kc.widget.recyclerview;

import com.google.android.material.appbar.AppBarLayout;

/**
 * 监听appbarlayout的展开状态
 */
public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {
    public enum State {
        EXPANDED,//展开
        COLLAPSED,//折叠
        IDLE//既不展开，也不折叠
    }

    /**
     * Starting at IDLE means an initial in-between offset produces no callback.
     */
    private State mCurrentState = State.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Offset 0 means fully expanded; an absolute offset that reaches the total scroll range
        // counts as collapsed.
        if (verticalOffset == 0) {
            //展开状态
            if (mCurrentState != State.EXPANDED) {
                onStateChanged(appBarLayout, State.EXPANDED);
            }
            mCurrentState = State.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            //折叠状态
            if (mCurrentState != State.COLLAPSED) {
                onStateChanged(appBarLayout, State.COLLAPSED);
            }
            mCurrentState = State.COLLAPSED;
        } else {
            //中间状态
            if (mCurrentState != State.IDLE) {
                onStateChanged(appBarLayout, State.IDLE);
            }
            mCurrentState = State.IDLE;
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
}

/*
 * Stand-in for PullToRefreshBase of Chris Banes' Android-PullToRefresh (com.handmark.pulltorefresh),
 * which the registry does not serve. A vertical wrapper around a refreshable view: pulling it past
 * its start (top) or end (bottom) edge drags a loading header or footer into sight; released past
 * that header's height it refreshes and calls the listener, and onRefreshComplete scrolls back.
 */
package com.handmark.pulltorefresh.library;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    /** Which edges may be pulled to refresh. */
    public enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH;

        boolean permitsPullFromStart() {
            return this == PULL_FROM_START || this == BOTH;
        }

        boolean permitsPullFromEnd() {
            return this == PULL_FROM_END || this == BOTH;
        }
    }

    /** The look of the loading header and footer. */
    public enum AnimationStyle {
        /** A spinning indicator beside the label. */
        ROTATE,
        /** An arrow that turns over once a release would refresh; a spinner while refreshing. */
        FLIP
    }

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    /** Told apart by edge: pulled down from the start, or up from the end. */
    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    public interface OnLastItemVisibleListener {
        void onLastItemVisible();
    }

    private enum State { RESET, PULL_TO_REFRESH, RELEASE_TO_REFRESH, REFRESHING }

    /** A pull moves the content by the finger's travel divided by this. */
    private static final float FRICTION = 2.0f;
    private static final int SCROLL_DURATION_MS = 200;

    private Mode mode = Mode.PULL_FROM_START;
    /** The edge of the pull or refresh under way: PULL_FROM_START or PULL_FROM_END. */
    private Mode currentMode = Mode.PULL_FROM_START;
    private State state = State.RESET;
    private boolean overScrollEnabled = true;

    private T refreshableView;
    private FrameLayout refreshableViewWrapper;
    private LoadingLayout headerLayout;
    private LoadingLayout footerLayout;

    private int touchSlop;
    private float initialY;
    private float lastY;
    private boolean beingDragged;
    private ValueAnimator scrollAnimator;

    private OnRefreshListener<T> onRefreshListener;
    private OnRefreshListener2<T> onRefreshListener2;

    public PullToRefreshBase(Context context) {
        super(context);
        init(context, null, AnimationStyle.ROTATE);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, AnimationStyle.ROTATE);
    }

    public PullToRefreshBase(Context context, Mode mode) {
        super(context);
        this.mode = mode;
        init(context, null, AnimationStyle.ROTATE);
    }

    public PullToRefreshBase(Context context, Mode mode, AnimationStyle style) {
        super(context);
        this.mode = mode;
        init(context, null, style);
    }

    private void init(Context context, AttributeSet attrs, AnimationStyle style) {
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        refreshableView = createRefreshableView(context, attrs);
        refreshableViewWrapper = new FrameLayout(context);
        refreshableViewWrapper.addView(refreshableView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        headerLayout = new LoadingLayout(context, true, style);
        footerLayout = new LoadingLayout(context, false, style);
        super.addView(headerLayout, -1, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        super.addView(refreshableViewWrapper, -1, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        super.addView(footerLayout, -1, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // Negative padding lays the header out just above this view and the footer just below it,
        // so that both are hidden until a pull scrolls them in.
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        headerLayout.measure(unspecified, unspecified);
        footerLayout.measure(unspecified, unspecified);
        setPadding(0, -headerLayout.getMeasuredHeight(), 0, -footerLayout.getMeasuredHeight());
    }

    /** Makes the view that is wrapped; called once, from the constructor. */
    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /** Whether the refreshable view shows its very start, so that a pull down may begin. */
    protected abstract boolean isReadyForPullStart();

    /** Whether the refreshable view shows its very end, so that a pull up may begin. */
    protected abstract boolean isReadyForPullEnd();

    /** Called when the mode or the refresh state changes. */
    protected void onPullStateChanged() {
    }

    public final T getRefreshableView() {
        return refreshableView;
    }

    protected FrameLayout getRefreshableViewWrapper() {
        return refreshableViewWrapper;
    }

    public void setMode(Mode mode) {
        if (mode != this.mode) {
            this.mode = mode;
            onPullStateChanged();
        }
    }

    Mode getModeInternal() {
        return mode;
    }

    /** false: no edge refreshes on a pull (Mode.DISABLED); true: the start edge does. */
    public void setPullToRefreshEnabled(boolean enable) {
        setMode(enable ? Mode.PULL_FROM_START : Mode.DISABLED);
    }

    /**
     * Whether an edge that does not refresh in the current mode still gives under the finger and
     * springs back (the pull bounce). No edge gives while the mode is DISABLED.
     */
    public void setPullToRefreshOverScrollEnabled(boolean enabled) {
        overScrollEnabled = enabled;
    }

    public void setOnRefreshListener(OnRefreshListener<T> listener) {
        onRefreshListener = listener;
        onRefreshListener2 = null;
    }

    public void setOnRefreshListener(OnRefreshListener2<T> listener) {
        onRefreshListener2 = listener;
        onRefreshListener = null;
    }

    public final boolean isRefreshing() {
        return state == State.REFRESHING;
    }

    /**
     * Starts a refresh as if the user had pulled and released: the header (the footer when only
     * the end may refresh) scrolls into sight and the listener is called.
     */
    public final void setRefreshing() {
        if (!isRefreshing()) {
            currentMode = mode.permitsPullFromEnd() && !mode.permitsPullFromStart() ? Mode.PULL_FROM_END : Mode.PULL_FROM_START;
            setState(State.REFRESHING);
        }
    }

    /** Ends the refresh under way: the header or footer scrolls out and the labels reset. */
    public final void onRefreshComplete() {
        if (isRefreshing()) {
            setState(State.RESET);
        }
    }

    private boolean canPull(boolean fromStart) {
        if (mode == Mode.DISABLED) {
            return false;
        }
        return overScrollEnabled || (fromStart ? mode.permitsPullFromStart() : mode.permitsPullFromEnd());
    }

    private boolean refreshesFrom(Mode edge) {
        return edge == Mode.PULL_FROM_START ? mode.permitsPullFromStart() : mode.permitsPullFromEnd();
    }

    private boolean isReadyForPull() {
        return (canPull(true) && isReadyForPullStart()) || (canPull(false) && isReadyForPullEnd());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (mode == Mode.DISABLED || isRefreshing()) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
            beingDragged = false;
            return false;
        }
        if (action != MotionEvent.ACTION_DOWN && beingDragged) {
            return true;
        }
        if (action == MotionEvent.ACTION_DOWN) {
            initialY = lastY = event.getY();
            beingDragged = false;
        } else if (action == MotionEvent.ACTION_MOVE) {
            float y = event.getY();
            float dy = y - lastY;
            if (Math.abs(dy) > touchSlop) {
                if (dy > 0 && canPull(true) && isReadyForPullStart()) {
                    startDrag(y, Mode.PULL_FROM_START);
                } else if (dy < 0 && canPull(false) && isReadyForPullEnd()) {
                    startDrag(y, Mode.PULL_FROM_END);
                }
            }
        }
        return beingDragged;
    }

    private void startDrag(float y, Mode edge) {
        lastY = y;
        beingDragged = true;
        currentMode = edge;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mode == Mode.DISABLED || isRefreshing()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Reached only when no child took the touch, e.g. an empty list.
                if (isReadyForPull()) {
                    initialY = lastY = event.getY();
                    return true;
                }
                return false;
            case MotionEvent.ACTION_MOVE:
                if (!beingDragged) {
                    // A touch this view took itself: start the drag once it has moved far enough.
                    onInterceptTouchEvent(event);
                }
                if (beingDragged) {
                    lastY = event.getY();
                    pullEvent();
                    return true;
                }
                return false;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (beingDragged) {
                    beingDragged = false;
                    if (state == State.RELEASE_TO_REFRESH) {
                        setState(State.REFRESHING);
                    } else {
                        setState(State.RESET);
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    private void pullEvent() {
        int value;
        int edgeSize;
        if (currentMode == Mode.PULL_FROM_START) {
            value = Math.round(Math.min(initialY - lastY, 0) / FRICTION);
            edgeSize = headerLayout.getMeasuredHeight();
        } else {
            value = Math.round(Math.max(initialY - lastY, 0) / FRICTION);
            edgeSize = footerLayout.getMeasuredHeight();
        }
        int max = Math.round(getHeight() / FRICTION);
        if (max > 0) {
            value = Math.max(-max, Math.min(max, value));
        }
        cancelScrollAnimation();
        scrollTo(0, value);
        if (value != 0 && refreshesFrom(currentMode)) {
            if (Math.abs(value) > edgeSize) {
                if (state != State.RELEASE_TO_REFRESH) {
                    setState(State.RELEASE_TO_REFRESH);
                }
            } else if (state != State.PULL_TO_REFRESH) {
                setState(State.PULL_TO_REFRESH);
            }
        }
    }

    private void setState(State newState) {
        state = newState;
        LoadingLayout edge = currentMode == Mode.PULL_FROM_START ? headerLayout : footerLayout;
        switch (newState) {
            case RESET:
                headerLayout.reset();
                footerLayout.reset();
                smoothScrollTo(0);
                break;
            case PULL_TO_REFRESH:
                edge.pullToRefresh();
                break;
            case RELEASE_TO_REFRESH:
                edge.releaseToRefresh();
                break;
            case REFRESHING:
                edge.refreshing();
                smoothScrollTo(currentMode == Mode.PULL_FROM_START
                        ? -headerLayout.getMeasuredHeight() : footerLayout.getMeasuredHeight());
                onPullStateChanged();
                callRefreshListener();
                return;
        }
        onPullStateChanged();
    }

    private void callRefreshListener() {
        if (onRefreshListener != null) {
            onRefreshListener.onRefresh(this);
        } else if (onRefreshListener2 != null) {
            if (currentMode == Mode.PULL_FROM_START) {
                onRefreshListener2.onPullDownToRefresh(this);
            } else {
                onRefreshListener2.onPullUpToRefresh(this);
            }
        }
    }

    private void smoothScrollTo(int y) {
        cancelScrollAnimation();
        if (getScrollY() == y) {
            return;
        }
        scrollAnimator = ValueAnimator.ofInt(getScrollY(), y);
        scrollAnimator.setDuration(SCROLL_DURATION_MS);
        scrollAnimator.addUpdateListener(animation -> scrollTo(0, (Integer) animation.getAnimatedValue()));
        scrollAnimator.start();
    }

    private void cancelScrollAnimation() {
        if (scrollAnimator != null) {
            scrollAnimator.cancel();
            scrollAnimator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelScrollAnimation();
        super.onDetachedFromWindow();
    }
}

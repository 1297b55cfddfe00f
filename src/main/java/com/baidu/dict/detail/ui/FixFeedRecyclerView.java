/*
 * A RecyclerView that watches each touch gesture so it does not take over sideways swipes, and
 * that nudges its scroll state back to idle when a gesture ends at the top of a linear list.
 * dispatchTouchEvent records where the gesture started and sets horizontalDrag once motion runs
 * mostly sideways; onInterceptTouchEvent reads that flag to let child views keep the gesture. On
 * up or cancel, resetScrollIfAtTop writes RecyclerView's private scroll state through a Field that
 * is looked up on first use and then cached. It also exposes the CoordinatorLayout
 * BottomSheetBehavior and passes scroll callbacks to an IndexLayoutManager.
 */
package com.baidu.dict.detail.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.dict.detail.callback.ScrollCallback;
import com.baidu.dict.detail.util.DebugConfig;
import com.baidu.dict.detail.util.ExceptionReporter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.lang.reflect.Field;

public class FixFeedRecyclerView extends RecyclerView {
    public static final String TAG = "FixFeedRecyclerView";

    public float mLastMotionX;
    // Set once a move is mostly horizontal; stops this view from intercepting the gesture.
    public boolean horizontalDrag = false;
    public int mTouchSlop;
    public float mLastMotionY;
    // Reflective handle to RecyclerView's private scroll state.
    public Field scrollStateField;

    public FixFeedRecyclerView(Context context) {
        this(context, null);
    }

    public FixFeedRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FixFeedRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Slop is the platform's scaled distance before a move counts as a drag; the horizontal
        // test below uses two thirds of it.
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        try {
            // A touch delegate, when set, sees every event before this view's own handling.
            boolean processedByDelegate = false;
            if (getTouchDelegate() != null) {
                processedByDelegate = getTouchDelegate().onTouchEvent(e);
            }
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    mLastMotionX = e.getX();
                    mLastMotionY = e.getY();
                    horizontalDrag = false;
                    break;

                case MotionEvent.ACTION_MOVE:
                    // Distances are measured from the DOWN point, because MOVE never updates the
                    // last position.
                    final float dx = Math.abs(e.getX() - mLastMotionX);
                    final float dy = Math.abs((e.getY() - mLastMotionY));
                    // The int slop divided by 1.5 gives a double, so nothing is truncated: a slop
                    // of 24 px gives a threshold of 16, so dx 20 with dy 10 marks the gesture
                    // horizontal, while dx 20 with dy 25 does not.
                    if (dx > mTouchSlop / 1.5 && dx > dy) {
                        horizontalDrag = true;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    mLastMotionX = e.getX();
                    mLastMotionY = e.getY();
                    resetScrollIfAtTop();
                    break;
                case MotionEvent.ACTION_CANCEL:
                    mLastMotionX = e.getX();
                    mLastMotionY = e.getY();
                    resetScrollIfAtTop();
                    break;
            }
            // If the delegate consumed the event, RecyclerView's own scrolling and child dispatch
            // are skipped for it.
            if (processedByDelegate) {
                return true;
            }
            return super.dispatchTouchEvent(e);
        } catch (Exception e1) {
            ExceptionReporter.handleException(e1);
            // After a failure the event still reaches RecyclerView, even if the delegate already
            // handled it.
            return super.dispatchTouchEvent(e);
        }
    }

    private void resetScrollIfAtTop() {
        if (getLayoutManager() instanceof LinearLayoutManager &&
                ((LinearLayoutManager) getLayoutManager()).findFirstCompletelyVisibleItemPosition() == 0) {
            // Requires a LinearLayoutManager with item 0 fully visible; otherwise the state is
            // left as it is.
            setScrollState(SCROLL_STATE_IDLE);
        }
    }

    /**
     * The field is written directly, so scroll listeners are not told of the change and any fling
     * in progress is not stopped.
     */
    private void setScrollState(int state) {
        initScrollStateField();
        // If the lookup failed the field stays null, this call does nothing, and the lookup is
        // tried again next time.
        if (scrollStateField != null) try {
            scrollStateField.set(this, state);
        } catch (Exception ignored) {
        }
    }

    private void initScrollStateField() {
        if (scrollStateField == null) try {
            scrollStateField = RecyclerView.class.getDeclaredField("mScrollState");
            scrollStateField.setAccessible(true);
        } catch (Exception ignored) {
        }
    }

    /**
     * Uses getAction rather than the masked action, so pointer events carrying an index, and any
     * action other than down, up and move, come back as their numeric value.
     */
    private String actionName(MotionEvent e) {
        switch (e.getAction()) {
            case android.view.MotionEvent.ACTION_DOWN:
                return "ACTION_DOWN";
            case android.view.MotionEvent.ACTION_UP:
                return "ACTION_UP";
            case android.view.MotionEvent.ACTION_MOVE:
                return "ACTION_MOVE";
        }
        return String.valueOf(e.getAction());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The flag is cleared only on the next DOWN, so once set it holds for the rest of the
        // gesture.
        if (horizontalDrag) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    public BottomSheetBehavior getBehavior() {
        if (getLayoutParams() instanceof CoordinatorLayout.LayoutParams) {
            // Returns null when no behavior is attached; a behavior of another type makes the cast
            // throw.
            return (BottomSheetBehavior) ((CoordinatorLayout.LayoutParams) getLayoutParams()).getBehavior();
        } else {
            return null;
        }
    }

    @Override
    public void scrollToPosition(int position) {
        super.scrollToPosition(position);
    }

    public void setScrollToCallback(ScrollCallback callback) {
        RecyclerView.LayoutManager layout = getLayoutManager();
        // Outside debug builds a different layout manager is silently ignored and the callback is
        // dropped.
        if (layout instanceof IndexLayoutManager) {
            ((IndexLayoutManager) layout).setScrollToCallback(callback);
        } else if (DebugConfig.DEBUG) {
            throw new IllegalArgumentException("need IndexLayoutManager");
        }
    }

}

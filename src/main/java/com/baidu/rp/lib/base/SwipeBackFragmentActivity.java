/*
 * Handles touches at the activity's dispatch level and drags the whole decor view sideways. A
 * gesture is tracked only if it starts inside the left edge strip. It becomes a swipe once it
 * moves right by more than the touch slop and by more than it moves vertically. From then on it is
 * consumed here and no longer reaches the views. On release the view either animates off screen
 * and the activity finishes, or animates back to its place.
 */
package com.baidu.rp.lib.base;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import me.imid.swipebacklayout.lib.app.SwipeBackActivityBase;

/**
 * A {@link BaseFragmentActivity} that the user closes by dragging it to the right from the left
 * edge of the screen: the page follows the finger and finishes when let go past a third of its
 * width (or flung to the right), else it slides back.
 */
public class SwipeBackFragmentActivity extends BaseFragmentActivity implements SwipeBackActivityBase {
    /**
     * Width of the edge strip in dp; at density 3 a touch must start within 60 pixels of the left
     * border.
     */
    private static final int EDGE_DP = 20;
    private boolean swipeBackEnabled = true;
    /**
     * Set once a tracked gesture has been claimed as a back swipe; reset on each down and on
     * release.
     */
    private boolean swiping;
    /**
     * True only for a gesture that began inside the edge strip while swiping back was enabled.
     */
    private boolean tracking;
    private float downX;
    private float downY;
    private long downTime;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        View content = getWindow().getDecorView();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                tracking = swipeBackEnabled && ev.getX() <= EDGE_DP * getResources().getDisplayMetrics().density;
                swiping = false;
                downX = ev.getX();
                downY = ev.getY();
                downTime = ev.getEventTime();
                break;
            case MotionEvent.ACTION_MOVE:
                if (tracking) {
                    float dx = ev.getX() - downX;
                    if (!swiping && dx > ViewConfiguration.get(this).getScaledTouchSlop()
                            && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                        swiping = true;
                        // The page under the finger no longer gets this gesture.
                        MotionEvent cancel = MotionEvent.obtain(ev);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        super.dispatchTouchEvent(cancel);
                        cancel.recycle();
                    }
                    if (swiping) {
                        // Clamped at 0, so dragging back past the starting point pins the page
                        // instead of moving it left; returning true keeps the moves from the child
                        // views.
                        content.setTranslationX(Math.max(0, dx));
                        return true;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (swiping) {
                    swiping = false;
                    tracking = false;
                    float dx = ev.getX() - downX;
                    // At least 1 ms so the speed below never divides by zero; for example, 300 px
                    // in 100 ms gives 3000 px/s, which is compared with four times the minimum
                    // fling speed.
                    long duration = Math.max(1, ev.getEventTime() - downTime);
                    boolean fling = dx * 1000f / duration > ViewConfiguration.get(this).getScaledMinimumFlingVelocity() * 4;
                    // A cancel always slides the page back; only a real release can close it.
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP
                            && (dx > content.getWidth() / 3f || fling)) {
                        content.animate().translationX(content.getWidth()).setDuration(150)
                                .withEndAction(() -> {
                                    finish();
                                    // The page has already slid off screen, so the system's exit
                                    // animation is turned off.
                                    overridePendingTransition(0, 0);
                                }).start();
                    } else {
                        content.animate().translationX(0).setDuration(150).start();
                    }
                    return true;
                }
                tracking = false;
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void setSwipeBackEnable(boolean enable) {
        // Takes effect at the next down; a gesture already being tracked carries on.
        swipeBackEnabled = enable;
    }
}

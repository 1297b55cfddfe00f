/*
 * Places a content view and a sliding panel, converting between the panel's top edge and a slide
 * offset with panelTop and offsetFor. Touches go to a ViewDragHelper whose callback captures only
 * the second child and clamps its top between the expanded and collapsed tops. On release it
 * settles the panel at one end, and computeScroll drives that animation frame by frame.
 * slideOffset is shared: the drag callback updates it on every move and onLayout places the panel
 * from it, so a relayout keeps the panel where the user left it.
 */
package com.baidu.dict.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * A layout of two children: the main content (first) and a panel (second) that slides up over
 * it. Collapsed, the panel shows its top panelHeight pixels at the bottom; expanded, it covers the
 * layout. The user drags the panel; on release it settles on the nearer state. The listener hears
 * the slide offset (0 collapsed .. 1 expanded) and each state change.
 */
public class SlidingUpPanelLayout extends ViewGroup {

    /**
     * ANCHORED is set when the panel comes to rest strictly between the two ends.
     */
    public enum PanelState {
        EXPANDED, COLLAPSED, ANCHORED, HIDDEN, DRAGGING
    }

    public interface PanelSlideListener {
        void onPanelSlide(View panel, float slideOffset);

        void onPanelStateChanged(View panel, PanelState previousState, PanelState newState);
    }

    /**
     * The constructor turns this into pixels per second with the display density, e.g. 400 at
     * density 3 is 1200 px/s; ViewDragHelper reports slower releases as zero velocity, so they
     * fall to the nearer-end rule.
     */
    private static final float MIN_FLING_VELOCITY = 400; // dp per second

    private final ViewDragHelper dragHelper;
    private PanelSlideListener panelSlideListener;
    private PanelState panelState = PanelState.COLLAPSED;
    private int panelHeight;
    /** 0 collapsed .. 1 expanded. */
    private float slideOffset;
    private boolean firstLayout = true;

    public SlidingUpPanelLayout(Context context) {
        this(context, null);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // A sensitivity of 0.5 doubles the touch slop the helper waits for before it captures a
        // drag.
        dragHelper = ViewDragHelper.create(this, 0.5f, new DragCallback());
        dragHelper.setMinVelocity(MIN_FLING_VELOCITY * context.getResources().getDisplayMetrics().density);
        // The default collapsed height is 68 dp in pixels, e.g. 204 px at density 3.
        panelHeight = (int) (68 * context.getResources().getDisplayMetrics().density);
    }

    public void setPanelSlideListener(PanelSlideListener listener) {
        panelSlideListener = listener;
    }

    /** The height the collapsed panel shows. */
    public void setPanelHeight(int height) {
        panelHeight = height;
        // Before the first layout no request is needed, since the pending first measure and layout
        // read the new height anyway.
        if (!firstLayout) {
            requestLayout();
        }
    }

    public boolean isPanelExpanded() {
        return panelState == PanelState.EXPANDED;
    }

    private View panel() {
        // This is null with fewer than two children, so the state listener can receive a null
        // panel.
        return getChildCount() > 1 ? getChildAt(1) : null;
    }

    /** Panel top for an offset: collapsed at height - panelHeight, expanded at the top padding. */
    private int panelTop(float offset) {
        // The offset maps linearly onto the top: with height 1000, no padding and panelHeight 200,
        // collapsedTop is 800, offset 0.5 gives 400 and offset 1 gives 0.
        int collapsedTop = getHeight() - getPaddingBottom() - panelHeight;
        int expandedTop = getPaddingTop();
        return (int) (collapsedTop - offset * (collapsedTop - expandedTop));
    }

    private float offsetFor(int top) {
        // This inverts panelTop: with collapsedTop 800 and top padding 0, a top of 400 gives 0.5.
        int collapsedTop = panelTop(0);
        int range = collapsedTop - getPaddingTop();
        // A range of zero or less, where the collapsed panel fills the layout, yields 0 instead of
        // a division by zero.
        return range <= 0 ? 0 : (float) (collapsedTop - top) / range;
    }

    private void setState(PanelState state) {
        // The listener hears only real transitions, so repeated DRAGGING reports from the helper
        // give one callback.
        if (state == panelState) {
            return;
        }
        PanelState previous = panelState;
        panelState = state;
        if (panelSlideListener != null) {
            panelSlideListener.onPanelStateChanged(panel(), previous, state);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int innerWidth = width - getPaddingLeft() - getPaddingRight();
        int innerHeight = height - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // The main content leaves room for the collapsed panel; the panel may cover all.
            int childHeight = i == 0 ? innerHeight - panelHeight : innerHeight;
            // Math.max keeps the height from going negative: with inner height 150 and panelHeight
            // 200, the content is measured at 0.
            child.measure(MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(Math.max(0, childHeight), MeasureSpec.EXACTLY));
        }
        // The layout takes the offered size whatever the spec mode.
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // slideOffset comes from the state only on the first layout; later layouts keep the value
        // the drag callbacks left, so the panel does not jump.
        if (firstLayout) {
            slideOffset = panelState == PanelState.EXPANDED ? 1f : 0f;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Every child other than the second is placed at the top padding like the content.
            int top = i == 1 ? panelTop(slideOffset) : getPaddingTop();
            child.layout(getPaddingLeft(), top, getPaddingLeft() + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
        // From here on, setPanelHeight requests its own layout.
        firstLayout = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Once the helper detects a drag on the panel it takes the gesture from the children.
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        dragHelper.processTouchEvent(ev);
        // Returning true keeps the rest of the gesture coming; the helper drags nothing unless
        // tryCaptureView accepted the view.
        return true;
    }

    @Override
    public void computeScroll() {
        // Each call steps the settle animation; while it is still moving, another frame is
        // scheduled so this runs again until the panel reaches its target.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            // Touches on the content are never captured.
            return child == panel();
        }

        @Override
        public void onViewDragStateChanged(int state) {
            // STATE_SETTLING is not handled, so the state stays DRAGGING through the settle
            // animation and is resolved when motion stops.
            if (state == ViewDragHelper.STATE_DRAGGING) {
                setState(PanelState.DRAGGING);
            } else if (state == ViewDragHelper.STATE_IDLE) {
                View panel = panel();
                if (panel == null) {
                    return;
                }
                // The offset comes from the final top, so the state matches where the panel
                // stopped: top 0 of a range of 800 gives 1, EXPANDED.
                slideOffset = offsetFor(panel.getTop());
                if (slideOffset >= 1f) {
                    setState(PanelState.EXPANDED);
                } else if (slideOffset <= 0f) {
                    setState(PanelState.COLLAPSED);
                } else {
                    setState(PanelState.ANCHORED);
                }
            }
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            // This runs for every drag and settle frame, so the listener hears each intermediate
            // offset.
            slideOffset = offsetFor(top);
            if (panelSlideListener != null) {
                panelSlideListener.onPanelSlide(changedView, slideOffset);
            }
            invalidate();
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            // A fling decides; otherwise the nearer end.
            float target;
            // Screen y grows downward, so a negative velocity is an upward fling; with zero
            // velocity an offset of 0.6 expands and 0.4 collapses.
            if (yvel < 0) {
                target = 1f;
            } else if (yvel > 0) {
                target = 0f;
            } else {
                target = slideOffset >= 0.5f ? 1f : 0f;
            }
            // Only the vertical position changes; the invalidate starts the computeScroll loop.
            dragHelper.settleCapturedViewAt(releasedChild.getLeft(), panelTop(target));
            invalidate();
        }

        @Override
        public int getViewVerticalDragRange(View child) {
            // A nonzero range lets the helper treat the panel as vertically draggable; it equals
            // collapsedTop minus the top padding, e.g. 800.
            return panelTop(0) - panelTop(1);
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            // With tops from 0 to 800, a drag to -50 stays at 0 and one to 900 stays at 800.
            return Math.min(Math.max(top, panelTop(1)), panelTop(0));
        }
    }
}

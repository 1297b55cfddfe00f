/*
 * A RecyclerView that records the last position it was asked to scroll to, and asks its adapter to
 * rebind that single item after each scroll call. The nested touch listener sorts each gesture by
 * two tests: how far the finger moved against the system touch slop, and how long it was held. It
 * then reports taps and long presses on the child under the finger to an OnItemClickListener. Down
 * resets the move flag and move may set it. Up turns an unmoved press into a tap or long-press
 * flag, which is consumed during that same up event.
 */
package com.baidu.dict.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.baidu.dict.utils.SystemUtils;

public class BaseRecyclerView extends RecyclerView {

    /**
     * Set by both scroll methods and by the setter, and read back through getCurrentPosition.
     */
    private int currentPosition = 0;

    /**
     * Screen width in pixels minus 80 dp, set once by init; for example, a 1080 px screen with 80
     * dp equal to 240 px gives 840.
     */
    private float scrollDx;

    /**
     * Only this constructor calls init, and the other two chain into it, so every instance
     * computes scrollDx.
     */
    public BaseRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public BaseRecyclerView(Context context) {
        this(context, null);
    }

    public BaseRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    public void scrollToPosition(int position) {
        super.scrollToPosition(position);
        currentPosition = position;
        // Rebinds only the item at the new position. An adapter must already be set, because
        // getAdapter() is dereferenced here.
        getAdapter().notifyItemRangeChanged(currentPosition, 1);
    }

    @Override
    public void smoothScrollToPosition(int position) {
        super.smoothScrollToPosition(position);
        currentPosition = position;
        // The position is recorded when the smooth scroll starts, not when it finishes.
        getAdapter().notifyItemRangeChanged(currentPosition, 1);
    }

    public void init(Context context) {
        scrollDx = SystemUtils.getScreenW(context) - SystemUtils.dip2px(context, 80.0F);
    }

    /**
     * Euclidean distance between two points; for example, (0,0) to (3,4) gives 5.
     */
    private double distance(float xDown, float yDown, float xUp, float yUp) {
        float a = Math.abs(xDown - xUp) * Math.abs(xDown - xUp);
        float b = Math.abs(yDown - yUp) * Math.abs(yDown - yUp);
        return Math.sqrt(a + b);
    }

    /**
     * 接口:点击事件
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);

        void onScrollPosition(int currentPostion);
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    /**
     * Changes the stored position without scrolling and without notifying the adapter.
     */
    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    /**
     * 功能:RecyclerView的点击事件监听
     */
    public static class RecyclerViewClickListener implements OnItemTouchListener {

        /**
         * Scaled pixel distance a finger may drift from the down point and still count as not
         * moving.
         */
        private int touchSlop;

        private OnItemClickListener mListener;

        private int mLastDownX;
        private int mLastDownY;
        /**
         * Set on ACTION_UP and cleared again in the same call when the flag is consumed.
         */
        private boolean isSingleTapUp = false;
        private boolean isLongPressUp = false;
        private boolean isMove = false;

        /**
         * Wall-clock time of the last down, used on up to tell a tap from a long press.
         */
        private long mDownTime;

        public RecyclerViewClickListener(Context context, OnItemClickListener listener) {
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
            mListener = listener;
        }

        /**
         * Returns true only on the up event that completes a tap or long press, which stops the
         * child from getting that event. Moves and downs return false, so normal scrolling and
         * child handling go on.
         */
        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            int x = (int) e.getX();
            int y = (int) e.getY();
            rv.getAdapter().getItemCount();
            switch (e.getAction()) {
                // ACTION_DOWN:按下的时候记录下坐标
                case MotionEvent.ACTION_DOWN:
                    mLastDownX = x;
                    mLastDownY = y;
                    mDownTime = System.currentTimeMillis();
                    isMove = false;

                    break;

                case MotionEvent.ACTION_UP:
                    // 若当前未滑动，按下时长区分长按和单击
                    if (!isMove) {
                        // The hold length is judged only at release: held 1200 ms it is a long
                        // press, held 300 ms it is a tap.
                        if (System.currentTimeMillis() - mDownTime > 1000) {
                            isLongPressUp = true;
                        } else {
                            isSingleTapUp = true;
                        }
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Either axis alone can trip this; with a slop of 24, a 30 px sideways drift
                    // counts as a move. The flag stays set until the next down.
                    if (Math.abs(x - mLastDownX) > touchSlop || Math.abs(y - mLastDownY) > touchSlop) {
                        isMove = true;
                    }
                    break;
            }

            // A gesture that moved never fires a click, even on its up event.
            if (isMove) {
                return false;
            } else if (isSingleTapUp) {
                // The up coordinates choose the child. If the finger lifts between items, the flag
                // is still cleared and true is returned with no callback.
                View child = rv.findChildViewUnder(e.getX(), e.getY());
                isSingleTapUp = false;
                if (child != null) {
                    mListener.onItemClick(child, rv.getChildPosition(child));
                }
                return true;
            } else if (isLongPressUp) {
                View child = rv.findChildViewUnder(e.getX(), e.getY());
                isLongPressUp = false;
                if (child != null) {
                    mListener.onItemLongClick(child, rv.getChildPosition(child));
                }
                return true;
            }

            return false;
        }

        /**
         * Left empty: intercepted up events are already handled in onInterceptTouchEvent.
         */
        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {

        }
    }
}

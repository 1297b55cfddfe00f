/*
 * RecyclerView that pages through cards one at a time, using CardItemDecoration for sizing and
 * PagerSnapHelper for snapping. Horizontal scroll deltas are summed into mConsumeX. A posted task
 * then divides that sum by the decoration's per-card step and hands the animation manager a card
 * index and a fraction. Snap targets that differ from mCurrentPosition are reported to the page
 * listener, and fling velocities are clamped to mFlingSpeed. A LinearLayoutManager that is not a
 * GridLayoutManager must be set before layout, and initPageParams should run before cards are
 * measured, because the decoration reads those values when it sizes them.
 */
package com.baidu.kc.widget.cardscrollview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.kc.widget.NestingRecyclerView;

/**
 * 自定义viewPager，回调卡片尺寸，提供item的参数
 **/

public class CardScrollView extends NestingRecyclerView implements CardItemDecoration.OnItemSizeMeasuredListener {

    /**
     * 最大滑动速度
     **/
    public int mFlingSpeed = 1000;

    /**
     * Shared with the decoration: initPageParams writes its fields and scrolling reads its
     * mItemConsumeX.
     */
    public CardItemDecoration mDecoration;

    /**
     * 初始值的位置
     **/
    public int mInitPos = -1;

    /**
     * 当前位置
     **/
    public int mCurrentPosition = -1;

    /**
     * 当前滑动的消费距离
     **/
    public int mConsumeX = 0;

    /**
     * 滑动时item的动画管理器
     **/
    public CardBaseAnimManager mAnimManager;

    /**
     * item尺寸大小回调
     **/
    public onItemSizeMeasured mItemListener;

    /**
     * Set after the first posted scroll task, so build runs only once, even when the adapter was
     * empty.
     */
    public boolean isInit;

    /**
     * 页面位置回调
     **/
    public onPageSelectedListener mPageSelectedListener;

    public CardScrollView(Context context) {
        this(context, null);
    }

    public CardScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mDecoration = new CardItemDecoration();
        mDecoration.setOnItemSizeMeasuredListener(this);
        addItemDecoration(mDecoration);

        CardSnapHelper pagerSnapHelper = new CardSnapHelper();
        pagerSnapHelper.attachToRecyclerView(this);

        addOnScrollListener(new CardScrollerListener());
    }

    /**
     * 设置卡片最大速度
     */
    @Override
    public boolean fling(int velocityX, int velocityY) {
        // Both axes are clamped with the same limit.
        return super.fling(balanceVelocity(velocityX), balanceVelocity(velocityY));
    }

    /**
     * Example with mFlingSpeed 1000: 2500 becomes 1000, -3000 becomes -1000 and 400 stays; 0 takes
     * the else branch and stays 0.
     */
    private int balanceVelocity(int velocity) {
        int v;
        if (velocity > 0) {
            v = Math.min(velocity, mFlingSpeed);
        } else {
            v = Math.max(velocity, -mFlingSpeed);
        }
        return v;
    }

    /**
     * 给卡片设置间距，会导致卡片宽度变化
     *
     * @param cardGap            每张卡片的间隔（吸附后两个卡片之间的间距）
     * @param paddingStartOffset 设置RecyclerView距离左边的距离（吸附后就是第一个卡片距离左边的距离）
     *
     * @return CardScrollView
     */
    public CardScrollView initPageParams(int cardGap, int paddingStartOffset) {
        // Passing -1 leaves the aspect ratio and minimum height unset.
        return initPageParams(cardGap, paddingStartOffset, -1, -1);
    }

    /**
     * 给卡片设置间距，会导致卡片宽度变化
     *
     * @param cardGap            每张卡片的间隔（吸附后两个卡片之间的间距）
     * @param paddingStartOffset 设置RecyclerView距离左边的距离（吸附后就是第一个卡片距离左边的距离）
     * @param WHPercent          设置卡片高宽比
     * @param minHeight          设置卡片最小高度
     *
     * @return CardScrollView
     */
    public CardScrollView initPageParams(int cardGap, int paddingStartOffset, float WHPercent, int minHeight) {
        // These take effect only when the decoration next measures a card, since it reads them
        // inside its posted task.
        mDecoration.mPageMargin = cardGap;
        mDecoration.mLeftPageVisibleWidth = paddingStartOffset;
        mDecoration.mWHPercent = WHPercent;
        mDecoration.minHeight = minHeight;
        return this;
    }

    /**
     * 初始化页面滑动参数
     *
     * @param flingSpeed 滑动卡片的速度参数
     *
     * @return CardScrollView
     */
    public CardScrollView initFlingSpeed(int flingSpeed) {
        mFlingSpeed = flingSpeed;
        return this;
    }

    /**
     * 设置item变化管理器
     **/
    public void setAnimManager(CardBaseAnimManager manager) {
        mAnimManager = manager;
    }

    public int getOrientation() {
        // A null layout manager also fails this check and throws.
        if (!(getLayoutManager() instanceof LinearLayoutManager)) {
            throw new RuntimeException("请设置LayoutManager为LinearLayoutManager");
        }
        // GridLayoutManager extends LinearLayoutManager, so it passes the first check and needs a
        // check of its own.
        if (getLayoutManager() instanceof GridLayoutManager) {
            throw new RuntimeException("请设置LayoutManager为LinearLayoutManager");
        }
        return ((LinearLayoutManager) getLayoutManager()).getOrientation();
    }

    @Override
    public void onItemSizeMeasured(int consumeX, int width, int height, int position) {
        // The size listener hears every measurement, while the initial jump below happens at most
        // once for each mInitPos value.
        if (mItemListener != null) {
            mItemListener.itemSize(width, height, position);
        }
        if (mInitPos < 0) return;
        if (mInitPos == 0) {
            scrollToPosition(0);
        } else {
            // Example: a step of 960 and an mInitPos of 3 scroll by 2880 px, landing on the fourth
            // card.
            int offset = consumeX * mInitPos;
            if (getOrientation() == RecyclerView.HORIZONTAL) {
                smoothScrollBy(offset, 0);
            } else {
                smoothScrollBy(0, offset);
            }
        }
        // Reset so that later measurements, which happen on every layout pass, do not scroll
        // again.
        mInitPos = -1;
    }

    /**
     * 当滚动时调用
     */
    private void onHorizontalScroll(final RecyclerView recyclerView, int dx) {
        // The sum is updated at once, while the posted task reads whatever mConsumeX holds when it
        // runs.
        mConsumeX += dx;
        recyclerView.post(() -> {
            // Example: an mConsumeX of 1440 and a step of 960 give index 1 and fraction 0.5; the
            // int cast truncates toward zero, so -480 gives 0 and -0.5.
            int offset = (int) (mConsumeX / (float) mDecoration.mItemConsumeX);
            float f = (mConsumeX / (float) mDecoration.mItemConsumeX) - offset;
            if (mAnimManager != null) {
                mAnimManager.startAnimation(recyclerView, offset, f);
            }
            if (!isInit) {
                build();
                isInit = true;
            }
        });
    }

    /**
     * 初始化卡片动画
     *
     */
    private void build() {
        // An empty adapter skips the scroll and the consume adjustment, yet isInit is still set by
        // the caller.
        if (getAdapter().getItemCount() <= 0) return;
        smoothScrollToPosition(0);
        updateConsume();
    }

    /**
     * 刷卡片尺寸后刷新当前的消费值
     **/
    public void updateConsume() {
        // Adds the first card's left margin as the decoration sets it, the visible width plus two
        // page margins, for example 50+2*10=70.
        mConsumeX += mDecoration.mLeftPageVisibleWidth + mDecoration.mPageMargin * 2;
    }

    /**
     * 获取当前item的尺寸
     */
    public void setOnItemSizeMeasured(onItemSizeMeasured listener) {
        mItemListener = listener;
    }

    public void setOnPageSelectedListener(onPageSelectedListener listener) {
        this.mPageSelectedListener = listener;
    }

    public interface onItemSizeMeasured {
        void itemSize(int width, int height, int pos);
    }

    public interface onPageSelectedListener {
        void onPageSelected(int pos);
    }


    /**
     * Inject Snap Listener
     **/
    class CardSnapHelper extends PagerSnapHelper {
        @Override
        public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
            // The listener fires only when the target differs from the stored position, so
            // repeated flings to the same card report nothing.
            int targetSnapPosition = super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
            if (mCurrentPosition != targetSnapPosition) {
                mCurrentPosition = targetSnapPosition;
                if (mPageSelectedListener != null) {
                    mPageSelectedListener.onPageSelected(mCurrentPosition);
                }
            }
            return targetSnapPosition;
        }
    }

    /**
     * inside ScrollListener
     **/
    class CardScrollerListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Called for every scroll, including programmatic ones, and throws if the layout
            // manager is not a plain LinearLayoutManager; vertical deltas are ignored.
            int orientation = getOrientation();
            if (orientation == RecyclerView.HORIZONTAL) {
                // 水平方向的控制
                onHorizontalScroll(recyclerView, dx);
            }
        }
    }
}

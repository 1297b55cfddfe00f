/*
 * Lays out children left to right and starts a new line when the next child, with its horizontal
 * margins, would pass the inner width; setMaxLine limits how many lines get height and a position.
 * addChildViews clears the children, sorts the words into rows of one to three by length, and
 * starts an AsyncTask that returns the rows one at a time. Each row becomes centered TextViews
 * with computed widths and margins, so line breaks follow those sizes. onMeasure sums the line
 * heights, and onLayout regroups the children into mAllChildView and mLinesHeight before placing
 * them; both cast every child's params to MarginLayoutParams. Most methods first offer the call to
 * the Titan interceptable $ic.
 */
package com.baidu.dict.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.dict.R;
import com.baidu.dict.utils.ViewConfig;
import com.baidu.rp.lib.util.DisplayUtil;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import java.util.ArrayList;
import java.util.List;

/**
 * 流式布局<br>
 * 支持流式布局。 <br>
 * 1.每行添加多个组件，如果布局时,剩余空间已无法容下下一个，下移到行首。<br>
 * 2.对于最后一行<br>
 * 2.1 行内仅仅有一个元素，左间隙为10dp。<br>
 * 2.2 行内有多个元素，按照对齐方式布局。<br>
 */
public class FlowLayout extends ViewGroup {
    /**
     * When set, the methods that read it hand the call to it first and use a non-null result in
     * place of their own body.
     */
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    /**
     * Item widths in pixels for rows holding one, two and three words, set by calcWordViewWidth
     * from the screen width; they stay 0 until that succeeds.
     */
    public int mViewWidth1Col;
    public int mViewWidth2Col;
    public int mViewWidth3Col;

    /**
     * Context for creating item views and starting detail screens. Only the one-argument
     * constructor sets it directly; otherwise addChildViews fills it on first use.
     */
    public Context mContext;

    /**
     * Children grouped by line, rebuilt on every onLayout and kept parallel to mLinesHeight, so
     * entry i of each list describes the same line.
     */
    public List<List<View>> mAllChildView = new ArrayList<List<View>>();

    public List<Integer> mLinesHeight = new ArrayList<Integer>();

    /**
     * The row-feeding task of the latest addChildViews call; a newer call cancels it before
     * starting its own.
     */
    public AddViewsTask viewsTask = null;

    public Boolean isLastRow = false;

    /** Lines shown at most; children on later lines are not placed. No limit by default. */
    public int mMaxLine = Integer.MAX_VALUE;

    /** Whether the last measure found more lines than mMaxLine. */
    public boolean mExceedingMaxLimit = false;

    /**
     * The chain runs the three-argument constructor first, consulting the interceptor at each
     * level; unless the interceptor takes over, only this constructor stores the context and
     * computes the item widths.
     */
    public FlowLayout(Context context) {
        this(context, null);
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext initContext = TitanRuntime.newInitContext();
            initContext.initArgs = new Object[]{context};
            interceptable.invokeUnInit(65536, initContext);
            if ((initContext.flag & 1) != 0) {
                initContext.thisArg = this;
                interceptable.invokeInitBody(65536, initContext);
                return;
            }
        }
        mContext = context;
        calcWordViewWidth();
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext initContext = TitanRuntime.newInitContext();
            initContext.initArgs = new Object[]{context, attrs};
            interceptable.invokeUnInit(65537, initContext);
            if ((initContext.flag & 1) != 0) {
                initContext.thisArg = this;
                interceptable.invokeInitBody(65537, initContext);
            }
        }
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // When the interceptor sets bit 0 of the flag, it runs the constructor body itself.
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext initContext = TitanRuntime.newInitContext();
            initContext.initArgs = new Object[]{context, attrs, defStyle};
            interceptable.invokeUnInit(65538, initContext);
            if ((initContext.flag & 1) != 0) {
                initContext.thisArg = this;
                interceptable.invokeInitBody(65538, initContext);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeII(1048579, this, widthMeasureSpec, heightMeasureSpec) != null) {
            return;
        }

        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);

        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);

        int width = 0;
        int height = 0;

        // 记录每一行的宽度，width不断取最大宽度
        int lineWidth = 0;
        // 每一行的高度，累加至height
        int lineHeight = 0;

        int cCount = getChildCount();
        // lineCount starts at 1 for the open line and rises on each wrap; only lines numbered up
        // to mMaxLine add their height.
        int lineCount = 1;

        // Example with a 300 px inner width and three children 120 px wide and 50 px tall
        // including margins: the third child would make 360, so it wraps, giving width 240,
        // lineCount 2 and height 100. With mMaxLine 1 the height is 50 and mExceedingMaxLimit is
        // set.
        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);
            // 测量子View的宽和高
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // 得到LayoutParams
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            // 子View占据的宽度
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            // 子View占据的高度
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // 换行
            if (lineWidth + childWidth > sizeWidth - getPaddingLeft() - getPaddingRight()) {
                // 对比得到最大宽度
                width = Math.max(width, lineWidth);
                // 重置lineWidth
                lineWidth = childWidth;
                // 记录行高
                if (lineCount <= mMaxLine) {
                    // lineHeight still holds the line being closed, and lineCount is that line's
                    // number at this point.
                    height += lineHeight;
                }
                lineCount++;
                lineHeight = childHeight;
            } else {
                lineWidth += childWidth;
                lineHeight = Math.max(lineHeight, childHeight);
            }

            // 最后一个控件
            if (i == cCount - 1) {
                // The open line is never closed by a wrap, so the last child adds its width and
                // height here.
                width = Math.max(lineWidth, width);
                if (lineCount <= mMaxLine) {
                    height += lineHeight;
                }
            }
        }
        // With no children the loop never runs, so lineCount stays 1, the height is 0 and the flag
        // stays false.
        mExceedingMaxLimit = cCount > 0 && lineCount > mMaxLine;

        // EXACTLY specs take the given size; other modes report the content size plus padding
        // without comparing it to the given size.
        setMeasuredDimension(modeWidth == MeasureSpec.EXACTLY ? sizeWidth : width + getPaddingLeft()
                + getPaddingRight(),
                modeHeight == MeasureSpec.EXACTLY ? sizeHeight : height + getPaddingBottom() + getPaddingTop());
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        Interceptable interceptable = $ic;
        if (interceptable != null
                && interceptable.invokeCommon(1048578, this, new Object[]{changed, l, t, r, b}) != null) {
            return;
        }

        // Lines are rebuilt here from getWidth and the measured sizes with the same break test as
        // onMeasure, so mMaxLine cuts off at the same line in both.
        mAllChildView.clear();
        mLinesHeight.clear();

        int width = getWidth();

        int lineWidth = 0;
        int lineHeight = 0;

        List<View> lineViews = new ArrayList<View>();
        int cCount = getChildCount();

        // 遍历所有的孩子
        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();

            // Unlike onMeasure, these widths exclude margins, and the margins are added
            // separately; the sums compared are the same.
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();

            // 如果已经需要换行
            if (childWidth + lineWidth + lp.leftMargin + lp.rightMargin > width - getPaddingLeft() - getPaddingRight()) {
                // 记录这一行所有的View以及最大高度
                mLinesHeight.add(lineHeight);
                // 记录当前行的view
                mAllChildView.add(lineViews);
                // 重置行的宽高
                lineWidth = 0;
                // The wrapping child starts the new line; its width is added just below, after the
                // reset to 0.
                lineHeight = childHeight + lp.topMargin + lp.bottomMargin;
                // 重置view的集合
                lineViews = new ArrayList<View>();
            }
            lineWidth += childWidth + lp.leftMargin + lp.rightMargin;
            lineHeight = Math.max(lineHeight, childHeight + lp.topMargin + lp.bottomMargin);
            lineViews.add(child);
        }
        // 处理最后一行
        mAllChildView.add(lineViews);
        // The open line is stored after the loop, so with no children this adds one empty line of
        // height 0.
        mLinesHeight.add(lineHeight);

        int left = getPaddingLeft();
        int top = getPaddingTop();

        int lineNum = mAllChildView.size();

        for (int i = 0; i < lineNum; i++) {
            // 每一行所有的views
            lineViews = mAllChildView.get(i);
            lineHeight = mLinesHeight.get(i);
            // Every child on a line at index mMaxLine or later gets an empty rectangle at the
            // origin, matching onMeasure, which gave those lines no height.
            if (i >= mMaxLine) {
                // Lines past the limit take no room.
                for (View child : lineViews) {
                    child.layout(0, 0, 0, 0);
                }
                continue;
            }

            // 遍历所有的view
            for (int j = 0; j < lineViews.size(); j++) {
                View child = lineViews.get(j);
                // GONE children are skipped here and add no advance, but they still counted toward
                // the line break above.
                if (child.getVisibility() == GONE) {
                    continue;
                }

                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();

                // 计算childView的left,top,right,bottom
                int lc = left + lp.leftMargin;
                int tc = top + lp.topMargin;
                int rc = lc + child.getMeasuredWidth();
                int bc = tc + child.getMeasuredHeight();

                child.layout(lc, tc, rc, bc);

                // left advances by the child's full width with margins, so the next child's left
                // margin starts right after this one's right margin.
                left += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            }
            left = getPaddingLeft();
            // Each line is as tall as its tallest child plus that child's vertical margins, as
            // recorded in mLinesHeight.
            top += lineHeight;
        }

    }

    /** Shows at most maxLine lines of children. */
    public void setMaxLine(int maxLine) {
        // A value of 0 or below leaves every line with no height and no position. requestLayout
        // leads to the measure pass that updates mExceedingMaxLimit.
        mMaxLine = maxLine;
        requestLayout();
    }

    /** Whether the children need more lines than the limit allows (known after a measure). */
    public boolean isExceedingMaxLimit() {
        // Stays false until the first measure and reflects only the most recent one.
        return mExceedingMaxLimit;
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeL(1048577, this, attrs);
            if (result != null) {
                return (LayoutParams) result.objValue;
            }
        }
        // Inflated children get MarginLayoutParams because onMeasure and onLayout cast every
        // child's params to that type.
        return new MarginLayoutParams(getContext(), attrs);
    }

    /**
     * 在后台逐行分发词语，由主线程添加每一行的视图
     */
    private class AddViewsTask extends AsyncTask<List<List<String>>, Object, Boolean> {
        public static Interceptable $ic;
        public transient FieldHolder $fh;

        private AddViewsTask() {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InitContext initContext = TitanRuntime.newInitContext();
                initContext.initArgs = new Object[]{FlowLayout.this};
                interceptable.invokeUnInit(65536, initContext);
                if ((initContext.flag & 1) != 0) {
                    initContext.thisArg = this;
                    interceptable.invokeInitBody(65536, initContext);
                }
            }
        }

        /**
         * Hands over one row per progress update, with whether it is the final row, so the views
         * are created on the main thread.
         */
        @Override
        public Boolean doInBackground(List<List<String>>... params) {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InterceptResult result = interceptable.invokeL(1048576, this, params);
                if (result != null) {
                    return (Boolean) result.objValue;
                }
            }
            // With no argument there is nothing to add, and the task still completes with true.
            if (params == null || params.length <= 0) {
                return true;
            }

            // Only the first list is read; each of its inner lists is one row.
            List<List<String>> values = params[0];
            for (int i = 0; i < values.size(); i++) {
                List<String> rowValues = values.get(i);
                // The final row carries true, so onProgressUpdate gives that row last-row margins.
                // After the task is cancelled, AsyncTask's publishProgress sends nothing more.
                publishProgress(rowValues, i == values.size() - 1);
                // Each row is followed by a 5 ms pause. cancel(true) from addChildViews interrupts
                // this sleep; the exception is printed and the loop goes on.
                try {
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

            return true;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onProgressUpdate(Object... progresses) {
            Interceptable interceptable = $ic;
            if (interceptable != null && interceptable.invokeL(1048579, this, progresses) != null) {
                return;
            }
            super.onProgressUpdate(progresses);
            // A row published before cancel may still arrive; it belongs to the replaced set.
            if (isCancelled()) {
                return;
            }
            // Runs on the main thread, so the row's TextViews are created and added there in
            // publish order; progresses holds the row and then its last-row flag.
            addRowView((List<String>) progresses[0], (Boolean) progresses[1]);
        }
    }

    /**
     * Replaces all children with word views. The previous task is cancelled and the views are
     * removed before new rows are queued, so old rows still in flight are dropped by the
     * isCancelled check in onProgressUpdate.
     */
    public void addChildViews(Context context, List<String> words) {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeLL(1048576, this, context, words) != null) {
            return;
        }
        // A context stored earlier wins; the argument is used only when none is stored.
        if (mContext == null) {
            mContext = context;
        }

        if (null != viewsTask) {
            viewsTask.cancel(true);
        }
        this.removeAllViews();

        // The widths need mContext, so if both it and the argument are null the layout is left
        // empty and no task starts.
        if (!calcWordViewWidth()) {
            return;
        }

        // A null or empty list gives no rows, so the task runs but publishes nothing.
        List<List<String>> values = groupByWordLength(words);
        viewsTask = new AddViewsTask();
        viewsTask.execute(values);
    }

    /**
     * Creates one TextView per word of a row, all with the same width, and sets margins from the
     * column widths. Example with mViewWidth1Col 1000 and three words: width 310 and margin (1000
     * - 930) / 4 = 17, so the outer ends get 10dp and each inner side gets 17 px.
     */
    private void addRowView(List<String> wordList, Boolean isLast) {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeLL(65543, this, wordList, isLast) != null) {
            return;
        }
        int itemWidth = 0;
        int itemMargin = 0;
        // A lone word in the final row is sized by its own length instead of taking the full
        // width, and its right margin fills the rest. With mViewWidth1Col 1000 and a two-character
        // word, the item is 310 wide followed by 690 px of margin.
        if (isLast && wordList.size() == 1) {
            String valueStr = wordList.get(0);
            itemWidth = getWordViewWidth(valueStr);
            itemMargin = getWordViewMargin(valueStr);
        } else {
            itemWidth = getWordViewWidth(wordList);
            itemMargin = getWordViewMargin(wordList);
        }
        for (int i = 0; i < wordList.size(); i++) {
            MarginLayoutParams lp = new MarginLayoutParams(itemWidth, LayoutParams.WRAP_CONTENT);
            lp.topMargin = DisplayUtil.dip2px(5);
            lp.bottomMargin = DisplayUtil.dip2px(5);
            // Any other single-word row takes width mViewWidth1Col with 10dp on both sides.
            if (wordList.size() == 1) {
                lp.leftMargin = DisplayUtil.dip2px(10);
                if (isLast) {
                    lp.rightMargin = itemMargin;
                } else {
                    lp.rightMargin = DisplayUtil.dip2px(10);
                }
            } else if (i == 0) {
                lp.leftMargin = DisplayUtil.dip2px(10);
                lp.rightMargin = itemMargin;
            } else if (i == wordList.size() - 1) {
                lp.leftMargin = itemMargin;
                lp.rightMargin = DisplayUtil.dip2px(10);
            } else {
                lp.leftMargin = itemMargin;
                lp.rightMargin = itemMargin;
            }
            final TextView view = new TextView(mContext);
            // Each view gets its own listener holding that view, so a click opens the detail
            // screen for this view's text.
            view.setOnClickListener(new FlowLayout$1(this, view));
            view.setText(wordList.get(i));
            view.setWidth(itemWidth);
            view.setGravity(Gravity.CENTER);
            ViewConfig.setTextSize(view, ViewConfig.TEXT_SIZE_T4);
            ViewConfig.setTextColor(view, "#333333");
            view.setTextColor(Color.parseColor("#333333"));

            view.setBackgroundResource(R.drawable.flow_layout_item_selector);
            addView(view, lp);
        }
    }

    private int getWordViewMargin(String word) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeL(65546, this, word);
            if (result != null) {
                return result.intValue;
            }
        }
        // With mViewWidth1Col 1000, a word of up to three characters gives 1000 - 310 = 690, and a
        // word of seven or more gives 0.
        int itemWidth = getWordViewWidth(word);
        return mViewWidth1Col - itemWidth;
    }

    private int getWordViewMargin(List<String> wordList) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeL(65547, this, wordList);
            if (result != null) {
                return result.intValue;
            }
        }
        int wordMaxLen = getWordViewWidth(wordList);
        int totalLen = wordMaxLen * wordList.size();
        if (wordList.size() == 1) {
            return 0;
        } else {
            // n words leave n - 1 inner gaps, and each side of each gap takes an equal share of
            // the leftover width. Two words 480 wide with 1000 give (1000 - 960) / 2 = 20; integer
            // division drops any remainder.
            return (mViewWidth1Col - totalLen) / ((wordList.size() - 1) * 2);
        }
    }

    private boolean calcWordViewWidth() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeV(65544, this);
            if (result != null) {
                return result.booleanValue;
            }
        }
        if (null == mContext) {
            return false;
        }
        // Uses the full screen width from the application's display metrics, not the layout's own
        // width.
        DisplayMetrics dm = mContext.getApplicationContext().getResources().getDisplayMetrics();
        // Example: with a 1080 px screen and dip2px(40) returning 120, mViewWidth1Col is 959,
        // mViewWidth2Col is (int) 460.32 = 460 and mViewWidth3Col is (int) 297.29 = 297; the casts
        // truncate.
        int margin = DisplayUtil.dip2px(40) + 1;
        mViewWidth1Col = dm.widthPixels - margin;
        mViewWidth2Col = (int) (mViewWidth1Col * 0.48);
        mViewWidth3Col = (int) (mViewWidth1Col * 0.31);
        return true;
    }

    private int getWordViewWidth(String word) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeL(65548, this, word);
            if (result != null) {
                return result.intValue;
            }
        }
        // Sorts by character count: up to 3 takes the three-column width, 4 to 6 the two-column
        // width, and 7 or more the full width, the same groups that getColumnNumber uses.
        int wordLen = word.length();
        if (wordLen <= 3) {
            return mViewWidth3Col;
        } else if (wordLen >= 4 && wordLen <= 6) {
            return mViewWidth2Col;
        } else {
            return mViewWidth1Col;
        }
    }

    private int getWordViewWidth(List<String> wordList) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeL(65549, this, wordList);
            if (result != null) {
                return result.intValue;
            }
        }
        // The width depends only on how many words the row holds; three or more words get the
        // three-column width.
        if (wordList.size() == 1) {
            return mViewWidth1Col;
        } else if (wordList.size() == 2) {
            return mViewWidth2Col;
        } else {
            return mViewWidth3Col;
        }
    }

    @SuppressWarnings("unchecked")
    private List<List<String>> groupByWordLength(List<String> words) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeL(65550, this, words);
            if (result != null) {
                return (List<List<String>>) result.objValue;
            }
        }
        // Returns a new list; null or empty input gives no rows.
        List<List<String>> rowValues = new ArrayList<List<String>>();
        if (null == words || words.size() == 0) {
            return rowValues;
        }

        List<String> newRowValue = new ArrayList<String>();
        newRowValue.add(words.get(0));
        rowValues.add(newRowValue);
        // A word joins the current row only while both it and the row's last word allow more
        // columns than the row already has, which caps rows at three words. Example: ab, cd, efgh,
        // ijk give [ab, cd], since both allow 3 > 1; efgh then starts a new row because 2 > 2
        // fails, and ijk joins it as [efgh, ijk].
        for (int i = 1; i < words.size(); i++) {
            List<String> lastRowValue = rowValues.get(rowValues.size() - 1);
            String word = words.get(i);
            int wordColNumber = getColumnNumber(word);
            int lastWordColNumber = getColumnNumber(lastRowValue.get(lastRowValue.size() - 1));
            if (lastWordColNumber > lastRowValue.size() && wordColNumber > lastRowValue.size()) {
                lastRowValue.add(word);
            } else {
                List<String> temp = new ArrayList<String>();
                temp.add(word);
                rowValues.add(temp);
            }
        }
        return rowValues;
    }

    private int getColumnNumber(String word) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeL(65545, this, word);
            if (result != null) {
                return result.intValue;
            }
        }
        // The number of words of this length that fit in one row: 3 for up to three characters, 2
        // for four to six, and 1 for longer words.
        int wordLen = word.length();
        if (wordLen <= 3) {
            return 3;
        } else if (wordLen >= 4 && wordLen <= 6) {
            return 2;
        }
        return 1;
    }
}

/*
 * Splits a string into child TextViews and lays them out vertically in fixed-width columns that
 * run from right to left. setText rebuilds the children: each character whose default-charset
 * encoding takes more than one byte gets its own view tagged CHINESE_TYPE, and each run of other
 * characters becomes one single-line view tagged NO_CHINESE_TYPE. onLayout reads those tags and
 * stacks every child as a square cell down a column, starting a new column to the left when the
 * height runs out. Text size and color are only read while children are created, so set them
 * before calling setText.
 */
package com.baidu.dict.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.rp.lib.util.DisplayUtil;

public class VerticalLayoutTextView extends ViewGroup {

    public static final int CHINESE_TYPE     = 0;
    public static final int NO_CHINESE_TYPE  = 1;

    public Context          mContext;

    public CharSequence     text;

    public int              textColor;

    public int              textSize;

    /**
     * One dip converted to pixels, computed once when the class is first loaded.
     */
    public static int       TEXT_PADDING     = DisplayUtil.dip2px(1);

    // 中文标点
    public String smallSpaceChar = "，|。| | |,|.|?|？|";

    public VerticalLayoutTextView(Context context) {
        super(context);
        mContext = context;
    }

    public VerticalLayoutTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public VerticalLayoutTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

    /**
     * 度量子View以及自身
     *
     * @param widthMeasureSpec
     * @param heightMeasureSpec
     */
    public void onMeasures(int widthMeasureSpec, int heightMeasureSpec) {
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);

        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);

        int width = 0;
        int height = 0;

        int cCount = getChildCount();
        int cWidth = 0;
        int cHeight = 0;

        int lineWidth = 0;
        int lineHeight = 0;

        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            MarginLayoutParams cParam = (MarginLayoutParams) child.getLayoutParams();
            cWidth = child.getMeasuredWidth() + cParam.leftMargin + cParam.rightMargin;
            cHeight = child.getMeasuredHeight() + cParam.topMargin + cParam.bottomMargin;

            //下一行
            if (lineWidth + cWidth > sizeWidth - getPaddingLeft() - getPaddingRight()) {
                width = Math.max(width /*上一行总得宽*/, lineWidth /*上一行宽*/);
                height += lineHeight;

                lineWidth = cWidth;
                lineHeight = cHeight;
            } else {
                lineWidth += cWidth;
                lineHeight = Math.max(lineHeight, cHeight);
            }

            // The last row is never closed by a wrap, so its width and height are added here; with
            // no children both stay 0.
            if (i == cCount - 1) {
                width = Math.max(lineWidth, width);
                height += lineHeight;
            }

        }

        Log.w("TAG", "" + sizeWidth);
        Log.w("TAG", "" + (width + getPaddingLeft() + getPaddingRight()));
        Log.w("TAG", "" + (height + getPaddingBottom() + getPaddingTop()));
        setMeasuredDimension(modeWidth == MeasureSpec.EXACTLY ? sizeWidth : width + getPaddingLeft() + getPaddingRight(),
                modeHeight == MeasureSpec.EXACTLY ? sizeHeight : height + getPaddingBottom() + getPaddingTop());
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int cCount = getChildCount();

        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int viewWidth = getWidth() - getPaddingRight() - getPaddingLeft();
        int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();

        int cCount = getChildCount();

        View view = getChildAt(0);
        // Every cell is a square one third of the content width wide; for example, 300 px gives
        // 100 px cells, and the first column's left edge is at 300 - paddingRight - 100.
        int itemWidth = viewWidth / 3;
        int textPadding = DisplayUtil.dip2px(textSize);

        int cLeft = viewWidth - getPaddingRight() - itemWidth;
        int cTop = 0;
        for (int i = 0; i < cCount; i++) {
            View cView = getChildAt(i);
            MarginLayoutParams cParam = (MarginLayoutParams) cView.getLayoutParams();

            // The unboxing cast needs every child to carry an Integer tag, which only children
            // built by createItemView have.
            int type = (Integer) cView.getTag();

            if (type == CHINESE_TYPE) {
                cParam.height = itemWidth;
                cParam.width = itemWidth;
            } else {
                cParam.height = itemWidth;
                cParam.width = itemWidth;
            }
            int cWidth = cParam.height;

            // 超出高度则换到左边一列
            if ((cTop + cWidth) > viewHeight) {
                cLeft = cLeft - itemWidth;
                cTop = 0;
            }
            int l1 = cLeft;
            int t1 = cTop + getPaddingTop();
            int r1 = cLeft + cParam.width;
            int b1 = t1 + cParam.height;
            // 处理特殊字符
            if (type == NO_CHINESE_TYPE) {
                // Because the width was just set to itemWidth, this shift is zero.
                l1 = l1 - (cParam.width - itemWidth);
                r1 = cLeft + cParam.width;
            }

            if (cView instanceof TextView) {
                String text = ((TextView)cView).getText().toString();
                // contains is a substring test against the whole separator string, so a child
                // whose text is any substring of it counts, including "|". Its top moves up 8 dip
                // while its bottom stays put, and the advance shrinks by 8 dip, so the next cell
                // starts higher.
                if (smallSpaceChar.contains(text)) {
                    t1 -= DisplayUtil.dip2px(8);
                    cWidth -= DisplayUtil.dip2px(8);
                }
            }

            cView.layout(l1, t1, r1, b1);
            cTop += cWidth;
        }
    }

    public CharSequence getText() {
        return text;
    }

    public void setText(CharSequence text) {
        // Null or empty text is ignored and the existing children are kept.
        if (TextUtils.isEmpty(text)) return;
        this.text = text;
        createItemView(text.toString());
    }

    private void createItemView(String text) {
        if (TextUtils.isEmpty(text)) return;
        // Consecutive non-Chinese characters collect in englishText and are flushed as one view
        // when a Chinese character arrives or the input ends. For example, "ab中c" yields the views
        // "ab", "中" and "c".
        removeAllViews();
        char[] charArray = text.toCharArray();
        String englishText = "";
        for (char ch : charArray) {
            if (checkIsChinese(ch)) {
                if (!TextUtils.isEmpty(englishText)) {
                    createEnglishView(englishText);
                    englishText = "";
                }
                TextView view = new TextView(mContext);
                view.setText("" + ch);
                // A color of 0 is treated as unset, so the TextView keeps its default color; the
                // size works the same way for 0 or negative values and is applied in sp.
                if (textColor != 0) {
                    view.setTextColor(textColor);
                }
                view.setTag(CHINESE_TYPE);
                if (textSize > 0) {
                    view.setTextSize(TypedValue.COMPLEX_UNIT_SP, this.textSize);
                }
                MarginLayoutParams param = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                view.setGravity(Gravity.CENTER);
                addView(view, param);
            } else {
                englishText = englishText + ch;
            }
        }
        if (!TextUtils.isEmpty(englishText)) {
            createEnglishView(englishText);
        }
    }

    private void createEnglishView(String englishText) {
        TextView view = new TextView(mContext);
        view.setText(englishText);
        if (textColor != 0) {
            view.setTextColor(textColor);
        }
        if (textSize > 0) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, this.textSize);
        }
        view.setSingleLine(true);
        view.setTag(NO_CHINESE_TYPE);
        MarginLayoutParams param = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        view.setGravity(Gravity.CENTER);
        addView(view, param);
    }

    private boolean checkIsChinese(char text) {
        String s = "" + text;
        // Any character that takes more than one byte in the default charset counts, so under
        // UTF-8 accented letters and full-width punctuation are treated as Chinese as well.
        return s.getBytes().length > 1;
    }

    public int getTextSize() {
        return textSize;
    }

    public void setTextSize(int textSize) {
        // Only stored; the new size reaches children the next time setText rebuilds them.
        this.textSize = textSize;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        // Only stored, like the size; views that already exist keep their old color.
        this.textColor = textColor;
    }

}

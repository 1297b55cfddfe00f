/*
 * Lays out a string as a horizontal row of square text boxes, one per char. setData splits the
 * string into the list held by mChineseCharacterList, picks one box and text size for the whole
 * row from how many chars there are, and rebuilds the child views. getDataLength reports the size
 * of that list.
 */
package com.baidu.dict.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.dict.R;
import com.baidu.dict.utils.ViewConfig;
import com.baidu.rp.lib.util.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class ChineseWordLayout extends LinearLayout {
    public Context context;
    public List<String> mChineseCharacterList = null;

    public ChineseWordLayout(Context context) {
        this(context, null);
    }

    public ChineseWordLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public ChineseWordLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
    }

    /**
     * Throws NullPointerException for a null str, because str.length() runs on it. An empty string
     * leaves the list empty, so removeAllViews clears the row and no box is added.
     */
    public void setData(String str) {
        if (this.mChineseCharacterList == null) {
            this.mChineseCharacterList = new ArrayList();
        } else {
            this.mChineseCharacterList.clear();
        }
        // Adds one entry per UTF-16 char, so the list size equals str.length().
        for (int i = 0; i < str.length(); i++) {
            this.mChineseCharacterList.add(String.valueOf(str.charAt(i)));
        }
        // Single characters are shown larger than multi-character words
        int boxSizeDp = 80;
        int textSizeSp = 55;
        // For example, "水" keeps 80dp boxes with 55sp text, while "汉字" has size 2 and gets 50dp
        // boxes with 35sp text.
        if (this.mChineseCharacterList.size() > 1) {
            boxSizeDp = 50;
            textSizeSp = 35;
        }
        // Clears the old boxes first, so repeated calls replace the row instead of adding to it.
        removeAllViews();
        for (int i = 0; i < this.mChineseCharacterList.size(); i++) {
            TextView textView = new TextView(this.context);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DisplayUtil.dip2px((float) boxSizeDp), DisplayUtil.dip2px((float) boxSizeDp));
            // Every box, the first one included, gets a 3dp left margin.
            layoutParams.leftMargin = DisplayUtil.dip2px(3.0f);
            textView.setGravity(Gravity.CENTER);
            textView.setBackgroundResource(R.drawable.bg_chinese_character_word_normal);
            textView.setText(this.mChineseCharacterList.get(i));
            textView.setTextColor(Color.parseColor("#333333"));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) textSizeSp);
            ViewConfig.setTypeface(textView);
            addView(textView, layoutParams);
        }
    }

    public int getDataLength() {
        // Returns 0 before the first setData call, while the list has not been created yet.
        if (this.mChineseCharacterList == null) {
            return 0;
        }
        return this.mChineseCharacterList.size();
    }
}

/*
 * Shows a poem as two texts, with the original lines in one TextView and their translations in the
 * other, both built from one JSON array. Each line gets a pair of clickable spans that point at
 * each other, so tapping a line in either view highlights that line and its counterpart through
 * one rounded background span per view. Annotated phrases inside the original lines get touch
 * spans that open the annotation dialog, and they are coloured green in a second pass over the
 * joined text. Views are bound in onFinishInflate, which must run before setData builds the texts.
 */
package com.baidu.dict.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.dict.R;
import com.baidu.dict.utils.RoundedCornersBackgroundSpan;
import com.baidu.dict.utils.TouchableMovementMethod;
import com.baidu.dict.utils.TouchableSpan;
import com.baidu.dict.utils.ViewConfig;
import com.baidu.rp.lib.util.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 诗词译文原文对照
 */
public class PoemMeansContrastPView extends LinearLayout {

    private Context mContext;

    /**
     * Holds all original lines joined with no separator.
     */
    @BindView(R.id.poem_body_tv)
    TextView mPoemBodyTv;

    @BindView(R.id.poem_mean_tv)
    TextView mPoemMeanTv;

    /**
     * One background span per view covers that view's whole text. A click picks the range it draws
     * through setBackgroundHolder, and cleanBg clears both.
     */
    private RoundedCornersBackgroundSpan mBodyBgSpan;
    private RoundedCornersBackgroundSpan mMeanBgSpan;

    /**
     * Each element is an object with "source", "translate" and an optional "zhushi_list" of
     * objects carrying "source" and "zhushi".
     */
    private JSONArray mPoemLineData;

    private PoemZhushiDialog mZhushiDialog;

    /**
     * Called both when an annotation is tapped and when a line is clicked.
     */
    private OnZhushiShowListener onZhushiShowListener;

    /**
     * Rebuilds both texts at once, so the TextViews must already be bound by onFinishInflate.
     */
    public void setData(JSONArray poemLineData, PoemZhushiDialog dialog) {
        mPoemLineData = poemLineData;
        mZhushiDialog = dialog;
        showData();
    }

    public PoemMeansContrastPView(Context context) {
        super(context);
        this.mContext = context;
    }

    public PoemMeansContrastPView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
    }

    public PoemMeansContrastPView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initView();
    }

    private void initView() {
        // Fills the two TextView fields through the binding class; showData dereferences them.
        ButterKnife.bind(this);
        ViewConfig.setTextSize(mPoemBodyTv, ViewConfig.TEXT_SIZE_T4);
        ViewConfig.setTextSize(mPoemMeanTv, ViewConfig.TEXT_SIZE_T4);
    }

    /**
     * Does nothing when the data is null or empty, so the earlier texts stay in place.
     */
    private void showData() {
        if (mPoemLineData != null && mPoemLineData.length() > 0) {
            SpannableStringBuilder bodyStr = new SpannableStringBuilder();
            SpannableStringBuilder meanStr = new SpannableStringBuilder();
            // New background spans on each rebuild, so any earlier highlight is dropped along with
            // the old text.
            mBodyBgSpan = new RoundedCornersBackgroundSpan(DisplayUtil.dip2px(3), DisplayUtil.dip2px( 1), Color.CYAN, null);
            mMeanBgSpan = new RoundedCornersBackgroundSpan(DisplayUtil.dip2px(3), DisplayUtil.dip2px( 1), Color.CYAN, null);
            // Collects annotated phrases from every line for the colouring pass below.
            List<String> zhushiList = new ArrayList<>();
            for (int i = 0; i < mPoemLineData.length(); i++) {
                JSONObject jsonObject = mPoemLineData.optJSONObject(i);
                String source = jsonObject.optString("source");
                String translate = jsonObject.optString("translate");
                //处理注释列表
                JSONArray zhushiList1 = jsonObject.optJSONArray("zhushi_list");
                // Annotation touch spans are attached here, before the line-wide span is added
                // over the same text.
                SpannableString bodySS = processZhushi(zhushiList1, new SpannableString(source), zhushiList);
                SpannableString transSS = new SpannableString(translate);
                //规定两个span中分别拥有对方的引用
                MeansTouchableSpan sourceSpan = new MeansTouchableSpan();
                sourceSpan.text = source;
                // Holds a colour resource id, not a colour value; updateDrawState resolves it.
                sourceSpan.textColor = R.color.main_text;
                sourceSpan.bgSpan = mBodyBgSpan;
                sourceSpan.textView = mPoemBodyTv;

                MeansTouchableSpan translateSpan = new MeansTouchableSpan();
                translateSpan.text = translate;
                translateSpan.textColor = R.color.main_title;
                translateSpan.bgSpan = mMeanBgSpan;
                translateSpan.textView = mPoemMeanTv;

                // Each span can reach its counterpart's view and background span, which lets a
                // click highlight both sides.
                sourceSpan.pairSpan = translateSpan;
                translateSpan.pairSpan = sourceSpan;

                // Appending keeps the span and shifts its offsets. For example, a second line of 7
                // characters after a first of 7 ends up spanning 7 to 14 in bodyStr.
                bodySS.setSpan(sourceSpan, 0, bodySS.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                transSS.setSpan(translateSpan, 0, transSS.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                bodyStr.append(bodySS);
                meanStr.append(transSS);
            }

            // Set once over the whole joined text. The holder given on click, not this range,
            // decides what is drawn.
            bodyStr.setSpan(mBodyBgSpan, 0, bodyStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mPoemBodyTv.setText(bodyStr);
            // A transparent highlight stops the default click highlight from covering the custom
            // background.
            mPoemBodyTv.setHighlightColor(Color.TRANSPARENT);
            mPoemBodyTv.setMovementMethod(TouchableMovementMethod.getInstance());

            // The colouring pass works on the joined text, so offsets here are positions in the
            // whole body and not within a line.
            String s = mPoemBodyTv.getText().toString();
            SpannableStringBuilder multipleStyle = SpannableStringBuilder.valueOf(mPoemBodyTv.getText());

            //循环对TextView中所有要改变颜色的文字进行处理
            for (int i = 0; i < zhushiList.size(); i++) {
                //如果传入的字符串是TextView中子串，则对文本进行处理
                if (s.contains(zhushiList.get(i))) {
                    //获取字串的开始的位置和结束位置
                    int startPosition = s.indexOf(zhushiList.get(i));
                    int endPostion = startPosition + zhushiList.get(i).length();
                    //通过上面获取的值设置具体文本改变的小范围
                    multipleStyle.setSpan(
                            new ForegroundColorSpan(Color.parseColor("#ff00a650")),
                            startPosition,
                            endPostion,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            // The builder from valueOf carries the spans that were already set, and the colour
            // spans are added to them.
            mPoemBodyTv.setText(multipleStyle);

            // optString gives "" for a missing "translate", so when every line lacks one the
            // translation view is hidden.
            if (!TextUtils.isEmpty(meanStr)) {
                meanStr.setSpan(mMeanBgSpan, 0, meanStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mPoemMeanTv.setText(meanStr);
                mPoemMeanTv.setHighlightColor(Color.TRANSPARENT);
                mPoemMeanTv.setMovementMethod(TouchableMovementMethod.getInstance());
            } else {
                mPoemMeanTv.setVisibility(GONE);
            }
        }
    }

    /**
     * 清除背景
     */
    public void cleanBg() {
        // Both spans exist only after showData has run with non-empty data.
        mBodyBgSpan.clearBg();
        mMeanBgSpan.clearBg();
    }

    /**
     * 处理注释串，将注释串仅标识
     */
    private SpannableString processZhushi(JSONArray zhushiList,
                                          SpannableString spannableString, List<String> outZhushiList) {
        // Each annotation with a non-empty source is recorded. A touch span is placed over its
        // first occurrence within this line only.
        if (spannableString != null && zhushiList != null) {
            String s = spannableString.toString();
            for (int i = 0; i < zhushiList.length(); i++) {
                JSONObject jsonObject = zhushiList.optJSONObject(i);
                String source = jsonObject.optString("source");
                final String zhushi = jsonObject.optString("zhushi");
                if (!TextUtils.isEmpty(source)) {
                    // The phrase is recorded before the indexOf check, so the colouring pass may
                    // still colour it elsewhere in the body even when this line lacks it.
                    outZhushiList.add(source);
                    int start = s.indexOf(source);
                    if (start >= 0) {
                        spannableString.setSpan(new TouchableSpan() {
                            @Override
                            public void onActionUp(View view, MotionEvent event) {
                                // The dialog is read from the field when the span is tapped, not
                                // when it is created.
                                mZhushiDialog.setData(source, zhushi);
                                mZhushiDialog.show(event);
                                // Clears both line highlights after the dialog is shown.
                                cleanBg();
                                if (onZhushiShowListener != null) {
                                    onZhushiShowListener.onShow();
                                }
                            }

                        }, start, start + source.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }
        }
        // Returns the same instance it was given, now with the added spans.
        return spannableString;
    }

    /**
     * 处理注释串，将注释串标色
     */
    private SpannableString processZhushiColor(JSONArray jsonArray, SpannableString spannableString) {
        // Colours the first occurrence of each non-empty annotation source within one line's text.
        if (spannableString != null && jsonArray != null) {
            String s = spannableString.toString();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.optJSONObject(i);
                String source = jsonObject.optString("source");
                if (!TextUtils.isEmpty(source)) {
                    int start = s.indexOf(source);
                    if (start >= 0) {
                        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#ff00a650")),
                                start,
                                start + source.length(),
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }
        }
        return spannableString;
    }

    public interface OnZhushiShowListener {
        void onShow();
    }

    public OnZhushiShowListener getOnZhushiShowListener() {
        return onZhushiShowListener;
    }

    public void setOnZhushiShowListener(OnZhushiShowListener onZhushiShowListener) {
        this.onZhushiShowListener = onZhushiShowListener;
    }

    /**
     * An inner class, so it uses the outer view's getResources and listener.
     */
    public class MeansTouchableSpan extends ClickableSpan {
        int textColor;
        RoundedCornersBackgroundSpan bgSpan;
        TextView textView;
        MeansTouchableSpan pairSpan;
        String text;

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            // Resolves the stored resource id each time the span is drawn.
            ds.setColor(getResources().getColor(textColor));
            // ClickableSpan underlines by default; this turns that off.
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View v) {
            if (onZhushiShowListener != null) {
                onZhushiShowListener.onShow();
            }
            // The span's offsets are read from the text the view currently holds, so they are
            // positions in the joined text.
            SpannableString spanString = SpannableString.valueOf(textView.getText());
            int start = spanString.getSpanStart(this);
            int end = spanString.getSpanEnd(this);
            // The holder tells the shared background span which range to paint, using the
            // line-background colour.
            RoundedCornersBackgroundSpan.BackgroundHolder holder = new RoundedCornersBackgroundSpan.BackgroundHolder(getResources().getColor(R.color.poem_line_bg), start, end);
            bgSpan.setBackgroundHolder(holder);
            textView.invalidate();

            //另一部分也需要设置背景
            if (!TextUtils.isEmpty(pairSpan.textView.getText())) {
                SpannableString pairSpanString = SpannableString.valueOf(pairSpan.textView.getText());
                int pStart = pairSpanString.getSpanStart(pairSpan);
                int pEnd = pairSpanString.getSpanEnd(pairSpan);

                RoundedCornersBackgroundSpan.BackgroundHolder pHolder = new RoundedCornersBackgroundSpan.BackgroundHolder(getResources().getColor(R.color.poem_line_bg), pStart, pEnd);
                pairSpan.bgSpan.setBackgroundHolder(pHolder);
                pairSpan.textView.invalidate();
            }
        }

    }


}

/*
 * Shows text wrapped in fixed start and end strings, with an optional bitmap span, and cuts it
 * with "..." so it fits a line budget. setText stores the wrapped text and applies the image span.
 * onMeasure then fixes the height to that budget, lets the parent measure, and calls setRealText
 * with the measured width to truncate and reapply the span. Truncation estimates length from
 * average character width times total line width, not from real line breaks. Start and end strings
 * only enter the stored text inside setText, so set them before it.
 */
package com.baidu.kc.widget.textview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class EllipsisTextView extends AppCompatTextView {
    private static final int DEFAULT_IMAGE_INDEX = -1;

    /**
     * -1 means unset; onMeasure then falls back to the line limit the TextView itself holds.
     */
    private int mMaxLines = -1;
    private int mImageWidth;
    /**
     * Character index the image span covers; DEFAULT_IMAGE_INDEX puts it on the trailing space
     * added by setText.
     */
    private int mImageIndex;

    private String mStartSpan = "";
    private String mEndSpan = "";

    /**
     * Full wrapped text from the last setText; setRealText always truncates from this, never from
     * the text on screen, so repeated measures don't shorten it further.
     */
    private CharSequence mText;
    private BufferType mTextType;

    private CustomImageSpan mImageSpan;

    public EllipsisTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public EllipsisTextView(Context context) {
        this(context, null);
    }

    public EllipsisTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * With the span null, no image is added and no width is reserved on the next setText or
     * measure.
     */
    public void resetImageSpan(){
        mImageIndex = 0;
        mImageWidth = 0;
        mImageSpan = null;
    }

    public void setImage(Bitmap bitmap, float imagePadding) {
        setImage(bitmap, imagePadding, DEFAULT_IMAGE_INDEX);
    }

    public void setImage(Bitmap bitmap, float imagePadding, int position) {
        mImageIndex = position;
        // Only the bitmap width is reserved for the image when measuring and truncating; the
        // padding is not counted.
        mImageWidth = bitmap.getWidth();
        mImageSpan = new CustomImageSpan(this.getContext(), bitmap, CustomImageSpan.ALIGN_FONT_CENTER);
        mImageSpan.setImageMargin(imagePadding);
    }

    public EllipsisTextView setStartSpan(String span) {
        if (!TextUtils.isEmpty(span)) {
            mStartSpan = span;
        } else {
            mStartSpan = "";
        }

        return this;
    }

    public EllipsisTextView setEndSpan(String span) {
        if (!TextUtils.isEmpty(span)) {
            mEndSpan = span;
        } else {
            mEndSpan = "";
        }

        return this;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText("", type);

        mTextType = type;

        mText = mStartSpan + text + mEndSpan;
        // This space is the character the image span replaces by default, so the image sits after
        // the end string.
        mText += " ";

        SpannableString ss = new SpannableString(mText);
        addImageSpanForText(ss, mText);

        super.setText(ss, type);
    }

    @Override
    public void setMaxLines(int maxLines) {
        // Only stored; the parent's line limit is left unchanged, so the ellipsis logic here does
        // the limiting.
        mMaxLines = maxLines;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        if (mMaxLines == -1) {
            mMaxLines = getMaxLines();
        }

        int realHeightSize = 0;

        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        int fontHeight = getFontHeight();

        realHeightSize += getPaddingTop();
        realHeightSize += getPaddingBottom();
        // Height for the line budget, e.g. font height 20, 2 lines, padding 4 and 4, no extra
        // spacing gives 48.
        realHeightSize += fontHeight * mMaxLines + getLineSpacingExtra();

        StaticLayout layout = new StaticLayout(mText, getPaint(), widthSize, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
        float textWidth = getPaint().measureText(mText.toString());

        if (layout.getLineCount() < mMaxLines && layout.getHeight() < realHeightSize) {
            // Text fits one line on its own but the image would push it past the width, so the
            // height is pinned.
            if (textWidth <= widthSize && (textWidth + mImageWidth) > widthSize){
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(realHeightSize, MeasureSpec.EXACTLY);
            }
        } else {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(realHeightSize, MeasureSpec.EXACTLY);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        setRealText(getMeasuredWidth());
    }

    private int getFontHeight() {
        Paint.FontMetrics fontMetrics = getPaint().getFontMetrics();
        return (int) Math.ceil(fontMetrics.descent - fontMetrics.ascent);
    }

    private void setRealText(int measuredWidth) {
        // Does nothing until there is a width, some text and a line limit.
        if (measuredWidth > 0 && !TextUtils.isEmpty(mText) && mMaxLines != -1) {

            CharSequence text = mText;

            TextPaint paint = getPaint();
            // 整个文本占用宽度
            float textLength = measureTextLength(paint, text);
            // 每一个字符占用的宽度
            float charLength = measureOnceTextLength(textLength, text);
            // 所有行可用的总宽度
            float maxWidth = measureMaxLength(measuredWidth);

            // Truncate only when the estimated width exceeds all lines together, e.g. width 300
            // times 2 lines is 600.
            if (maxWidth > 0 && maxWidth < textLength && charLength > 0) {
                text = addEllipsisForText(paint, maxWidth, charLength, text);
            }

            if (!TextUtils.isEmpty(text)) {
                String realText = text + " ";
                SpannableString ss = new SpannableString(realText);
                addImageSpanForText(ss, realText);
                // Calling super skips the override, so the start and end strings and trailing
                // space aren't added a second time.
                super.setText(ss, mTextType);
            } else {
                super.setText(text, mTextType);
            }
        }
    }

    private float measureTextLength(Paint paint, CharSequence text) {
        float textLength = paint.measureText(text.toString());

        if (mImageSpan != null)
            textLength += mImageWidth;

        textLength += paint.measureText(mStartSpan.trim());
        textLength += paint.measureText(mEndSpan.trim());

        return textLength;
    }

    private float measureOnceTextLength(float textLength, CharSequence text) {
        // Average width per character; setRealText's empty-text guard keeps the length above zero
        // here.
        return textLength * 1.0F / text.length();
    }

    private float measureMaxLength(int measuredWidth) {
        return measuredWidth * mMaxLines * 1.0F;
    }

    private CharSequence addEllipsisForText(Paint paint, float maxWidth, float charLength, CharSequence text) {
        // 省略号的宽度
        float textLength = paint.measureText("...");

        if (mImageSpan != null) {
            maxWidth -= mImageWidth;
        }

        if (!TextUtils.isEmpty(mEndSpan)) {
            maxWidth -= paint.measureText(mEndSpan);
        }

        maxWidth -= textLength;

        // Characters that fit, e.g. 600 minus image 40, end string 30 and ellipsis 20 leaves 510;
        // at 15 per character that is 34.
        int length = (int) (maxWidth / charLength);

        // Keeps length minus one characters, clamped to one fewer than the text length, then adds
        // the ellipsis and end string.
        return new StringBuilder()
            .append(text.subSequence(0, (length - 1 > text.length()) ? text.length() - 1 : length - 1))
            .append("...")
            .append(mEndSpan)
            .toString();
    }

    private void addImageSpanForText(SpannableString ss, CharSequence text) {
        if (mImageSpan != null) {
            int index = text.length() - 1;
            if (mImageIndex != DEFAULT_IMAGE_INDEX)
                index = mImageIndex;

            // A custom index must lie inside the text, since the span covers that index and the
            // next.
            ss.setSpan(mImageSpan, index, index + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    class CustomImageSpan extends ImageSpan {
        private float mImageMargin;

        private static final int ALIGN_FONT_CENTER = 2;

        public CustomImageSpan(Context context, Bitmap b, int verticalAlignment) {
            super(context, b, verticalAlignment);
        }

        public void setImageMargin(float imageMargin) {
            mImageMargin = imageMargin;
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            Drawable drawable = getDrawable();
            canvas.save();

            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();

            // Default placement sets the drawable's bottom on the line's bottom.
            int transY = bottom - drawable.getBounds().bottom;

            if (mVerticalAlignment == ALIGN_BASELINE) {
                transY -= fmPaint.descent;

            } else if (mVerticalAlignment == ALIGN_FONT_CENTER) {
                // Centres on the text: the midpoint of y plus ascent and y plus descent, minus
                // half the drawable's height taken from its bounds.
                transY = ((fmPaint.descent + y + y + fmPaint.ascent) / 2 - drawable.getBounds().bottom / 2);
            }
            // The margin shifts the image right except at the start of a line; save and restore
            // keep the translation from leaking into later drawing.
            canvas.translate(x != 0 ? x + mImageMargin : 0, transY);

            drawable.draw(canvas);
            canvas.restore();
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            Drawable drawable = getDrawable();
            Rect rect = drawable.getBounds();

            if (fm != null) {
                Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
                int fontHeight = fmPaint.bottom - fmPaint.top;
                int drHeight = rect.bottom - rect.top;

                // Line extents become half the drawable height plus or minus a quarter of the font
                // height, e.g. drawable 40 and font 48 give ascent -32 and descent 8.
                int top = drHeight / 2 - fontHeight / 4;
                int bottom = drHeight / 2 + fontHeight / 4;

                fm.ascent = -bottom;
                fm.top = -bottom;
                fm.bottom = top;
                fm.descent = top;
            }
            // Width reported to layout is the bounds' right edge; the draw margin is not included.
            return rect.right;
        }

    }
}

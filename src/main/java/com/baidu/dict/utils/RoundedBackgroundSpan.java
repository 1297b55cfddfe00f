/*
 * Draws a text range as a tag: a rounded rectangle in the background color with the text in its
 * own color and size on top. getSize tells the layout the tag width, which is the text width plus
 * horizontal padding on both sides. draw repaints the range at that place. When x plus that width
 * passes the canvas width, draw splits the characters over extra rows, treating each character as
 * a square cell of tagHeight. Both methods work on a copy of the given Paint, so the caller's
 * paint keeps its size and color.
 */
package com.baidu.dict.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import com.baidu.rp.lib.util.DisplayUtil;

public class RoundedBackgroundSpan extends ReplacementSpan {
    // 标签上下左右间距
    public static float PADDING_X = DisplayUtil.dip2px(1);
    public static float PADDING_Y = DisplayUtil.dip2px(1);
    public static float MAGIC_NUMBER = DisplayUtil.dip2px(2);//顶部和底部的差值，偏移量
    public int mBackgroundColor;
    public int mTextColor;
    public float mTextSize;

    // 设置四个圆角的角度，
    public static final int CORNER_RADIUS = 6;

    public RoundedBackgroundSpan(int backgroundColor, int textColor, float textSize) {
        mBackgroundColor = backgroundColor;
        mTextColor = textColor;
        mTextSize = textSize;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        // Copying keeps setTextSize and setColor from changing the Paint the rest of the line
        // uses.
        Paint paintBg = new Paint(paint);
        paintBg.setTextSize(mTextSize);

        int width = canvas.getWidth();

        // This is 1dp border, vertical padding, text size, padding and 1dp border. When wrapping,
        // it also serves as the width given to each character.
        float tagHeight = DisplayUtil.dip2px(1) + PADDING_Y + mTextSize + PADDING_Y + DisplayUtil.dip2px(1);

        float line1Top = top + 0;
        float line1Bottom = line1Top + tagHeight;


        if (x + getTagWidth(text, start, end, paintBg) > width) {
            // Counts the characters that fit in the width left, at tagHeight each. For example,
            // width 1080, x 1000 and tagHeight 40 give 2.
            int line1 = (int) ((width-x)/tagHeight);
            RectF rect = new RectF(x, line1Top, x+line1 * tagHeight, line1Bottom);
            paintBg.setColor(mBackgroundColor);
            canvas.drawRoundRect(rect, CORNER_RADIUS, CORNER_RADIUS, paintBg);

            paintBg.setColor(mTextColor);
            // The baseline sits above the rectangle bottom by the padding, 1dp and MAGIC_NUMBER.
            canvas.drawText(text, start, start+line1, x + PADDING_X, line1Bottom - PADDING_Y - DisplayUtil.dip2px(1)-MAGIC_NUMBER, paintBg);


            //还剩余的总宽度
            float penduing = (end - start - line1) * tagHeight;
            // For example, 12 characters with 2 already drawn and tagHeight 40 leave 400px. With
            // width 1080, line2 is 0 full rows and end2 is 400.
            int line2 = (int) (penduing/width);
            int end2 = (int) (penduing%width);

            RectF rect2;

            //多行的情况
            int temp1 = start+line1;
            int temp2;
            int line3Top = top;
            float line3Bottom = line1Bottom;

            // Each full row starts at the left edge, moves down by the paint's font spacing and
            // takes width/tagHeight characters. temp1 holds the next undrawn index.
            for(int i=0; i<line2; i++){
                temp2 = (int) (width/tagHeight);
                line3Top = (int) (line3Top + paintBg.getFontSpacing());
                line3Bottom = line3Bottom+tagHeight+DisplayUtil.dip2px(3);
                rect2 = new RectF(0, line3Top, width, line3Top+tagHeight+DisplayUtil.dip2px(3));

                paintBg.setColor(mBackgroundColor);
                canvas.drawRoundRect(rect2, CORNER_RADIUS, CORNER_RADIUS, paintBg);

                paintBg.setColor(mTextColor);
                canvas.drawText(text, temp1, temp1+temp2, 0 + PADDING_X, line3Bottom - PADDING_Y - DisplayUtil.dip2px(1)-MAGIC_NUMBER, paintBg);

                temp1 = temp1+temp2;
            }


            //最后一行的情况
            if(end2>0){
                line3Top = (int) (line3Top+ paintBg.getFontSpacing());
                line3Bottom = line3Bottom+tagHeight+DisplayUtil.dip2px(3);
                rect2 = new RectF(0, line3Top, end2, line3Top + tagHeight);

                paintBg.setColor(mBackgroundColor);
                canvas.drawRoundRect(rect2, CORNER_RADIUS, CORNER_RADIUS, paintBg);

                paintBg.setColor(mTextColor);
                // The last row draws everything up to end.
                canvas.drawText(text, temp1, end, 0 + PADDING_X, line3Bottom - PADDING_Y - DisplayUtil.dip2px(1)-MAGIC_NUMBER, paintBg);

            }


        } else {
            RectF rect = new RectF(x, line1Top, x + getTagWidth(text, start, end, paintBg), line1Bottom);
            paintBg.setColor(mBackgroundColor);
            // 绘制圆角矩形
            canvas.drawRoundRect(rect, CORNER_RADIUS, CORNER_RADIUS, paintBg);
            paintBg.setColor(mTextColor);
            canvas.drawText(text, start, end, x + PADDING_X, line1Bottom - PADDING_Y - DisplayUtil.dip2px(1)-MAGIC_NUMBER, paintBg);
        }


    }

    /**
     * The result is rounded because getSize must return an int.
     */
    private int getTagWidth(CharSequence text, int start, int end, Paint paint) {
        // 绘制标签边框和背景 设置标签的padding值，计算标签宽度（文字宽度 + 标签padding * 2）
        return Math.round(PADDING_X + paint.measureText(text.subSequence(start, end).toString()) + PADDING_X);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Paint paintBg = new Paint(paint);
        paintBg.setTextSize(mTextSize);
        return getTagWidth(text, start, end, paintBg);
    }


}

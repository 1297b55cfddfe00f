/*
 * A text view whose compound drawables on all four sides can be sized from layout attributes. For
 * each side, its own width and height win over a shared width and height. If neither pair is
 * usable, the drawable keeps the bounds it already has. The constructor reads every size first and
 * then applies the drawables. Any later setCompoundDrawables call reuses the same size fields, so
 * setting these public fields changes only drawables applied afterwards.
 */
package com.baidu.kc.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.baidu.kc.base.R;

public class DrawableTextView extends AppCompatTextView {
    /**
     * -1 marks a size as unset, and SizeWrap treats it differently from 0 or any other
     * non-positive value.
     */
    public int dWidth = -1;
    public int dHeight = -1;
    public int dLWidth = -1;
    public int dLHeight = -1;
    public int dRWidth = -1;
    public int dRHeight = -1;
    public int dTWidth = -1;
    public int dTHeight = -1;
    public int dBWidth = -1;
    public int dBHeight = -1;

    public DrawableTextView(Context context) {
        this(context, null);
    }

    public DrawableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DrawableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Offsets come back as whole pixels, and -1 is kept whenever an attribute is absent from
        // the layout.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.DrawableTextView);
        dWidth = array.getDimensionPixelOffset(R.styleable.DrawableTextView_drawable_width, -1);
        dHeight = array.getDimensionPixelOffset(R.styleable.DrawableTextView_drawable_height, -1);
        Drawable left = array.getDrawable(R.styleable.DrawableTextView_left_drawable);
        dLWidth = array.getDimensionPixelOffset(R.styleable.DrawableTextView_leftdrawable_width,
                -1);
        dLHeight = array.getDimensionPixelOffset(R.styleable.DrawableTextView_lefttdrawable_height,
                -1);
        Drawable right = array.getDrawable(R.styleable.DrawableTextView_right_drawable);
        dRWidth = array.getDimensionPixelOffset(R.styleable.DrawableTextView_rightdrawable_width,
                -1);
        dRHeight = array.getDimensionPixelOffset(R.styleable.DrawableTextView_rightdrawable_height,
                -1);
        Drawable top = array.getDrawable(R.styleable.DrawableTextView_top_drawable);
        dTWidth = array.getDimensionPixelOffset(R.styleable.DrawableTextView_topdrawable_width,
                -1);
        dTHeight = array.getDimensionPixelOffset(R.styleable.DrawableTextView_topdrawable_height,
                -1);
        Drawable bottom = array.getDrawable(R.styleable.DrawableTextView_bottom_drawable);
        dBWidth = array.getDimensionPixelOffset(R.styleable.DrawableTextView_bottomdrawable_width,
                -1);
        dBHeight = array.getDimensionPixelOffset(
                R.styleable.DrawableTextView_bottomdrawable_height, -1);
        // This call must stay after all ten size reads, because the overridden
        // setCompoundDrawables sizes each drawable from those fields.
        setCompoundDrawables(left, top, right, bottom);
        array.recycle();
    }

    /**
     * the public setter functions is utilized for programmers to set drawable
     */
    @Override
    public void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        // One SizeWrap is shared by all four sides; each check resets width and height first, so
        // no size carries over from the previous side.
        SizeWrap wrap = new SizeWrap();
        if (left != null) {
            if (wrap.checkWidthAndHeight(dWidth, dHeight, dLWidth, dLHeight)) {
                // Bounds have to be set before the super call, because setCompoundDrawables uses
                // each drawable's bounds exactly as given.
                left.setBounds(0, 0, wrap.width, wrap.height);
            }
        }
        if (right != null) {
            if (wrap.checkWidthAndHeight(dWidth, dHeight, dRWidth, dRHeight)) {
                right.setBounds(0, 0, wrap.width, wrap.height);
            }
        }
        if (top != null) {
            if (wrap.checkWidthAndHeight(dWidth, dHeight, dTWidth, dTHeight)) {
                top.setBounds(0, 0, wrap.width, wrap.height);
            }
        }
        if (bottom != null) {
            if (wrap.checkWidthAndHeight(dWidth, dHeight, dBWidth, dBHeight)) {
                bottom.setBounds(0, 0, wrap.width, wrap.height);
            }
        }
        super.setCompoundDrawables(left, top, right, bottom);
    }

    static class SizeWrap {
        public int width;
        public int height;

        public SizeWrap() {
        }

        /**
         * Picks the drawable's own size if set, otherwise the shared size when the own size is
         * left unset (-1); returns whether a usable size was found.
         */
        public boolean checkWidthAndHeight(int viewWidth, int viewHeight, int drawableWidth, int
                drawableHeight) {
            width = 0;
            height = 0;
            // For example, own 40x40 gives 40x40 regardless of the shared size, and own -1/-1 with
            // a shared 24x24 gives 24x24.
            if ((drawableWidth > 0) && (drawableHeight > 0)) {
                width = drawableWidth;
                height = drawableHeight;
                return true;
            } else if ((drawableWidth == -1) && (drawableHeight == -1) && (viewWidth > 0) && (viewHeight > 0)) {
                width = viewWidth;
                height = viewHeight;
                return true;
            }
            // On false the caller leaves the drawable's existing bounds untouched.
            return false;
        }
    }
}

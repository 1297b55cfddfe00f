/*
 * Keeps a letter list, a selected index and a popup that is built on first use. Touches map the
 * finger's y position to a cell index, then update the highlight, the listener and the popup
 * together, while setSelectedItem changes only the highlight. Measuring, drawing and hit testing
 * all split the padded height into equal cells, one per letter. The popup is moved while it is
 * shown, and it is dismissed on finger up, on cancel or on detach.
 */
package com.baidu.dict.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * The vertical index bar beside an alphabetical list. Touching or sliding over a letter selects
 * it and tells the listener, which scrolls the list to that section; while the finger is down the
 * letter is shown large in an overlay, beside the bar's centre or, when asked, beside the
 * selected letter. The list calls setSelectedItem as it scrolls to keep the bar in step.
 */
public class LetterBarView extends View {
    /**
     * Used whenever the letter set given is null or empty.
     */
    private static final String[] DEFAULT_LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I",
            "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    private static final int NORMAL_COLOR = Color.parseColor("#999999");
    private static final int SELECTED_COLOR = Color.parseColor("#17A554");

    private String[] mLetters = DEFAULT_LETTERS;
    /**
     * Index into mLetters of the highlighted letter, or -1 when none is highlighted.
     */
    private int mSelected = -1;
    private boolean mOverlayFollowSelected;
    private OnLetterSelectListener mListener;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private PopupWindow mOverlay;
    private TextView mOverlayText;

    public LetterBarView(Context context) {
        this(context, null);
    }

    public LetterBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LetterBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 11,
                getResources().getDisplayMetrics()));
    }

    public void setOnLetterSelectListener(OnLetterSelectListener listener) {
        mListener = listener;
    }

    /** The letters of the bar, top to bottom; null or empty restores A-Z and #. */
    public void setLetterSet(String[] letters) {
        mLetters = letters == null || letters.length == 0 ? DEFAULT_LETTERS : letters;
        // Reset because the old index could point past the end of the new set, or to a different
        // letter in it.
        mSelected = -1;
        requestLayout();
        invalidate();
    }

    /** Highlights letter without telling the listener; an unknown letter clears the highlight. */
    public void setSelectedItem(String letter) {
        int index = -1;
        for (int i = 0; i < mLetters.length; i++) {
            // A null or unknown letter matches no entry, so index stays -1 and the highlight is
            // cleared.
            if (mLetters[i].equals(letter)) {
                index = i;
                break;
            }
        }
        // Redraws only when the highlight really changes, so repeated calls with the same letter
        // cost nothing.
        if (index != mSelected) {
            mSelected = index;
            invalidate();
        }
    }

    public void setIsOverlayFollowSelected(boolean follow) {
        mOverlayFollowSelected = follow;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        // One cell is the text's line height; the bar asks for two cells of width and one cell per
        // letter of height, e.g. a 15 px line gives 30 px by 27 * 15 = 405 px for the default set,
        // plus padding, and the parent may override either.
        int cell = (int) Math.ceil(fm.descent - fm.ascent);
        int width = resolveSize(cell * 2 + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(cell * mLetters.length + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    /**
     * The real cell height comes from the laid-out height, so the letters spread evenly even when
     * the parent gives more or less room than was asked.
     */
    private float cellHeight() {
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) mLetters.length;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = cellHeight();
        float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        for (int i = 0; i < mLetters.length; i++) {
            float centerY = getPaddingTop() + cell * i + cell / 2f;
            mPaint.setColor(i == mSelected ? SELECTED_COLOR : NORMAL_COLOR);
            mPaint.setFakeBoldText(i == mSelected);
            // Subtracting the mean of ascent and descent puts the glyph's vertical centre on
            // centerY.
            canvas.drawText(mLetters[i], x, centerY - (fm.ascent + fm.descent) / 2f, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Keeps a scrolling parent from taking over the gesture while the finger slides
                // along the bar.
                getParent().requestDisallowInterceptTouchEvent(true);
                // E.g. with 20 px cells and 10 px top padding, y = 75 gives (75 - 10) / 20 = 3,
                // the fourth letter; a finger above or below the bar is clamped to the first or
                // last letter.
                int index = (int) ((event.getY() - getPaddingTop()) / cellHeight());
                index = Math.max(0, Math.min(mLetters.length - 1, index));
                // Sliding within the same cell does nothing, but a new touch always reports its
                // letter, even one already selected, so the list scrolls to it again.
                if (index != mSelected || event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    mSelected = index;
                    invalidate();
                    showOverlay();
                    if (mListener != null) {
                        mListener.onLetterSelect(mLetters[index]);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Hands touch interception back to the parent.
                getParent().requestDisallowInterceptTouchEvent(false);
                hideOverlay();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void showOverlay() {
        // A popup needs a window token, so nothing is shown until the view is attached.
        if (getWindowToken() == null) {
            return;
        }
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60,
                getResources().getDisplayMetrics());
        // Built once and reused; it is not touchable, so it never takes the finger's events from
        // the bar.
        if (mOverlay == null) {
            mOverlayText = new TextView(getContext());
            mOverlayText.setGravity(Gravity.CENTER);
            mOverlayText.setTextColor(Color.WHITE);
            mOverlayText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 30);
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(0xAA000000);
            bg.setCornerRadius(size / 6f);
            mOverlayText.setBackground(bg);
            mOverlay = new PopupWindow(mOverlayText, size, size, false);
            mOverlay.setTouchable(false);
        }
        mOverlayText.setText(mLetters[mSelected]);
        int[] location = new int[2];
        getLocationInWindow(location);
        // Puts the 60 dp square to the left of the bar, with a gap of a quarter of its size.
        int x = location[0] - size - size / 4;
        // In follow mode the popup is centred on the selected cell; otherwise it is centred on the
        // bar's mid-height.
        int y = mOverlayFollowSelected
                ? location[1] + (int) (getPaddingTop() + cellHeight() * (mSelected + 0.5f)) - size / 2
                : location[1] + getHeight() / 2 - size / 2;
        // An already shown popup is moved and relabelled rather than opened again.
        if (mOverlay.isShowing()) {
            mOverlay.update(x, y, size, size);
        } else {
            mOverlay.showAtLocation(this, Gravity.NO_GRAVITY, x, y);
        }
    }

    private void hideOverlay() {
        if (mOverlay != null && mOverlay.isShowing()) {
            mOverlay.dismiss();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Dismisses the popup so it does not outlive the view's window.
        hideOverlay();
        super.onDetachedFromWindow();
    }

    /**
     * Called only for letters chosen by touch, never by setSelectedItem.
     */
    public interface OnLetterSelectListener {
        void onLetterSelect(String letter);
    }
}

/*
 * Stand-in for CropImageView of the cropimage library (com.hcz017.cropimage), which the registry
 * does not serve: shows a picture fitted into the view with a crop frame over it, which the finger
 * moves (drag inside) or resizes (drag a corner), and hands back the part of the picture inside the
 * frame.
 */
package com.hcz017.cropimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

public class CropImageView extends View {
    private static final int NONE = 0;
    private static final int MOVE = 1;
    private static final int LEFT_TOP = 2;
    private static final int RIGHT_TOP = 3;
    private static final int LEFT_BOTTOM = 4;
    private static final int RIGHT_BOTTOM = 5;

    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint shadePaint = new Paint();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float touchRadius;
    private final float cornerRadius;

    private Bitmap bitmap;
    /** The crop frame, in the picture's own pixels. */
    private final RectF crop = new RectF();
    /** Where the picture is drawn, in view pixels. */
    private final RectF imageRect = new RectF();
    private float scale = 1f;
    private boolean touchable = true;
    private boolean cropShown = true;
    private int dragMode = NONE;
    private float lastX;
    private float lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        shadePaint.setColor(0x99000000);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(dp(1.5f));
        cornerPaint.setColor(Color.WHITE);
        touchRadius = dp(24);
        cornerRadius = dp(5);
    }

    /**
     * Shows image with a crop frame of cropWidth x cropHeight picture pixels (at most the whole
     * picture) centred on it.
     */
    public void setDrawable(Bitmap image, int cropWidth, int cropHeight) {
        bitmap = image;
        float width = Math.min(cropWidth, image.getWidth());
        float height = Math.min(cropHeight, image.getHeight());
        float left = (image.getWidth() - width) / 2f;
        float top = (image.getHeight() - height) / 2f;
        crop.set(left, top, left + width, top + height);
        invalidate();
    }

    /** The part of the picture inside the crop frame, or null when no picture is set. */
    public Bitmap getCropImage() {
        if (bitmap == null) {
            return null;
        }
        Rect area = new Rect();
        crop.round(area);
        area.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        if (area.isEmpty()) {
            return null;
        }
        return Bitmap.createBitmap(bitmap, area.left, area.top, area.width(), area.height());
    }

    /** Whether the finger may move and resize the crop frame. */
    public void setTouchable(boolean touchable) {
        this.touchable = touchable;
        if (!touchable) {
            dragMode = NONE;
        }
    }

    /** Whether the crop frame (and the shade around it) is drawn. */
    public void showCrop(boolean show) {
        cropShown = show;
        invalidate();
    }

    /** Lets go of the picture. */
    public void clear() {
        bitmap = null;
        crop.setEmpty();
        dragMode = NONE;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null || !layoutImage()) {
            return;
        }
        canvas.drawBitmap(bitmap, null, imageRect, bitmapPaint);
        if (!cropShown) {
            return;
        }
        RectF frame = toView(crop);
        canvas.drawRect(imageRect.left, imageRect.top, imageRect.right, frame.top, shadePaint);
        canvas.drawRect(imageRect.left, frame.bottom, imageRect.right, imageRect.bottom, shadePaint);
        canvas.drawRect(imageRect.left, frame.top, frame.left, frame.bottom, shadePaint);
        canvas.drawRect(frame.right, frame.top, imageRect.right, frame.bottom, shadePaint);
        canvas.drawRect(frame, framePaint);
        canvas.drawCircle(frame.left, frame.top, cornerRadius, cornerPaint);
        canvas.drawCircle(frame.right, frame.top, cornerRadius, cornerPaint);
        canvas.drawCircle(frame.left, frame.bottom, cornerRadius, cornerPaint);
        canvas.drawCircle(frame.right, frame.bottom, cornerRadius, cornerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchable || !cropShown || bitmap == null || !layoutImage()) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragMode = hitTest(x, y);
                lastX = x;
                lastY = y;
                return dragMode != NONE;
            case MotionEvent.ACTION_MOVE:
                if (dragMode == NONE) {
                    return false;
                }
                drag((x - lastX) / scale, (y - lastY) / scale);
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean dragging = dragMode != NONE;
                dragMode = NONE;
                return dragging;
            default:
                return false;
        }
    }

    private int hitTest(float x, float y) {
        RectF frame = toView(crop);
        if (near(x, y, frame.left, frame.top)) {
            return LEFT_TOP;
        } else if (near(x, y, frame.right, frame.top)) {
            return RIGHT_TOP;
        } else if (near(x, y, frame.left, frame.bottom)) {
            return LEFT_BOTTOM;
        } else if (near(x, y, frame.right, frame.bottom)) {
            return RIGHT_BOTTOM;
        } else if (frame.contains(x, y)) {
            return MOVE;
        }
        return NONE;
    }

    private boolean near(float x, float y, float cornerX, float cornerY) {
        return Math.abs(x - cornerX) <= touchRadius && Math.abs(y - cornerY) <= touchRadius;
    }

    /** Moves the frame, or the dragged corner, by (dx, dy) picture pixels, kept on the picture. */
    private void drag(float dx, float dy) {
        float width = bitmap.getWidth();
        float height = bitmap.getHeight();
        float min = Math.min(touchRadius * 2 / scale, Math.min(width, height));
        if (dragMode == MOVE) {
            dx = Math.max(-crop.left, Math.min(width - crop.right, dx));
            dy = Math.max(-crop.top, Math.min(height - crop.bottom, dy));
            crop.offset(dx, dy);
            return;
        }
        if (dragMode == LEFT_TOP || dragMode == LEFT_BOTTOM) {
            crop.left = Math.max(0, Math.min(crop.right - min, crop.left + dx));
        } else {
            crop.right = Math.min(width, Math.max(crop.left + min, crop.right + dx));
        }
        if (dragMode == LEFT_TOP || dragMode == RIGHT_TOP) {
            crop.top = Math.max(0, Math.min(crop.bottom - min, crop.top + dy));
        } else {
            crop.bottom = Math.min(height, Math.max(crop.top + min, crop.bottom + dy));
        }
    }

    /** Fits the picture, centred, into the view's content area. */
    private boolean layoutImage() {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (width <= 0 || height <= 0 || bitmap.getWidth() == 0 || bitmap.getHeight() == 0) {
            return false;
        }
        scale = Math.min(width / bitmap.getWidth(), height / bitmap.getHeight());
        float left = getPaddingLeft() + (width - bitmap.getWidth() * scale) / 2;
        float top = getPaddingTop() + (height - bitmap.getHeight() * scale) / 2;
        imageRect.set(left, top, left + bitmap.getWidth() * scale, top + bitmap.getHeight() * scale);
        return true;
    }

    private RectF toView(RectF inImage) {
        return new RectF(imageRect.left + inImage.left * scale, imageRect.top + inImage.top * scale,
                imageRect.left + inImage.right * scale, imageRect.top + inImage.bottom * scale);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}

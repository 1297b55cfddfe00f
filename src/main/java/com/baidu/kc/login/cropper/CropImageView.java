package com.baidu.kc.login.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.media.ExifInterface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.baidu.kc.login.cropper.cropwindow.CropOverlayView;

/**
 * Shows an image with a crop window of a set aspect ratio over it. The window starts as the
 * largest one that fits the image, centred, and the user drags it about; getCroppedImage cuts the
 * window out of the image at full resolution.
 */
public class CropImageView extends FrameLayout {
    /** Smallest window side, in image pixels, with the size check on: the portrait upload size. */
    private static final int MIN_CROP_SIDE = 160;

    private final ImageView imageView;
    private final CropOverlayView overlayView;

    private Bitmap bitmap;
    private boolean fixedAspectRatio;
    private int aspectRatioX = 1;
    private int aspectRatioY = 1;
    /** The window in image pixels. */
    private final RectF window = new RectF();
    private float lastX;
    private float lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        overlayView = new CropOverlayView(context);
        addView(overlayView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Shows the image turned upright as its EXIF orientation says; exif may be null. */
    public void setImageBitmap(Bitmap image, ExifInterface exif) {
        int degrees = 0;
        if (exif != null) {
            switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degrees = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degrees = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degrees = 270;
                    break;
                default:
                    break;
            }
        }
        if (degrees != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            image = Bitmap.createBitmap(image, 0, 0, image.getWidth(), image.getHeight(), matrix, true);
        }
        bitmap = image;
        imageView.setImageBitmap(image);
        resetWindow();
    }

    public void setFixedAspectRatio(boolean fixed) {
        this.fixedAspectRatio = fixed;
        resetWindow();
    }

    /**
     * Sets the window's aspect ratio. With checkSize, an image whose window would be smaller than
     * MIN_CROP_SIDE is reported to the listener.
     */
    public void setAspectRatio(int x, int y, boolean checkSize, CropOverlayView.OnImageSizeIllegalListener listener) {
        aspectRatioX = Math.max(1, x);
        aspectRatioY = Math.max(1, y);
        resetWindow();
        if (checkSize && listener != null && bitmap != null
                && (window.width() < MIN_CROP_SIDE || window.height() < MIN_CROP_SIDE)) {
            listener.onImageSizeIllegal();
        }
    }

    /** The part of the image inside the window, or null when there is no image. */
    public Bitmap getCroppedImage() {
        if (bitmap == null || window.isEmpty()) {
            return null;
        }
        return Bitmap.createBitmap(bitmap, Math.round(window.left), Math.round(window.top),
                Math.max(1, Math.round(window.width())), Math.max(1, Math.round(window.height())));
    }

    private void resetWindow() {
        if (bitmap == null) {
            window.setEmpty();
            return;
        }
        float w = bitmap.getWidth();
        float h = bitmap.getHeight();
        if (fixedAspectRatio) {
            float ratio = (float) aspectRatioX / aspectRatioY;
            if (w / h > ratio) {
                w = h * ratio;
            } else {
                h = w / ratio;
            }
        }
        float left = (bitmap.getWidth() - w) / 2;
        float top = (bitmap.getHeight() - h) / 2;
        window.set(left, top, left + w, top + h);
        updateOverlay();
    }

    /** Scale and offset of the fit-centred image in this view. */
    private float[] imageToView() {
        float scale = Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
        float dx = (getWidth() - bitmap.getWidth() * scale) / 2;
        float dy = (getHeight() - bitmap.getHeight() * scale) / 2;
        return new float[]{scale, dx, dy};
    }

    private void updateOverlay() {
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float[] t = imageToView();
        overlayView.setWindow(new RectF(t[1] + window.left * t[0], t[2] + window.top * t[0],
                t[1] + window.right * t[0], t[2] + window.bottom * t[0]));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateOverlay();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null || getWidth() == 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float scale = imageToView()[0];
                float dx = (event.getX() - lastX) / scale;
                float dy = (event.getY() - lastY) / scale;
                dx = Math.max(-window.left, Math.min(dx, bitmap.getWidth() - window.right));
                dy = Math.max(-window.top, Math.min(dy, bitmap.getHeight() - window.bottom));
                window.offset(dx, dy);
                lastX = event.getX();
                lastY = event.getY();
                updateOverlay();
                return true;
            default:
                return true;
        }
    }
}

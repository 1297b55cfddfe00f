/*
 * An image view that lets the user smear strokes or trace closed areas over a source bitmap, then
 * cuts out the marked region. Touches build a path in mPath, and outbound tracks the bounding box
 * of the touch points. On release the path is drawn into the off-screen mBitmap through mCanvas,
 * and a copy is kept in graphics. onDraw creates mBitmap once the view has a size, rebuilds it
 * from graphics whenever clear is set, and draws it over the image. The crop methods map outbound
 * onto srcBitmap or mBitmap to return the source region, the mask, a byte matrix or the two
 * combined.
 */
package com.baidu.rp.lib.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.baidu.rp.lib.util.DisplayUtil;
import com.baidu.rp.lib.util.ImageUtil;
import com.baidu.rp.lib.util.L;

import java.util.ArrayList;

public class ScrawlView extends AppCompatImageView implements View.OnTouchListener {
    /**
     * Source image set by setSrcBitmap and recycled by clear(); getCropedBitmap and scrawlValid
     * read it, and return null or false once it is gone.
     */
    public Bitmap srcBitmap;
    /**
     * View-sized stroke layer that onDraw paints over the image; it is replaced on every resize or
     * rebuild.
     */
    public Bitmap mBitmap; // 画图
    public Canvas mCanvas; // 画布
    public Path mPath;
    public Paint mLinePaint, mAreaPaint; // 画笔
    /**
     * Minimum move in pixels, on either axis, before touchMove adds a curve segment.
     */
    public static final float TOUCH_TOLERANCE = 1; //多大才算移动
    /**
     * Multiplier of lineWidth used as padding around outbound in getCroppedMaskBitmap.
     */
    public static final float EXTEND_LINE_WIDTH_RATIO = 1;  //线框自行延伸多少（作为多边形）
    /**
     * Last point accepted into the path, used as the control point of the next quadTo.
     */
    public float mX, mY;
    /**
     * One Path copy per finished stroke; a rebuild replays them and unDoDraw removes the newest.
     */
    public ArrayList<Path> graphics = new ArrayList<Path>();
    public int vWidth;
    public int vHeight;
    /**
     * Set once initSize creates mBitmap; until then touches are ignored and onDraw keeps retrying.
     */
    public boolean inited = false;
    /**
     * Tells the next onDraw to discard the layer and replay graphics.
     */
    public boolean clear = false;
    /**
     * With clear, also fills the fresh layer with a translucent black veil.
     */
    public boolean clearSmear = false;
    /**
     * True until the first ACTION_DOWN inside the view seeds outbound; every rebuild resets it.
     */
    public boolean isFirst = true;
    public boolean isDrawArea = false;
    /**
     * Set on ACTION_UP so that, in area mode, onDraw also fills the closed path.
     */
    public boolean isFinish = false;
    public int lineWidth;

    /**
     * Bounding box of touch points in view coordinates as left, top, right, bottom, clamped to the
     * view edges.
     */
    public float[] outbound = new float[4];
    /**
     * Start of the current stroke; in area mode touchUp closes the path back to it.
     */
    public float[] startPoint = new float[2];
    public OnScrawListener mOnScrawListener;
    /**
     * False by default, so the view ignores touches until setTouchable(true).
     */
    public boolean touchable = false;

    public ScrawlView(final Context context) {
        super(context);

        init(context);
    }

    public ScrawlView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    public ScrawlView(final Context context, final AttributeSet attrs,
                      final int defStyle) {
        super(context, attrs, defStyle);

        init(context);
    }

    /**
     * Both paints use DST_OUT, so their opaque colors only supply alpha: wherever they draw,
     * existing layer pixels are erased to transparent rather than colored.
     */
    private void init(Context context) {
        setOnTouchListener(this);
        mPath = new Path();

        mLinePaint = new Paint();
        mLinePaint.setAntiAlias(true); // 去除锯齿
        mLinePaint.setDither(true); // 防抖动
        mLinePaint.setColor(0xFF62C5CF);
        mLinePaint.setStyle(Paint.Style.STROKE); // 线性
        mLinePaint.setStrokeJoin(Paint.Join.ROUND); // 结合处处理
        mLinePaint.setStrokeCap(Paint.Cap.ROUND); // 线段端点处理
        mLinePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));

        mAreaPaint = new Paint();
        mAreaPaint.setAntiAlias(true); // 去除锯齿
        mAreaPaint.setDither(true); // 防抖动
        mAreaPaint.setColor(0xFFFF0000);
        mAreaPaint.setStyle(Paint.Style.FILL);
        mAreaPaint.setStrokeJoin(Paint.Join.ROUND); // 结合处处理
        mAreaPaint.setStrokeCap(Paint.Cap.ROUND); // 线段端点处理
        mAreaPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));

        // In a constructor the view has no size yet, so initSize normally fails here and the layer
        // is created later from onDraw.
        changeDrawType();

        initSize();

    }

    /**
     * resize view
     *
     * @return whether resize successfully
     */
    public boolean reSize() {
        return initSize();
    }

    /**
     * Returns false and leaves mBitmap as it is when width or height is 0. Otherwise it replaces
     * any old layer with a fresh transparent one at the current size.
     */
    private boolean initSize() {
        vWidth = getWidth();
        vHeight = getHeight();
        L.d("vWidth:" + vWidth + " vHeight:" + vHeight);
        if (vWidth <= 0 || vHeight <= 0) {
            return false;
        }

        if (mBitmap != null) {
            mBitmap.recycle();
            mBitmap = null;
        }
        mBitmap = Bitmap.createBitmap(
                vWidth,
                vHeight,
                Bitmap.Config.ARGB_8888);
        mCanvas = new Canvas(mBitmap); // 所有mCanvas画的东西都被保存在了mBitmap中

        inited = true;
        return true;
    }

    /**
     * Area outlines use 8dp, and smearing uses 30dp. lineWidth also sets the mask crop padding.
     */
    private void changeDrawType() {
        if (isDrawArea) {
            lineWidth = DisplayUtil.dip2px(8);
            mLinePaint.setStrokeWidth(lineWidth);
            mAreaPaint.setStrokeWidth(lineWidth);
        } else {
            lineWidth = DisplayUtil.dip2px(30);
            mLinePaint.setStrokeWidth(lineWidth);
            mAreaPaint.setStrokeWidth(lineWidth);
        }
    }

    /**
     * setDrawArea later overwrites this width through changeDrawType.
     */
    public void setLineWidth(int w) {
        lineWidth = w;
        mLinePaint.setStrokeWidth(lineWidth);
        mAreaPaint.setStrokeWidth(lineWidth);
    }

    // 重写onDraw
    @Override
    public void onDraw(Canvas canvas) {
        // Drawing the image may fail, for example on a recycled bitmap; the failure is logged so
        // the stroke layer still gets drawn.
        try {
            super.onDraw(canvas);
        } catch (Exception e) {
            L.e("onDraw() Canvas: trying to use a recycled bitmap");
        }
        // Before layout gives a size, it keeps scheduling redraws so the layer is created on the
        // first frame that can.
        if (!inited && !initSize()) {
            postInvalidate();
            return;
        }
        if (clear) {
            if (mBitmap != null && !mBitmap.isRecycled()) {
                mBitmap.recycle();
                mBitmap = null;
            }
            mBitmap = Bitmap.createBitmap(
                    vWidth,
                    vHeight,
                    Bitmap.Config.ARGB_8888);
            mCanvas = new Canvas(mBitmap); // 所有mCanvas画的东西都被保存在了mBitmap中
            // The box restarts at zeros, and isFirst lets the next touch down reseed it.
            if (outbound != null) {
                outbound = null;
            }
            outbound = new float[4];
            clear = false;
            isFirst = true;
            if (clearSmear) {
                // Strokes drawn with the DST_OUT paints punch transparent holes through this veil.
                mCanvas.drawColor(0x60000000);
                L.d("draw canvas");
                clearSmear = false;
            }

            // Loads every saved stroke into mPath, which the next line draws onto the new layer.
            initPath();

        }
        mCanvas.drawPath(mPath, mLinePaint);
        // The fill is drawn only after release, so only the outline shows while tracing.
        if (isDrawArea && isFinish) {
            mCanvas.drawPath(mPath, mAreaPaint);
        }
        // Layer drawn at the view origin over the image.
        canvas.drawBitmap(mBitmap, 0, 0, null);

    }

    /**
     * With an empty history, mPath just stays empty.
     */
    private void initPath() {
        mPath.reset();
        for (Path temp : graphics) {
            mPath.addPath(temp);
        }
    }

    public void onDestroy() {
        if (mBitmap != null && !mBitmap.isRecycled()) {
            mBitmap.recycle();
        }
    }

    /**
     * Removes the image and history and recycles srcBitmap, so getCropedBitmap returns null until
     * a new source is set. The next frame gets a new veiled layer.
     */
    public void clear() {
        setImageBitmap(null);
        graphics.clear();
        clear = true;
        clearSmear = true;
        if (srcBitmap != null && !srcBitmap.isRecycled()) {
            srcBitmap.recycle();
            srcBitmap = null;
        }
        invalidate();
    }

    /**
     * Keeps the image and drops all strokes, resetting the layer to the veil on the next frame.
     */
    public void clearSmear() {
        graphics.clear();
        clear = true;
        clearSmear = true;
        invalidate();
    }

    /**
     * Returns false when inactive so the gesture passes on; otherwise it consumes the whole
     * gesture. Only the first touch down after a rebuild seeds outbound, so the box grows to cover
     * all strokes since then.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {

        if (!touchable || !inited) {
            return false;
        }

        float x = event.getX();
        float y = event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchStart(x, y);
                invalidate();
                if (x >= 0 && x <= getWidth() && y >= 0 && y <= getHeight() &&
                        isFirst) {
                    outbound[0] = x;
                    outbound[1] = y;
                    outbound[2] = x;
                    outbound[3] = y;
                    isFirst = false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                touchMove(x, y);
                invalidate();

                // Points outside the view clamp to the edge. Example in a 1000px-wide view: a move
                // to x=-20 first sets left to -20, then x<=0 sets it to 0.
                if (x < outbound[0])
                    outbound[0] = x;
                if (x > outbound[2])
                    outbound[2] = x;
                if (y < outbound[1])
                    outbound[1] = y;
                if (y > outbound[3])
                    outbound[3] = y;
                if (x <= 0)
                    outbound[0] = 0;
                if (x >= getWidth())
                    outbound[2] = getWidth();
                if (y < 0)
                    outbound[1] = 0;
                if (y >= getHeight())
                    outbound[3] = getHeight();
                break;
            case MotionEvent.ACTION_UP:
                touchUp();
                invalidate();
                if (x < outbound[0])
                    outbound[0] = x;
                if (x > outbound[2])
                    outbound[2] = x;
                if (y < outbound[1])
                    outbound[1] = y;
                if (y > outbound[3])
                    outbound[3] = y;
                if (x <= 0)
                    outbound[0] = 0;
                if (x >= getWidth())
                    outbound[2] = getWidth();
                if (y < 0)
                    outbound[1] = 0;
                if (y >= getHeight())
                    outbound[3] = getHeight();
                touchFinish();
                break;
        }
        return true;
    }

    /**
     * In area mode the outline is traced without an xfermode, 6px wide in the line color, so it
     * stays visible until touchUp restores erasing. The path reset drops any replayed history,
     * which is already in the layer.
     */
    private void touchStart(float x, float y) {
        if (mOnScrawListener != null) {
            mOnScrawListener.onScrawStarted(this);
        }
        mPath.reset();
        mPath.moveTo(x, y);
        if (isDrawArea) {
            mLinePaint.setXfermode(null);
            mLinePaint.setStrokeWidth(6);
        }
        mX = x;
        mY = y;
        startPoint[0] = x;
        startPoint[1] = y;
        isFinish = false;
    }

    /**
     * The previous point becomes the control point and the midpoint the end. Example: moving from
     * (10,10) to (14,10) gives dx=4, which adds quadTo((10,10),(12,10)).
     */
    private void touchMove(float x, float y) {
        float dx = Math.abs(x - mX);
        float dy = Math.abs(y - mY);
        if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {
            mPath.quadTo(mX, mY, (x + mX) / 2, (y + mY) / 2);
            mX = x;
            mY = y;
        }
    }

    /**
     * lineTo reaches the last accepted point, because quadTo segments end at midpoints. A copy
     * goes into graphics before the reset, since mPath is reused for the next stroke.
     */
    private void touchUp() {
        mPath.lineTo(mX, mY);
        isFinish = true;
        if (isDrawArea) {
            mLinePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
            mLinePaint.setStrokeWidth(8);
            mPath.lineTo(startPoint[0], startPoint[1]);
            mCanvas.drawPath(mPath, mLinePaint);
            mCanvas.drawPath(mPath, mAreaPaint);
        } else {
            mCanvas.drawPath(mPath, mLinePaint);
        }

        graphics.add(new Path(mPath));

        mPath.reset();
    }

    private void touchFinish() {
        if (mOnScrawListener != null) {
            mOnScrawListener.onScrawFinished(this);
        }
    }

    /**
     * Does nothing when there is no stroke; otherwise the rebuild redraws the veil and the
     * remaining strokes.
     */
    public void unDoDraw() {
        if (graphics.size() > 0) {
            graphics.remove(graphics.size() - 1);
            clear = true;
            clearSmear = true;
            invalidate();
        }
    }

    public interface OnScrawListener {
        void onScrawStarted(ScrawlView view);

        void onScrawFinished(ScrawlView view);
    }

    public void setOnScrawListener(OnScrawListener scrawListener) {
        mOnScrawListener = scrawListener;
    }

    /**
     * Assumes srcBitmap is drawn centered and unscaled: it subtracts half the size difference,
     * pads by 30px and clips to the bitmap. Example: view 1080x1920, bitmap 1000x1500, box
     * (100,200,300,400) gives left 30, top -40 clamped to 0, and a 260x260 crop, returned as is
     * because 600/260>1.
     */
    public Bitmap getCropedBitmap() {
        if (srcBitmap == null || srcBitmap.isRecycled()) {
            return null;
        }
        int width = srcBitmap.getWidth();
        int height = srcBitmap.getHeight();
        float left = outbound[0] - 30;
        float top = outbound[1] - 30;
        float right = outbound[2] + 30;
        float bottom = outbound[3] + 30;
        int l, t, w, h;

        left -= (vWidth - width) / 2;
        right -= (vWidth - width) / 2;
        top -= (vHeight - height) / 2;
        bottom -= (vHeight - height) / 2;

        l = left < 0 ? 0 : (int) left;
        t = top < 0 ? 0 : (int) top;
        L.d("left:" + left + "top:" + top +
                "right:" + right + "bottom:" + bottom);
        w = Math.abs(right - left) > width - l ? width - l :
                (int) Math.abs(right - left);
        h = Math.abs(bottom - top) > height - t ? height - t :
                (int) Math.abs(bottom - top);

        if (w <= 0 || h <= 0) {
            return null;
        }

        Bitmap srcBitmapArea = Bitmap.createBitmap(srcBitmap, l, t, w, h);
        float max1 = Math.max(w, h);
        int resizeMax = 600;
        float max1Ratio;
        max1Ratio = resizeMax / max1;
        if (max1Ratio > 1) {
            return srcBitmapArea;
        }
        Bitmap newSrcBitmapArea = ImageUtil.scaleBitmap(srcBitmapArea, max1Ratio);
        // Recycles the intermediate crop unless it is the source itself or was returned as the
        // scaled result.
        if (srcBitmapArea != srcBitmap && srcBitmapArea != newSrcBitmapArea) {
            srcBitmapArea.recycle();
        }

        return newSrcBitmapArea;
    }

    /**
     * mBitmap is view-sized, so no centering offset is applied; the padding is lineWidth times the
     * ratio.
     */
    public Bitmap getCroppedMaskBitmap() {
        if (mBitmap == null || mBitmap.isRecycled()) {
            return null;
        }
        int width = mBitmap.getWidth();
        int height = mBitmap.getHeight();
        float left = outbound[0] - EXTEND_LINE_WIDTH_RATIO * lineWidth;
        float top = outbound[1] - EXTEND_LINE_WIDTH_RATIO * lineWidth;
        float right = outbound[2] + EXTEND_LINE_WIDTH_RATIO * lineWidth;
        float bottom = outbound[3] + EXTEND_LINE_WIDTH_RATIO * lineWidth;
        int l, t, w, h;

        l = left < 0 ? 0 : (int) left;
        t = top < 0 ? 0 : (int) top;
        w = Math.abs(right - left) > width - l ? width - l :
                (int) Math.abs(right - left);
        h = Math.abs(bottom - top) > height - t ? height - t :
                (int) Math.abs(bottom - top);

        // Cuts columns l to l+w as well as rows t to t+h, as getCropedBitmap does for the image.
        Bitmap maskBitmapArea = Bitmap.createBitmap(mBitmap, l, t, w, h);

        return maskBitmapArea;
    }

    /**
     * Scales the mask to w by h. Pixels erased by strokes are 0 and become -1, and all others
     * become 0. It relies on getPixels yielding at least w*h values.
     */
    public byte[] getCopperedMaskByte(int w, int h) {
        Bitmap maskBitmapArea = getCroppedMaskBitmap();
        if (maskBitmapArea == null) {
            return null;
        }
        Bitmap scaleBitmap = Bitmap.createScaledBitmap(
                maskBitmapArea, w, h, true);
        if (maskBitmapArea != scaleBitmap) {
            maskBitmapArea.recycle();
        }

        byte matrix[] = new byte[w * h];
        int[] pix = ImageUtil.getPixels(scaleBitmap, true);
        for (int i = 0; i < matrix.length; i++) {
            if (pix[i] != 0) {
                matrix[i] = 0;
            } else {
                matrix[i] = -1;
            }
        }

        return matrix;
    }

    /**
     * If either crop is missing, the other is returned. Where the mask is not transparent, the
     * image pixel loses its top alpha bit (0xFF336699 becomes 0x7F336699, dimmed). Where the mask
     * is erased, the pixel is made opaque.
     */
    public Bitmap getCroppedBitmapWithMask() {
        Bitmap cropedBitmap = getCropedBitmap();
        Bitmap croppedMaskBitmap = getCroppedMaskBitmap();
        if (cropedBitmap == null) {
            return croppedMaskBitmap;
        }
        if (croppedMaskBitmap == null) {
            return cropedBitmap;
        }
        int width = cropedBitmap.getWidth();
        int height = cropedBitmap.getHeight();
        Bitmap scaleBitmap = Bitmap.createScaledBitmap(
                croppedMaskBitmap, width, height, true);
        if (croppedMaskBitmap != scaleBitmap) {
            croppedMaskBitmap.recycle();
        }
        int[] pixBackgroud = ImageUtil.getPixels(cropedBitmap, true);
        int[] pixMask = ImageUtil.getPixels(scaleBitmap, true);
        int size = pixBackgroud.length;
        for (int i = 0; i < size; i++) {
            if ((pixMask[i] & 0xff000000) != 0) {
                pixBackgroud[i] &= 0x7fffffff;
            } else {
                pixBackgroud[i] |= 0xff000000;
            }
        }

        Bitmap maskBitmap = Bitmap.createBitmap(pixBackgroud, width, height,
                Bitmap.Config.ARGB_8888);
        return maskBitmap;
    }

    public void setTouchable(boolean touchable) {
        this.touchable = touchable;
    }

    /**
     * Pads the box by half lineWidth and moves it into bitmap coordinates as getCropedBitmap does.
     * It returns true if the box touches the bitmap at all; otherwise it erases the strokes and
     * returns false.
     */
    public boolean scrawlValid() {
        if (srcBitmap == null || srcBitmap.isRecycled()) {
            return false;
        }

        int width = srcBitmap.getWidth();
        int height = srcBitmap.getHeight();
        float left = outbound[0] - lineWidth / 2;
        float top = outbound[1] - lineWidth / 2;
        float right = outbound[2] + lineWidth / 2;
        float bottom = outbound[3] + lineWidth / 2;

        left -= (vWidth - width) / 2;
        right -= (vWidth - width) / 2;
        top -= (vHeight - height) / 2;
        bottom -= (vHeight - height) / 2;

        L.d("left:" + left + "top:" + top +
                "right:" + right + "bottom:" + bottom);

        if (!(bottom < 0 || height < top || right < 0 || width < left)) {
            return true;
        }

        L.d("invalid");
        clearSmear();
        return false;
    }

    public boolean isDrawArea() {
        return isDrawArea;
    }

    /**
     * Also resets stroke width to the mode's default.
     */
    public void setDrawArea(boolean isDrawArea) {
        this.isDrawArea = isDrawArea;
        changeDrawType();
    }

    public Bitmap getSrcBitmap() {
        return srcBitmap;
    }

    /**
     * The crop methods assume this bitmap is shown centered at 1:1 in the view.
     */
    public void setSrcBitmap(Bitmap srcBitmap) {
        this.srcBitmap = srcBitmap;
        setImageBitmap(srcBitmap);
        L.d("draw canvas");
    }

    /**
     * The returned list is the live history, so edits change what the next rebuild replays.
     */
    public ArrayList<Path> getGraphics() {
        return graphics;
    }

    /**
     * The new list is drawn only on the next rebuild, from clearSmear or unDoDraw.
     */
    public void setGraphics(ArrayList<Path> graphics) {
        this.graphics = graphics;
    }
}

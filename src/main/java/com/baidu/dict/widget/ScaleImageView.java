/*
 * A matrix-driven image view for panning, pinch-zooming and cropping a bitmap. Touch events feed
 * postTranslate and postScale, which edit the shared matrix. When a finger lifts, check() pulls
 * the image back so it is centred, fills the view, or covers the crop frame. initSize resets that
 * matrix and fits the bitmap to the view; it runs lazily from onDraw once sizes are known, and
 * again after rotate. onDraw shades everything outside a centred rectangle or circle of minWidth
 * by minHeight, and saveImage maps that frame back through the matrix into bitmap pixels and
 * writes the cut.
 */
package com.baidu.dict.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.baidu.rp.lib.util.ImageUtil;

public class ScaleImageView extends AppCompatImageView {
    public static final String TAG = "ScaleImageView";

    public static final int CROP_TYPE_RECT = 1;//矩形裁剪框
    public static final int CROP_TYPE_CIRCLE = 2;//圆形裁剪框
    public static final String CROP_RATIO = "crop_ratio";//剪切比例
    public static final String CROP_TYPE = "crop_type";//剪切类型

    public static final int cropBgColor = 0x9A000000;//剪切区外背景色
    public static final int cropLineColor = 0xFFFFFF;//剪切区边框颜色

    /**
     * A value of 0 means no crop frame: onDraw draws no overlay, check keeps the image centred or
     * edge-to-edge, and initSize sets the crop size to the whole bitmap.
     */
    public int cropType = 0;

    // We can be in one of these 3 states
    public static final int NONE = 0;
    public static final int DRAG = 1;
    public static final int ZOOM = 2;
    /**
     * Set by onTouchEvent: DRAG translates on each move, ZOOM scales, and NONE ignores moves until
     * the next first-finger down.
     */
    public int mode = NONE;

    /**
     * 当前缩放倍数
     */
    public float currentScale = 1f;

    /* 最大放大倍数 */
    public float maxScale = 3f;

    /* 最大放小倍数 为超大图片滑动准备*/
    public float minScale = 0.04f;

    /* 截取的最小宽度 */
    public float minWidth = 100f;
    /* 截取的最小高度 */
    public float minHeight = 100f;

    /**
     * 控制缩放平移的矩阵
     */
    public Matrix matrix = new Matrix();
    /**
     * 保存上一个矩阵的值，撤销缩放  之前的值
     */
    public Matrix savedMatrix = new Matrix();
    /**
     * 点下的前两个点  按到第二个点之前
     */
    public PointF downPoint = new PointF();
    /**
     * 当前点  第二个点之后
     */
    public PointF start = new PointF();
    /**
     * 中点
     */
    public PointF mid = new PointF();
    /**
     * 两个点  旧距离
     */
    public float oldDist = 1f;

    /* display 的宽高 */
    public float vWidth;
    public float vHeight;
    /* 原始图片的宽高*/
    public float bWidth;
    public float bHeight;


    /**
     * Drawing objects used by onDraw: path is the rectangle shade, pathUp and pathDown are the
     * halves around the circle, and rect is the circle's bounds.
     */
    public Paint paint = new Paint();
    public Path path = new Path();
    public Path pathUp = new Path();
    public Path pathDown = new Path();
    public RectF rect = new RectF();

    public ScaleImageView(Context context) {
        super(context);
        init();
    }

    public ScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ScaleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The MATRIX scale type makes the view draw the drawable through the image matrix, which
        // every pan and zoom step sets.
        setScaleType(ImageView.ScaleType.MATRIX);
        setLongClickable(true);
    }

    /**
     * 以指定的width,height设置矩形剪切框
     */
    public void setRect(float width, float height) {
        // minWidth and minHeight double as the crop frame size: onDraw centres a frame of this
        // size, check keeps the image covering it, and saveImage cuts it out.
        cropType = CROP_TYPE_RECT;
        minWidth = width;
        minHeight = height;
        invalidate();
    }

    /**
     * 设置圆形剪切区域
     *
     * @param radius 圆形剪切区域的直径
     */
    public void setCircle(float radius) {
        cropType = CROP_TYPE_CIRCLE;
        // minWidth receives the full diameter, so onDraw draws a circle of radius minWidth / 2.
        minWidth = radius;
        minHeight = radius;
        invalidate();
    }

    /**
     * 设置截取的最小大小
     */
    public void setMin(float width, float height) {
        // No redraw is requested here; with cropType 0 the next initSize overwrites both values
        // with the bitmap size.
        minWidth = width;
        minHeight = height;
    }

    public void rotate(int dir) {
        Bitmap bitmap = getImageBitmap();
        if (bitmap == null) return;
        Bitmap _bitmap = ImageUtil.rotateBitmap(bitmap, dir);
        setImageBitmap(_bitmap);
        // The old bitmap is recycled only when rotateBitmap returned a new object, so the bitmap
        // now shown is never recycled.
        if (_bitmap != bitmap) {
            bitmap.recycle();
        }
        // initSize rebuilds the matrix from scratch because the rotated bitmap may have swapped
        // width and height.
        initSize();
        this.invalidate();
    }

    public boolean saveImage(String savePath) {
        Bitmap srcBitmap = getImageBitmap();
        if (srcBitmap == null || srcBitmap.isRecycled())
            return false;

        float[] tempValues = new float[9];
        // Index 0 is the x scale, and 2 and 5 are the translation; the x scale serves for both
        // axes because postScale always scales uniformly.
        matrix.getValues(tempValues);
        float scale = tempValues[0];
        float dx = tempValues[2];
        float dy = tempValues[5];
        /* 裁剪区域宽、高 */
        float cWidth = minWidth * scale;
        float cHeight = minHeight * scale;

        // When the scaled frame reaches the view size, the cut is the visible view area in bitmap
        // units; otherwise the unscaled frame size is used. Example: minWidth 200, scale 2 and
        // vWidth 300 give cWidth 400, so realWidth is 300 / 2 = 150.
        float realWidth = cWidth >= vWidth ? vWidth / scale :
                minWidth;

        float realHeight = cHeight >= vHeight ? vHeight / scale :
                minHeight;

        // The origin is the view's left or top edge mapped into the bitmap, -translation / scale;
        // dx -100 at scale 2 gives x 50. Negative results, where the image starts inside the view,
        // become 0 below.
        float x = cWidth >= vWidth ? -dx / scale : 0;
        float y = cHeight >= vHeight ? -dy / scale : 0;
        int realX = 0;
        if (x >= 0) {
            realX = (int) x;
        }
        int realY = 0;
        if (y >= 0) {
            realY = (int) y;
        }

        // Clamp so the cut stays inside the bitmap: with bitmap width 500, realX 450 and realWidth
        // 150, realWidth becomes 50.
        if (realX + realWidth > srcBitmap.getWidth()) {
            realWidth = srcBitmap.getWidth() - realX;
        }

        if (realY + realHeight > srcBitmap.getHeight()) {
            realHeight = srcBitmap.getHeight() - realY;
        }

        Bitmap tempBitmap = Bitmap.createBitmap(srcBitmap, realX, realY, (int) realWidth,
                (int) realHeight);

        return ImageUtil.saveBitmap(tempBitmap, savePath, true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 通过与运算保留最后八位 MotionEvent.ACTION_MASK = 255
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            // 主点按下
            case MotionEvent.ACTION_DOWN:
                start.set(event.getX(), event.getY());
                downPoint.set(event.getX(), event.getY());
                // 设置拖动模式
                mode = DRAG;
                break;
            // 副点按下
            case MotionEvent.ACTION_POINTER_DOWN:
                // A pair of fingers closer than 10 px keeps the current mode; a tiny starting
                // distance would make the later newDist / oldDist ratio jump.
                oldDist = spacing(event);
                // 如果连续两点距离大于10，则判定为多点模式
                if (oldDist > 10f) {
                    midPoint(mid, event);
                    mode = ZOOM;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:// 副点抬起
                // Lifting any finger ends the gesture, so a finger still down cannot drag until a
                // new first-finger down; check then snaps the image into bounds.
                mode = NONE;
                check();
                break;
            case MotionEvent.ACTION_OUTSIDE:
                break;
            case MotionEvent.ACTION_MOVE:
                // 拖动事件
                if (mode == DRAG) {
                    float x = event.getX();
                    float y = event.getY();
                    // Moves by the delta since the previous event, then stores the new point so
                    // the same distance is not applied twice.
                    postTranslate(x - start.x, y - start.y);
                    start.set(x, y);
                    // 双点放大缩放模式事件
                } else if (mode == ZOOM) {
                    float newDist = spacing(event);
                    // Changes of 5 px or less are skipped and oldDist is kept, so slow pinches add
                    // up until they pass the threshold; a step from 200 to 220 px scales by 1.1.
                    if (Math.abs(newDist - oldDist) > 5f) {
                        float scale_temp = newDist / oldDist;
                        postScale(scale_temp, mid.x, mid.y);
                        oldDist = newDist;
                    }
                }
                break;
        }
        // The matrix is applied after every event type, and returning true claims the whole
        // gesture from ACTION_DOWN on.
        setImageMatrix(matrix);
        postInvalidate();
        return true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        try {
            super.onDraw(canvas);
            // Sizes are read lazily here because getWidth is 0 before layout; calling initSize
            // also resets the matrix.
            if (vWidth <= 0.0f || vHeight <= 0.0f || bWidth <= 0.0f || bHeight <= 0.0f) {
                initSize();
            }

            if (cropType == CROP_TYPE_RECT) {
                canvas.save();
                paint.setColor(cropBgColor);
                paint.setStyle(Paint.Style.FILL);

                // The outer rectangle is traced clockwise and the inner frame the opposite way;
                // with the default winding fill, the frame's inside has zero winding and stays
                // unshaded.
                path.moveTo(0, 0);
                path.lineTo(vWidth, 0);
                path.lineTo(vWidth, vHeight);
                path.lineTo(0, vHeight);
                path.lineTo((vWidth - minWidth) / 2, (vHeight + minHeight) / 2);
                path.lineTo((vWidth + minWidth) / 2, (vHeight + minHeight) / 2);
                path.lineTo((vWidth + minWidth) / 2, (vHeight - minHeight) / 2);
                path.lineTo((vWidth - minWidth) / 2, (vHeight - minHeight) / 2);
                path.lineTo((vWidth - minWidth) / 2, (vHeight + minHeight) / 2);
                path.lineTo(0, vHeight);
                path.close();

                canvas.drawPath(path, paint);

                paint.setColor(cropLineColor);
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawRect((vWidth - minWidth) / 2, (vHeight - minHeight) / 2, (vWidth + minWidth) / 2, (vHeight + minHeight) / 2,
                        paint);
                canvas.restore();
            } else if (cropType == CROP_TYPE_CIRCLE) {
                canvas.save();

                // pathUp covers the upper half of the view minus the circle's top half: it starts
                // at the circle's left point, arcs over the top to its right point, then follows
                // the middle line to the right edge and round the top corners.
                pathUp.moveTo((vWidth - minWidth) / 2, vHeight / 2);
                rect.set((vWidth - minWidth) / 2, (vHeight - minHeight) / 2, (vWidth + minWidth) / 2, (vHeight + minHeight) / 2);
                pathUp.addArc(rect, 180, 180);
                pathUp.lineTo(vWidth, vHeight / 2);
                pathUp.lineTo(vWidth, 0);
                pathUp.lineTo(0, 0);
                pathUp.lineTo(0, vHeight / 2);
                pathUp.close();

                // pathDown mirrors this below: the arc from 0° sweeps through the bottom to the
                // circle's left point, and the two halves together leave only the disk clear.
                pathDown.moveTo((vWidth + minWidth) / 2, vHeight / 2);
                pathDown.addArc(rect, 0, 180);
                pathDown.lineTo(0, vHeight / 2);
                pathDown.lineTo(0, vHeight);
                pathDown.lineTo(vWidth, vHeight);
                pathDown.lineTo(vWidth, vHeight / 2);
                pathDown.close();

                pathDown.addPath(pathUp);

                paint.setColor(cropBgColor);
                paint.setStyle(Paint.Style.FILL);
                canvas.drawPath(pathDown, paint);

                paint.setColor(cropLineColor);
                paint.setStyle(Paint.Style.STROKE);
                // The border radius comes from minWidth alone; minHeight only affects the arc
                // bounds.
                canvas.drawCircle(vWidth / 2, vHeight / 2, minWidth / 2, paint);

                canvas.restore();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 多点触控 求连续两点距离
     */
    private float spacing(MotionEvent event) {
        // Only pointer indices 0 and 1 are read; ZOOM mode guarantees two pointers, since any
        // pointer lift resets the mode.
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * 多点触控 求两点的中点坐标
     */
    private void midPoint(PointF point, MotionEvent event) {
        float x = event.getX(0) + event.getX(1);
        float y = event.getY(0) + event.getY(1);
        point.set(x / 2, y / 2);
    }

    /**
     * 缩放控制
     *
     * @param sc 缩放scale
     * @param px 中心点x坐标
     * @param py 中心点Y坐标
     */
    private void postScale(float sc, float px, float py) {
        synchronized (this) {
            // savedMatrix keeps the pre-scale state so an out-of-range result can be undone. The
            // clamp then scales from currentScale, the scale recorded by the last call, straight
            // to the bound: currentScale 2.5, maxScale 3 and sc 1.5 would give 3.75, so rw is 1.2
            // and the result is exactly 3.
            savedMatrix.set(matrix);
            matrix.postScale(sc, sc, px, py);
            float[] values = new float[9];
            matrix.getValues(values);
            float _scale = values[Matrix.MSCALE_X];
            if (_scale > maxScale) {
                float rw = maxScale / currentScale;
                matrix.set(savedMatrix);
                matrix.postScale(rw, rw, px, py);
            } else if (_scale < minScale) {
                float rw = minScale / currentScale;
                matrix.set(savedMatrix);
                matrix.postScale(rw, rw, px, py);
            }
            matrix.getValues(values);
            currentScale = values[Matrix.MSCALE_X];
        }
    }

    /*
     * 移动控制
     */
    private void postTranslate(float dx, float dy) {
        synchronized (this) {
            // Translation never changes the scale, so no clamp is needed and currentScale stays
            // valid.
            savedMatrix.set(matrix);
            matrix.postTranslate(dx, dy);
        }
    }

    /**
     * 手指抬起后将图片平移回允许的边界内
     */
    private void check() {
        float[] tempValues = new float[9];
        matrix.getValues(tempValues);
        float x = tempValues[Matrix.MTRANS_X];
        float y = tempValues[Matrix.MTRANS_Y];
        float scaleX = tempValues[Matrix.MSCALE_X];
        float scaleY = tempValues[Matrix.MSCALE_Y];
        float cWidth = bWidth * scaleX;
        float cHeight = bHeight * scaleY;

        float tX = 0;
        float tY = 0;
        // Without a frame, each axis is handled on its own. If the scaled image is narrower than
        // the view it is centred: vWidth 1000, cWidth 600 and x 100 give tX 100, so x becomes 200.
        // If it is wider, any gap at either edge is closed.
        if (cropType == 0) {
            if (cWidth <= vWidth) { //宽度显示的尺寸不超出
                if (x < (0 + (vWidth - cWidth) / 2)) {
                    tX = -x + (vWidth - cWidth) / 2;
                } else if (x + cWidth > vWidth - (vWidth - cWidth) / 2) {
                    tX = -x - cWidth + vWidth - (vWidth - cWidth) / 2;
                }
            } else {
                if (x > 0) {
                    tX = -x;
                } else if (x + cWidth < vWidth) {
                    tX = -x - cWidth + vWidth;
                }
            }

            if (cHeight <= vHeight) { //高度显示的尺寸不超出
                if (y < (0 + (vHeight - cHeight) / 2)) {
                    tY = -y + (vHeight - cHeight) / 2;
                } else if (y + cHeight > vHeight - (vHeight - cHeight) / 2) {
                    tY = -y - cHeight + vHeight - (vHeight - cHeight) / 2;
                }
            } else {
                if (y > 0) {
                    tY = -y;
                } else if (y + cHeight < vHeight) {
                    tY = -y - cHeight + vHeight;
                }
            }
        } else {
            // With a frame, the image must cover it: its left or top edge may not pass mWidth or
            // mHeight, and its far edge may not fall short of gWidth or gHeight. Example: vWidth
            // 1000 and minWidth 400 give 300 and 700, so x 350 yields tX -50. For an image smaller
            // than the frame, the first test wins.
            float mWidth = (vWidth - minWidth) / 2;
            float gWidth = (vWidth + minWidth) / 2;
            float mHeight = (vHeight - minHeight) / 2;
            float gHeight = (vHeight + minHeight) / 2;
            if (x > mWidth) {
                tX = mWidth - x;
            } else if (x + cWidth < gWidth) {
                tX = gWidth - (x + cWidth);
            }
            if (y > mHeight) {
                tY = mHeight - y;
            } else if (y + cHeight < gHeight) {
                tY = gHeight - (y + cHeight);
            }
        }
        savedMatrix.set(matrix);
        matrix.postTranslate(tX, tY);
    }

    /*
     * 初始化图片尺寸
     */
    public void initSize() {
        // A fresh identity matrix discards all previous pan and zoom.
        matrix = new Matrix();

        vWidth = getWidth() + getPaddingLeft() + getPaddingRight();
        vHeight = getHeight() + getPaddingTop() + getPaddingBottom();
        Bitmap bitmap = getImageBitmap();

        if (bitmap != null) {
            bWidth = bitmap.getWidth();
            bHeight = bitmap.getHeight();
            // Without a crop frame, crop size is reset to the whole bitmap; values from setRect or
            // setCircle are kept.
            if (cropType == 0) {
                minWidth = bWidth;
                minHeight = bHeight;
            }

            // minScale is the fit-inside scale, so zooming out never shrinks the image below
            // fitting the view.
            minScale = Math.min(vWidth / bWidth, vHeight / bHeight);
            // Without a crop frame minWidth equals bWidth here, so this keeps maxScale at no less than 3.
            maxScale = Math.max(maxScale, Math.max(minWidth / bWidth, minHeight / bHeight) * 3);
        }

        Log.d(TAG, "initSize->bWidth:" + bWidth + " bHeight:" + bHeight + " vWidth:" + vWidth + " vHeight:" + vHeight);

        // The unscaled bitmap is centred first; the scaling below pivots on the view centre, which
        // keeps it centred.
        postTranslate((vWidth - bWidth) / 2, (vHeight - bHeight) / 2);
        // When the bitmap exceeds the view on both axes, the larger ratio is picked, so it fills
        // the view and overflows on one axis: 2000x1000 in a 1000x1000 view picks scaleH 1 over
        // scaleW 0.5.
        if ((bWidth > vWidth) && (bHeight > vHeight)
        ) {
            float scaleH = vHeight / bHeight;
            float scaleW = vWidth / bWidth;
            float scale = bWidth * vHeight > vWidth * bHeight ? scaleH : scaleW;
            postScale(scale, vWidth / 2, vHeight / 2);
            setImageMatrix(matrix);
        } else if (cropType == CROP_TYPE_RECT || cropType == CROP_TYPE_CIRCLE) {
            postScale(minScale, vWidth / 2, vHeight / 2);
            setImageMatrix(matrix);
        } else if (cropType == 0) {
            postScale(minScale, vWidth / 2, vHeight / 2);
            setImageMatrix(matrix);
        } else {
            // Reached only for a cropType other than 0, 1 or 2; the image stays centred at scale
            // 1.
            setImageMatrix(matrix);
        }
    }

    /**
     * 当ScaleImageView中的src img为BitmapDrawable时获取图片的Bitmap对象
     */
    private Bitmap getImageBitmap() {
        // The cast requires a BitmapDrawable or no drawable; any other drawable type throws
        // ClassCastException.
        BitmapDrawable bd = (BitmapDrawable) getDrawable();   //获取图片
        return bd != null ? bd.getBitmap() : null;
    }

}

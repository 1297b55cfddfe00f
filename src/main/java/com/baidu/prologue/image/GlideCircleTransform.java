/*
 * Crops a bitmap to its centred square and draws it as an anti-aliased circle. With a nonzero edge
 * colour, it first draws a filled disc so that a ring mEdgeWidth pixels wide shows around the
 * image. Glide calls transform, which hands off to roundCrop. updateDiskCacheKey mixes the edge
 * settings into the cache key so that results with different styles are cached apart.
 */
package com.baidu.prologue.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * 圆型图片的修饰类
 */
public class GlideCircleTransform extends BitmapTransformation {

    /**
     * Ring width in pixels; zero draws the image circle at full radius.
     */
    public int mEdgeWidth = 0;
    /**
     * Ring colour; zero skips the disc, so the image is inset with no ring drawn.
     */
    public int mEdgeColor = 0;
    /**
     * roundCrop takes its output bitmap from this pool.
     */
    public BitmapPool mBitmapPool;

    /**
     * 构造函数
     * @param context context
     */
    public GlideCircleTransform(Context context) {
        mBitmapPool = Glide.get(context).getBitmapPool();
    }

    /**
     * 构造函数
     * @param pool 传入的pool
     */
    public GlideCircleTransform(BitmapPool pool) {
        this.mBitmapPool = pool;
    }

    /**
     *
     * @param context context
     * @param edgeWidth edgeWidth
     * @param edgeColor edgeColor
     */
    public GlideCircleTransform(Context context, int edgeWidth, int edgeColor) {
        mBitmapPool = Glide.get(context).getBitmapPool();
        mEdgeWidth = edgeWidth;
        mEdgeColor = edgeColor;
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return roundCrop(pool, toTransform);
    }

    private Bitmap roundCrop(BitmapPool pool, Bitmap source) {
        if (source == null) {
            return null;
        }

        // For a 200x100 source, size is 100, x is 50 and y is 0, so shifting the shader by -50
        // makes the circle sample the middle 100x100 square.
        int size = Math.min(source.getWidth(), source.getHeight());
        int x = (source.getWidth() - size) / 2;
        int y = (source.getHeight() - size) / 2;

        Bitmap result = mBitmapPool.get(size, size, Bitmap.Config.ARGB_8888);
        if (result == null) {
            // Used when the pool has no bitmap of this size and config.
            result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP,
            Shader.TileMode.CLAMP);
        if (x != 0 || y != 0) {
            // source isn't square, move viewport to center
            Matrix matrix = new Matrix();
            matrix.setTranslate(-x, -y);
            shader.setLocalMatrix(matrix);
        }
        paint.setShader(shader);
        paint.setAntiAlias(true);

        if (mEdgeWidth == 0) {
            float r = size / 2f;
            canvas.drawCircle(r, r, r, paint);
        } else {
            float r = size / 2f;
            if (0 != mEdgeColor) {
                Paint paintedge = new Paint(Paint.ANTI_ALIAS_FLAG);
                paintedge.setStyle(Paint.Style.FILL_AND_STROKE);
                paintedge.setColor(mEdgeColor);
                canvas.drawCircle(r, r, r, paintedge);
            }
            // For a 100 px result with edge width 4, r is 50 and the image circle has radius 46,
            // leaving a 4 px ring.
            canvas.drawCircle(r, r, r - mEdgeWidth, paint);
        }

        return result;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The class name, edge width and colour form the key, so two settings never share a cached
        // result.
        messageDigest.update((getClass().getName() + ":" + mEdgeWidth + ":" + mEdgeColor)
            .getBytes(Key.CHARSET));
    }
}

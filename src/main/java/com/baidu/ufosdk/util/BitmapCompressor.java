/*
 * Shrinks encoded image bytes into a smaller JPEG. compressImage first reads only the image
 * dimensions, then asks calculateInSampleSize for an integer downscale factor against a 480x800
 * target. It then decodes at that scale in RGB_565 and re-encodes at quality 70. Failures inside
 * this pipeline come back as null rather than an exception, and the finally block recycles the
 * bitmap the bitmap variable last pointed to.
 */
package com.baidu.ufosdk.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import java.io.ByteArrayOutputStream;

public class BitmapCompressor {

    /**
     * 压缩图片数据为JPEG
     *
     * @param imgData imgData
     * @return byte[]
     */
    public static byte[] compressImage(byte[] imgData) {

        // Null input returns null at once; undecodable bytes leave bitmap null, so getWidth throws
        // and the catch also returns null.
        if (imgData == null) {
            return null;
        }

        ByteArrayOutputStream baos = null;
        Bitmap bitmap = null;
        byte[] resultBytes;
        try {
            final BitmapFactory.Options options = new BitmapFactory.Options();
            // This pass fills only outWidth and outHeight without allocating pixels, which
            // calculateInSampleSize needs before the real decode.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(imgData, 0, imgData.length, options);
            options.inSampleSize = calculateInSampleSize(options, 480, 800);
            // RGB_565 uses two bytes per pixel instead of four and has no alpha, which JPEG output
            // cannot keep anyway.
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            options.inPurgeable = true;
            options.inInputShareable = true;
            // Must be reset, or the second decode would again return no pixels.
            options.inJustDecodeBounds = false;
            bitmap = BitmapFactory.decodeByteArray(imgData, 0, imgData.length, options);

            Matrix matrix = new Matrix();
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(),
                    matrix, true);

            baos = new ByteArrayOutputStream();

            bitmap.compress(Bitmap.CompressFormat.JPEG, 70, baos);

            baos.flush();
            baos.close();
            resultBytes = baos.toByteArray();

            return resultBytes;
        } catch (Exception e) {
            return null;
        } finally {
            try {
                if (bitmap != null && !bitmap.isRecycled()) {
                    bitmap.recycle();
                }

                if (baos != null) {
                    baos.flush();
                    baos.close();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    /**
     * @param options   options
     * @param reqWidth  reqWidth
     * @param reqHeight reqHeight
     * @return int
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {

        // 源图片的高度和宽度
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        // Images within 480 wide and 800 high keep factor 1. Example: a 4000x3000 image gives
        // widthRatio round(8.33)=8 and heightRatio round(3.75)=4, so the minimum is 4;
        // 12,000,000/16 = 750,000 is under the 768,000 cap, so the loop leaves 4.
        if (height > reqHeight || width > reqWidth) {

            // 计算出实际宽高和目标宽高的比率
            final int heightRatio = Math.round((float) height / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);

            // 选择宽和高中最小的比率作为inSampleSize的值，这样可以保证最终图片的宽和高
            // 一定都会大于等于目标的宽和高。
            inSampleSize = Math.min(heightRatio, widthRatio);

            final float totalPixels = width * height;
            // 压缩后的图片最多占用2倍目标图片内存的像素信息
            final float totalReqPixelsCap = reqWidth * reqHeight * 2;

            // Raises the factor until the decoded pixel count, total divided by the factor
            // squared, fits within twice the target area.
            while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
                inSampleSize++;
            }
        }
        return inSampleSize;
    }
}

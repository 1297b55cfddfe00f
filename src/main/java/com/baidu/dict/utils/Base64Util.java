/*
 * Converts between Bitmap images and Base64 text. A bitmap is JPEG-compressed at quality 100 into
 * an in-memory stream, and those bytes are Base64-encoded with default flags, which insert line
 * breaks. Decoding reverses this through BitmapFactory. The crop variant first enlarges any side
 * under 15 pixels, then takes a region from the top-left corner, limited to 4096 pixels per side,
 * and passes it to the plain encoder.
 */
package com.baidu.dict.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class Base64Util {
    /**
     * Returns null for a null bitmap or when the stream throws IOException. Closing a
     * ByteArrayOutputStream keeps its buffer, so toByteArray after close still returns the JPEG
     * bytes.
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        if (bitmap != null) {
            ByteArrayOutputStream byteArrayOutputStream = null;
            try {
                byteArrayOutputStream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                byteArrayOutputStream.flush();
                byteArrayOutputStream.close();
                return Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (byteArrayOutputStream != null) {
                    try {
                        byteArrayOutputStream.flush();
                        byteArrayOutputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return null;
    }

    public static Bitmap base64ToBitmap(String base64Str) {
        // Base64.decode throws IllegalArgumentException on malformed input, and decodeByteArray
        // returns null when the bytes are not a decodable image.
        byte[] bytes = Base64.decode(base64Str, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    public static String bitmapToBase64WithCrop(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Example: a 10x300 bitmap is scaled to 15x300, so only the short side grows and the
        // aspect ratio changes. The clamped width 15 and height 300 then select the whole scaled
        // image.
        if (width < 15 || height < 15) {
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(width, 15), Math.max(height, 15), true);
        }
        if (width < 15) {
            width = 15;
        }
        // Sizes are clamped so the crop region stays within 4096 per side: a 5000x20 image yields
        // a 4096x20 crop from the top-left, and the rightmost columns are dropped.
        if (width > 4096) {
            width = 4096;
        }
        if (height < 15) {
            height = 15;
        }
        if (height > 4096) {
            height = 4096;
        }
        Bitmap bm = Bitmap.createBitmap(bitmap, 0, 0, width, height);
        return bitmapToBase64(bm);
    }
}

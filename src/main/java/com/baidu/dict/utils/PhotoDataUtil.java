/*
 * Holds one Bitmap in a static field and sets its rotation from the orientation value passed in.
 */
package com.baidu.dict.utils;

import android.graphics.Bitmap;
import android.media.ExifInterface;

import com.baidu.rp.lib.util.ImageUtil;

public class PhotoDataUtil {

    public static Bitmap mImage;

    public static void putImage(Bitmap image, int orientation) {
        if (mImage != null) {
            // The previous bitmap is recycled, so any reference obtained earlier from getImage
            // becomes unusable.
            mImage.recycle();
        }
        // Orientation 0 is rotated 270 degrees and ROTATE_270 is rotated 90; any other value is
        // stored as it is.
        if (orientation == 0) {
            mImage = ImageUtil.rotateBitmap(image, 270);
        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
            mImage = ImageUtil.rotateBitmap(image, 90);
        } else {
            mImage = image;
        }
    }

    public static Bitmap getImage() {
        return mImage;
    }


    public static void main(String[] args) {

    }

}

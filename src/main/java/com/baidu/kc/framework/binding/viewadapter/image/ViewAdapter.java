package com.baidu.kc.framework.binding.viewadapter.image;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.baidu.kc.imageloader.ImageLoaderHelper;
import com.baidu.kc.imageloader.glide.BitmapTransformerFactory;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

/**
 * Binding adapters for ImageView: an image loaded from a URL with Glide, and a drawable resource.
 */
public class ViewAdapter {

    /**
     * Loads url into imageView.
     *
     * @param placeholder shown while loading, or null
     * @param error       shown when the load fails, or null
     * @param radius      corner radius in pixels; 0 for square corners
     * @param cornerType  the ImageLoaderHelper.CORNER_* flags of the rounded corners; 0 rounds all
     * @param isCircle    crop the image to a circle
     */
    public static void setImageUri(ImageView imageView, String url, Drawable placeholder, Drawable error,
                                   float radius, int cornerType, boolean isCircle) {
        RequestBuilder<Drawable> request = Glide.with(imageView).load(url)
                .placeholder(placeholder)
                .error(error);
        if (isCircle) {
            request = request.transform(new BitmapTransformerFactory.CircleTransform(imageView.getContext()));
        }
        int radiusPx = (int) radius;
        if (radiusPx != 0) {
            BitmapTransformerFactory.RoundTransformation round = new BitmapTransformerFactory.RoundTransformation(radiusPx);
            round.setCornerTye(cornerType == 0 ? ImageLoaderHelper.CORNER_ALL : cornerType);
            request = request.transform(new CenterCrop(), round);
        }
        request.into(imageView);
    }

    /** The same without an error drawable. */
    public static void setImageUri(ImageView imageView, String url, Drawable placeholder,
                                   float radius, int cornerType, boolean isCircle) {
        setImageUri(imageView, url, placeholder, null, radius, cornerType, isCircle);
    }

    public static void setImageResource(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }
}

// Stand-in for the Baidu splash-ad SDK (prologue, com.baidu.prologue), which is not available here: the SDK's image loader, over Glide through the SDK's own PrologueGlide.
package com.baidu.prologue.image;

import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public final class PrologueImageLoader implements IPrologueImageLoader<ImageView> {
    private static final PrologueImageLoader INSTANCE = new PrologueImageLoader();

    public static PrologueImageLoader getInstance() {
        return INSTANCE;
    }

    @Override
    public void displayImage(String url, ImageView view) {
        PrologueGlide.with(view.getContext()).load(url).into(view);
    }

    @Override
    public void displayImageByCenterCrop(String url, ImageView view) {
        PrologueGlide.with(view.getContext()).load(url).transform(new CenterCrop()).into(view);
    }

    @Override
    public void displayAvatar(String url, ImageView view) {
        PrologueGlide.with(view.getContext()).load(url).transform(new GlideCircleTransform(view.getContext())).into(view);
    }

    @Override
    public void displayRoundedImage(String url, ImageView view, int corner) {
        PrologueGlide.with(view.getContext()).load(url).transform(new RoundedCorners(corner)).into(view);
    }

    @Override
    public void preloadImage(String url) {
        PrologueGlide.with((android.content.Context) null).load(url).preload();
    }
}

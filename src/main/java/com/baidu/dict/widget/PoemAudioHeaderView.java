/*
 * Header for the poem-reading list: it shows a cover image, a category label and a work count, and
 * backs them with a blurred copy of the cover. After inflation it binds its four child views,
 * styles both labels in white and builds image options that cache in memory and on disk, decode as
 * RGB_565 and stretch to the exact target size. setData fills the labels and starts an
 * asynchronous cover load. When the bitmap arrives, the callback puts it in the cover view and
 * sets the blurred version as the background view's drawable. setData must wait for
 * onFinishInflate, which creates the bound views and mImageOptions.
 */
package com.baidu.dict.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.dict.R;
import com.baidu.dict.utils.FastBlurUtility;
import com.baidu.dict.utils.ViewConfig;
import com.baidu.rp.lib.util.DisplayUtil;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * 诗曲朗读的头部View
 */
public class PoemAudioHeaderView extends RelativeLayout {
    @BindView(R.id.iv_cover)
    public ImageView mCoverView;
    @BindView(R.id.view_bg)
    public View mBgView;
    @BindView(R.id.tv_cate)
    public TextView mCateView;
    @BindView(R.id.tv_count)
    public TextView mCountView;
    /**
     * mContext is set by every constructor; mImageOptions stays null until onFinishInflate and is
     * then reused by each cover load.
     */
    public Context mContext;
    public DisplayImageOptions mImageOptions;

    public PoemAudioHeaderView(Context context) {
        super(context);
        this.mContext = context;
    }

    public PoemAudioHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
    }

    public PoemAudioHeaderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        initView();
    }

    private void initView() {
        // Binding has to come first because viewConfig reads mCateView and mCountView, which are
        // null before bind.
        ButterKnife.bind(this);
        viewConfig();
        mImageOptions = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                .build();
    }

    public void setData(String title, String category, int count, String cover) {
        // Title and category are joined with no separator, so a title "A" and category "B" show as
        // "AB".
        mCateView.setText(title + category);
        // String.format uses the default locale; a count of 12 yields "共12篇".
        mCountView.setText(String.format("共%d篇", count));
        setCoverView(cover);
    }

    private void setCoverView(String cover){
        // The target size keeps a fixed ratio to the screen width: on a 1080-pixel-wide screen,
        // width = 324 and height = (int)(324 × 1.515) = (int)490.86 = 490.
        int width = (int) (DisplayUtil.getScreenWidth() * 0.3);
        int height = (int) (width * 1.515);
        ImageSize imageSize = new ImageSize(width, height);
        ImageLoader.getInstance().loadImage(cover, imageSize, mImageOptions, new ImageLoadingListener() {
            // Only completion changes anything; on start, failure or cancellation the cover and
            // background keep whatever they showed before.
            @Override
            public void onLoadingStarted(String s, View view) {

            }

            @Override
            public void onLoadingFailed(String s, View view, FailReason failReason) {

            }

            @Override
            public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                mCoverView.setImageBitmap(bitmap);
                // The blurred background is built from the same bitmap that is shown as the cover.
                mBgView.setBackground(new BitmapDrawable(FastBlurUtility.getBlurBackgroundDrawer(bitmap, 40)));
            }

            @Override
            public void onLoadingCancelled(String s, View view) {

            }
        });
    }

    public void viewConfig() {
        ViewConfig.setTextSize(mCateView, ViewConfig.TEXT_SIZE_T3);
        ViewConfig.setTextSize(mCountView, ViewConfig.TEXT_SIZE_T4);
        ViewConfig.setTextColor(mCateView, "#FFFFFF");
        ViewConfig.setTextColor(mCountView, "#FFFFFF");
    }
}

/*
 * An ImageView that reads placeholder, error image, circle and corner radius settings from its XML
 * attributes into one RequestOptions. displayImage loads through Glide with those options when any
 * attribute was set. Otherwise it hands off to the PrologueImageLoader singleton, as the other
 * display and preload methods always do.
 */
package com.baidu.prologue.image;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.baidu.prologue.R;
import com.baidu.prologue.basic.runtime.IAppContext;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * 封装的Image控件
 */
public class PrologueImageView extends ImageView implements IPrologueImageView {

    /**
     * Stays null when no attribute was set, and that null is what sends displayImage to
     * PrologueImageLoader.
     */
    public RequestOptions mRequestOptions = null;
    /**
     * True only for the corner-radius case, not for circles; it selects the drawable load path
     * over the bitmap path.
     */
    public boolean mIsRounded = false;

    /**
     * 构造函数
     * @param context  Context
     */
    public PrologueImageView(Context context) {
        // Null attrs make processAttrs return at once, so views built in code get no options.
        this(context, null);
    }

    /**
     * 构造函数
     * @param context  Context
     * @param attrs AttributeSet
     */
    public PrologueImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 构造函数
     * @param context  Context
     * @param attrs AttributeSet
     * @param defStyleAttr int
     */
    public PrologueImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        processAttrs(attrs);
    }

    private void processAttrs(AttributeSet attrs) {
        if (attrs == null) {
            return;
        }

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.PrologueImageView);

        int loadingHolder = typedArray.getResourceId(R.styleable.PrologueImageView_prologue_holder, 0);

        if (loadingHolder != 0) {
            // RequestOptions calls return the options, so the field is created on first need and
            // then reassigned after each call.
            checkOptionNonNull();
            mRequestOptions = mRequestOptions.placeholder(loadingHolder);
        }

        int errorHolder = typedArray.getResourceId(R.styleable.PrologueImageView_prologue_errorHolder, 0);

        if (errorHolder != 0) {
            checkOptionNonNull();
            mRequestOptions = mRequestOptions.error(errorHolder);
        }

        BitmapTransformation mTransformation = null;

        // Circle mode wins: when set, the corner radius attribute is not read.
        boolean circular = typedArray.getBoolean(R.styleable.PrologueImageView_prologue_circleType, false);
        if (circular) {
            mTransformation = new GlideCircleTransform(IAppContext.REF.get().appContext());
        } else {
            int corner = typedArray.getInt(R.styleable.PrologueImageView_prologue_cornerRadius, 0);
            if (corner > 0) {
                mIsRounded = true;
                // Corner radius is read as an int and is used only when greater than zero.
                mTransformation = new RoundedCorners(corner);
            }
        }

        if (mTransformation != null) {
            checkOptionNonNull();
            mRequestOptions = mRequestOptions.transform(mTransformation);
        }

        // All attribute reads must come before this recycle.
        typedArray.recycle();
    }

    @Override
    public void displayImage(String imageUrl) {
        if (mRequestOptions != null) {
            // Only displayImage uses the options built from XML attributes; the other display
            // methods ignore them.
            displayImageByAttrs(imageUrl, mRequestOptions);
        } else {
            PrologueImageLoader.getInstance().displayImage(imageUrl, this);
        }
    }

    @Override
    public void displayImageByCenterCrop(String imageUrl) {
        PrologueImageLoader.getInstance().displayImageByCenterCrop(imageUrl, this);
    }

    @Override
    public void displayAvatar(String imageUrl) {
        PrologueImageLoader.getInstance().displayAvatar(imageUrl, this);
    }

    @Override
    public void displayRoundedImage(String imageUrl, int corners) {
        PrologueImageLoader.getInstance().displayRoundedImage(imageUrl, this, corners);
    }

    @Override
    public void preloadImage(String imageUrl) {
        PrologueImageLoader.getInstance().preloadImage(imageUrl);
    }

    private void checkOptionNonNull() {
        if (mRequestOptions == null) {
            mRequestOptions = new RequestOptions();
        }
    }

    private void displayImageByAttrs(final String imageUrl, final RequestOptions requestOptions) {
        // Loads are bound to the application context, not the hosting activity. Rounded images
        // load as drawables and everything else loads as bitmaps, with a 300 ms cross-fade in both
        // cases.
        if (mIsRounded) {
          PrologueGlide.with(IAppContext.REF.get().appContext())
              .load(imageUrl).apply(requestOptions).transition(new DrawableTransitionOptions().crossFade(300)).into(this);
        } else {
            PrologueGlide.with(IAppContext.REF.get().appContext()).asBitmap()
                .load(imageUrl).apply(requestOptions).transition(new BitmapTransitionOptions().crossFade(300)).into(this);
        }
    }
}

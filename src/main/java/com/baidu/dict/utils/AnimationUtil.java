/*
 * Factory methods that each build a new one-second Android view animation: alpha fade-in, upward
 * slide, scale and rotation. Sizes and pivots are measured relative to the animated view itself.
 * Each animation sets fillAfter, so the view keeps its final transformed state when the animation
 * ends.
 */
package com.baidu.dict.utils;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

/**
 * 动画工具类
 *
 */
public class AnimationUtil {

    /**
     * 渐显动画，透明度从0变为1
     * @return
     */
    public static Animation getAlphaAnimation() {
        Animation mAnimation = new AlphaAnimation(0, 1);
        mAnimation.setInterpolator(new DecelerateInterpolator());
        // Together with fillAfter, the view stays fully opaque after the one-second fade instead
        // of snapping back to transparent.
        mAnimation.setDuration(1000);
        mAnimation.setFillAfter(true);
        return mAnimation;
    }

    /**
     * 平移动画
     *
     */
    public static Animation getTranslateAnimation() {
        // Y moves from 0 to -1.3 times the view's own height, so a 100 px tall view ends 130 px
        // above its start; X does not change.
        Animation mTranslateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, -1.3f
        );
        mTranslateAnimation.setInterpolator(new DecelerateInterpolator());
        mTranslateAnimation.setFillAfter(true);
        mTranslateAnimation.setDuration(1000);
        return mTranslateAnimation;
    }

    /**
     * 缩放动画
     *
     */
    public static Animation getScaleAnimation(float scale) {
        // The pivot at half the view's width and height keeps its centre fixed; a scale of 2
        // doubles both dimensions about that centre, and values below 1 shrink it.
        Animation scaleAnimation = new ScaleAnimation(
                1, scale,
                1, scale,
                Animation.RELATIVE_TO_SELF , 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setInterpolator(new DecelerateInterpolator());
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setDuration(1000);
        return scaleAnimation;
    }

    /**
     * 旋转动画
     *
     */
    public static Animation getRotateAnimation(int fromDegrees, int toDegrees) {
        // Rotation is about the view's centre; no interpolator is set, unlike the other three
        // methods, so the platform default applies.
        Animation rotateAnimation = new RotateAnimation(fromDegrees, toDegrees,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setDuration(1000);
        return rotateAnimation;
    }
}

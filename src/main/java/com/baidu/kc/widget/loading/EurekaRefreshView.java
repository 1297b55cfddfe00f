/*
 * Draws three filled dots on the view's vertical midline and, once played, moves them through a
 * looping 2.5-second cycle in which they trade left, middle and right slots. Each dot's
 * ValueAnimator writes its centerX through an update listener and calls invalidate, and onDraw
 * paints the three Point objects from that shared state. Layout sets the width and height that
 * positions are computed from. Auto-play starts after the first sized layout or on reattach, and
 * detaching cancels and discards the animator set. changeParentHeight resizes the dots and, when
 * no animation is running, pulls the outer dots toward the center.
 */
package com.baidu.kc.widget.loading;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.PathInterpolator;

import com.baidu.kc.base.R;

/**
 * 发现
 */
public class EurekaRefreshView extends View {
    /**
     * Upper bound for the dot radius in changeParentHeight, the fallback for the radius attribute,
     * and the divisor for the shrink ratio.
     */
    private static final float MAX_RADIUS = 12;

    enum PointType {
        FIRST,
        SECOND,
        THIRD
    }

    /**
     * Mutable state of one dot: the animators and changeParentHeight write centerX and radius in
     * place, and type picks the dot's keyframes and interpolator.
     */
    private class Point {
        float centerX;
        float radius;
        int color;
        PointType type;

        Point(PointType type, float centerX, float radius, int color) {
            this.centerX = centerX;
            this.radius = radius;
            this.color = color;
            this.type = type;
        }
    }

    //控件宽度
    private float mWidth = 132;

    //控件高度
    private float mHeight = 12;

    //每个圆点的半径
    private float mRadius = 0;

    //默认左边圆点颜色
    private int mLeftColor = Color.parseColor("#C882FB");

    //默认中间圆点颜色
    private int mMiddleColor = Color.parseColor("#46D5F8");

    //默认右边圆点颜色
    private int mRightColor = Color.parseColor("#428DED");

    //自动播放
    private boolean mAutoPlay = false;

    /**
     * Set only by onLayout after a real size change, so onAttachedToWindow restarts auto-play only
     * once the dimensions are known.
     */
    private boolean mLayouted;

    private Paint mPaint;

    /**
     * Scratch path shared by the three interpolator builders, each of which resets it first.
     */
    private Path mPath = new Path();

    //三个圆点动画组成的动画集合
    private AnimatorSet mAnimatorSet;

    private Point mFirstPoint;
    private Point mSecondPoint;
    private Point mThirdPoint;

    public EurekaRefreshView(Context context) {
        this(context, null);
    }

    public EurekaRefreshView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EurekaRefreshView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        if (attrs != null) {
            TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.EurekaRefreshView, defStyleAttr, 0);
            if (a != null) {
                for (int i = 0; i < a.getIndexCount(); i++) {
                    int attr = a.getIndex(i);
                    if (attr == R.styleable.EurekaRefreshView_radius) {
                        // Without this attribute mRadius stays 0, so the dots are drawn with zero
                        // radius until changeParentHeight sets one.
                        mRadius = a.getDimension(attr, MAX_RADIUS);
                    } else if (attr == R.styleable.EurekaRefreshView_leftColor) {
                        mLeftColor = a.getColor(attr, mLeftColor);
                    } else if (attr == R.styleable.EurekaRefreshView_middleColor) {
                        mMiddleColor = a.getColor(attr, mMiddleColor);
                    } else if (attr == R.styleable.EurekaRefreshView_rightColor) {
                        mRightColor = a.getColor(attr, mRightColor);
                    } else if (attr == R.styleable.EurekaRefreshView_autoPlay) {
                        mAutoPlay = a.getBoolean(attr, false);
                    }
                }
                a.recycle();
            }
        }

        // Must run after the attributes are read, because the initial radii, colors and positions
        // come from them; the width used is still the default 132 until onLayout.
        init();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawPoint(canvas, mFirstPoint);
        drawPoint(canvas, mSecondPoint);
        drawPoint(canvas, mThirdPoint);
    }

    private void drawPoint(Canvas canvas, Point point) {
        mPaint.setColor(point.color);
        // All dots share the vertical center; only centerX and radius vary.
        canvas.drawCircle(point.centerX, mHeight / 2, point.radius, mPaint);
    }

    private void init() {
        mLayouted = false;

        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mPaint.setStrokeWidth(1);

        // The outer dots start one radius in from each edge so they touch it, and the middle dot
        // sits at half the width.
        mFirstPoint = new Point(PointType.FIRST, mRadius, mRadius, mLeftColor);
        mSecondPoint = new Point(PointType.SECOND, mWidth / 2, mRadius, mMiddleColor);
        mThirdPoint = new Point(PointType.THIRD, mWidth - mRadius, mRadius, mRightColor);
    }

    /**
     * 发现播放的时候实现左右两边点有一个会伸缩
     * @param height 当前播放出来里面的view的高度
     */
    public void changeParentHeight(int height) {
        // Example: height 20 gives radius 10; any height above 24 is capped at 12.
        mRadius = height / 2f;
        if (mRadius > MAX_RADIUS) {
            mRadius = 12;
        }
        mFirstPoint.radius = mRadius;
        mSecondPoint.radius = mRadius;
        mThirdPoint.radius = mRadius;

        // Positions are left alone while the set runs, since the animators overwrite centerX on
        // every frame.
        if (mAnimatorSet == null || !mAnimatorSet.isStarted()) {
            // With width 132 and radius 10, the ratio is 0.833 and the distance is (66-10)*0.833 =
            // 46.7. That is at least 33, so it is scaled again to 38.9 and the outer dots sit at
            // 27.1 and 104.9. With radius 6, (66-6)*0.5 = 30 is below a quarter width, so all
            // three dots stack at 66.
            float ratio = mRadius / MAX_RADIUS;
            float moveDistance = (mWidth / 2 - mRadius) * ratio;
            if (moveDistance < (mWidth / 4)) {
                moveDistance = 0f;
            } else {
                //左右移动距离也要等比例收缩
                moveDistance = moveDistance * ratio;
            }

            // Keeps the outer dots from crossing the edges; with radius 12 and ratio 1 the
            // distance is exactly 54, the limit.
            if (moveDistance > (mWidth / 2 - mRadius)) {
                moveDistance = mWidth / 2 - mRadius;
            }

            // The middle dot keeps its current centerX.
            mFirstPoint.centerX = mWidth / 2 - moveDistance;
            mThirdPoint.centerX = mWidth / 2 + moveDistance;
            invalidate();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Covers reattachment: onDetachedFromWindow nulls the set, and onLayout returns early when
        // the size is unchanged, so a laid-out auto-playing view has to start again here.
        if (mLayouted && mAutoPlay) {
            playAnimation();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (changed) {
            // Returning here also leaves mLayouted as it was and skips a second auto-play start.
            if (mWidth == getWidth() && mHeight == getHeight()) {
                return;
            }

            mWidth = getWidth();
            mHeight = getHeight();

            mSecondPoint.centerX = mWidth / 2;
            // The first dot needs no update, since its resting position mRadius does not depend on
            // width.
            mThirdPoint.centerX = mWidth - mRadius;

            mLayouted = true;
            if (mAutoPlay) {
                playAnimation();
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelAnimation();
    }

    /**
     * 开始播放
     */
    public void playAnimation() {
        if (mAnimatorSet == null) {
            mAnimatorSet = new AnimatorSet();
        }

        // A running set is left alone, so repeated calls do not stack animators.
        if (mAnimatorSet.isStarted()) {
            return;
        }

        mAnimatorSet.playTogether(
                getPointAnimation(mFirstPoint),
                getPointAnimation(mSecondPoint),
                getPointAnimation(mThirdPoint));
        // Cancelling, as cancelAnimation does, snaps the dots back to their resting left, center
        // and right positions.
        mAnimatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                mFirstPoint.centerX = mRadius;
                mSecondPoint.centerX = mWidth / 2;
                mThirdPoint.centerX = mWidth - mRadius;
                invalidate();
            }
        });
        mAnimatorSet.start();
    }

    /**
     * 取消播放
     */
    public void cancelAnimation() {
        if (mAnimatorSet != null) {
            mAnimatorSet.cancel();
            // Dropping the reference makes the next playAnimation build a new set with new
            // animators and a new listener.
            mAnimatorSet = null;
        }
    }

    /**
     * 挂起播放动画
     */
    private void pauseAnimation() {
        if (mAnimatorSet != null && mAnimatorSet.isStarted()
               ) {
            mAnimatorSet.pause();
        }
    }

    /**
     * 恢复播放动画
     */
    private void resumeAnimation() {
        if (mAnimatorSet != null && mAnimatorSet.isPaused()) {
            mAnimatorSet.resume();
        }
    }

    /**
     * 获取每个圆点的动画
     */
    private ValueAnimator getPointAnimation(Point point) {
        PointType type = point.type;
        float[] values;

        // Keyframes are in slot units (0 left, 1 middle, 2 right) over six equal steps. At every
        // keyframe index the three arrays hold three different slots, so the dots swap places
        // without sharing a slot. Each array ends where it starts, so the RESTART loop has no
        // jump.
        if (type == PointType.FIRST) {
            //第一个圆点变化状态
            values = new float[]{0f, 0f, 1f, 2f, 2f, 1f, 0f};
        } else if (type == PointType.SECOND) {
            //第二个圆点变化状态
            values = new float[]{1f, 2f, 2f, 1f, 0f, 0f, 1f};
        } else {
            //第三个圆点变化状态
            values = new float[]{2f, 1f, 0f, 0f, 1f, 2f, 2f};
        }

        ValueAnimator animator = ValueAnimator.ofFloat(values);
        animator.setDuration(2500);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setInterpolator(getCustomInterpolator(point.type, new LinearInterpolator()));
        animator.addUpdateListener((ValueAnimator animation) -> {
            float value = (float) animation.getAnimatedValue();

            // Values outside the slot range are skipped, leaving the dot at its last position.
            if (value < 0 || value > 2) {
                return;
            }

            // Maps a slot to a pixel. With width 132 and radius 12, value 0.5 gives 33 + 12*0.5 =
            // 39, value 0 gives 12 and value 2 gives 120, so the ends sit one radius in from the
            // edges.
            point.centerX = (mWidth) * value / 2;

            //左半段，向右偏移
            if (value <= 1) {
                point.centerX += mRadius * (1 - value);
            } else {
                //右半段，向左偏移
                point.centerX -= mRadius * (value - 1);
            }

            // The clamp keeps the whole dot inside the view.
            if (point.centerX < mRadius) {
                point.centerX = mRadius;
            } else if (point.centerX > mWidth - mRadius) {
                point.centerX = mWidth - mRadius;
            }
            invalidate();
        });

        return animator;
    }

    /**
     * 动画插值器
     */
    private Interpolator getCustomInterpolator(PointType type, Interpolator interpolator) {
        switch (type) {
            case FIRST:
                interpolator = getLeftInterpolator(interpolator);
                break;
            case SECOND:
                interpolator = getMiddleInterpolator(interpolator);
                break;
            case THIRD:
                interpolator = getRightInterpolator(interpolator);
                break;
            default:
                break;
        }

        return interpolator;
    }

    /**
     * 左侧点位置插值器
     */
    private Interpolator getLeftInterpolator(Interpolator interpolator) {
        // Below API 21 PathInterpolator is unavailable, and the linear interpolator passed in is
        // returned unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Reset clears segments left from the previous dot's build. Knots sit at multiples of
            // 1/6, matching the six keyframe steps: straight pieces fall on the first and fourth
            // steps, where this dot holds at 0 and then 2, and curves cover the steps where it
            // moves.
            mPath.reset();
            mPath.moveTo(0, 0);
            mPath.lineTo(0.16666667f, 0.16666667f);
            mPath.cubicTo(0.33333334f, 0.5f, 0.33333334f, 0.16666667f, 0.5f, 0.5f);
            mPath.lineTo(0.6666667f, 0.6666667f);
            mPath.cubicTo(0.8333333f, 1f, 0.8333333f, 0.6666667f, 1f, 1f);

            interpolator = new PathInterpolator(mPath);
        }

        return interpolator;
    }

    /**
     * 中间点位置插值器
     */
    private Interpolator getMiddleInterpolator(Interpolator interpolator) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Same scheme as the left path: straight pieces on the second and fifth steps, where
            // the middle dot's keyframes stay at 2 and then 0.
            mPath.reset();
            mPath.moveTo(0, 0);
            mPath.quadTo(0.041666668f, 0, 0.16666667f, 0.16666667f);
            mPath.lineTo(0.33333334f, 0.33333334f);
            mPath.cubicTo(0.5f, 0.6666667f, 0.5f, 0.33333334f, 0.6666667f, 0.6666667f);
            mPath.lineTo(0.8333333f, 0.8333333f);
            mPath.quadTo(0.875f, 1f, 1f, 1f);

            interpolator = new PathInterpolator(mPath);
        }

        return interpolator;
    }

    /**
     * 右侧点位置插值器
     */
    private Interpolator getRightInterpolator(Interpolator interpolator) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Straight pieces on the third and sixth steps, where the right dot holds at 0 and
            // then 2.
            mPath.reset();
            mPath.moveTo(0, 0);
            mPath.cubicTo(0.16666667f, 0.33333334f, 0.16666667f, 0, 0.33333334f, 0.33333334f);
            mPath.lineTo(0.5f, 0.5f);
            mPath.cubicTo(0.6666667f, 0.8333333f, 0.6666667f, 0.5f, 0.8333333f, 0.8333333f);
            mPath.lineTo(1f, 1f);

            interpolator = new PathInterpolator(mPath);
        }

        return interpolator;
    }
}

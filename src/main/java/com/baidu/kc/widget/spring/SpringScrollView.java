/*
 * Adds a vertical stretch-and-spring-back effect to a NestedScrollView. While the content sits at
 * its top or bottom edge, moves translate the view by a third of the drag, and UP or CANCEL starts
 * a single spring that returns it to the configured position. onTouchEvent drives the two pull
 * methods, which share startDragY. The isAnimWillStart flag ties the release to
 * dispatchNestedPreFling, so a fast fling is reported as consumed while the spring is about to
 * run.
 */
package com.baidu.kc.widget.spring;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;
import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;

import com.baidu.kc.base.R;

public class SpringScrollView extends NestedScrollView {
    /**
     * The only spring, acting on translationY; both setters and the touch logic use it.
     */
    public SpringAnimation mAnimation;
    public float mFinalPosition;
    public int mType;
    /**
     * Raw Y where the current pull began, with 0 meaning none; it is reset on UP and CANCEL.
     */
    public float startDragY;
    public static final int TYPE_TOP = 1;
    public static final int TYPE_BOTTOM = 2;
    public static final int TYPE_BOTH = 3;
    public static final int STIFFNESS_HIGH = 4;
    public static final int STIFFNESS_MEDIUM = 3;
    public static final int STIFFNESS_LOW = 2;
    public static final int STIFFNESS_VERY_LOW = 1;
    public static final int DAMPING_RATIO_NO = 1;
    public static final int DAMPING_RATIO_LOW = 3;
    public static final int DAMPING_RATIO_MEDIUM = 2;
    public static final int DAMPING_RATIO_HIGH = 4;

    public SpringScrollView(Context context) {
        super(context);
        // Each constructor calls init itself, because they call different super constructors
        // instead of chaining to one another.
        init(context, null, 0);
    }

    public SpringScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }


    public SpringScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);

    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SpringScrollView, defStyleAttr, 0);
        mFinalPosition = typedArray.getFloat(R.styleable.SpringScrollView_ssv_final_position, 0);
        int dampingRatio = typedArray.getInt(R.styleable.SpringScrollView_ssv_damping_ratio, DAMPING_RATIO_NO);
        int stiffness = typedArray.getInt(R.styleable.SpringScrollView_ssv_stiffness, STIFFNESS_MEDIUM);
        mType = typedArray.getInt(R.styleable.SpringScrollView_ssv_type, TYPE_TOP);
        // Built before the two setters below, which dereference it.
        mAnimation = new SpringAnimation(this, SpringAnimation.TRANSLATION_Y, mFinalPosition);
        // The spring's first update frame clears isAnimWillStart. Fling suppression therefore
        // lasts only from release until the spring starts producing values.
        mAnimation.addUpdateListener(new DynamicAnimation.OnAnimationUpdateListener() {
            @Override
            public void onAnimationUpdate(DynamicAnimation animation, float value, float velocity) {
                isAnimWillStart = false;
            }
        });
        setDampingRatio(dampingRatio);
        setStiffness(stiffness);

        typedArray.recycle();

    }

    /**
     * Maps a DAMPING_RATIO_ code onto the spring; an unknown code changes nothing.
     */
    public void setDampingRatio(int dampingRatio) {
        switch (dampingRatio) {
            case DAMPING_RATIO_NO:
                mAnimation.getSpring().setDampingRatio(SpringForce.DAMPING_RATIO_NO_BOUNCY);
                break;
            case DAMPING_RATIO_LOW:
                mAnimation.getSpring().setDampingRatio(SpringForce.DAMPING_RATIO_LOW_BOUNCY);
                break;
            case DAMPING_RATIO_MEDIUM:
                mAnimation.getSpring().setDampingRatio(SpringForce.DAMPING_RATIO_MEDIUM_BOUNCY);
                break;
            case DAMPING_RATIO_HIGH:
                mAnimation.getSpring().setDampingRatio(SpringForce.DAMPING_RATIO_HIGH_BOUNCY);
                break;
            default:
                break;
        }
    }

    /**
     * Maps a STIFFNESS_ code onto the spring; an unknown code changes nothing.
     */
    public void setStiffness(int stiffness) {
        switch (stiffness) {
            case STIFFNESS_VERY_LOW:
                mAnimation.getSpring().setStiffness(SpringForce.STIFFNESS_VERY_LOW);
                break;
            case STIFFNESS_LOW:
                mAnimation.getSpring().setStiffness(SpringForce.STIFFNESS_LOW);
                break;
            case STIFFNESS_MEDIUM:
                mAnimation.getSpring().setStiffness(SpringForce.STIFFNESS_MEDIUM);
                break;
            case STIFFNESS_HIGH:
                mAnimation.getSpring().setStiffness(SpringForce.STIFFNESS_HIGH);

                break;
            default:
                break;
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The pull logic runs before super.onTouchEvent, so NestedScrollView still handles every
        // event as usual.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                switch (mType) {
                    case TYPE_TOP:
                        pullFromTop(ev);
                        break;
                    case TYPE_BOTTOM:
                        pullFromBottom(ev);
                        break;
                    // The bottom pull runs only if the top pull left translationY at or below 0.
                    // Both pulls share startDragY.
                    case TYPE_BOTH:
                        pullFromTop(ev);
                        if (getTranslationY() <= 0) {
                            pullFromBottom(ev);
                        }
                        break;
                    default:
                        break;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                if (getTranslationY() != 0) {
                    // Set before super.onTouchEvent handles this same event, so a
                    // dispatchNestedPreFling call made during that handling sees the flag as true.
                    isAnimWillStart = true;
                    mAnimation.start();
                }
                // Both cases then fall through into default, which only breaks.
                startDragY = 0;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }


    private void pullFromTop(MotionEvent event) {
        // Stretches only while the content is scrolled to the top. A first move at raw Y 0 leaves
        // the anchor unset until the next move.
        if (getScrollY() <= 0) {
            if (startDragY == 0) {
                startDragY = event.getRawY();
            }
            float s = event.getRawY() - startDragY;
            if (s > 0) {
                // Dragging 90 px down gives a translation of 30 px.
                setTranslationY(s / 3);
            } else {
                mAnimation.cancel();
                setTranslationY(0);
            }
        }
    }

    private void pullFromBottom(MotionEvent event) {
        // Requires a child at index 0. For example, a 2000 px child, height 800 and scrollY 1200
        // meet the bottom edge exactly.
        if ((getScrollY() + getHeight() >= getChildAt(0).getMeasuredHeight())) {
            if (startDragY == 0) {
                startDragY = event.getRawY();
            }
            float s = event.getRawY() - startDragY;
            if (s < 0) {
                // Dragging 60 px up gives translationY -20.
                setTranslationY(s / 3);
            } else {
                mAnimation.cancel();
                setTranslationY(0);
            }
        }
    }

    /**
     * True from the release that starts the spring until the spring's first update frame.
     */
    public boolean isAnimWillStart = false;

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        // Returning true reports the fling as consumed. That happens only during the flag's window
        // and only above 150 in either direction, so -200 counts and 100 does not.
        return isAnimWillStart && (velocityY > 150 || velocityY < -150);
    }
}

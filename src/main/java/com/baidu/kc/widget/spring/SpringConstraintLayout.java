/*
 * Adds an elastic overscroll effect to a ConstraintLayout. When the tagged child can no longer
 * scroll toward the configured edge, finger movement translates the whole layout by a third of the
 * drag distance, and any non-move event lets a spring pull it back. XML attributes set the edge
 * type, the target tag, the spring's rest position, damping and stiffness; init builds the two
 * springs and initView derives the axis from the type. dispatchTouchEvent sends each move to the
 * pull methods for the type. Those methods share the drag-start fields and ask the two scroll
 * checks about the target before translating.
 */
package com.baidu.kc.widget.spring;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;

import com.baidu.kc.base.R;

/**
 * @desc SpringConstraintLayout
 **/
public class SpringConstraintLayout extends ConstraintLayout {
    /**
     * Rest translation in pixels for both springs. A release springs the layout to this value,
     * while the pull methods reset and compare translation against 0.
     */
    public float mFinalPosition;
    /**
     * One of the TYPE_ codes. It chooses the pull methods in dispatchTouchEvent and which
     * drag-start field getScrollLength returns.
     */
    public int mType;
    public SpringAnimation mAnimationX;
    public SpringAnimation mAnimationY;
    /**
     * Only the two scroll checks assign this, each time from findViewWithTag, so it holds the
     * latest lookup result and can be null.
     */
    public View mTargetView;
    public boolean isVertical;
    /**
     * When true, dispatchTouchEvent skips all spring handling and forwards every event unchanged.
     */
    public boolean interceptScroll;
    public String mTargetViewTag;

    public static final int TYPE_TOP = 1;
    public static final int TYPE_BOTTOM = 2;
    public static final int TYPE_VERTICAL_BOTH = 3;
    public static final int TYPE_LEFT = 4;
    public static final int TYPE_RIGHT = 5;
    public static final int TYPE_HORIZONTAL_BOTH = 6;

    /**
     * Attribute codes read by setStiffness; they rise with spring stiffness, from VERY_LOW = 1 to
     * HIGH = 4.
     */
    public static final int STIFFNESS_HIGH = 4;
    public static final int STIFFNESS_MEDIUM = 3;
    public static final int STIFFNESS_LOW = 2;
    public static final int STIFFNESS_VERY_LOW = 1;

    /**
     * Attribute codes read by setDampingRatio. Unlike the stiffness codes they are not in bounce
     * order: MEDIUM is 2 and LOW is 3.
     */
    public static final int DAMPING_RATIO_NO = 1;
    public static final int DAMPING_RATIO_LOW = 3;
    public static final int DAMPING_RATIO_MEDIUM = 2;
    public static final int DAMPING_RATIO_HIGH = 4;

    public SpringConstraintLayout(Context context) {
        this(context, null);
    }

    public SpringConstraintLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public SpringConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // init must run first, because initView reads mType and init fills mType from the
        // attributes.
        init(context, attrs, defStyleAttr);
        initView();
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {

        // Missing attributes fall back to position 0, no bounce, medium stiffness and TYPE_TOP; a
        // missing tag leaves mTargetViewTag null.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SpringConstraintLayout, defStyleAttr, 0);
        mFinalPosition = typedArray.getFloat(R.styleable.SpringConstraintLayout_scl_final_position, 0);
        int dampingRatio = typedArray.getInt(R.styleable.SpringConstraintLayout_scl_damping_ratio, DAMPING_RATIO_NO);
        int stiffness = typedArray.getInt(R.styleable.SpringConstraintLayout_scl_stiffness, STIFFNESS_MEDIUM);
        mType = typedArray.getInt(R.styleable.SpringConstraintLayout_scl_type, TYPE_TOP);
        mTargetViewTag = typedArray.getString(R.styleable.SpringConstraintLayout_scl_target_view_tag);
        // The springs must exist before the two setters below run, because both setters
        // dereference both animations.
        mAnimationX = new SpringAnimation(this, SpringAnimation.TRANSLATION_X, mFinalPosition);
        mAnimationY = new SpringAnimation(this, SpringAnimation.TRANSLATION_Y, mFinalPosition);
        setDampingRatio(dampingRatio);
        setStiffness(stiffness);

        typedArray.recycle();

    }

    /**
     * isVertical is derived only here, and any unknown type counts as vertical.
     */
    private void initView() {
        switch (mType) {
            case TYPE_TOP:
            case TYPE_BOTTOM:
            case TYPE_VERTICAL_BOTH:
                isVertical = true;
                break;
            case TYPE_LEFT:
            case TYPE_RIGHT:
            case TYPE_HORIZONTAL_BOTH:
                isVertical = false;
                break;
            default:
                isVertical = true;
                break;
        }

    }


    /**
     * This changes which pull methods run on MOVE, and isVertical follows the new type's axis.
     */
    public void setType(int type) {
        this.mType = type;
        initView();
    }


    /**
     * Maps a DAMPING_RATIO_ code onto both springs whatever the type; an unknown code leaves both
     * unchanged.
     */
    public void setDampingRatio(int dampingRatio) {
        switch (dampingRatio) {
            case DAMPING_RATIO_NO:
                mAnimationX.getSpring().setDampingRatio(SpringForce.DAMPING_RATIO_NO_BOUNCY);
                mAnimationY.getSpring().setDampingRatio(SpringForce.DAMPING_RATIO_NO_BOUNCY);
                break;
            case DAMPING_RATIO_LOW:
                mAnimationX.getSpring().setDampingRatio(SpringForce.DAMPING_RATIO_LOW_BOUNCY);
                mAnimationY.getSpring().setDampingRatio(SpringForce.DAMPING_RATIO_LOW_BOUNCY);
                break;
            case DAMPING_RATIO_MEDIUM:

                mAnimationX.getSpring().setDampingRatio(SpringForce.DAMPING_RATIO_MEDIUM_BOUNCY);
                mAnimationY.getSpring().setDampingRatio(SpringForce.DAMPING_RATIO_MEDIUM_BOUNCY);
                break;
            case DAMPING_RATIO_HIGH:
                mAnimationX.getSpring().setDampingRatio(SpringForce.DAMPING_RATIO_HIGH_BOUNCY);
                mAnimationY.getSpring().setDampingRatio(SpringForce.DAMPING_RATIO_HIGH_BOUNCY);
                break;
            default:
                break;
        }
    }

    /**
     * Maps a STIFFNESS_ code onto both springs whatever the type; an unknown code changes nothing.
     */
    public void setStiffness(int stiffness) {
        switch (stiffness) {
            case STIFFNESS_VERY_LOW:
                mAnimationX.getSpring().setStiffness(SpringForce.STIFFNESS_VERY_LOW);
                mAnimationY.getSpring().setStiffness(SpringForce.STIFFNESS_VERY_LOW);

                break;
            case STIFFNESS_LOW:
                mAnimationX.getSpring().setStiffness(SpringForce.STIFFNESS_LOW);
                mAnimationY.getSpring().setStiffness(SpringForce.STIFFNESS_LOW);
                break;
            case STIFFNESS_MEDIUM:
                mAnimationX.getSpring().setStiffness(SpringForce.STIFFNESS_MEDIUM);
                mAnimationY.getSpring().setStiffness(SpringForce.STIFFNESS_MEDIUM);
                break;
            case STIFFNESS_HIGH:
                mAnimationX.getSpring().setStiffness(SpringForce.STIFFNESS_HIGH);
                mAnimationY.getSpring().setStiffness(SpringForce.STIFFNESS_HIGH);

                break;
            default:
                break;
        }
    }

    public void setIntercept(boolean ret) {
        interceptScroll = ret;
    }

    /**
     * Raw screen coordinate where the current pull began. 0 means no pull has started, and every
     * non-move event resets both fields to 0.
     */
    public float startDragX;
    public float startDragY;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (interceptScroll) {
            return super.dispatchTouchEvent(ev);
        }
        // Both directions must be scrollable. When no view matches the tag, both checks return
        // true.
        boolean canScroll = canChildScrollUpOrLeft() && canChildScrollDownOrRight();
        // Events pass through untouched while the target can still scroll both ways and no pull
        // has started on the type's axis. Once a start point exists, events keep going through the
        // spring logic even if the target becomes scrollable again.
        if (getScrollLength() == 0 && canScroll) {
            return super.dispatchTouchEvent(ev);
        }
        // Every event other than MOVE, including DOWN, UP and CANCEL, releases the layout. The
        // vertical spring wins when both translations are non-zero, and both drag starts are
        // cleared.
        if (ev.getAction() != MotionEvent.ACTION_MOVE) {
            if (getTranslationY() != 0) {
                mAnimationY.start();
            } else if (getTranslationX() != 0) {
                mAnimationX.start();
            }
            startDragY = 0;
            startDragX = 0;
        } else {
            switch (mType) {
                case TYPE_TOP:
                    pullFromTop(ev);
                    break;
                case TYPE_BOTTOM:
                    pullFromBottom(ev);
                    break;
                // The bottom pull runs only when the top pull left translationY at 0 or below, so
                // a downward stretch is not overwritten. Both pulls share startDragY.
                case TYPE_VERTICAL_BOTH:
                    pullFromTop(ev);
                    if (getTranslationY() <= 0) {
                        pullFromBottom(ev);
                    }
                    break;
                case TYPE_LEFT:
                    pullFromLeft(ev);
                    break;
                case TYPE_RIGHT:
                    pullFromRight(ev);
                    break;
                // Same arrangement on the X axis, with both pulls sharing startDragX.
                case TYPE_HORIZONTAL_BOTH:
                    pullFromLeft(ev);
                    if (getTranslationX() <= 0) {
                        pullFromRight(ev);
                    }

                    break;
                default:
                    break;
            }
        }

        // Every path ends in super.dispatchTouchEvent, so the spring handling never consumes an
        // event and children still receive it.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 判断是否可以向上或者向左滚动
     */
    private boolean canChildScrollUpOrLeft() {
        // The target is looked up again on every call. With no match, this check and
        // canChildScrollDownOrRight both return true, so every pull method's guard fails and the
        // layout never stretches.
        if ((mTargetView = findViewWithTag(mTargetViewTag)) == null) {
            return true;
        }
        // Below API 14 a list-position or scroll-offset fallback is used. Otherwise the platform
        // canScroll check with direction -1 asks about the start side of the type's axis.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            if (mTargetView instanceof AbsListView) {
                final AbsListView absListView = (AbsListView) mTargetView;
                return absListView.getChildCount() > 0
                        && (absListView.getFirstVisiblePosition() > 0 || isVertical ? absListView.getChildAt(0).getTop() < absListView.getPaddingTop() : absListView.getChildAt(0).getLeft() < absListView.getPaddingLeft());
            } else {
                return isVertical
                        ? mTargetView.canScrollVertically(-1) || mTargetView.getScrollY() > 0
                        : mTargetView.canScrollHorizontally(-1) || mTargetView.getScrollX() > 0;
            }
        } else {
            return isVertical ? mTargetView.canScrollVertically(-1) : mTargetView.canScrollHorizontally(-1);
        }
    }

    /**
     * 判断是否可以向下或者向右滚动
     */
    private boolean canChildScrollDownOrRight() {
        if ((mTargetView = findViewWithTag(mTargetViewTag)) == null) {
            return true;
        }
        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            if (mTargetView instanceof AbsListView) {
                final AbsListView absListView = (AbsListView) mTargetView;
                // This is the index of the last attached child view, not an adapter position.
                int lastChildPosition = absListView.getChildCount() - 1;
                return absListView.getChildCount() > 0
                        && (absListView.getLastVisiblePosition() < (lastChildPosition) || isVertical ? absListView.getChildAt(lastChildPosition).getBottom() > absListView.getPaddingBottom() : absListView.getChildAt(lastChildPosition).getRight() > absListView.getPaddingRight());
            } else {
                return isVertical
                        ? mTargetView.canScrollVertically(1) || mTargetView.getScrollY() < 0
                        : mTargetView.canScrollHorizontally(1) || mTargetView.getScrollX() < 0;
            }
        } else {
            // Direction 1 asks whether the target can still move toward the end side of the axis.
            return isVertical ? mTargetView.canScrollVertically(1) : mTargetView.canScrollHorizontally(1);

        }
    }

    /**
     * Returns the drag start on the type's axis. An unknown type gives 0, so dispatchTouchEvent
     * treats the gesture as not dragging.
     */
    private float getScrollLength() {
        switch (mType) {
            case TYPE_TOP:
            case TYPE_BOTTOM:
            case TYPE_VERTICAL_BOTH:
                return startDragY;
            case TYPE_LEFT:
            case TYPE_RIGHT:
            case TYPE_HORIZONTAL_BOTH:
                return startDragX;
            default:
                break;
        }
        return 0;
    }


    /**
     * 向下滑动的效果
     */
    private void pullFromTop(MotionEvent event) {
        // Stretches only when the target is at its start edge and the layout itself is not
        // scrolled past 0. Otherwise the move is ignored and the translation stays where it was.
        if (!canChildScrollUpOrLeft() && getScrollY() <= 0) {
            // The first qualifying move sets the anchor. A start at raw coordinate 0 reads as
            // unset, so the next move sets the anchor again.
            if (startDragY == 0) {
                startDragY = event.getRawY();
            }
            float s = event.getRawY() - startDragY;
            if (s > 0) {
                // Resistance of 3 to 1: dragging 90 px down moves the layout 30 px.
                setTranslationY(s / 3);
            } else {
                // Dragging back past the anchor stops any running spring and snaps translation to
                // 0 instead of translating the other way.
                mAnimationY.cancel();
                setTranslationY(0);
            }
        }
    }

    private void pullFromBottom(MotionEvent event) {
        // Needs a child at index 0. The edge test holds once the visible bottom reaches that
        // child's measured height, e.g. scrollY 0 + height 800 >= child 600.
        if (!canChildScrollDownOrRight() && (getScrollY() + getHeight() >= getChildAt(0).getMeasuredHeight())) {
            if (startDragY == 0) {
                startDragY = event.getRawY();
            }
            float s = event.getRawY() - startDragY;
            if (s < 0) {
                // Here s is negative, so dragging 60 px up gives translationY -20.
                setTranslationY(s / 3);
            } else {
                mAnimationY.cancel();
                setTranslationY(0);
            }
        }
    }


    /**
     * 向右滑动的效果
     */
    private void pullFromLeft(MotionEvent event) {
        // Like the vertical pulls, the horizontal ones also require that the target cannot
        // scroll further in that direction.
        if (!canChildScrollUpOrLeft() && getScrollX() <= 0) {
            // Sets the anchor on the first qualifying horizontal move, with the same rule that 0
            // means unset.
            if (startDragX == 0) {
                startDragX = event.getRawX();
            }
            float s = event.getRawX() - startDragX;
            if (s > 0) {
                // A drag of 90 px to the right gives a translation of 30 px.
                setTranslationX(s / 3);
            } else {
                mAnimationX.cancel();
                setTranslationX(0);
            }
        }
    }

    private void pullFromRight(MotionEvent event) {
        // Horizontal twin of the bottom check; it uses the first child's measured width and also
        // needs a child at index 0.
        if (!canChildScrollDownOrRight() && (getScrollX() + getWidth() >= getChildAt(0).getMeasuredWidth())) {
            if (startDragX == 0) {
                startDragX = event.getRawX();
            }
            float s = event.getRawX() - startDragX;
            if (s < 0) {
                // A drag of 60 px to the left gives a translation of -20 px.
                setTranslationX(s / 3);
            } else {
                mAnimationX.cancel();
                setTranslationX(0);
            }
        }
    }
}

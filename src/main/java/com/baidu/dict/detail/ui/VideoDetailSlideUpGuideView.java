/*
 * Shows a Lottie guide overlay with a 160 ms fade-in, then fades out and hides itself when the
 * animation ends or is cancelled. While it is shown, it takes every touch. Drags are turned into
 * step-by-step scroll deltas for a ScrollListener. On release, the listener is asked to select the
 * next, previous or current page, based on PlayerController's position. Dismissal happens once:
 * dismissGuide nulls guideLayout, so any later call from a release, an animation callback or
 * destroyGuideView does nothing.
 */
package com.baidu.dict.detail.ui;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.animation.AlphaAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.baidu.dict.R;
import com.baidu.dict.detail.util.ThreadUtils;

public class VideoDetailSlideUpGuideView extends RelativeLayout {
    // Minimum vertical distance (in pixels) for a release to count as a swipe to another page.
    public static final int SWIPE_THRESHOLD = 30;

    public void setScrollListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public ScrollListener scrollListener;

    public LottieAnimationView animationView;

    public LinearLayout guideLayout;
    public boolean dismissed;
    /**
     * Last touch position, used to turn each move event into a delta; downX and downY keep the
     * press position, and only downY is used on release.
     */
    public float lastX;
    public float lastY;
    public float downX;
    public float downY;

    public boolean destroyed;

    public VideoDetailSlideUpGuideView(Context context) {
        super(context);
        init(context);
    }

    public VideoDetailSlideUpGuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public VideoDetailSlideUpGuideView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.video_detail_guide_view, this, true);
        guideLayout = findViewById(R.id.immersive_guide_view);
        animationView = findViewById(R.id.guide_view_json);
        // A repeat count of 1 plays the animation twice before onAnimationEnd fires.
        animationView.setRepeatCount(1);
        animationView.playAnimation();
        AlphaAnimation animation = new AlphaAnimation(0 , 1);
        animation.setDuration(160);
        startAnimation(animation);

        animationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Hides the view at once; the fade that dismissGuide starts next runs on a view
                // that is already gone.
                setVisibility(GONE);
                dismissGuide();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                setVisibility(GONE);
                dismissGuide();
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }

    /**
     * Returns early if the guide was already dismissed, so destroyed is set only on the first
     * teardown.
     */
    public void destroyGuideView() {
        if (guideLayout == null) {
            return;
        }
        destroyed = true;
        dismissGuide();
    }

    private void dismissGuide() {
        if (guideLayout != null) {
            fadeOut();

            if (!dismissed) {
                dismissed = true;
            }
            // Nulling guideLayout is the once-only guard for the null checks here and in
            // destroyGuideView.
            guideLayout = null;
        }
    }

    private void fadeOut() {
        clearAnimation();
        AlphaAnimation animation = new AlphaAnimation(1, 0);
        animation.setDuration(160);
        startAnimation(animation);

        // Cancels the Lottie animation once the 160 ms fade has run. The cancel fires
        // onAnimationCancel, whose dismissGuide call returns at once because guideLayout is
        // already null.
        ThreadUtils.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (animationView != null) {
                        animationView.cancelAnimation();
                    }
                }
            },
            160);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                lastX = downX;
                lastY = downY;
                break;
            case MotionEvent.ACTION_MOVE:
                if(scrollListener != null) {
                    float currentX = event.getX();
                    float currentY = event.getY();
                    // Deltas are previous minus current, so dragging up 12 px reports y = 12. The
                    // int casts drop any sub-pixel part of each step.
                    scrollListener.onScrolled((int) (lastX - currentX), (int)(lastY - currentY));
                    lastX = currentX;
                    lastY = currentY;
                }
                break;

            case MotionEvent.ACTION_UP:
                lastX = 0;
                lastY = 0;
                if(scrollListener != null) {
                    // Example: a press at y=500 and a release at 450 gives 50 > 30, so the next
                    // page is chosen. A release at 520 or 530 moves 20 or 30 px, which is not
                    // above the threshold, so the current page is reselected.
                    if (downY - event.getY() > SWIPE_THRESHOLD) {
                        scrollListener.onPageSelected(PlayerController.getInstance().getCurrentPosition() + 1);
                    } else if (event.getY() - downY > SWIPE_THRESHOLD) {
                        scrollListener.onPageSelected(PlayerController.getInstance().getCurrentPosition() - 1);
                    } else {
                        scrollListener.onPageSelected(PlayerController.getInstance().getCurrentPosition());
                    }
                }
                // The guide is dismissed after any release, even when no listener is set.
                dismissGuide();
                break;
        }

        // Consuming ACTION_DOWN is what makes the later move and up events of the gesture reach
        // this view.
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Child views never get touches; every gesture is routed to onTouchEvent.
        return true;
    }

    public interface OnDismissListener {
        void onDismiss();
    }

    public interface ScrollListener {
        void onScrolled(int x, int y);

        void onPageSelected(int currentPos);
    }

}

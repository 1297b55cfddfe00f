/*
 * A row of small dots slides across the layout in a loop. Each dot has its own animator that moves
 * it from the left edge to the full measured width, starting a little later than the one before.
 * AnimatorPlayer runs all of them as one set and starts a new set each time the last dot finishes,
 * until stop() is called.
 */
package com.baidu.kc.widget.loading;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;

import com.baidu.kc.base.R;

/**
 * 动画loading
 */
public class SpotsLoadingView extends FrameLayout {
  /**
   * Passed to addView as the width and height of each dot, in pixels.
   */
  public static final int SPOT_SIZE = 18;
  public static final int DURATION  = 1500;
  /**
   * Start gap between neighbouring dots: with 5 dots, dot 4 starts 600 ms after dot 0.
   */
  public static final int DELAY     = 150;

  public AnimatorPlayer mAnimator;
  public int            mSpotsCount     = 5;
  public int            mAnimLayoutWidth;
  public AnimatedView[] mSpots;

  public SpotsLoadingView(Context context) {
    this(context, null);
  }

  public SpotsLoadingView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public SpotsLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    createSpots();

    if (mAnimator == null) {
      mAnimator = new AnimatorPlayer(createAnimations());
    }
  }

  public void play() {
    mAnimator.play();
  }

  public void stop() {
    if (mAnimator != null) {
      mAnimator.stop();
    }
  }

  public void setSpotCount(int spotsCount) {
    mSpotsCount = spotsCount;
    removeAllViews();
    // createSpots only builds dots when mSpots is null, so it must be cleared here or the old
    // array would stay.
    mSpots = null;
    createSpots();
    // The player's next pass animates the new spots.
    mAnimator.animators = createAnimations();
    requestLayout();
  }

  private void createSpots() {
    if (mSpots == null) {
      mSpots = new AnimatedView[mSpotsCount];
      for (int i = 0; i < mSpots.length; i++) {
        AnimatedView spot = new AnimatedView(getContext());
        spot.setBackgroundResource(R.drawable.view_spots);
        // Sets x to minus the layout width. Before the first measure that width is 0, so the dot
        // sits at x 0, hidden.
        spot.setXFactor(-1);
        spot.setVisibility(INVISIBLE);
        addView(spot, SPOT_SIZE, SPOT_SIZE);
        mSpots[i] = spot;
      }
    }
  }

  private Animator[] createAnimations() {
    Animator[] animators = new Animator[mSpotsCount];
    for (int i = 0; i < mSpotsCount; i++) {
      final View view = mSpots[i];
      // The "xFactor" property goes through setXFactor, so 0 to 1 moves the dot from x 0 to the
      // measured width.
      ObjectAnimator animator = ObjectAnimator.ofFloat(view, "xFactor", 0f, 1f);
      animator.setDuration(DURATION);
      animator.setInterpolator(new HesitateInterpolator());
      animator.setStartDelay(DELAY * i);
      animator.addListener(new AnimatorListenerAdapter() {
        @Override
        public void onAnimationStart(Animator animation) {
          view.setVisibility(VISIBLE);
        }

        @Override
        public void onAnimationEnd(Animator animation) {
          view.setVisibility(INVISIBLE);
        }
      });
      animators[i] = animator;
    }
    return animators;
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    // AnimatedView uses this width to turn a factor into a pixel position.
    mAnimLayoutWidth = getMeasuredWidth();
  }

  class AnimatedView extends View {
    public AnimatedView(Context context) {
      super(context);
    }

    public float getXFactor() {
      return getX() / mAnimLayoutWidth;
    }

    public void setXFactor(float factor) {
      setX(mAnimLayoutWidth * factor);
    }
  }

  class AnimatorPlayer extends AnimatorListenerAdapter {
    public Animator[] animators;
    public boolean    interrupted = false;

    public AnimatorPlayer(Animator[] animators) {
      this.animators = animators;
    }

    public void play() {
      // Clears an earlier stop() so the new run loops again.
      interrupted = false;
      animate();
    }

    public void stop() {
      // The set that is running is not cancelled; only the next pass is prevented.
      interrupted = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
      if (!interrupted) {
        animate();
      }
    }

    private void animate() {
      AnimatorSet animatorSet = new AnimatorSet();
      // Each set ends when its last dot does: with 5 dots, 600 + 1500 = 2100 ms per pass.
      animatorSet.playTogether(animators);
      animatorSet.addListener(this);
      animatorSet.start();
    }
  }

  /**
   * HesitateInterpolator 插值器
   */
  class HesitateInterpolator implements Interpolator {
    public double POW = 0.5;

    public HesitateInterpolator() {
    }

    @Override
    public float getInterpolation(float input) {
      // Moves quickly at both ends and slowly around the middle: 0.125 gives 0.25, 0.5 gives 0.5,
      // 0.875 gives 0.75.
      return input < 0.5 ?
          (float) Math.pow(input * 2, POW) * 0.5f :
          1 - (float) Math.pow((1 - input) * 2, POW) * 0.5f;
    }
  }

}

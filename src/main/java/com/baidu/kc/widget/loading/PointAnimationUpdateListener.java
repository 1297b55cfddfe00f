/*
 * Passes each animation frame, together with the point it was built for, to the refresh view's
 * per-point update method, so that method knows which point to change.
 */
package com.baidu.kc.widget.loading;

import android.animation.ValueAnimator;

public final class PointAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  public final EurekaRefreshView                view;
  public final EurekaRefreshView.Point          point;

  public PointAnimationUpdateListener(EurekaRefreshView view,
                               EurekaRefreshView.Point point) {
    this.view = view;
    this.point = point;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator animation) {
    // The view and point are fixed at construction, so one listener serves exactly one point's
    // animator.
    view._lambda$getPointAnimation$0$EurekaRefreshView(point, animation);
  }
}

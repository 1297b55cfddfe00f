/*
 * Relays every frame update of a value animation to the header's
 * _lambda$smoothScrollTo$0$DefaultRefreshHeader method, passing the animator so the header can
 * read each animated value.
 */
package com.baidu.kc.widget.recyclerview;

import android.animation.ValueAnimator;

public final class DefaultRefreshHeaderAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final DefaultRefreshHeader header;
    public DefaultRefreshHeaderAnimatorListener(DefaultRefreshHeader header) {
        this.header = header;
    }
    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        header._lambda$smoothScrollTo$0$DefaultRefreshHeader(animation);
    }
}

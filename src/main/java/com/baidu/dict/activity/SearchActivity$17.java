/*
 * Update listener for marginAnimator: each frame the animated integer becomes the pixel left
 * margin of searchInputLayout and the layout params are reapplied. The null check skips frames
 * once unbind has cleared the field; the cast requires the layout's parent to be a FrameLayout.
 */
package com.baidu.dict.activity;

import android.animation.ValueAnimator;
import android.widget.FrameLayout;

class SearchActivity$17 implements ValueAnimator.AnimatorUpdateListener {
    final SearchActivity this$0;

    SearchActivity$17(SearchActivity searchActivity) {
        this.this$0 = searchActivity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        Integer value = (Integer) animation.getAnimatedValue();
        if (this.this$0.searchInputLayout != null) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) this.this$0.searchInputLayout.getLayoutParams();
            params.leftMargin = value.intValue();
            this.this$0.searchInputLayout.setLayoutParams(params);
            this.this$0.searchInputLayout.requestLayout();
        }
    }
}

/*
 * Computes each frame of a SwitchButton animation: on every update it reads the animator's value
 * as a fraction, blends beforeState into afterState according to animateState, writes the result
 * into viewState and requests a redraw. It shares these state objects with AnimationStateListener,
 * which moves animateState on when the animator ends.
 */
package com.baidu.kc.widget;

import android.animation.ValueAnimator;

public class AnimationValueListener implements ValueAnimator.AnimatorUpdateListener {

    private final SwitchButton switchButton;

    public AnimationValueListener(SwitchButton switchButton){
        this.switchButton = switchButton;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Float values; any other value type fails this cast.
        float fraction = (float) animation.getAnimatedValue();
        switch (switchButton.animateState){
            case 1:{
                switchButton.viewState.checkedLineColor = (int) switchButton.argbEvaluator.evaluate(fraction,
                        switchButton.beforeState.checkedLineColor, switchButton.afterState.checkedLineColor);
                // Linear interpolation: with a before value of 4, an after value of 10 and a
                // fraction of 0.25, this gives 4 + 6 * 0.25 = 5.5.
                switchButton.viewState.radius = switchButton.beforeState.radius + (switchButton.afterState.radius - switchButton.beforeState.radius) * fraction;
                if (switchButton.animateState != 1) {
                    switchButton.viewState.buttonX = switchButton.beforeState.buttonX + (switchButton.afterState.buttonX - switchButton.beforeState.buttonX) * fraction;
                }
                switchButton.viewState.checkStateColor = (int) switchButton.argbEvaluator.evaluate(fraction,
                        switchButton.beforeState.checkStateColor, switchButton.afterState.checkStateColor);

            } break;

            // States 3 and 4 blend all four properties, including buttonX, from beforeState to
            // afterState.
            case 3:
            case 4:{
                switchButton.viewState.checkedLineColor = (int) switchButton.argbEvaluator.evaluate(fraction,
                        switchButton.beforeState.checkedLineColor, switchButton.afterState.checkedLineColor);
                switchButton.viewState.radius = switchButton.beforeState.radius + (switchButton.afterState.radius - switchButton.beforeState.radius) * fraction;
                if (switchButton.animateState != 1) {
                    switchButton.viewState.buttonX = switchButton.beforeState.buttonX + (switchButton.afterState.buttonX - switchButton.beforeState.buttonX) * fraction;
                }
                switchButton.viewState.checkStateColor = (int) switchButton.argbEvaluator.evaluate(fraction,
                        switchButton.beforeState.checkStateColor, switchButton.afterState.checkStateColor);

            } break;

            case 5:{
                // Only the button position comes from the animator; the colors and radius below
                // are derived from that position.
                switchButton.viewState.buttonX = switchButton.beforeState.buttonX + (switchButton.afterState.buttonX - switchButton.beforeState.buttonX) * fraction;
                // colors and radius follow the button's relative position between its bounds
                fraction = (switchButton.viewState.buttonX - switchButton.buttonMinX) / (switchButton.buttonMaxX - switchButton.buttonMinX);
                switchButton.viewState.checkStateColor = (int) switchButton.argbEvaluator.evaluate(fraction, switchButton.uncheckColor, switchButton.checkedColor);
                switchButton.viewState.radius = switchButton.viewRadius * fraction;
                switchButton.viewState.checkedLineColor = (int) switchButton.argbEvaluator.evaluate(fraction, 0, switchButton.checkLineColor);
            } break;
        }
        // Redraws after every update, in every state, including states that changed nothing in
        // viewState.
        switchButton.postInvalidate();
    }
}

/*
 * Finishes each SwitchButton animation step: when an animator ends, it reads animateState, moves
 * it back to 0 (or from 1 to 2) and requests a redraw with postInvalidate. Start, cancel and
 * repeat callbacks do nothing.
 */
package com.baidu.kc.widget;

import android.animation.Animator;

public class AnimationStateListener implements Animator.AnimatorListener {

    private final SwitchButton switchButton;

    public AnimationStateListener(SwitchButton switchButton){
        this.switchButton = switchButton;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Any other state, such as 0 or 2, leaves the button untouched.
        switch (switchButton.animateState) {
            case 5: {
                // the switch animation finished: flip the checked state
                switchButton.isChecked = !switchButton.isChecked;
                switchButton.animateState = 0;
                switchButton.postInvalidate();
                // Runs after isChecked is flipped and animateState is reset, so the broadcast
                // follows the final checked state.
                switchButton.broadcastEvent();

            }break;

            case 4: {
                switchButton.animateState = 0;
                switchButton.postInvalidate();
                switchButton.broadcastEvent();

            }break;

            case 1:{
                switchButton.animateState = 2;
                // State 2 keeps a settled look: the line color is cleared and the radius sits at
                // full viewRadius.
                switchButton.viewState.checkedLineColor = 0;
                switchButton.viewState.radius = switchButton.viewRadius;
                switchButton.postInvalidate();
            }break;

            case 3:{
                switchButton.animateState = 0;
                switchButton.postInvalidate();
            }break;

        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}

/*
 * Posted task that applies a SwitchButton's pending drag state, but only if no animation is
 * running when it executes.
 */
package com.baidu.kc.widget;

public class DragStateRunnable implements Runnable {

    private final SwitchButton switchButton;

    public DragStateRunnable(SwitchButton switchButton){
        this.switchButton = switchButton;
    }

    @Override
    public void run() {
        //向下抛消息，如果动画在执行，不操作状态
        if (!switchButton.isInAnimating()) {
            switchButton.pendingDragState();
        }
    }
}

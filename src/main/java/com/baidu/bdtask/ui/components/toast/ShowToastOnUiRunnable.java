/*
 * The UI-thread step of ShowToastOnUiCallback, which gives the owner's layout to its view-ready
 * callback.
 */
package com.baidu.bdtask.ui.components.toast;

public class ShowToastOnUiRunnable implements Runnable {
    public final ShowToastOnUiCallback owner;

    public ShowToastOnUiRunnable(ShowToastOnUiCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.viewReadyCallback.onViewReady(
                owner.layout
        );
    }
}

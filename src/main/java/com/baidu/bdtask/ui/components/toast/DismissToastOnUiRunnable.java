/*
 * The UI-thread step of DismissToastOnUiCallback, which hands the owner's layout to its view-ready
 * callback.
 */
package com.baidu.bdtask.ui.components.toast;

public class DismissToastOnUiRunnable implements Runnable {
    public final DismissToastOnUiCallback owner;

    public DismissToastOnUiRunnable(DismissToastOnUiCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.viewReadyCallback.onViewReady(
                owner.layout
        );
    }
}

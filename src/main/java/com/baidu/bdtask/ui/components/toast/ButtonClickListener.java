/*
 * Forwards clicks on a button toast's view to the owning runnable's callback, doing nothing when
 * that callback is null.
 */
package com.baidu.bdtask.ui.components.toast;

import android.view.View;

public class ButtonClickListener implements View.OnClickListener {
    public final ShowButtonToastRunnable owner;

    public ButtonClickListener(ShowButtonToastRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        if (this.owner.callback != null) {
            this.owner.callback.onToastClick();
        }
    }
}

/*
 * Forwards each click on a view to the footer's _lambda$setState$0$DefaultRefreshFooter method,
 * passing the clicked view along unchanged.
 */
package com.baidu.kc.widget.recyclerview;

import android.view.View;

public final class DefaultRefreshFooterClickListener implements View.OnClickListener {
    public final DefaultRefreshFooter footer;
    public DefaultRefreshFooterClickListener(DefaultRefreshFooter footer) {
        this.footer = footer;
    }
    @Override
    public final void onClick(View v) {
        footer._lambda$setState$0$DefaultRefreshFooter(v);
    }
}

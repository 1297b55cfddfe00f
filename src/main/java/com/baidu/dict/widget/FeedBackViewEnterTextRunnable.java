/*
 * Runnable that, when run, hands the stored EditText to FeedBackView's
 * _lambda$showEnterTextDialog$0$FeedBackView method, with both references fixed at construction.
 */
package com.baidu.dict.widget;

import android.widget.EditText;

public final class FeedBackViewEnterTextRunnable implements Runnable {
    public final FeedBackView view;
    public final EditText text;
    public FeedBackViewEnterTextRunnable(FeedBackView feedBackView, EditText text) {
        view = feedBackView;
        this.text = text;
    }

    @Override
    public final void run() {
        view._lambda$showEnterTextDialog$0$FeedBackView(text);
    }
}

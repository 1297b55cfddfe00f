/*
 * The adapter installs this handler on each word grid for touches on invalid positions, and it
 * answers false to every call.
 */
package com.baidu.dict.adapter;

import com.baidu.dict.widget.ListenWriteNewWordsGridView;

public class InvalidPositionListener implements ListenWriteNewWordsGridView.OnTouchInvalidPositionListener {
    public final NewWordsAdapter adapter;

    public InvalidPositionListener(NewWordsAdapter adapter) {
        this.adapter = adapter;
    }


    @Override
    public boolean onTouchInvalidPosition(int motionEvent) {
        return false;
    }
}

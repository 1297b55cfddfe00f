/*
 * Forwards each global layout pass of a view tree to the owning SoftHideKeyBoardUtil's
 * handleGlobalLayout, so the owner reacts to layout changes.
 */
package com.baidu.dict.utils;

import android.view.ViewTreeObserver;

public final class SoftHideKeyBoardUtilListener implements ViewTreeObserver.OnGlobalLayoutListener
{
    private final SoftHideKeyBoardUtil owner;

    public SoftHideKeyBoardUtilListener(SoftHideKeyBoardUtil owner)
    {
        this.owner = owner;
    }

    @Override
    public final void onGlobalLayout()
    {
        this.owner.handleGlobalLayout();
    }
}

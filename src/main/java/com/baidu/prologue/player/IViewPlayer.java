/*
 * Lets a player place its rendering view inside a caller-supplied container.
 */
package com.baidu.prologue.player;

import android.view.ViewGroup;

public interface IViewPlayer {
    /**
     * 设置播放器绘制的view
     */
    void setAttachView(ViewGroup viewGroup);
}

/*
 * Abstract callback that receives the card index and fractional offset as the cards scroll
 * horizontally.
 */
package com.baidu.kc.widget.cardscrollview;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 卡片管理器，当item改变时通知管理器
 **/

public abstract class CardBaseAnimManager {
    public abstract void startAnimation(RecyclerView recyclerView, int i, float offset);
}

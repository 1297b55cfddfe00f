/*
 * Wraps a row view for the base holder without looking up any child views or keeping extra state.
 */
package com.baidu.dict.detail.holder;

import android.view.View;

import com.baidu.dict.detail.base.BaseHolder;

public class VideoDetailEmptyHolder extends BaseHolder {

    public VideoDetailEmptyHolder(View itemView) {
        super(itemView);
    }
}

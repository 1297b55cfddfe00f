/*
 * Base view holder for video detail entities that adds a reference to the hosting detail activity,
 * assigned after construction through setVideoDetailAct so subclasses can reach it.
 */
package com.baidu.dict.detail.holder;

import android.view.View;

import com.baidu.dict.detail.activity.VideoDetailActivity;
import com.baidu.dict.detail.base.BaseVideoHolder;
import com.baidu.dict.detail.data.model.VideoDetailBaseEntity;

public class VideoDetailBaseHolder<T extends VideoDetailBaseEntity> extends BaseVideoHolder<T> {

    public VideoDetailActivity mVideoDetailAct;

    public VideoDetailBaseHolder(View itemView) {
        super(itemView);
    }

    /**
     * sets the video detail act
     *
     * @param videoDetailAct VideoDetailActivity
     */
    public void setVideoDetailAct(VideoDetailActivity videoDetailAct) {
        // The constructor never sets this field, so it stays null until this setter is called.
        mVideoDetailAct = videoDetailAct;
    }
}

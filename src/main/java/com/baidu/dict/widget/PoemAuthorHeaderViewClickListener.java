/*
 * Click listener that captures a PoemAuthorHeaderView and one Poem.Video, and on each click calls
 * the header's _lambda$initVideoView$0$PoemAuthorHeaderView with that video and the clicked view.
 */
package com.baidu.dict.widget;

import android.view.View;

import com.baidu.dict.data.model.Poem;

public final class PoemAuthorHeaderViewClickListener implements View.OnClickListener {
    public final PoemAuthorHeaderView header;
    public final Poem.Video video;
    public PoemAuthorHeaderViewClickListener(PoemAuthorHeaderView header, Poem.Video video) {
        this.header = header;
        this.video = video;
    }

    @Override
    public final void onClick(View view) {
        header._lambda$initVideoView$0$PoemAuthorHeaderView(video, view);
    }
}

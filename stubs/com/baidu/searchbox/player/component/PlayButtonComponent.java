// Stand-in for the searchbox universal video player (com.baidu.searchbox.player, not served): the
// play/pause button. A tap pauses a playing video, resumes a paused one and starts any other; the
// icon follows the status.
package com.baidu.searchbox.player.component;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.baidu.searchbox.player.UniversalPlayer;
import com.baidu.searchbox.player.constants.PlayerStatus;
import com.baidu.searchbox.player.utils.BdPlayerUtils;

public class PlayButtonComponent extends AbsComponent implements View.OnClickListener {
    private ImageView mButton;

    @Override
    public View getContentView() {
        return mButton;
    }

    @Override
    public void initComponent() {
        if (mButton == null) {
            mButton = new ImageView(getContext());
        }
        int size = BdPlayerUtils.dp2px(mButton, 42f);
        mButton.setLayoutParams(new ViewGroup.LayoutParams(size, size));
        mButton.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        mButton.setImageResource(android.R.drawable.ic_media_play);
        mButton.setOnClickListener(this);
    }

    @Override
    public void onParentVisibleChanged(int visibility) {
        mButton.setVisibility(visibility);
    }

    @Override
    public void onPlayerStatusChanged(PlayerStatus status, PlayerStatus preStatus) {
        boolean playing = status == PlayerStatus.PREPARING || status == PlayerStatus.PREPARED
                || status == PlayerStatus.START || status == PlayerStatus.RESUME;
        mButton.setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }

    @Override
    public void onClick(View v) {
        UniversalPlayer player = getVideoPlayer();
        if (player == null) {
            return;
        }
        if (player.isPlaying()) {
            player.pause();
        } else if (player.isPause()) {
            player.resume();
        } else {
            player.start();
        }
    }
}

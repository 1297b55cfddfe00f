/*
 * Plays one video, taking its address from the "url" intent extra, in a screen with a navigation
 * bar. onCreate binds views with ButterKnife, styles the nav bar text, then builds a
 * DictNormalVideoPlayer inside the bound FrameLayout with full-screen and back-button support and
 * starts it. Back presses go to the player library first, and the nav back control simply finishes
 * the activity.
 */
package com.baidu.dict.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayer;

import com.baidu.dict.R;
import com.baidu.dict.utils.ViewConfig;
import com.baidu.dict.widget.videoplayer.DictNormalVideoPlayer;
import com.baidu.dict.widget.videoplayer.model.UiConfig;
import com.baidu.kc.cyberplayer.model.VideoInfo;
import com.baidu.rp.lib.base.BaseActivity;

public class JzVideoPlayerActivity extends BaseActivity {
    public String mediaUrl;

    @BindView(R.id.video_player)
    public FrameLayout mVideoPlayerView;

    public DictNormalVideoPlayer mVideoPlayer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().getDecorView().setSystemUiVisibility(View.INVISIBLE);

        setContentView(R.layout.layout_playerview_jz);
        // Must follow setContentView, because the binding looks up video_player and
        // layout_nav_back in the inflated layout and throws if either is missing.
        ButterKnife.bind(this);
        View rootView = getWindow().getDecorView().findViewById(android.R.id.content);
        viewConfig(rootView);

        mediaUrl = getIntent().getStringExtra("url");

        initPlayer();
    }

    private void initPlayer() {
        VideoInfo info = new VideoInfo();
        info.setVideoUrl(mediaUrl);
        // Skips creating and starting the player if the activity is already closing or destroyed.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        mVideoPlayer = new DictNormalVideoPlayer(this);
        mVideoPlayer.init(mVideoPlayerView, info);
        mVideoPlayer.setPage("wordDetail");
        mVideoPlayer.setScalingMode(2);
        UiConfig uiConfig = new UiConfig();
        uiConfig.setSupportFullScreen(true);
        uiConfig.setSupportBackButton(true);
        uiConfig.setSupportShareButton(false);
        mVideoPlayer.setUi(uiConfig);
        mVideoPlayer.start();
    }

    @Override
    public void onBackPressed() {
        // When the player library reports that it consumed the back press, the activity stays
        // open; otherwise normal back handling runs.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    private void viewConfig(View rootView) {
        // The nav bar texts get size T4 and the favorite, vote and share labels get size T5, each
        // looked up by id under the content root.
        ViewConfig.setTextSize(rootView, new int[]{R.id.tv_nav_back,
                R.id.tv_nav_title}, ViewConfig.TEXT_SIZE_T4);
        ViewConfig.setTextSize(rootView, new int[]{R.id.favorite_tv,
                R.id.page_vote_tv,
                R.id.share_tv}, ViewConfig.TEXT_SIZE_T5);

        ViewConfig.setTextColor(rootView, new int[]{R.id.tv_nav_back},
                "#17A554");
        ViewConfig.setTextColor(rootView, new int[]{R.id.tv_nav_title},
                "#333333");
        ViewConfig.setTextColor(rootView, new int[]{R.id.favorite_tv,
                        R.id.page_vote_tv,
                        R.id.share_tv},
                "#999999");
    }

    @OnClick(R.id.layout_nav_back)
    public void onBackClick() {
        finish();
    }
}

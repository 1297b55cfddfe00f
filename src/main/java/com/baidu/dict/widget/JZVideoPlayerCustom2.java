/*
 * A video player view built on BaseJZVideoPlayer that supplies its own layout and binds an info
 * panel, title, play-count, duration and top-bar views after the base init. Setting up a video
 * hides the back button, and once playback is prepared any background audio is paused. During
 * playback the top bar and info panel are both hidden, and the info panel is shown again only when
 * playback completes.
 */
package com.baidu.dict.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.dict.R;
import com.baidu.dict.audio.AudioMonitor;

public class JZVideoPlayerCustom2 extends BaseJZVideoPlayer {
    @BindView(R.id.layout_video_info)
    public View mVideoInfoView;
    @BindView(R.id.tv_video_title)
    public TextView mVideoTitle;
    @BindView(R.id.tv_play_number)
    public TextView mPlayNumberView;
    @BindView(R.id.tv_duration)
    public TextView mDurationView;
    @BindView(R.id.layout_top)
    public View mTopView;

    public JZVideoPlayerCustom2(Context context) {
        super(context);
    }

    public JZVideoPlayerCustom2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.jz_player_custom2;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // Binding looks up the layout ids inside this view, so it runs after super.init; the five
        // bound fields stay null until this line.
        ButterKnife.bind(this);
    }

    @Override
    public void setUp(String url, int screen, Object... objects) {
        super.setUp(url, screen, objects);
        // Runs after super.setUp, so it overrides whatever back-button visibility the base setup
        // chose.
        backButton.setVisibility(GONE);
    }

    @Override
    public void onStateNormal() {
        super.onStateNormal();
        // The top bar is hidden only in the normal and list screen modes; other modes keep what
        // the base state set.
        if (currentScreen == SCREEN_WINDOW_NORMAL || currentScreen == SCREEN_WINDOW_LIST) {
            mTopView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
        //播放视频时，要是还在播放背景音乐，就给关掉
        AudioMonitor.pausePlayer();
    }

    @Override
    public void changeUiToPlayingClear() {
        super.changeUiToPlayingClear();
        // Both playing states hide the same two views, so neither shows during playback whether or
        // not the controls are visible.
        mVideoInfoView.setVisibility(GONE);
        mTopView.setVisibility(GONE);
    }

    @Override
    public void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        mVideoInfoView.setVisibility(GONE);
        mTopView.setVisibility(GONE);
    }


    @Override
    public void changeUiToComplete() {
        super.changeUiToComplete();
        // The only place the info panel becomes visible again.
        mVideoInfoView.setVisibility(VISIBLE);
        mTopView.setVisibility(GONE);
    }

    public static boolean onBackClick() {
        return backPress();
    }

}

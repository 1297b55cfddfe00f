/*
 * A video player view built on BaseJZVideoPlayer with its own layout. It hides the back button
 * after setup and pauses any background audio once playback is prepared. Its UI-state overrides
 * only call the base versions, so the layout's controls behave as the base class sets them.
 */
package com.baidu.dict.widget;

import android.content.Context;
import android.util.AttributeSet;

import butterknife.ButterKnife;

import com.baidu.dict.R;
import com.baidu.dict.audio.AudioMonitor;

public class JZVideoPlayerCustom3 extends BaseJZVideoPlayer {

    public JZVideoPlayerCustom3(Context context) {
        super(context);
    }

    public JZVideoPlayerCustom3(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.jz_player_custom3;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // No field in this class carries @BindView.
        ButterKnife.bind(this);
    }

    @Override
    public void setUp(String url, int screen, Object... objects) {
        super.setUp(url, screen, objects);
        backButton.setVisibility(GONE);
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
    }

    @Override
    public void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
    }


    @Override
    public void changeUiToComplete() {
        super.changeUiToComplete();
    }

    public static boolean onBackClick() {
        return backPress();
    }

}

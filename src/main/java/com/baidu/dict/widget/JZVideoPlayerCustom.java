/*
 * Runs a video player with a custom layout that adds a share button and a top bar, and pauses app
 * audio once a video is prepared. The extra views are looked up in init after super.init has run.
 * setUp and onStateNormal then show or hide views depending on currentScreen.
 */
package com.baidu.dict.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.baidu.dict.R;
import com.baidu.dict.audio.AudioMonitor;

public class JZVideoPlayerCustom extends BaseJZVideoPlayer {

    public ImageView mShareButton;
    public View mTopView;

    public JZVideoPlayerCustom(Context context) {
        super(context);
    }

    public JZVideoPlayerCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        super.init(context);

        mShareButton = (ImageView) findViewById(R.id.iv_share);
        mTopView = findViewById(R.id.layout_top);
    }

    @Override
    public void setUp(String url, int screen, Object... objects) {
        super.setUp(url, screen, objects);

        // When currentScreen is 0, the back button is forced visible; for any other value, the
        // base class's setting stays.
        if (currentScreen == 0) {
            backButton.setVisibility(VISIBLE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.jz_player_custom;
    }

    /**
     * Static wrapper so callers without a player instance can offer the back press to the player;
     * it returns backPress's result.
     */
    public static boolean onBackClick() {
        return backPress();
    }

    @Override
    public void onStateNormal() {
        super.onStateNormal();
        // Screens 0 and 1 show the share button and screen 2 hides it; any other value leaves it
        // unchanged.
        switch (currentScreen) {
            case 0:
            case 1:
                mShareButton.setVisibility(VISIBLE);
                break;
            case 2:
                mShareButton.setVisibility(GONE);
                break;
        }
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
        // 暂停音频播放器
        AudioMonitor.pausePlayer();
    }
}

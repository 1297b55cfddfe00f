/*
 * Plays one media item from an HTTP URL passed in the launching intent, under a title bar that
 * shows the intent's title. The ExoPlayer instance lives only between start and stop. initPlayer
 * creates it and prepares the source, and releasePlayer saves the play-when-ready flag, window
 * index and position into fields before releasing it. initPlayer hands those saved values to each
 * new player, so these fields carry the state across a stop and restart.
 */
package com.baidu.dict.activity;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.dict.R;
import com.baidu.dict.utils.ViewConfig;
import com.baidu.kc.statistics.internal.SourceTracker;
import com.baidu.rp.lib.base.BaseActivity;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;

public class ExoPlayerActivity extends BaseActivity {

    @BindView(R.id.exoView)
    PlayerView mPlayerView;
    private String title;
    private ExoPlayer mExoPlayer;
    @BindView(R.id.tv_nav_title)
    TextView mTitle;
    @BindView(R.id.layout_nav_back)
    RelativeLayout back;
    /**
     * Hold 0, 0 and false until the first release, so the first player is created without
     * auto-starting.
     */
    private long playbackPosition;
    private int currentWindow;
    private boolean playWhenReady;
    private String mediaUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        SourceTracker.aspectOf().onCreate(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_playerview);
        // Binding must follow setContentView, since the bound views come from that layout; init
        // and the title calls below then rely on mTitle.
        ButterKnife.bind(this);
        View view = getWindow().getDecorView().findViewById(android.R.id.content);
        viewConfig(view);
        // The intent is expected to carry a "url" extra; initPlayer parses it with no null check.
        mediaUrl = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        init();
        mTitle.setVisibility(View.VISIBLE);
        mTitle.setText(title);
        initPlayer();
    }

    private void init() {
        // Keeps the title to a single line about 12 ems wide, ending longer titles with an
        // ellipsis.
        mTitle.setEllipsize(TextUtils.TruncateAt.END);
        mTitle.setSingleLine(true);
        mTitle.setMaxEms(12);
    }

    private void initPlayer() {

        // Builds a new player on each call and overwrites mExoPlayer; onStart only calls this when
        // the field is null.
        mExoPlayer = ExoPlayerFactory.newSimpleInstance(this, new DefaultTrackSelector());
        mPlayerView.setPlayer((Player) mExoPlayer);
        // Applies the state saved by releasePlayer before the source is prepared.
        mExoPlayer.setPlayWhenReady(playWhenReady);
        mExoPlayer.seekTo(currentWindow, playbackPosition);

        Uri uri = Uri.parse(mediaUrl);
        MediaSource mediaSource = buildMediaSource(uri);
        // The two flags are prepare's resetPosition and resetState arguments.
        mExoPlayer.prepare(mediaSource, true, false);
    }

    private MediaSource buildMediaSource(Uri uri) {
        // ExtractorMediaSource reads a single progressive file over HTTP; the string is the user
        // agent that DefaultHttpDataSourceFactory sends.
        return new ExtractorMediaSource.Factory(
                new DefaultHttpDataSourceFactory("exoplayer-codelab")).
                createMediaSource(uri);
    }


    @OnClick(R.id.layout_nav_back)
    public void onBackClick() {
        finish();
    }

    private void viewConfig(View view) {
        // Applies text sizes and hex colors to the views found by id under the content view.
        ViewConfig.setTextSize(view,new int[]{R.id.tv_nav_back,R.id.tv_nav_title}, ViewConfig.TEXT_SIZE_T4);
        ViewConfig.setTextSize(view,new int[]{R.id.favorite_tv,R.id.page_vote_tv,R.id.share_tv},ViewConfig.TEXT_SIZE_T5);
        ViewConfig.setTextColor(view,new int[]{R.id.tv_nav_back},"#17A554");
        ViewConfig.setTextColor(view,new int[]{R.id.tv_nav_title},"#333333");
        ViewConfig.setTextColor(view,new int[]{R.id.favorite_tv,R.id.page_vote_tv,R.id.share_tv},"#999999");
    }

    /**
     * The player is released on every stop. onCreate builds one, and onStart builds it again
     * after a stop.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (mExoPlayer == null) {
            initPlayer();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        releasePlayer();
    }

    /**
     * Reads the state while the player is still live, then releases it; nulling the field lets
     * onStart build a new one. When no player exists it does nothing, so a repeated stop has no
     * effect.
     */
    private void releasePlayer() {
        if (mExoPlayer != null) {
            playbackPosition = mExoPlayer.getCurrentPosition();
            currentWindow = mExoPlayer.getCurrentWindowIndex();
            playWhenReady = mExoPlayer.getPlayWhenReady();
            mExoPlayer.release();
            mExoPlayer = null;
        }
    }
}

/*
 * Top bar over the video in window mode 16, showing a back button, the title, and the author's
 * name and avatar from a VideoDetailEntity. init must run first: it looks up every child view and
 * registers this view as the click listener for the back button and the author name. The root is
 * shown when the window mode becomes 16 and hidden for any other mode. When the control panel
 * hides, the background is removed, but the head and author areas only turn invisible. A back tap
 * asks the control wrapper to leave full screen and records a statistics event.
 */
package com.baidu.dict.detail.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.baidu.dict.R;
import com.baidu.dict.detail.component.normal.NormalControlComponentView;
import com.baidu.dict.detail.data.model.VideoDetailEntity;
import com.baidu.dict.detail.statistics.DetailStatistics;
import com.baidu.dict.detail.util.ImageLoader;

/**
 * 视频全屏模式下的顶部栏
 */
public class VideoFullScreenTopView extends NormalControlComponentView implements View.OnClickListener {
    public ImageView backButton;
    public ImageView authorHeadView;
    public TextView authorNickView;
    public TextView titleView;
    public RelativeLayout headArea;
    public LinearLayout authorArea;
    public View controlPanelBg;
    public VideoDetailEntity mData;

    public VideoFullScreenTopView(Context context) {
        super(context);
    }

    public VideoFullScreenTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoFullScreenTopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_fullscreen_top;
    }

    @Override
    public void init() {
        // These lookups happen once here. onControlPanelVisibilityChanged and onBind later use the
        // fields without null checks.
        controlPanelBg=findViewById(R.id.top_control_panel_bg);
        headArea = (RelativeLayout) findViewById(R.id.full_head_area);
        authorArea = (LinearLayout) findViewById(R.id.full_author_area);
        backButton = (ImageView) findViewById(R.id.video_back_btn_detail);
        titleView = (TextView) findViewById(R.id.full_title_holder);
        authorHeadView = (ImageView) findViewById(R.id.full_author_head_view);
        authorNickView = (TextView) findViewById(R.id.full_author_nick);
        backButton.setOnClickListener(this);
        authorNickView.setOnClickListener(this);
    }

    @Override
    public void onVideoWindowModeChanged(int newWindowMode) {
        super.onVideoWindowModeChanged(newWindowMode);
        if (null == mRootView) {
            return;
        }
        // Checks the mode argument and sets visibility in both directions, so entering mode 16
        // shows the root again.
        if (newWindowMode == 16) {
            mRootView.setVisibility(VISIBLE);
        } else {
            mRootView.setVisibility(GONE);
        }
    }

    @Override
    public void onControlPanelVisibilityChanged(boolean isVisible, Animation anim) {
        super.onControlPanelVisibilityChanged(isVisible, anim);
        // The background goes GONE, but the head and author areas become only INVISIBLE, so they
        // keep their layout space while hidden.
        if (isVisible) {
            controlPanelBg.setVisibility(VISIBLE);
            headArea.setVisibility(VISIBLE);
            authorArea.setVisibility(VISIBLE);
        } else {
            controlPanelBg.setVisibility(GONE);
            headArea.setVisibility(INVISIBLE);
            authorArea.setVisibility(INVISIBLE);
        }
    }

    public void onBind(VideoDetailEntity data) {
        this.mData = data;
        if (null != this.mData) {
            // The title is set for any non-null entity, but author fields only when authorInfo
            // exists. If a later entity has no authorInfo, the previous author's name and avatar
            // stay on screen.
            titleView.setText(data.title);
            if (null != this.mData.authorInfo) {
                authorNickView.setText(mData.authorInfo.author);
                ImageLoader.loadImage(mData.authorInfo.authorIcon, authorHeadView);
            }
        }
    }

    @Override
    public void onProgress(long duration, long position, int totalDuration) {
        super.onProgress(duration, position, totalDuration);
    }

    public void startDismissControlView(int remainTime) {
        if (null != mControlWrapper) {
            mControlWrapper.startFadeOut();
        }
    }

    public FragmentActivity getActivity() {
        // Returns null when the view was built with a context that is not a FragmentActivity, such
        // as a ContextThemeWrapper, so callers must check the result.
        if (getContext() instanceof FragmentActivity) {
            return (FragmentActivity) getContext();
        }
        return null;
    }

    private void handleOtherClick() {
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.video_back_btn_detail) {
            // The back statistic is recorded even when no wrapper is attached and full screen is
            // not left.
            if (mControlWrapper != null) {
                mControlWrapper.stopFullScreen();
            }
            DetailStatistics.recordBackClick(true);
        } else if (id != R.id.full_author_nick) {
            handleOtherClick();
        }
    }

}

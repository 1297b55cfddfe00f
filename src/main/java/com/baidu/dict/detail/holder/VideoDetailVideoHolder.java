/*
 * Shows one item of a vertical video detail feed: it fills a thumbnail, two title views, the
 * author, up to two tags and an interaction panel from a VideoDetailEntity, and hosts a VideoView
 * driven by a VideoDetailVideoController. Lifecycle calls from the base holder (attach, bind,
 * unbind) are passed on to the controller after the views are updated. The full-screen flag is
 * kept in step with FullScreenManager at bind time, and a mismatch switches the player mode, the
 * container height and the visibility of the overlays. Playback callbacks send statistics, mark
 * and scroll to the next cached item when a video ends, and post a one-time event once three
 * seconds have been played.
 */
package com.baidu.dict.detail.holder;

import android.content.Context;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.dict.R;
import com.baidu.dict.detail.base.BaseVideoHolder;
import com.baidu.dict.detail.component.VideoErrorLoadingView;
import com.baidu.dict.detail.component.VideoExpandAreaView;
import com.baidu.dict.detail.controller.VideoDetailVideoController;
import com.baidu.dict.detail.data.VideoCache;
import com.baidu.dict.detail.data.model.VideoDetailBaseEntity;
import com.baidu.dict.detail.data.model.VideoDetailEntity;
import com.baidu.dict.detail.player.VideoView;
import com.baidu.dict.detail.player.model.VideoInfo;
import com.baidu.dict.detail.player.util.DisplayUtil;
import com.baidu.dict.detail.player.util.VideoInfoConverter;
import com.baidu.dict.detail.statistics.ClickLogger;
import com.baidu.dict.detail.statistics.DetailStatistics;
import com.baidu.dict.detail.ui.VideoInteractiveView;
import com.baidu.dict.detail.util.DebugConfig;
import com.baidu.dict.detail.util.DensityUtil;
import com.baidu.dict.detail.util.FullScreenManager;
import com.baidu.dict.detail.util.ImageLoader;
import com.baidu.kc.rxbus.RxBus;

import java.util.List;

/**
 * 视频详情视频卡片
 */
public class VideoDetailVideoHolder extends BaseVideoHolder<VideoDetailEntity> {

    public static final String TAG = "VideoDetailVideoHolder";

    public ImageView mThumb;
    public VideoDetailVideoController videoController;
    /**
     * Local copy of the global full-screen state; in this class it is only updated in
     * onHolderBind, where it is compared with FullScreenManager.
     */
    public boolean isFullScreen = false;
    public View tagsLayout;
    public TextView tagOne;
    public TextView tagTwo;
    public TextView titleTop;
    public TextView titleBottom;
    public TextView authorName;
    public Context mContext;
    public VideoInteractiveView interactiveView;
    public View videoContainer;
    public View topArea;
    public View fullScreenButton;
    public VideoExpandAreaView expandArea;

    /**
     * Channel key used for the VideoCache lookup of the next item and for the show log.
     */
    public String mChannel;
    /**
     * Adapter position from the last bind; onCompletion adds one to it to find the item to scroll
     * to.
     */
    public int position;

    public VideoDetailVideoHolder(Context context, View itemView, String channel) {
        super(itemView);
        mContext = context;
        mChannel = channel;
        // Looked up before setContainerFullHeight runs, which skips resizing while videoContainer
        // is null.
        videoContainer = itemView.findViewById(R.id.rl_video_container);
        interactiveView = (VideoInteractiveView) itemView.findViewById(R.id.vertical_interactive_view);
        initViews();
        // Each holder starts at the normal, non-full-screen height from
        // DensityUtil.getVideoHeight().
        setContainerFullHeight(false);

        //全屏控制
        fullScreenButton = itemView.findViewById(R.id.ll_fullscreen);
        // The controller call and the click log are guarded separately, so a click before any data
        // is bound still enters full screen but logs nothing.
        fullScreenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (videoController != null) {
                    videoController.startFullScreen();
                }

                if (mData != null) {
                    DetailStatistics.logFullScreenClick(mData.vid, mData.tplName);
                }
            }
        });

        //竖屏热区触摸
        expandArea = (VideoExpandAreaView) itemView.findViewById(R.id.v_video_expand_area);
        // Touches on the expand area go to the controller; without a controller the event is
        // reported as not consumed.
        expandArea.setOnOnVideoExpanAreaMotionEventListener(new VideoExpandAreaView.OnExpandAreaTouchListener() {
            @Override
            public boolean onMotionEvent(MotionEvent motionEvent) {
                if (videoController != null) {
                    return videoController.touchVideoExpandArea(motionEvent);
                }
                return false;
            }
        });

        // Lets code that holds only the item view get this holder back through getTag().
        itemView.setTag(this);
    }

    @Override
    public void onHolderAttach() {
        super.onHolderAttach();

        if (videoController != null) {
            videoController.onHolderAttach();
        }
    }

    @Override
    public void onHolderEnter() {
        super.onHolderEnter();

        // 曝光后发送数据
        // 一个vid前后滑动多次，只发一次日志
        sendShowLog();
    }

    @Override
    public void onHolderBind(VideoDetailEntity data, int position) {
        super.onHolderBind(data, position);
        onBindInternal(data, position);
        // onBindInternal runs first so that mData is already set when changeFullScreenMode rebinds
        // the interaction panel with it.
        if (isFullScreen != FullScreenManager.getInstance().isFullScreen()) {
            // 在绑定时确保自身的全屏状态与全局同步
            isFullScreen = FullScreenManager.getInstance().isFullScreen();
            changeFullScreenMode(isFullScreen);
        }

        // The controller is bound last, after the views reflect the new entity and the full-screen
        // state.
        if (videoController != null) {
            videoController.onHolderBind(data, position);
        }
    }

    /**
     * With null data, position and mData are still overwritten, but the views keep whatever the
     * previous binding put in them.
     */
    public void onBindInternal(VideoDetailEntity data, int position) {
        this.position = position;
        mData = data;
        if (mData == null) {
            return;
        }
        if (DebugConfig.DEBUG) {
            Log.d(TAG, "======== position:" + position + " vid:" + data.vid + " title:" + data.title);
        }

        if (mThumb != null) {
            ImageLoader.load(mData.poster, mThumb);
        }

        if (mData.authorInfo != null) {
            authorName.setText(mData.authorInfo.author);
        }

        // Both title views get the same text; setControlsVisibility shows or hides them together.
        titleTop.setText(mData.title);
        titleBottom.setText(mData.title);
        updateTags();

        if (interactiveView != null) {
            interactiveView.bindData(mData, true);
        }
    }

    private void initViews() {
        mThumb = (ImageView) itemView.findViewById(R.id.iv_holder_thumb);
        titleTop = (TextView) itemView.findViewById(R.id.video_top_title_tv);
        titleBottom = (TextView) itemView.findViewById(R.id.video_bottom_title_tv);
        authorName = (TextView) itemView.findViewById(R.id.author_name_tv);
        topArea = itemView.findViewById(R.id.video_top_area);
        tagsLayout = itemView.findViewById(R.id.ll_tags);
        tagOne = (TextView) itemView.findViewById(R.id.video_tag_one);
        tagTwo = (TextView) itemView.findViewById(R.id.video_tag_two);

        FrameLayout playerContainer = (FrameLayout) itemView.findViewById(R.id.fl_video_controller);

        // mVideoView and setVideoView come from the base class; the player is created in code
        // rather than found in the layout.
        mVideoView = new VideoView<>(mContext);
        setVideoView(mVideoView);

        mVideoView.setRenderScaleType(3);
        // Inserting at index 0 makes the player the first child, drawn beneath the other children
        // of the container.
        playerContainer.addView(mVideoView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        // 绑定控制组件
        videoController = new VideoDetailVideoController(mContext);
        // Loading-start is ignored; loading-finished and error-shown are passed to the two public
        // hook methods at the end of this class.
        videoController.setOnErrorLoadViewListener(new VideoErrorLoadingView.ErrorLoadListener(){
            @Override
            public void onLoadingStarted(String s) {
            }

            @Override
            public void onLoadingFinished(String s, long l) {
                sendLoadingUILog(s,l);
            }

            @Override
            public void onErrorViewShown() {
                sendErrorUILog();
            }
        });
        mVideoView.setVideoController(videoController);
        // Registers this holder with the controller as a control component.
        videoController.addControlComponent(this, true);
    }

    /**
     * Tags are hidden when there is no data, no tag list, an empty list, or full screen. One tag
     * shows only tagOne. Two or more show only the first two, e.g. [a, b, c] shows a and b.
     */
    private void updateTags() {
        tagsLayout = itemView.findViewById(R.id.ll_tags);
        tagOne = (TextView) itemView.findViewById(R.id.video_tag_one);
        tagTwo = (TextView) itemView.findViewById(R.id.video_tag_two);
        if (mData == null) {
            tagsLayout.setVisibility(View.GONE);
            return;
        }
        List<String> tags = mData.tags;
        if (tags == null || tags.size() <= 0) {
            tagsLayout.setVisibility(View.GONE);
            return;
        }

        if (isFullScreen) {
            tagsLayout.setVisibility(View.GONE);
        } else {
            tagsLayout.setVisibility(View.VISIBLE);
        }
        if (tags.size() == 1) {
            tagOne.setVisibility(View.VISIBLE);
            tagTwo.setVisibility(View.GONE);
            tagOne.setText(tags.get(0));
        } else {
            tagOne.setVisibility(View.VISIBLE);
            tagTwo.setVisibility(View.VISIBLE);
            tagOne.setText(tags.get(0));
            tagTwo.setText(tags.get(1));
        }
    }


    @Override
    public VideoInfo transformVideoInfo(final VideoDetailEntity videoDetailEntity) {
        // The player gets its VideoInfo from VideoInfoConverter rather than from the entity
        // directly.
        return VideoInfoConverter.convert(videoDetailEntity)
                .getVideoInfo();
    }

    /**
     * Passes one of two window-mode constants to the player. Leaving full screen rebinds the
     * interaction panel with the current mData, which unHolderBind does not unbind while in full
     * screen.
     */
    public void changeFullScreenMode(final boolean isFullScreen) {
        if (mVideoView != null) {
            mVideoView.setVideoWindowMode(isFullScreen ? 16 : 1);
        }
        setContainerFullHeight(isFullScreen);
        if (isFullScreen) {
            setControlsVisibility(View.GONE);
        } else {
            setControlsVisibility(View.VISIBLE);
            if (interactiveView != null) {
                interactiveView.bindData(mData, true);
            }
        }
    }

    /**
     * One visibility value is applied to the top area, both titles, the author and the interaction
     * panel.
     */
    private void setControlsVisibility(int visibility) {
        if (topArea != null) {
            topArea.setVisibility(visibility);
        }
        if (titleTop != null) {
            titleTop.setVisibility(visibility);
        }
        if (titleBottom != null) {
            titleBottom.setVisibility(visibility);
        }
        if (authorName != null) {
            authorName.setVisibility(visibility);
        }
        if (tagsLayout != null) {
            boolean hasTags = mData != null && mData.tags != null && !mData.tags.isEmpty();
            // Showing the controls never reveals an empty tag row: VISIBLE with no tags gives
            // GONE, while GONE always stays GONE.
            tagsLayout.setVisibility(visibility == View.VISIBLE && !hasTags ? View.GONE : visibility);
        }
        interactiveView.setVisibility(visibility);
    }

    /**
     * 切换全屏模式时，调整容器的高度
     */
    private void setContainerFullHeight(boolean isFullScreen) {
        // Full screen fills the parent; otherwise the height comes from DensityUtil. The width is
        // always set to MATCH_PARENT.
        int height;
        if (isFullScreen) {
            // 全屏
            height = FrameLayout.LayoutParams.MATCH_PARENT;
        } else {
            // 非全屏
            height = DensityUtil.getVideoHeight();
        }

        if (videoContainer != null) {
            ViewGroup.LayoutParams params = videoContainer.getLayoutParams();
            params.height = height;
            params.width = FrameLayout.LayoutParams.MATCH_PARENT;
            videoContainer.setLayoutParams(params);
        }
    }


    /**
     * When playback ends, the next item in VideoCache has its statistics marked as auto-played,
     * and then the list scrolls to it. For example, at position 4 the item at 5 for mChannel is
     * marked and scrolled to.
     */
    @Override
    public void onCompletion(boolean isLoop) {
        super.onCompletion(isLoop);

        if (mData == null) {
            return;
        }

        if (DebugConfig.DEBUG) {
            Log.d(TAG, "onCompletion position:" + position);
        }

        int nextPos = position + 1;
        VideoDetailBaseEntity nextData = VideoCache.getInstance()
                .getData(nextPos, mChannel);
        if (nextData != null && nextData.statisticsEntity != null) {
            nextData.statisticsEntity.isAuto = true;
        }
        // Scrolls even when no cached entity exists for nextPos; only the isAuto marking depends
        // on the cache hit.
        mRecyclerView.scrollToItem(nextPos);
    }

    /**
     * The read log is sent before isAuto is reset, so a flag set by the previous item's
     * onCompletion is reported exactly once, and later replays report manual play.
     */
    @Override
    public void playVideo(String url) {
        super.playVideo(url);

        // 发送日志，普通播放或者自动循环播放，都要发送
        sendReadLog();

        if (mData != null && mData.statisticsEntity != null) {
            mData.statisticsEntity.isAuto = false;
        }
    }

    /**
     * 清除数据
     */
    @Override
    public void unHolderBind() {
        super.unHolderBind();
        // In full screen the interaction panel keeps its binding, and changeFullScreenMode rebinds
        // it on exit.
        if (!isFullScreen && interactiveView != null) {
            interactiveView.unBind();
        }
    }

    /**
     * 控制面板显隐变化时，更新底部进度条的间距
     */
    @Override
    public void onControlPanelVisibilityChanged(boolean isVisible, Animation anim) {
        super.onControlPanelVisibilityChanged(isVisible, anim);

        // The boolean is turned into a View visibility constant because isInteractiveOverlapped
        // tests for View.VISIBLE.
        int visibility = isVisible ? View.VISIBLE : View.GONE;
        boolean isOverlapped = isInteractiveOverlapped(visibility);
        videoController.updateBottomProgressPadding(isOverlapped);
    }

    /**
     * @return 返回互动区域是否与控制器重叠
     */
    private boolean isInteractiveOverlapped(int visibility) {
        // Overlap is only possible outside full screen while the control panel is visible. It
        // holds when the container bottom reaches at least 15dp below the panel's top: with bottom
        // 900, y 850 and 15dp = 45px, 900 >= 895 counts as overlapped.
        boolean isOverlapped = false; //互动区域是否与控制器重叠，默认不重叠
        if (!isFullScreen && visibility == View.VISIBLE && videoContainer != null && interactiveView != null) {
            int bottom = videoContainer.getBottom();
            float y = interactiveView.getY();
            if (bottom >= y + DisplayUtil.dp2px(mContext, 15.0F)) {
                isOverlapped = true;
            } else {
                isOverlapped = false;
            }
            if (DebugConfig.DEBUG) {
                Log.d(TAG, "onControllerVisible->bottom" + ":" + bottom + "," + "y" + ":" + y);
            }
        }

        return isOverlapped;
    }

    @Override
    public void onProgress(long currentPosition, long duration, int bufferPercentage) {
        super.onProgress(currentPosition, duration, bufferPercentage);
        // Positions are in milliseconds; the shared flag in DensityUtil stops repeat posts while
        // it stays set, whichever holder reached 3000 first.
        if (!DensityUtil.hasPlayedThreeSeconds() && currentPosition >= 3000) {
            DensityUtil.setPlayedThreeSeconds(true);

            // 通知播放了3s
            RxBus.getDefault().post(2000000);
        }
    }

    private String getChannelId() {
        return mChannel;
    }

    // 发送show类型的日志
    private void sendShowLog() {
        // logShowed lives on the entity, so entering the same item again after scrolling does not
        // log it again; the flag is set before the loggers are called.
        if (mData != null && mData.statisticsEntity != null && !mData.statisticsEntity.logShowed) {
            mData.statisticsEntity.logShowed = true;

            DetailStatistics.logShow(mData.id, mData.statisticsEntity.itemPositionInList,
                    mData.grExt, mData.tplName);
            ClickLogger.getInstance().logVideoShow("video_detail_tab", getChannelId(), mData.vid);
        }
    }

    // 发送read、点播和自动点击，都要发read日志
    private void sendReadLog() {
        if (DebugConfig.DEBUG) {
            Log.d(TAG, "try sendReadLog position:" + position);
        }

        // Sent on every playVideo, whether manual, auto-advanced or looped; the isAuto flag tells
        // these cases apart in the log.
        if (mData != null && mData.statisticsEntity != null) {
            DetailStatistics.logRead(mData.id, mData.statisticsEntity.itemPositionInList,
                    mData.grExt, mData.tplName, mData.statisticsEntity.isAuto);
        }
    }

    /**
     * Called from the error-loading listener registered in initViews when the controller's error
     * view is shown.
     */
    public void sendErrorUILog(){
    }
    /**
     * Called from the same listener when loading finishes, with the string and duration the
     * listener receives.
     */
    public void sendLoadingUILog(String errorDetail,long time){
    }
}

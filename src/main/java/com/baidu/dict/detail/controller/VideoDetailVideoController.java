/*
 * A video-detail player controller that builds a fixed set of control components and keeps a field
 * for most of them. `initView` stores the context and then replaces any registered components with
 * the defaults. A list holder then calls `onHolderBind` to push the bound video entity into the
 * components that show it. Error and loading events from the error view are passed on to whichever
 * outside listener is set at the moment they fire. Touch events for the expanded area go to the
 * gesture component.
 */
package com.baidu.dict.detail.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.baidu.dict.R;
import com.baidu.dict.detail.component.FunctionControl;
import com.baidu.dict.detail.component.GestureView;
import com.baidu.dict.detail.component.PrepareView;
import com.baidu.dict.detail.component.VideoBottomControlView;
import com.baidu.dict.detail.component.VideoCenterView;
import com.baidu.dict.detail.component.VideoErrorLoadingView;
import com.baidu.dict.detail.component.VideoFullScreenBottomView;
import com.baidu.dict.detail.component.VideoFullScreenTopView;
import com.baidu.dict.detail.component.VideoInfoView;
import com.baidu.dict.detail.data.model.VideoDetailEntity;
import com.baidu.dict.detail.player.controller.BaseVideoController;
import com.baidu.dict.detail.player.util.DensityUtil;

public class VideoDetailVideoController extends BaseVideoController {

    /**
     * Read at each callback, so it may be set, replaced or cleared after the components are built.
     */
    public VideoErrorLoadingView.ErrorLoadListener errorLoadListener;

    /**
     * Set by `onHolderBind`, and the entity gets its list position written into it there.
     */
    public VideoDetailEntity mData;

    public GestureView gestureView;

    public VideoCenterView centerView;

    public VideoBottomControlView bottomControlView;

    public VideoFullScreenBottomView fullScreenBottomView;

    public VideoFullScreenTopView fullScreenTopView;

    public VideoErrorLoadingView errorLoadingView;

    public VideoInfoView videoInfoView;

    public PrepareView prepareView;

    public Context mContext;

    public VideoDetailVideoController(Context context) {
        this(context, null);
    }

    /**
     * Both shorter constructors chain to the three-argument one, passing null attributes and style
     * 0.
     */
    public VideoDetailVideoController(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoDetailVideoController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_video_controller;
    }

    @Override
    public void initView() {
        // `mContext` is assigned before `initConfig` because `addDefaultControlComponent` passes
        // it to most of the components it creates.
        super.initView();
        mContext = getContext();
        initHelpers();
        initListener();
        initConfig();
    }

    private void initConfig() {
        // Clears all registered components first, then registers the default set, so the component
        // fields point at the newly added instances.
        removeAllControlComponent();
        addDefaultControlComponent();
    }

    private void initListener() {
    }

    private void initHelpers() {

    }

    public void onHolderAttach() {
        if (prepareView != null) {
            prepareView.onHolderAttach();
        }
    }

    /**
     * `data` and its `statisticsEntity` must be non-null, since both are dereferenced before any
     * check. The position is stored on the entity before the info view reads it back. Each
     * component is null-checked because it exists only after `addDefaultControlComponent` has run.
     */
    public void onHolderBind(final VideoDetailEntity data, int position) {
        mData = data;
        mData.statisticsEntity.itemPositionInList = position;
        if (videoInfoView != null) {
            videoInfoView.bindVideoInfo(mData.id, mData.title, mData.statisticsEntity.itemPositionInList, mData.tplName, mData.grExt);
        }

        if (prepareView != null) {
            prepareView.onBind(mData);
        }

        if (fullScreenTopView != null) {
            fullScreenTopView.onBind(mData);
        }

        if (fullScreenBottomView != null) {
            fullScreenBottomView.onBind(mData);
        }
    }

    public void unHolderBind() {

    }

    /**
     * Components are registered in the order written. Only `functionControl` is kept in a local,
     * so the controller keeps no later reference to it.
     */
    public void addDefaultControlComponent() {
        // This uses `getContext()` while the rest use `mContext`, which `initView` sets to the
        // same value.
        videoInfoView = new VideoInfoView(getContext());
        addControlComponent(videoInfoView);

        // 手势控制
        gestureView = new GestureView(mContext);
        addControlComponent(gestureView);

        bottomControlView = new VideoBottomControlView(mContext);
        addControlComponent(bottomControlView);

        fullScreenBottomView = new VideoFullScreenBottomView(mContext);
        addControlComponent(fullScreenBottomView);

        centerView = new VideoCenterView(mContext);
        addControlComponent(centerView);

        fullScreenTopView = new VideoFullScreenTopView(mContext);
        addControlComponent(fullScreenTopView);

        prepareView = new PrepareView(mContext);
        addControlComponent(prepareView);

        errorLoadingView = new VideoErrorLoadingView(mContext);
        addControlComponent(errorLoadingView);
        // Each callback forwards only when `errorLoadListener` is non-null, so error and loading
        // events with no listener set are dropped.
        errorLoadingView.setOnErrorLoadViewListener(new VideoErrorLoadingView.ErrorLoadListener() {
            @Override
            public void onErrorViewShown() {
                if (errorLoadListener != null) {
                    errorLoadListener.onErrorViewShown();
                }
            }

            @Override
            public void onLoadingStarted(String url) {
                if (errorLoadListener != null) {
                    errorLoadListener.onLoadingStarted(url);
                }
            }

            @Override
            public void onLoadingFinished(String url, long earliestCode) {
                if (errorLoadListener != null) {
                    errorLoadListener.onLoadingFinished(url, earliestCode);
                }
            }
        });

        FunctionControl functionControl = new FunctionControl(mContext);
        addControlComponent(functionControl);
    }

    public void setOnErrorLoadViewListener(VideoErrorLoadingView.ErrorLoadListener listener) {
        errorLoadListener = listener;
    }

    /**
     * Returns false without consuming the event when no gesture component exists.
     */
    public boolean touchVideoExpandArea(MotionEvent ev) {
        if (gestureView != null) {
            return gestureView.onTouchEvent(ev);
        }
        return false;
    }

    public void updateBottomProgressPadding(boolean isTrue) {
        if (bottomControlView == null) {
            return;
        }

        // A false argument leaves the current padding unchanged.
        if (isTrue) {
            // Converts 10dp and 68dp to pixels. These go in the first and third padding slots,
            // with zero in the other two.
            int normalLength = DensityUtil.dp2px(mContext, 10f);
            int largerHeight = DensityUtil.dp2px(mContext, 68f);
            bottomControlView.setBottomPortraitProgressPadding(normalLength, 0, largerHeight, 0);
        }
    }

    @Override
    public void destroy() {
    }
}

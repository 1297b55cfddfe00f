/*
 * Shows one channel's videos in a vertically paged list and switches the screen between portrait
 * and fullscreen landscape. The static factories put the channel id and video into the arguments,
 * and onCreate hands those arguments to the presenter. onViewCreated builds the views and the
 * adapter first, then lets the presenter start. The presenter reports back through a DataCallback
 * into handleData and the show* helpers, and it receives the list's scroll events.
 * FullScreenManager drives setFullScreen through a listener that stays registered until onDestroy,
 * while the orientation handler is attached only between onResume and onPause.
 */
package com.baidu.dict.detail.fragment;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.MarginLayoutParams;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.dict.R;
import com.baidu.dict.detail.adapter.VideoDetailAdapter;
import com.baidu.dict.detail.base.BaseViewPager2;
import com.baidu.dict.detail.base.DataCallback;
import com.baidu.dict.detail.base.FragmentPresenter;
import com.baidu.dict.detail.data.VideoCache;
import com.baidu.dict.detail.data.VideoListResult;
import com.baidu.dict.detail.data.model.VideoDetailBaseEntity;
import com.baidu.dict.detail.presenter.DefaultFragmentPresenter;
import com.baidu.dict.detail.statistics.DetailStatistics;
import com.baidu.dict.detail.ui.ErrorView;
import com.baidu.dict.detail.ui.FixFeedRecyclerView;
import com.baidu.dict.detail.ui.IndexLayoutManager;
import com.baidu.dict.detail.ui.RefreshStatus;
import com.baidu.dict.detail.util.FullScreenManager;
import com.baidu.dict.detail.util.ScreenUtils;
import com.baidu.dict.detail.util.ScreenUtils2;

import java.util.ArrayList;

public class VideoDetailFragment extends Fragment {
    /**
     * Holds the last state passed to setFullScreen by the FullScreenManager listener.
     */
    public boolean fullScreen = false;
    public View headArea;
    public ImageView backView;
    public View ptrFrame;
    public View fishboneView;
    public ErrorView errorView;

    public BaseViewPager2 viewPager;
    public FixFeedRecyclerView recyclerView;
    public VideoDetailAdapter adapter;
    public IndexLayoutManager layoutManager;
    /**
     * Routes presenter events to the views. The loading, error and blank helpers it calls only act
     * while the adapter has no items.
     */
    public FragmentPresenter presenter = new DefaultFragmentPresenter(new DataCallback() {
        @Override
        public void onResult(Object ret) {
            // onResult expects a VideoListResult, so any other result type fails this cast.
            onDataLoaded((VideoListResult) ret);
        }

        public void onDataLoaded(VideoListResult result) {
            handleData(result);
        }

        @Override
        public void onLoadStart() {
            showDataBlank(true);
        }

        @Override
        public void onFailure(Throwable throwable, String responseString) {
            showServerError(true);
        }

        @Override
        public void onLoading() {
            showLoading(true);
        }

        @Override
        public void onNetErrorCallback() {
            showNetError(true);
        }
    });

    /**
     * Created lazily by registerOrientationListener and reused, so the object unregistered in
     * onDestroy is the same one that was registered.
     */
    public FullScreenManager.FullScreenListener fullScreenListener;

    public VideoDetailFragment() {
        setPresenter(presenter);
    }

    /**
     * The "channel", "vid" and "title" keys form the Bundle that the presenter receives through
     * initArguments in onCreate.
     */
    public static VideoDetailFragment getInstance(String channelId, String vid, String title) {
        VideoDetailFragment fragment = new VideoDetailFragment();
        Bundle args = new Bundle();
        args.putString("channel", channelId);
        args.putString("vid", vid);
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * With a null entity only the channel is stored, so the arguments carry neither "vid" nor
     * "video_entity".
     */
    public static VideoDetailFragment getInstance(String channelId, VideoDetailBaseEntity entity) {
        VideoDetailFragment fragment = new VideoDetailFragment();
        Bundle args = new Bundle();
        args.putString("channel", channelId);
        if (entity != null) {
            args.putString("vid", entity.vid);
            args.putSerializable("video_entity", entity);
        }
        fragment.setArguments(args);
        return fragment;
    }

    private void setPresenter(FragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is null when the fragment was built without a factory, and it is passed on as is.
        Bundle arguments = getArguments();
        if (presenter != null) {
            presenter.initArguments(arguments);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_video_detail, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
        if (presenter != null) {
            presenter.onViewCreated(view, savedInstanceState);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the fullscreen listener is registered again with the same
        // listener object.
        registerOrientationListener();
        if (adapter != null) {
            adapter.onActResume();
        }
        FullScreenManager.getInstance().setOrientationListener(mIOrientationHandler);
        // Resyncs the navigation bar with FullScreenManager's current state, because it may have
        // changed while the fragment was paused.
        if (FullScreenManager.getInstance().isFullScreen()) {
            ScreenUtils2.setNavigationBarHidden(getActivity(), true);
        } else {
            ScreenUtils2.setNavigationBarHidden(getActivity(), false);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (adapter != null) {
            adapter.onActPause("");
        }

        // Detaching the orientation handler stops rotations from changing the activity's requested
        // orientation while the fragment is paused.
        FullScreenManager.getInstance().setOrientationListener((FullScreenManager.OrientationListener) null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the videos cached for this channel. presenter is non-null here because the field
        // is initialised when it is declared.
        VideoCache.getInstance().clear(presenter.getChannelId());
        if (adapter != null) {
            adapter.onActDestroy();
        }
        if (fullScreenListener != null) {
            FullScreenManager.getInstance().unregisterFullScreenListener(fullScreenListener);
        }
    }

    private void initViews(@NonNull View view) {
        ptrFrame = view.findViewById(R.id.fragment_ptr_frame);
        fishboneView = view.findViewById(R.id.fragment_fishbone);
        errorView = view.findViewById(R.id.fragment_error_view);

        headArea = view.findViewById(R.id.head_area_rl);
        // Pushes the header down by the status bar height so it is drawn below the status bar.
        MarginLayoutParams params = (MarginLayoutParams) headArea.getLayoutParams();
        params.topMargin = ScreenUtils.getInstance().getStatusBarHeight();
        headArea.setLayoutParams(params);

        backView = view.findViewById(R.id.iv_back);
        initRecyclerView(view);

        // Runs after initRecyclerView, so a fullscreen change arriving at once finds recyclerView
        // and adapter already set.
        registerOrientationListener();

        initListeners();
    }

    private void initRecyclerView(View view) {
        viewPager = view.findViewById(R.id.view_pager);
        // The RecyclerView and its layout manager come from the BaseViewPager2, so scrolling and
        // paging share one list.
        recyclerView = viewPager.getRecyclerView();
        layoutManager = viewPager.getLayoutManager();
        recyclerView.setHasFixedSize(true);
        adapter = new VideoDetailAdapter(getContext(), presenter.getChannelId(), viewPager);
        if (adapter == null) {
            return;
        }
        adapter.setHasStableIds(true);
        // Without an item animator, rebinding items shows no change animations.
        recyclerView.setItemAnimator(null);
        viewPager.setBaseAdapter(adapter);
        // Scroll events go to the presenter, which decides what to load or play as the list moves.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                handleScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                handleScrolled(recyclerView, dx, dy);
            }
        });
    }

    private void initListeners() {
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The host activity is finished only when the button's context is an Activity, but
                // the back click is logged in every case.
                if (v.getContext() instanceof Activity) {
                    ((Activity) v.getContext()).finish();
                }
                DetailStatistics.logBackClick(false);
            }
        });

        errorView.setActionCallback(new ErrorView.ActionCallback() {
            @Override
            public void onRetry(View v) {
                // Clears every error and blank state first, so the loading placeholder is the only
                // state shown while the INIT reload runs.
                showNetError(false);
                showServerError(false);
                showDataBlank(false);
                showLoading(true);
                if (presenter != null) {
                    // INIT makes handleData clear the adapter before adding the new results.
                    presenter.loadData(RefreshStatus.INIT);
                }
            }
        });
    }

    private void handleScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        if (presenter != null) {
            presenter.onScrollStateChanged(recyclerView, newState);
        }
    }

    private void handleScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        if (presenter != null) {
            presenter.onScrolled(recyclerView, dx, dy);
        }
    }

    private void scrollToPosition(int position) {
        if (recyclerView != null) {
            recyclerView.scrollToPosition(position);
        }
    }

    private void registerOrientationListener() {
        if (fullScreenListener == null) {
            fullScreenListener = new FullScreenManager.FullScreenListener() {
                @Override
                public void onFullScreenChanged(boolean isFullScreen) {
                    setFullScreen(isFullScreen);
                }
            };
        }
        FullScreenManager.getInstance().registerFullScreenListener(fullScreenListener);
    }

    /**
     * Applies a fullscreen change from FullScreenManager. The list is reset to fill its parent,
     * the navigation bar and adapter follow the new state, and the pull frame's top margin drops
     * to 0. For example, with a 72px status bar the margin is 72 in portrait and 0 in fullscreen.
     */
    private void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        if (recyclerView != null) {
            ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
            if (layoutParams == null) {
                // The new params object is attached here, so the width and height set below change
                // the list's own params in either case.
                layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                recyclerView.setLayoutParams(layoutParams);
            }
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            ScreenUtils2.setNavigationBarHidden(getContext(), fullScreen);
            adapter.notifyFullScreen(fullScreen);
            if (ptrFrame != null) {
                MarginLayoutParams params = (MarginLayoutParams) ptrFrame.getLayoutParams();
                params.topMargin = fullScreen ? 0 : ScreenUtils.getInstance().getStatusBarHeight();
                ptrFrame.setLayoutParams(params);
            }
        }
        // The header is toggled even when recyclerView is null, which relies on initViews having
        // set headArea.
        if (fullScreen) {
            headArea.setVisibility(View.GONE);
        } else {
            headArea.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 隐藏底部Navigation Bar
     */
    public void hideNavigationBar(Activity act) {
        if (act != null && act.getWindow() != null && act.getWindow().getDecorView() != null) {
            ScreenUtils2.setNavigationBarHidden(act, true);
        }
    }

    public void showNavigationBar(Activity act) {
        if (act != null && act.getWindow() != null && act.getWindow().getDecorView() != null) {
            ScreenUtils2.setNavigationBarHidden(act, false);
        }
    }

    /**
     * A scroll state of 0 is RecyclerView's idle state, so both dragging and settling count as
     * scrolling.
     */
    public boolean isRecyclerViewScrolling() {
        return recyclerView.getScrollState() != 0;
    }

    /**
     * Hides the net, server and blank states, then takes the INIT or append path. A null result
     * leaves the current list unchanged.
     */
    private void handleData(VideoListResult result) {
        showNetError(false);
        showServerError(false);
        showDataBlank(false);

        if (adapter == null || result == null) {
            return;
        }
        // clear() must run before showLoading(false), because showLoading does nothing while the
        // adapter still has items.
        if(result.refreshStatus == RefreshStatus.INIT) {
            adapter.clear();
            showLoading(false);
        }
        ArrayList<VideoDetailBaseEntity> videoLists = result.videoList;
        // A null list after an INIT leaves the adapter empty with the loading placeholder hidden.
        if (videoLists == null) {
            return;
        }
        adapter.appendData(presenter.getChannelId(), videoLists);
    }

    private void showLoading(boolean show) {
        // Once any video is shown, loading and error states are ignored. For example, a failed
        // load-more with 5 items on screen changes nothing.
        if (adapter == null || adapter.getItemCount() > 0) {
            return;
        }
        if (show) {
            fishboneView.setVisibility(View.VISIBLE);
        } else {
            fishboneView.setVisibility(View.GONE);
        }
    }

    private void showNetError(boolean show) {
        if (adapter == null || adapter.getItemCount() > 0) {
            return;
        }
        errorView.showNetError(show);
    }

    private void showServerError(boolean show) {
        if (adapter == null || adapter.getItemCount() > 0) {
            return;
        }
        errorView.showServerError(show);
    }

    private void showDataBlank(boolean show) {
        if (adapter == null || adapter.getItemCount() > 0) {
            return;
        }
        errorView.showDataBlank(show);
    }

    /**
     * Handles rotation: while the list is scrolling it does nothing. Landscape or reverse
     * landscape hides the navigation bar and any other value shows it. The value is then passed to
     * setRequestedOrientation only if VideoCache has a current entity that canRotate allows for
     * this channel.
     */
    public FullScreenManager.OrientationListener mIOrientationHandler = new FullScreenManager.OrientationListener() {
        @Override
        public void onOrientationChanged(int degree) {
            if (isRecyclerViewScrolling()) {
                return;
            }
            // The value is compared with ActivityInfo orientation constants, not angles, which is
            // why it can be passed straight to setRequestedOrientation.
            boolean fullscreenOrientation = (degree == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE || degree == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
            if (fullscreenOrientation) hideNavigationBar(getActivity());
            else showNavigationBar(getActivity());

            VideoDetailBaseEntity entity = VideoCache.getInstance().getCurrentEntity();
            // The navigation bar has already been toggled at this point, even when this check then
            // refuses the rotation.
            if (entity == null || !VideoCache.getInstance().canRotate(presenter.getChannelId(), entity)) return;

            getActivity().setRequestedOrientation(degree);
        }
    };

    /**
     * In fullscreen, restores the navigation bar and forces portrait. Outside fullscreen it does
     * nothing, and it does not report whether it handled the press.
     */
    public void onBackPressed() {
        if (FullScreenManager.getInstance().isFullScreen()) {
            showNavigationBar(getActivity());
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }
}

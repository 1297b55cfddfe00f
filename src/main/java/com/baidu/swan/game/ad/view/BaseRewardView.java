/*
 * Builds and drives a full-screen reward video ad screen. A subclass supplies the layout, the
 * banner type and the banner placement, and the constructor inflates the screen and wires up the
 * volume, close and click listeners. The banner is filled with native views when the ad has no
 * banner HTML, and with a web view otherwise. The caller drives playback through onPrepared,
 * firstRender, pausePlay/resumePlay, playCompletion/playFinish and closeAd; these start and stop a
 * 100 ms tick on mCountdownHandler that updates the countdown text, the progress bar and the close
 * controls. When playback ends, an end frame and a separate close button are laid over the video.
 */
package com.baidu.swan.game.ad.view;

import android.content.Context;
import android.content.res.Resources;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.swan.game.ad.R;
import com.baidu.swan.game.ad.component.AdImageVIew;
import com.baidu.swan.game.ad.entity.AdElementInfo;
import com.baidu.swan.game.ad.interfaces.AdCallBackManager;
import com.baidu.swan.game.ad.ioc.SwanAdRuntime;
import com.baidu.swan.game.ad.ioc.interfaces.IAdVideoPlayer;
import com.baidu.swan.game.ad.jsbridge.BaseHtmlBridgeHandler;
import com.baidu.swan.game.ad.request.AdNetRequest;
import com.baidu.swan.game.ad.statistics.AdStatisticsManager;
import com.baidu.swan.game.ad.utils.CommonUtils;
import com.baidu.swan.game.ad.utils.GDTUtils;

/**
 * The abstract methods are called from this constructor through initView, so subclass overrides
 * run before the subclass's own field initializers have run.
 */
public abstract class BaseRewardView {

    /**
     * Delay between countdown ticks, in milliseconds, as passed to postDelayed.
     */
    public static final int INTERVAL = 100;

    public AdNetRequest mRequest;

    public AdElementInfo mInstanceInfo;

    /**
     * Read once in the constructor; it enables tap-to-click on the video and the staged control
     * visibility in updateCloseVisible.
     */
    public boolean mNeedOptimization;

    public Context mContext;
    public int mHeightPixels;
    public int mWidthPixels;
    public RewardVideoView mVideoView;
    public IAdVideoPlayer mPlayer;
    public BaseHtmlBridgeHandler mBridgeHandler;

    public RelativeLayout mRewardRelativeLayout;

    public Resources mResources;
    public View mConvertView;

    /**
     * Video length in milliseconds; zero until onPrepared or the first tick sets it from the
     * player.
     */
    public int mDuration;

    public ProgressBar mProgressBar;
    public LinearLayout mVolClo;
    public ImageView mVolume;
    public TextView mCloseAd;
    public TextView mCloseAdHeader;
    public View mCloseAdMiddle;
    public RelativeLayout mBanner;

    public RewardLoadWebView mBannerView;
    public RewardLoadWebView mEndFrameView;
    public InteractiveEndFrameView mInteractiveEndFrameView;

    public AdCallBackManager.IDialogEventListener mDialogListener;
    public AdCallBackManager.IGdtDownloadListener mGdtDownloadListener;
    public TextView mCloseAdView;
    /**
     * Bound to the looper of the thread that constructs this object; the timer clears it with a
     * null token, which drops every pending callback and message on it.
     */
    public Handler mCountdownHandler = new Handler();
    /**
     * Set once an end frame is added and never reset here; reported by hasShownEndFrame.
     */
    public boolean hasEndFrame = false;

    public BaseRewardView(Context context, AdElementInfo adElementInfo,
                          BaseHtmlBridgeHandler baseHtmlBridgeHandler) {
        mContext = context;
        mInstanceInfo = adElementInfo;
        mWidthPixels = SwanAdRuntime.getSwanGameAd().getScreenDisplayWidth();
        mHeightPixels = SwanAdRuntime.getSwanGameAd().getScreenDisplayHeight();
        mResources = mContext.getResources();
        mBridgeHandler = baseHtmlBridgeHandler;
        // Must be read before initView, which checks it when wiring the video click listener.
        mNeedOptimization = GDTUtils.needVideoUIOptimization();
        initView();
        // Created after the views; addEndFrameWebView passes it to the end-frame exposure log.
        mRequest = new AdNetRequest(mContext);

        // Runs after initView so that mVolClo has been found; the shift itself is deferred by
        // moveView until layout.
        moveView(mVolClo);
    }

    private void initView() {
        mConvertView = inflateContentView();
        // The root is sized to the screen in pixels as reported by the ad runtime, not to its
        // parent.
        RelativeLayout.LayoutParams relParams = new RelativeLayout.LayoutParams(mWidthPixels, mHeightPixels);
        mConvertView.setLayoutParams(relParams);
        mRewardRelativeLayout = mConvertView.findViewById(R.id.reward_relative);
        mVideoView = mConvertView.findViewById(R.id.video_view);
        mVideoView.setVolumeChangeListener(createVolumeListener());
        if (mNeedOptimization) {
            // With optimization on, tapping the video counts as an ad click, like tapping the
            // banner.
            mVideoView.setOnClickListener(mDownListener);
        }
        mProgressBar = mConvertView.findViewById(R.id.swangame_game_ad_video_progress_horizontal);

        mVolClo = mConvertView.findViewById(R.id.vol_clo);
        mVolume = mConvertView.findViewById(R.id.volume);
        // The layout's default icon is replaced only when the player starts muted, so the icon
        // matches the mute state.
        if (mVideoView.isMute()) {
            mVolume.setImageResource(R.drawable.ng_game_vol_close);
        }

        mCloseAd = mConvertView.findViewById(R.id.close_ad);
        mCloseAdHeader = mConvertView.findViewById(R.id.close_ad_header);
        mCloseAdMiddle = mConvertView.findViewById(R.id.close_ad_middle);
        mBanner = mConvertView.findViewById(R.id.banner);

        // An empty banner HTML string selects the native banner; otherwise a web view renders the
        // HTML.
        if (TextUtils.isEmpty(mInstanceInfo.getBannerHtml())) {
            View bannerRewardView =
                    LayoutInflater.from(mContext).inflate(R.layout.ng_game_reward_banner, null);
            mBanner.addView(bannerRewardView);
            AdImageVIew mImageView = bannerRewardView.findViewById(R.id.reward_icon);
            mImageView.setImageUrl(mInstanceInfo.getIconUrl());
            ((TextView) bannerRewardView.findViewById(R.id.title)).setText(mInstanceInfo.getTitle());
            ((TextView) bannerRewardView.findViewById(R.id.desc)).setText(mInstanceInfo.getDescription());
            Button button = bannerRewardView.findViewById(R.id.download);
            // Action type 1 and 2 pick the button label; any other value keeps the label from the
            // layout.
            if (mInstanceInfo.getActionType() == 1) {
                button.setText(mContext.getResources().getString(R.string.see_detail));
            }
            if (mInstanceInfo.getActionType() == 2) {
                button.setText(mContext.getResources().getString(R.string.swanapp_ad_download_button));
            }
            mBanner.setOnClickListener(mDownListener);
            button.setOnClickListener(mDownListener);
        } else {
            mBannerView = new RewardLoadWebView(mContext);
            RelativeLayout.LayoutParams mBannerLayoutParams =
                    new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                            RelativeLayout.LayoutParams.MATCH_PARENT);
            mBanner.addView(mBannerView, mBannerLayoutParams);
            // The subclass positions the banner container before the web view loads its content.
            resetBannerLayout(mBanner, mInstanceInfo);
            String type = getBannerType();
            mBannerView.addWebView(type, mInstanceInfo, mBridgeHandler);
        }
        // May be null; every later use of mPlayer is null-checked.
        mPlayer = mVideoView.getPlayer();
        initClickListener();
    }

    public abstract String getBannerType();

    private void initClickListener() {
        // Children still get each touch first; this listener only sees touches none of them
        // handled, so those touches stop at this layout.
        mRewardRelativeLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Consume every touch on the reward layout
                return true;
            }
        });
        mVolume.setOnClickListener(mVolumeListener);
        mCloseAd.setOnClickListener(mCloseAdListener);
    }

    /**
     * Each tick refreshes the countdown text and close controls, then the progress bar. With
     * mDuration 15000 and position 13500, progress is min(14500, 15000) = 14500, the bar shows 14
     * and the tick reschedules; at 14200 progress reaches 15000, the bar shows 15 and the loop
     * stops.
     */
    public Runnable updateTimeRunnable = new Runnable() {
        @Override
        public void run() {
            if (mPlayer != null) {
                // This call refreshes mDuration from the player before the stop condition below
                // reads it.
                videoAdCloseStrategy();
                int currentTime = mPlayer.getCurrentPosition();
                // Runs after videoAdCloseStrategy, so with optimization on its visibility choices
                // override the ones just made.
                updateCloseVisible(mDuration, currentTime);
                // The extra 1000 ms keeps the bar one second ahead, so the last tick fills it.
                // Dividing by 1000 matches the maximum in whole seconds that firstRender sets.
                int progress = Math.min(currentTime + 1000, mDuration);
                mProgressBar.setProgress(progress / 1000);
                if (progress < mDuration) {
                    mCountdownHandler.postDelayed(updateTimeRunnable, INTERVAL);
                }
            }
        }
    };

    public abstract View inflateContentView();

    public abstract void resetBannerLayout(RelativeLayout mBannerView, AdElementInfo mInstanceInfo);

    /**
     * The icon and the mute state are switched together, so they stay in step.
     */
    public View.OnClickListener mVolumeListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (mVideoView == null) {
                return;
            }
            if (mVideoView.isMute()) {
                mVolume.setImageResource(R.drawable.ng_game_vol_open);
                mVideoView.mute(false);
            } else {
                mVolume.setImageResource(R.drawable.ng_game_vol_close);
                mVideoView.mute(true);
            }
        }
    };

    /**
     * Shared by the header close text and the end-frame close view; it does nothing until
     * setDialogListener is called.
     */
    public View.OnClickListener mCloseAdListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (mDialogListener != null) {
                mDialogListener.onClickCloseBtn(view);
            }
        }
    };

    public void setDialogListener(AdCallBackManager.IDialogEventListener dialogListener) {
        mDialogListener = dialogListener;
    }

    public View getConvertView() {
        return mConvertView;
    }

    /**
     * Click-through for the banner, its button, the video and the native end frame; it does
     * nothing until setGdtDownloadListener is called.
     */
    public View.OnClickListener mDownListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (mGdtDownloadListener != null) {
                mGdtDownloadListener.onClickAd(view);
            }
        }
    };

    public void start(String url) {
        if (mVideoView != null) {
            mVideoView.start(url);
        }
    }

    public IAdVideoPlayer getPlayer() {
        return (mVideoView != null) ? mVideoView.getPlayer() : null;
    }

    /**
     * Clearing before posting keeps repeated starts or resumes from running two tick loops at
     * once; a delay of 0 still queues the first tick rather than running it inline.
     */
    private void startTimer() {
        if (mProgressBar != null) {
            mCountdownHandler.removeCallbacksAndMessages(null);
            mCountdownHandler.postDelayed(updateTimeRunnable, 0);
        }
    }

    private void stopTimer() {
        if (mProgressBar != null) {
            mCountdownHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Starts the tick first; the code below then sets the initial state that the first tick will
     * refresh.
     */
    public void firstRender() {
        startTimer();
        if (mProgressBar != null && mPlayer != null) {
            // The bar's maximum is in whole seconds; INVISIBLE hides the bar but keeps its layout
            // space.
            mProgressBar.setMax(mPlayer.getDuration() / 1000);
            mProgressBar.setVisibility(View.INVISIBLE);
        }
        if (mCloseAdHeader != null && mPlayer != null && mInstanceInfo != null) {
            // The header shows the larger of the skip time and min(reward time, duration), divided
            // by 1000. For example, skip 0, reward 30000 and duration 20000 give key 20000 and a
            // shown value of 20.
            int key = Math.min(mInstanceInfo.getRewardTime(), mPlayer.getDuration());
            mCloseAdHeader.setText(String.format(mContext.getResources()
                    .getString(R.string.swangame_game_ad_video_reward_time_surplus),
                    Math.max(mInstanceInfo.getSkipTime(), key) / 1000));
            // A non-negative skip time hides the close button until the tick finds the position
            // past it.
            if (mInstanceInfo.getSkipTime() >= 0) {
                mCloseAd.setVisibility(View.GONE);
                mCloseAdMiddle.setVisibility(View.GONE);
            }
        }
        if (mVolClo.getVisibility() != View.VISIBLE) {
            mVolClo.setVisibility(View.VISIBLE);
        }
        // The open animation plays only when the banner is not already visible, so calling this
        // again does not replay it.
        if (mBanner.getVisibility() != View.VISIBLE) {
            Animation mAnimation = AnimationUtils.loadAnimation(mContext, R.anim.ng_game_ad_open);
            mBanner.setAnimation(mAnimation);
            mBanner.setVisibility(View.VISIBLE);
        }
        if (mPlayer != null) {
            // Applies the optimization visibility at once instead of waiting for the first queued
            // tick.
            updateCloseVisible(mPlayer.getDuration(), mPlayer.getCurrentPosition());
        }
    }

    public void onPrepared() {
        if (mPlayer != null) {
            mDuration = mPlayer.getDuration();
        }
    }

    public void pausePlay() {
        stopTimer();
    }

    public void resumePlay() {
        startTimer();
    }

    /**
     * Each web view is destroyed and nulled, so a second call skips it.
     */
    public void closeAd() {
        stopTimer();
        if (mBannerView != null) {
            mBannerView.destroy();
            mBannerView = null;
        }
        if (mEndFrameView != null) {
            mEndFrameView.destroy();
            mEndFrameView = null;
        }
        if (mInteractiveEndFrameView != null) {
            mInteractiveEndFrameView.destroy();
            mInteractiveEndFrameView = null;
        }
    }

    public void playCompletion() {
        // The timer stops after the end frame is added; otherwise a later tick could make mCloseAd
        // visible again over the frame.
        addEndFrameWebView();
        stopTimer();
    }

    public void playFinish() {
        addEndFrameWebView();
        stopTimer();
    }

    /**
     * Chooses the end frame in priority order: interactive frame when an end-frame URL exists,
     * HTML frame when end-frame HTML exists, otherwise a native close banner. Only the first two
     * send the exposure log. If the reward layout is null, it returns early and hasEndFrame stays
     * false.
     */
    private void addEndFrameWebView() {
        if (mRewardRelativeLayout == null) {
            return;
        }
        hasEndFrame = true;
        // Hides the in-video controls under the frame; INVISIBLE keeps mVolClo laid out, so
        // addCloseView can still read its top.
        mVolClo.setVisibility(View.INVISIBLE);
        mBanner.setVisibility(View.INVISIBLE);
        mCloseAd.setVisibility(View.INVISIBLE);
        if (!TextUtils.isEmpty(mInstanceInfo.getEndFrameUrl())) {
            mInteractiveEndFrameView = new InteractiveEndFrameView(mContext);
            mInteractiveEndFrameView.addWebView(mInstanceInfo, mRewardRelativeLayout);
            RelativeLayout.LayoutParams mRewardLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout
                    .LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            mRewardRelativeLayout.addView(mInteractiveEndFrameView, mRewardLayoutParams);
            AdStatisticsManager.sendEndFrameExposeLog(mInstanceInfo, mRequest);
        } else if (!TextUtils.isEmpty(mInstanceInfo.getEndFrameHtml())) {
            mEndFrameView = new RewardLoadWebView(mContext);
            // The type string selects end-frame HTML content in the web view, just as
            // getBannerType selects banner content.
            mEndFrameView.addWebView("reward_end_frame_html", mInstanceInfo, mBridgeHandler);
            RelativeLayout.LayoutParams mRewardLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout
                    .LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            mRewardRelativeLayout.addView(mEndFrameView, mRewardLayoutParams);
            AdStatisticsManager.sendEndFrameExposeLog(mInstanceInfo, mRequest);
        } else {
            View closeBannerRewardView =
                    LayoutInflater.from(mContext).inflate(R.layout.ng_game_reward_close_banner, null);
            RelativeLayout.LayoutParams mRewardLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout
                    .LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            mRewardRelativeLayout.addView(closeBannerRewardView, mRewardLayoutParams);
            AdImageVIew mImageView = closeBannerRewardView.findViewById(R.id.reward_icon);
            mImageView.setImageUrl(mInstanceInfo.getIconUrl());
            ((TextView) closeBannerRewardView.findViewById(R.id.title)).setText(mInstanceInfo.getTitle());
            ((TextView) closeBannerRewardView.findViewById(R.id.desc)).setText(mInstanceInfo.getDescription());
            Button button = closeBannerRewardView.findViewById(R.id.download);
            if (mInstanceInfo.getActionType() == 1) {
                button.setText(mContext.getResources().getString(R.string.see_detail));
            }
            if (mInstanceInfo.getActionType() == 2) {
                button.setText(mContext.getResources().getString(R.string.swanapp_ad_download_button));
            }
            // Both the description area and the button send the ad click.
            closeBannerRewardView.findViewById(R.id.content_des).setOnClickListener(mDownListener);
            button.setOnClickListener(mDownListener);
        }
        // Every branch gets its own close button, since the frame covers the original close
        // controls.
        addCloseView();
    }

    /**
     * Builds a 96 x 30 dp close label at the top right of the reward layout, with its top margin
     * set from mVolClo's current top so it lines up with the hidden volume row. It then shifts
     * down if the camera cutout covers it.
     */
    private void addCloseView() {
        mCloseAdView = new TextView(mContext);
        mCloseAdView.setBackground(mResources.getDrawable(R.drawable.ng_game_bg_close_ad));
        mCloseAdView.setTextColor(mResources.getColor(R.color.close_ad_text_color));
        mCloseAdView.setText(mResources.getString(R.string.close_ad_des));
        mCloseAdView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        mCloseAdView.setOnClickListener(mCloseAdListener);

        RelativeLayout.LayoutParams mRewardLayoutParams = new RelativeLayout.LayoutParams(CommonUtils.dp2px(96),
                CommonUtils.dp2px(30));
        mRewardLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        mRewardLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        mRewardLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        mCloseAdView.setGravity(Gravity.CENTER);
        int right = mResources.getDimensionPixelSize(R.dimen.include_land_close_ad_margin);
        mRewardLayoutParams.setMargins(0, mVolClo.getTop(), right, 0);
        mRewardRelativeLayout.addView(mCloseAdView, mRewardLayoutParams);
        moveView(mCloseAdView);
    }

    /**
     * Works in whole seconds, using truncating division. For example, duration 30000 gives 30;
     * reward 15, skip 5 and position 7200 give cur 7. The header then shows the reward countdown
     * 8, and the close button is shown because 7 > 5. At cur 20 the header switches to the
     * remaining-time text with 10.
     */
    final void videoAdCloseStrategy() {
        if (mInstanceInfo != null && mPlayer != null) {
            mDuration = mPlayer.getDuration();
            // The reward time is capped at the video length, so the reward countdown never runs
            // past the end of the video.
            int rewardTime = Math.min(mInstanceInfo.getRewardTime(), mDuration / 1000);
            int skipTime = mInstanceInfo.getSkipTime();
            int cur = mPlayer.getCurrentPosition() / 1000;
            String rewardTimeText = mContext.getResources()
                    .getString(R.string.swangame_game_ad_video_reward_time_surplus);
            String timeText = mContext.getResources()
                    .getString(R.string.swangame_game_ad_video_time_surplus);
            if (cur <= rewardTime) {
                mCloseAdHeader.setText(String.format(rewardTimeText, rewardTime - cur));
            } else {
                mCloseAdHeader.setText(String.format(timeText, mDuration / 1000 - cur));
            }
            if (cur <= skipTime) {
                mCloseAd.setVisibility(View.GONE);
                mCloseAdMiddle.setVisibility(View.GONE);
            } else {
                mCloseAd.setVisibility(View.VISIBLE);
                mCloseAdMiddle.setVisibility(View.VISIBLE);
            }
        }
    }

    public void setGdtDownloadListener(AdCallBackManager.IGdtDownloadListener gdtDownloadListener) {
        mGdtDownloadListener = gdtDownloadListener;
    }

    /**
     * Applies only with optimization on. For videos longer than 15 s, during the first 15 s: below
     * 5 s it hides everything; from 5 s it shows the volume row and the header; from 10 s it shows
     * everything. A position of exactly 15000 still uses this staged branch.
     */
    final void updateCloseVisible(long duration, int current) {
        if (!mNeedOptimization) {
            return;
        }
        if (duration > 15000L && current <= 15000) {
            if (current < 5000) {
                mVolClo.setVisibility(View.GONE);
                mCloseAdHeader.setVisibility(View.GONE);
                mCloseAdMiddle.setVisibility(View.GONE);
                mCloseAd.setVisibility(View.GONE);
            } else if (current < 10000) {
                mVolClo.setVisibility(View.VISIBLE);
                mCloseAdHeader.setVisibility(View.VISIBLE);
                mCloseAdMiddle.setVisibility(View.GONE);
                mCloseAd.setVisibility(View.GONE);
            } else {
                mVolClo.setVisibility(View.VISIBLE);
                mCloseAdHeader.setVisibility(View.VISIBLE);
                mCloseAdMiddle.setVisibility(View.VISIBLE);
                mCloseAd.setVisibility(View.VISIBLE);
            }
        } else {
            // Videos of 15 s or less take this branch from the start. Here the header text is
            // replaced by a tip, and mVolClo keeps whatever visibility it last had.
            mCloseAdHeader.setText(R.string.swangame_game_ad_reward_tip);
            mCloseAd.setVisibility(View.VISIBLE);
            mCloseAdMiddle.setVisibility(View.VISIBLE);
            mCloseAdHeader.setVisibility(View.VISIBLE);
        }
    }

    public boolean hasShownEndFrame() {
        return hasEndFrame;
    }

    /**
     * Keeps the mute state in step with the system music volume. At or below the stream minimum
     * the video is muted; above it, it is unmuted. The state is switched only when it differs, so
     * repeated volume events change nothing.
     */
    public RewardVideoView.IVolumeChangeListener createVolumeListener() {
        return new RewardVideoView.IVolumeChangeListener() {
            @Override
            public void onVolumeChanged(int volumeNow) {
                AudioManager audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
                int min = 0;
                // getStreamMinVolume exists only from API 28, so older devices treat 0 as the
                // minimum.
                if (Build.VERSION.SDK_INT >= 28) {
                    min = audioManager.getStreamMinVolume(AudioManager.STREAM_MUSIC);
                }
                if (volumeNow > min && mVideoView.isMute()) {
                    mVolume.setImageResource(R.drawable.ng_game_vol_open);
                    mVideoView.mute(false);
                } else if (volumeNow <= min && !mVideoView.isMute()) {
                    mVolume.setImageResource(R.drawable.ng_game_vol_close);
                    mVideoView.mute(true);
                }
            }
        };
    }

    /**
     * Posting defers the check until after layout, so getTop is meaningful. A view covered by the
     * camera gets a top margin of its current top plus the notch height. The view's layout params
     * must be RelativeLayout.LayoutParams for the cast to succeed.
     */
    private void moveView(final View view) {
        view.post(new Runnable() {
            @Override
            public void run() {
                int notchHeight = SwanAdRuntime.getSwanGameAd().getNotchHeight();
                if (SwanAdRuntime.getSwanGameAd().isViewCoveredByCamera(view)) {
                    RelativeLayout.LayoutParams linkLayoutParams
                            = (RelativeLayout.LayoutParams) view.getLayoutParams();
                    linkLayoutParams.topMargin = view.getTop() + notchHeight;
                    view.setLayoutParams(linkLayoutParams);
                }
            }
        });

    }

}

/*
 * Shows one feed item as a video page. The feed arrives as a string extra and is parsed first; its
 * text fields and a 16:9 player frame are filled at once. A detail request by the feed's sid may
 * then replace the feed. The network callback does not touch views; it posts MSG_LOAD_DATA to a
 * handler that holds the activity weakly, and that handler builds the player and the related list
 * through updateView. Sharing runs from an RxBus event, through a storage permission rationale and
 * the permissions dispatcher, to doShare. doShare loads the cover bitmap and passes it to the
 * share helper.
 */
package com.baidu.dict.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayer;

import com.baidu.dict.R;
import com.baidu.dict.adapter.FeedAdapter;
import com.baidu.dict.data.model.Feed;
import com.baidu.dict.network.HttpManager;
import com.baidu.dict.utils.PermissionUtils;
import com.baidu.dict.utils.ShareUtils;
import com.baidu.dict.utils.ViewConfig;
import com.baidu.dict.widget.WrapContentListView;
import com.baidu.dict.widget.videoplayer.DictNormalVideoPlayer;
import com.baidu.dict.widget.videoplayer.model.UiConfig;
import com.baidu.kc.cyberplayer.model.VideoInfo;
import com.baidu.kc.imageloader.ImageLoaderHelper;
import com.baidu.kc.rxbus.RxBus;
import com.baidu.kc.rxbus.Subscribe;
import com.baidu.kc.statistics.Logger;
import com.baidu.kc.statistics.internal.SourceTracker;
import com.baidu.kc.statistics.internal.ViewClickAspect;
import com.baidu.mobstat.StatService;
import com.baidu.rp.lib.base.BaseActivity;
import com.baidu.rp.lib.http2.HttpStringCallback;
import com.baidu.rp.lib.util.DisplayUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class FeedVideoActivity extends BaseActivity {
    public static final int MSG_LOAD_DATA = 1;
    /**
     * Delivers load messages to the activity without keeping it alive; once the activity has been
     * collected, the message is dropped.
     */
    private static class MyHandler extends Handler {
        public WeakReference<FeedVideoActivity> mActivity;

        public MyHandler(FeedVideoActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            FeedVideoActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            // Only MSG_LOAD_DATA is acted on; any other code is ignored.
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    activity.updateView();
                    break;
                default:
                    break;
            }
        }
    }

    @BindView(R.id.sv_body)
    public ScrollView mBodyView;
    @BindView(R.id.tv_source)
    public TextView mSourceView;
    @BindView(R.id.video_player)
    public FrameLayout mVideoPlayerView;
    @BindView(R.id.lv_related_feed)
    public WrapContentListView mRecommendFeedView;

    @BindView(R.id.tv_play_number)
    public TextView mPlayNumberView;
    @BindView(R.id.tv_description_title)
    public TextView mDescriptionTitleTextView;
    @BindView(R.id.layout_description_title)
    public View mDescriptionTitleView;
    @BindView(R.id.tv_description_content)
    public TextView mContentView;
    @BindView(R.id.iv_description_arrow)
    public ImageView mArrowView;
    @BindView(R.id.tv_link)
    public TextView mLinkView;

    public FeedAdapter mFeedAdapter;
    public DictNormalVideoPlayer mVideoPlayer;

    /**
     * Image options: cached in memory and on disk, decoded as RGB_565 and stretched exactly to the
     * target size.
     */
    public DisplayImageOptions mStretchedOptions;
    /**
     * Set from the intent in initData and possibly replaced by the detail response. After a
     * replacement, updateView refreshes only the player, the related list and the play count; the
     * texts set in initView stay as they were.
     */
    public Feed mFeed;
    public Handler mHandler;

    @Override
    public void addLoggerParamsBeforeCreate(Logger logger) {
        super.addLoggerParamsBeforeCreate(logger);
        logger.setPage("FeedDetailPage");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        SourceTracker.aspectOf().onCreate(this);
        super.onCreate(savedInstanceState);
        // Hides the status bar for this window.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        setContentView(R.layout.activity_feed_video);
        ButterKnife.bind(this);
        // Registration lasts until onDestroy, so onShareBtnPress can receive events only while the
        // page exists.
        RxBus.getDefault().register(this);

        // Text sizes and colours are applied to the content root before any data is bound.
        View contentView = getWindow().getDecorView().findViewById(android.R.id.content);
        viewConfig(contentView);

        mStretchedOptions = new DisplayImageOptions.Builder()
                .cacheInMemory(true).cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                .build();

        // Order matters here. The handler must exist before the detail callback posts to it, and
        // the adapter before updateView fills it. initData must set mFeed before initView and
        // updateData read it.
        initHandler();
        initAdapter();
        initData();
        initView();
        updateData();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.getDefault().unRegister(this);
    }

    private void initHandler() {
        mHandler = new MyHandler(this);
    }

    private void initAdapter() {
        mFeedAdapter = new FeedAdapter(this);
        mRecommendFeedView.setAdapter(mFeedAdapter);
        mRecommendFeedView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ViewClickAspect.aspectOf().onItemClickLambda(view);
                if (mFeedAdapter == null) {
                    return;
                }
                Feed feed = (Feed) mFeedAdapter.getItem(position);
                if (feed == null) {
                    return;
                }
                // Video and ad video items reopen this same activity with the feed serialized by
                // toString, which initData parses back with Feed.createFeed. Web items open the
                // web page with its url and title.
                if (feed.mActionType.equals("video") || feed.mShowType.equals("ad_video")) {
                    Intent intent = new Intent();
                    intent.setClass(FeedVideoActivity.this, FeedVideoActivity.class);
                    intent.putExtra("feed", feed.toString());
                    startActivity(intent);
                } else if (feed.mActionType.equals("web")) {
                    Intent intent = new Intent();
                    intent.putExtra("url", feed.mSourceUrl);
                    intent.putExtra("title", feed.mTitle);
                    intent.setClass(FeedVideoActivity.this, WebDetailActivity.class);
                    startActivity(intent);
                }
                // The current page finishes for every non-null item, even when neither branch
                // started an activity.
                finish();
            }
        });
    }

    private void initView() {
        // Link label: fixed leading text, then the feed name in quotes only when it is non-empty,
        // then a fixed suffix.
        StringBuilder linkStringBuilder = new StringBuilder();
        linkStringBuilder.append("点击查看完整");
        if (!TextUtils.isEmpty(mFeed.mName)) {
            linkStringBuilder.append("“").append(mFeed.mName).append("”");
        }
        linkStringBuilder.append("内容");
        setText(mLinkView, linkStringBuilder.toString());

        setText(mDescriptionTitleTextView, mFeed.mTitle);
        // Only when there is content are the header enabled and the arrow shown, so onArrowClick
        // can expand or collapse it; without content the header cannot be clicked.
        if (!TextUtils.isEmpty(mFeed.mContent)) {
            mContentView.setText(mFeed.mContent);
            mArrowView.setVisibility(View.VISIBLE);
            mDescriptionTitleView.setEnabled(true);
        } else {
            mArrowView.setVisibility(View.GONE);
            mDescriptionTitleView.setEnabled(false);
        }

        setText(mSourceView, mFeed.mSource);
        setText(mPlayNumberView, "播放量" + mFeed.mPlayNum);

        // Full screen width with a 16:9 aspect ratio
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mVideoPlayerView.getLayoutParams();
        params.width = DisplayUtil.getScreenWidth();
        // For example, a 1080 px wide screen gives 1080 * 9 / 16 = 607.5, which is truncated to
        // 607 px.
        params.height = (int)(params.width * 9.0f / 16.0f);
        mVideoPlayerView.setLayoutParams(params);
    }

    private void updateView() {
        // The detail response may arrive after the user has left the page; in that case no player
        // is built.
        if (isFinishing() || isDestroyed()) {
            return;
        }

        VideoInfo videoInfo = new VideoInfo();
        // The first cover image becomes the player's poster.
        videoInfo.setPoster(mFeed.mCoverList.get(0));
        videoInfo.setVideoUrl(mFeed.mPlayUrl);
        videoInfo.setPageUrl(mFeed.mSourceUrl);
        mVideoPlayer = new DictNormalVideoPlayer(this);
        mVideoPlayer.init(mVideoPlayerView, videoInfo);
        mVideoPlayer.setPage("feedVideo");

        UiConfig config = new UiConfig();
        config.setSupportFullScreen(true);
        config.setSupportBackButton(true);
        // The share button appears only when both the first cover and a source URL are present,
        // the two values doShare and ShareUtils rely on.
        if (!TextUtils.isEmpty(mFeed.mCoverList.get(0)) && !TextUtils.isEmpty(mFeed.mSourceUrl)) {
            config.setSupportShareButton(true);
        }
        mVideoPlayer.setUi(config);

        mVideoPlayer.start();
        // Related feeds come from the feed as it stands now, which may have been refreshed.
        mFeedAdapter.setData(mFeed.mRecommendArray);

        mPlayNumberView.setText("播放量" + mFeed.mPlayNum);
    }

    public void initData() {
        // Expects the whole feed as a string under the extra "feed", as the related list click
        // puts it.
        mFeed = Feed.createFeed(getIntent().getStringExtra("feed"));
    }

    private void updateData() {
        // Fetches the full detail for the current sid; the result is applied on the main thread
        // through the handler.
        HttpManager.feedDetail(this, mFeed.mSid, new HttpStringCallback() {
            @Override
            public void onSuccess(int statusCode, String result) {
                super.onSuccess(statusCode, result);
                try {
                    JSONObject json = new JSONObject(result);
                    // The data block is used whenever errno is present and not -1; a missing errno
                    // reads as -1 and is skipped.
                    if (json.optInt("errno", -1) != -1) {
                        JSONObject data = json.optJSONObject("data");
                        if (data != null) {
                            Feed feed = Feed.createFeed(data);
                            // The reply replaces the feed only when its sid matches the current
                            // one; otherwise the feed from the intent stays.
                            if (feed.mSid.equals(mFeed.mSid)) {
                                mFeed = feed;
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } finally {
                    // Posting in finally means updateView also runs after a parse error, using the
                    // feed from the intent.
                    mHandler.sendEmptyMessage(MSG_LOAD_DATA);
                }
            }

            @Override
            public void onFailure(Throwable throwable, String result) {
                super.onFailure(throwable, result);
            }
        });
    }

    /**
     * Called by the dispatcher once both storage permissions are held; it starts the share.
     */
    public void storageCheck() {
        doShare();
    }

    /**
     * Called when the permission request is refused; opens a dialog that points to the app
     * settings.
     */
    public void onStorageDenied() {
        PermissionUtils.showSettingDialog(this, R.string.permission_setting, true);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Scrolls the body back to the top each time the window regains focus.
        if (hasFocus) {
            mBodyView.scrollTo(0, 0);
        }
    }

    @Override
    public void onBackPressed() {
        // When the player library reports that it handled back, the page stays open; otherwise the
        // normal back action runs.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @OnClick(R.id.tv_link)
    public void onLinkClick() {
        if (mFeed != null) {
            Intent intent = new Intent();
            intent.putExtra("from", "feed_video");
            // Only the poem, source_legend and idiom types have a target page. Poems pass the sid,
            // the other two pass the name, and any other type makes the click do nothing.
            if (mFeed.mType.equals("poem")) {
                intent.setClass(this, PoemDetailActiviy.class);
                intent.putExtra("poem_sid", mFeed.mSid);
            } else if (mFeed.mType.equals("source_legend")) {
                intent.setClass(this, ChineseWordDetailActivity.class);
                intent.putExtra("intent_chinese_word", mFeed.mName);
            } else if (mFeed.mType.equals("idiom")) {
                intent.setClass(this, ChineseTermDetailActivity.class);
                intent.putExtra("intent_chinese_term", mFeed.mName);
            } else {
                return;
            }
            startActivity(intent);
        }
    }

    @OnClick(R.id.layout_description_title)
    public void onArrowClick() {
        // Toggles the content's visibility and flips the arrow to match: pointing down when
        // collapsed, up when expanded.
        if (mContentView.getVisibility() == View.VISIBLE) {
            mArrowView.setImageResource(R.drawable.bg_arrow_down);
            mContentView.setVisibility(View.GONE);
        } else {
            mArrowView.setImageResource(R.drawable.bg_arrow_up);
            mContentView.setVisibility(View.VISIBLE);
        }
    }

    private void setText(TextView textView, String content) {
        // Hides the view for null, for empty text and for the literal string "null"; otherwise it
        // shows the view with the text.
        if (!TextUtils.isEmpty(content) && !content.equals("null")) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(content);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * Runs when RxBus posts the event with this key to the registered activity.
     */
    @Subscribe(eventKey = 1000001)
    public void onShareBtnPress() {
        showStorageRationale();
    }

    private void showStorageRationale() {
        // Without both storage permissions, a non-cancelable explanation dialog comes first:
        // continue goes on to the dispatcher, and deny only closes the dialog. With both
        // permissions held, the dispatcher is called directly and goes straight to storageCheck.
        if (!com.baidu.dict.utils.PermissionUtils.hasSelfPermissions(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE)) {
            new AlertDialog.Builder(this, R.style.PermissionDialog)
                    .setTitle(R.string.permission_storage_title)
                    .setMessage(R.string.permission_storage_msg)
                    .setPositiveButton(R.string.continue_btn,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    FeedVideoActivityPermissionsDispatcher
                                            .storageCheckWithPermissionCheck(FeedVideoActivity.this);
                                }
                            })
                    .setNegativeButton(R.string.button_deny,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    dialog.dismiss();
                                }
                            })
                    .setCancelable(false)
                    .show().getButton(DialogInterface.BUTTON_NEGATIVE)
                    .setTextColor(Color.GRAY);
        } else {
            FeedVideoActivityPermissionsDispatcher
                    .storageCheckWithPermissionCheck(FeedVideoActivity.this);
        }
    }

    public void doShare() {
        // Records the share event in statistics before any image work starts.
        StatService.onEvent(this, "fva_share", "分享视频");
        // Sharing needs the cover bitmap; when the first cover is empty, nothing is shared.
        if (!TextUtils.isEmpty(mFeed.mCoverList.get(0))) {
            ImageLoaderHelper.Companion.getInstance().getBitmapFormUrl(this, mFeed.mCoverList.get(0), new Function1<Bitmap, Unit>() {
                @Override
                public Unit invoke(Bitmap bitmap) {
                    // The bitmap arrives in a callback, so the share starts only after the image
                    // has loaded.
                    ShareUtils.share(FeedVideoActivity.this, mFeed.mTitle, mFeed.mContent, mFeed.mSourceUrl, bitmap);
                    return null;
                }
            });

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards every result so the dispatcher can match its own request code and continue or
        // fall back.
        FeedVideoActivityPermissionsDispatcher.onRequestPermissionsResult(FeedVideoActivity.this, requestCode, grantResults);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Applies text size levels and grey text colours to the description, link, source and play
     * count views by id.
     */
    private void viewConfig(View contentView) {
        ViewConfig.setTextSize(contentView, new int[]{R.id.tv_description_title}, ViewConfig.TEXT_SIZE_T4);
        ViewConfig.setTextSize(contentView, new int[]{R.id.tv_description_content}, ViewConfig.TEXT_SIZE_T5);
        ViewConfig.setTextSize(contentView, new int[]{R.id.tv_link}, ViewConfig.TEXT_SIZE_T6);
        ViewConfig.setTextSize(contentView, new int[] {R.id.tv_source, R.id.tv_play_number}, ViewConfig.TEXT_SIZE_T7);

        ViewConfig.setTextColor(contentView, new int[] {R.id.tv_description_title}, "#555555");
        ViewConfig.setTextColor(contentView, new int[] {R.id.tv_link, R.id.tv_source, R.id.tv_play_number, R.id.tv_description_content}, "#999999");
    }
}

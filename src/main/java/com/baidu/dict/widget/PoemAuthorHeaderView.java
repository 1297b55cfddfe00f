/*
 * Header for an author page that fills itself from a JSON author object. setData parses the object
 * into a Poem.Author and then takes one of two paths. If the object has a "video" key, the avatar
 * is hidden and the first video's poster, title, duration and play count are laid out; tapping
 * play creates and starts an inline player in the player frame. Otherwise the player frame is
 * hidden and the first picture link becomes the avatar. Tapping the "more" label opens a web
 * detail page for the author, and clear releases the player once a video has been set up.
 */
package com.baidu.dict.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.dict.R;
import com.baidu.dict.activity.WebDetailActivity;
import com.baidu.dict.data.model.Poem;
import com.baidu.dict.utils.ViewConfig;
import com.baidu.dict.widget.videoplayer.DictNormalVideoPlayer;
import com.baidu.dict.widget.videoplayer.model.UiConfig;
import com.baidu.kc.cyberplayer.model.VideoInfo;
import com.baidu.kc.imageloader.ImageLoaderHelper;
import com.baidu.mobstat.StatService;
import com.baidu.rp.lib.util.DisplayUtil;
import com.baidu.rp.lib.util.JsonParser;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class PoemAuthorHeaderView extends LinearLayout {
    @BindView(R.id.poem_author_avatar_iv)
    public ImageView mPoemAuthorAvatarIv;
    @BindView(R.id.poem_author_info_tv)
    public TextView mPoemAuthorInfoTv;
    @BindView(R.id.poem_author_more_tv)
    public TextView mPoemAuthorMoreTv;

    @BindView(R.id.tv_related_works)
    public TextView mRelatedWorksView;

    // 视频控件
    @BindView(R.id.layout_video_info)
    public ViewGroup mVideoInfo;
    @BindView(R.id.video_player)
    public FrameLayout mVideoPlayerView;
    @BindView(R.id.video_poster)
    public ImageView mPoster;
    @BindView(R.id.video_play_btn)
    public ImageView mPlayBtn;
    @BindView(R.id.tv_video_title)
    public TextView mVideoTitle;
    @BindView(R.id.tv_duration)
    public TextView mDurationView;
    @BindView(R.id.tv_play_number)
    public TextView mPlayNumberView;

    public Context mContext;

    /**
     * mAuthor is null until setData receives a non-null object; onBaikeClick checks it before
     * reading any lists.
     */
    public Poem.Author mAuthor;

    /**
     * mVideoPlayer is created only when play is tapped, while mHasVideo is set earlier, once
     * initVideoView finds a first video.
     */
    public DictNormalVideoPlayer mVideoPlayer;

    public boolean mHasVideo = false;

    public PoemAuthorHeaderView(Context context) {
        super(context);
        this.mContext = context;
    }

    public PoemAuthorHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
    }

    public PoemAuthorHeaderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        initView();
    }

    private void initView() {
        ButterKnife.bind(this);
    }

    public void setData(JSONObject authorObject) {

        // A null object leaves every child view as it was.
        if (authorObject == null) {
            return;
        }
        mAuthor = new Poem.Author();
        try {
            JsonParser.setJson2Obj(mAuthor, authorObject);
            authorObject.optJSONArray("video");
            // The test is on the key alone; if its value is not a JSON array, getJSONArray throws
            // JSONException and the rest of the setup, including the description, is skipped.
            if (authorObject.has("video")) {
                mAuthor.video = new ArrayList<Poem.Video>();
                JsonParser.setJson2Obj(mAuthor.video, authorObject.getJSONArray("video"), Poem.Video.class);
            }

            // The choice depends on the key, not on the list contents: an empty "video" array
            // still hides the avatar, and initVideoView then returns early without showing a
            // video.
            if (authorObject.has("video")) {
                initVideoView(); //如果有视频则显示视频
                mPoemAuthorAvatarIv.setVisibility(GONE);
            } else {
                mVideoPlayerView.setVisibility(GONE);
                // The avatar is shown only when both basic_source_url and basic_piclink have at
                // least one item; otherwise it is hidden.
                if (mAuthor.basic_source_url != null && mAuthor.basic_source_url.size() > 0) {
                    mPoemAuthorAvatarIv.setVisibility(VISIBLE);
                    if (mAuthor.basic_piclink != null && mAuthor.basic_piclink.size() > 0) {
                        ImageLoader.getInstance().displayImage(mAuthor.basic_piclink.get(0), mPoemAuthorAvatarIv);
                        mPoemAuthorAvatarIv.setVisibility(VISIBLE);
                    } else {
                        mPoemAuthorAvatarIv.setVisibility(GONE);
                    }
                } else {
                    mPoemAuthorAvatarIv.setVisibility(GONE);
                }

            }
            // When the description list is empty, the info text keeps its previous content.
            if (mAuthor.basic_description != null && mAuthor.basic_description.size() > 0) {
                mPoemAuthorInfoTv.setText(mAuthor.basic_description.get(0));
            }

        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Each call builds a new player inside mVideoPlayerView from the video's image and link, turns
     * off full-screen, back and share controls, and starts playback right away.
     */
    private void playVideo(final Poem.Video video) {
        VideoInfo videoInfo = new VideoInfo();
        videoInfo.setPoster(video.img);
        videoInfo.setVideoUrl(video.link);
        mVideoPlayer = new DictNormalVideoPlayer(mContext);
        mVideoPlayer.init(mVideoPlayerView, videoInfo);
        mVideoPlayer.setPage("poemAuthor");
        UiConfig uiConfig = new UiConfig();
        uiConfig.setSupportFullScreen(false);
        uiConfig.setSupportBackButton(false);
        uiConfig.setSupportShareButton(false);
        mVideoPlayer.setUi(uiConfig);
        mVideoPlayer.start();
    }


    /**
     * 构造视频播放的View
     */
    private void initVideoView() {
        if (mAuthor.video == null || mAuthor.video.size() == 0) {
            return;
        }
        final Poem.Video video = mAuthor.video.get(0);
        if (video == null) {
            return;
        }
        mHasVideo = true;
        // The cast requires mVideoPlayerView's layout params to be FrameLayout.LayoutParams, or it
        // throws ClassCastException.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mVideoPlayerView.getLayoutParams();
        // The height is derived from the width at 16:9: if the screen is 1080 px wide and
        // dip2px(20) returns 60, then width = 1020 and height = 1020 × 9 / 16 = 573 after integer
        // division.
        layoutParams.width = DisplayUtil.getScreenWidth() - DisplayUtil.dip2px(20);
        layoutParams.height = layoutParams.width * 9 / 16;
        mVideoPlayerView.setLayoutParams(layoutParams);

        ImageLoaderHelper.Companion.getInstance().loadImage(mPoster, video.img);
        mVideoTitle.setText(mAuthor.getDisplayName());
        ViewConfig.setTextSize(mVideoTitle, ViewConfig.TEXT_SIZE_T3);
        ViewConfig.setTextColor(mVideoTitle, "#FFFFFF");

        mDurationView.setText(video.getTime());
        ViewConfig.setTextSize(mDurationView, ViewConfig.TEXT_SIZE_T6);
        ViewConfig.setTextColor(mDurationView, "#FFFFFF");
        mPlayNumberView.setText(numberToString(video.getPlay_num()));
        ViewConfig.setTextSize(mPlayNumberView, ViewConfig.TEXT_SIZE_T6);
        ViewConfig.setTextColor(mPlayNumberView, "#FFFFFF");
        // The button hides itself before playback, so a further tap cannot build a second player
        // over the first.
        mPlayBtn.setOnClickListener(view -> {
            mPlayBtn.setVisibility(View.GONE);
            playVideo(video);
        });
    }

    @OnClick(R.id.poem_author_more_tv)
    public void onBaikeClick() {
        // This runs only after setData and when basic_source_url and name each have at least
        // one item; it reads their first entries.
        if (mAuthor != null && mAuthor.basic_source_url != null && mAuthor.basic_source_url.size() > 0
                && mAuthor.name != null && mAuthor.name.size() > 0) {
            Intent intent = new Intent();
            intent.putExtra("url", mAuthor.basic_source_url.get(0));
            intent.putExtra("title", mAuthor.name.get(0));
            intent.setClass(mContext, WebDetailActivity.class);
            mContext.startActivity(intent);

            // The statistics event is recorded only after the web page has been launched.
            StatService.onEvent(mContext, "kSearchAuthorToBaike", "搜索页-作者查看百科");
        }

    }

    /**
     * Release is tried only when mHasVideo is set; any exception it throws is printed rather than
     * passed to the caller.
     */
    public void clear() {
        try {
            if (mHasVideo) {
                mVideoPlayer.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Counts below 10000 are shown as they are; larger counts are shown in units of 10000 with one
     * decimal place. For example, 12345 → 1.2345 → "1.2万" and 15000 → "1.5万".
     */
    private String numberToString(int number) {
        if (number < 10000) {
            return String.valueOf(number);
        } else {
            return String.format("%.1f万", number / 10000f);
        }
    }

    /**
     * Sets sizes and colours on the info, more and related-works labels; it runs only when a
     * caller invokes it, and it needs the views bound in onFinishInflate.
     */
    public void viewConfig() {
        ViewConfig.setTextSize(mPoemAuthorInfoTv, ViewConfig.TEXT_SIZE_T4);
        ViewConfig.setTextSize(mPoemAuthorMoreTv, ViewConfig.TEXT_SIZE_T4);
        ViewConfig.setTextSize(mRelatedWorksView, ViewConfig.TEXT_SIZE_T4);

        ViewConfig.setTextColor(mPoemAuthorInfoTv, "#555555");
        ViewConfig.setTextColor(mPoemAuthorMoreTv, "#2673DB");
        ViewConfig.setTextColor(mRelatedWorksView, "#999999");
    }
}

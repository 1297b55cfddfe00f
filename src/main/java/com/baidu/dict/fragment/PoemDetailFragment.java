/*
 * Shows the detail page of one poem, built from a JSON string passed in the fragment's bundle.
 * onCreateView binds the views, then onViewCreated runs initView, initData and initListener in
 * that order and logs a page view. initData fills the title, author, translation, appreciation,
 * extended info, recitation URL and optional video, and hides each section whose data is missing.
 * When all four text sections end up hidden, it shows a no-result view. Fields set while parsing
 * are read later by the click handlers and the scroll listener, onResume reapplies text styling,
 * and onDestroy releases any video player a tap created.
 */
package com.baidu.dict.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.dict.R;
import com.baidu.dict.activity.NewSearchActivity;
import com.baidu.dict.activity.PoemDetailActiviy;
import com.baidu.dict.activity.WebDetailActivity;
import com.baidu.dict.data.model.ChineseWord;
import com.baidu.dict.utils.PassportSDKManager;
import com.baidu.dict.utils.Persist;
import com.baidu.dict.utils.ViewConfig;
import com.baidu.dict.widget.PoemMeansContrastView;
import com.baidu.dict.widget.ScrollListenerView;
import com.baidu.dict.widget.VoicePlayView;
import com.baidu.dict.widget.videoplayer.DictNormalVideoPlayer;
import com.baidu.dict.widget.videoplayer.model.UiConfig;
import com.baidu.kc.cyberplayer.model.VideoInfo;
import com.baidu.kc.imageloader.ImageLoaderHelper;
import com.baidu.kc.statistics.Logger;
import com.baidu.kc.statistics.Statistics;
import com.baidu.kc.statistics.StatisticsModule;
import com.baidu.mobstat.StatService;
import com.baidu.rp.lib.base.BaseFragment;
import com.baidu.rp.lib.util.DisplayUtil;
import com.baidu.rp.lib.util.NetUtil;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Views are bound by ButterKnife in onCreateView. The expand or collapse state of each text
 * section is kept in the selected state of its more-button, and the favorite and contrast states
 * are kept the same way.
 */
public class PoemDetailFragment extends BaseFragment {

    /**
     * Bundle key whose string value initData parses as the poem's JSON object.
     */
    public static final String POEM_DETAIL_DATA = "poem_detail_data";

    public interface OnBackClickListener {
        void onBack();
    }

    @BindView(R.id.poem_name_tv)
    public TextView mPoemNameTv;
    @BindView(R.id.poem_content_header_layout)
    public View mHeaderLayout;
    @BindView(R.id.poem_shangxi_tv)
    public TextView mPoemShangxiTv;
    @BindView(R.id.poem_yiwen_more_tv)
    public ImageView mPoemYiwenMoreTv;
    @BindView(R.id.poem_shangxi_more_tv)
    public ImageView mPoemShangxiMoreTv;
    @BindView(R.id.poem_author_more_tv)
    public TextView mPoemAuthorMoreTv;
    @BindView(R.id.poem_ext_more_tv)
    public ImageView mPoemExtMoreTv;
    @BindView(R.id.poem_shangxi_layout)
    public View mPoemShangxiLayout;
    @BindView(R.id.poem_yiwen_layout)
    public View mPoemYiwenLayout;
    @BindView(R.id.poem_author_layout)
    public View mPoemAuthorLayout;
    @BindView(R.id.poem_ext_layout)
    public View mPoemExtLayout;
    @BindView(R.id.poem_yiwen_tv)
    public TextView mPoemYiwenTv;
    @BindView(R.id.poem_ext_info_tv)
    public TextView mPoemExtInfoTv;
    @BindView(R.id.tv_poem_author)
    public TextView mPoemAuthorTv;
    @BindView(R.id.poem_author_info_tv)
    public TextView mPoemAuthorInfoTv;
    @BindView(R.id.poem_detail_contrast_iv)
    public ImageView mContrastIv;
    @BindView(R.id.poem_means_contrast_view)
    public PoemMeansContrastView mContrastView;
    @BindView(R.id.voice_play_view)
    public VoicePlayView mVoicePlayView;
    @BindView(R.id.poem_favorite_iv)
    public ImageView mPoemFavoriteIv;
    @BindView(R.id.poem_content_scrollview)
    public ScrollListenerView mContentSv;
    @BindView(R.id.no_search_result_layout)
    public View mNoSearchResultLayout;
    @BindView(R.id.dialog_bg_view)
    public View mDialogBgView;
    @BindView(R.id.detail_favorite_tips_layout)
    public View mTipsLayout;

    public View mRootView;
    /**
     * Starts true and is cleared in initData when "body" or "means_kv_list" is empty. Once it is
     * false, onContentScrollChanged returns early and stops toggling the contrast button.
     */
    public boolean isHasMeans = true;

    /**
     * Stays null when the bundle has no data or the JSON fails to parse; the favorite click and
     * the vocab_tag read check for that.
     */
    public JSONObject mPoemDetailData;
    /**
     * First entry of "literature_author"; the author-more click takes its source URL and name from
     * here.
     */
    public JSONObject mAuthor;
    /**
     * First "recite_url" entry; while null or empty, tapping the title plays nothing.
     */
    public String mPoemVoiceUrl;
    /**
     * Link of the first "shangxi_ext" entry, opened by the poem_ext_detail_tv click.
     */
    public String mPoemExtInfoLink;
    // 原译文发音播放事件
    public VoicePlayView.OnPlayListener mOnPlayListener;

    /**
     * Built in initView to cache in memory and on disk, decode as RGB_565 and stretch to the exact
     * target size.
     */
    public DisplayImageOptions mStretchedOptions;

    /**
     * Null until the play button is tapped; playVideo creates it and onDestroy releases it only if
     * it exists.
     */
    public DictNormalVideoPlayer mVideoPlayer;
    @BindView(R.id.layout_video)
    public View mVideoView;
    @BindView(R.id.tv_video_title)
    public TextView mVideoTitle;
    @BindView(R.id.video_poster)
    public ImageView mPoster;
    @BindView(R.id.video_play_btn)
    public ImageView mPlayBtn;
    @BindView(R.id.video_player)
    public FrameLayout mVideoPlayerView;
    @BindView(R.id.tv_play_number)
    public TextView mPlayNumberView;
    @BindView(R.id.tv_duration)
    public TextView mDurationView;
    @BindView(R.id.layout_video_info)
    public ViewGroup mVideoInfo;

    public PoemDetailFragment() {
    }

    /**
     * Stores the bundle in the inherited field that initData reads, rather than going through
     * fragment arguments.
     */
    public static PoemDetailFragment newInstance(Bundle bundle) {
        PoemDetailFragment fragment = new PoemDetailFragment();
        fragment.bundle = bundle;
        return fragment;
    }

    @Override
    public void addLoggerParamsBeforeCreate(Logger logger) {
        super.addLoggerParamsBeforeCreate(logger);
        logger.setModule(StatisticsModule.POEM_DETAIL);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching; the container only supplies layout params.
        View rootView = inflater.inflate(R.layout.fragment_poem_detail, container, false);
        ButterKnife.bind(this, rootView);
        // Kept so onResume can pass the root to viewConfig.
        mRootView = rootView;

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initData fills the views that initView has just configured. initListener runs last, so
        // mOnPlayListener is null until it does, but it is read only from later clicks.
        initView();
        initData();
        initListener();

        Statistics.logPv(this);
    }

    @Override
    public void onResume() {
        // Text sizes and colours are reapplied on every resume, before the base class's onResume
        // runs.
        viewConfig(mRootView);
        super.onResume();
    }

    /**
     * Registers back callbacks with whichever host activity is present, wires the scroll and touch
     * listeners, shows the first-visit tips and builds the image options.
     */
    private void initView() {
        // The two instanceof checks are independent, so the fragment works inside either host
        // activity.
        if (getActivity() instanceof PoemDetailActiviy) {
            ((PoemDetailActiviy) getActivity()).setOnBackClickListener(() -> onPoemBackClick());
        }

        if (getActivity() instanceof NewSearchActivity) {
            ((NewSearchActivity) getActivity()).setOnBackClickListener(() -> onSearchBackClick());
        }

        mContentSv.setOnScrollChanged((l, t, oldl, oldt) -> onContentScrollChanged(l, t, oldl, oldt));

        // The tips stay visible on each visit until onClick persists this flag as false.
        if (Persist.getBoolean(Persist.Keys.KEY_FIRST_SHOW_POEM_DETAIL)) {
            mTipsLayout.setVisibility(View.VISIBLE);
        }

        mStretchedOptions = new DisplayImageOptions.Builder()
                .cacheInMemory(true) // 设置图片在下载前是否重置，复位
                .cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565)// 设置图片解码方式
                .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                .build(); // 创建配置过得DisplayImageOption对象

        mPoemAuthorInfoTv.setOnTouchListener((view, motionEvent) -> onAuthorInfoTouch(view, motionEvent));
    }

    /**
     * Stops voice playback when the host activity reports a back press.
     */
    public void onPoemBackClick() {
        mVoicePlayView.onDestroy();
    }

    public void onSearchBackClick() {
        mVoicePlayView.onDestroy();
    }

    /**
     * Hides the contrast button once the content is scrolled to the bottom. Example: scrollY 1200,
     * height 800 and paddings 20 each give 1960; a 2000px child keeps the button visible, while a
     * 1960px child hides it.
     */
    public void onContentScrollChanged(int x, int y, int oldX, int oldY) {
        if (!isHasMeans) {
            return;
        }
        if ((mContentSv.getScrollY() + mContentSv.getHeight() - mContentSv.getPaddingTop() - mContentSv.getPaddingBottom()) >= mContentSv
                .getChildAt(0).getHeight()) {
            // 隐藏
            mContrastIv.setVisibility(View.GONE);
        } else {
            mContrastIv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * While a finger is down or moving, the scroll view is told not to intercept, so the author
     * info text gets the gesture. ACTION_UP gives interception back. Returning false leaves normal
     * TextView handling in place.
     */
    public boolean onAuthorInfoTouch(View v, MotionEvent event) {
        mContentSv.requestDisallowInterceptTouchEvent(event.getAction() != MotionEvent.ACTION_UP);
        return false;
    }

    /**
     * With no data it returns before the no-result check and vocab_tag handling, so every section
     * keeps its layout default and mPoemDetailData stays null.
     */
    private void initData() {
        String response = bundle != null ? bundle.getString(POEM_DETAIL_DATA) : "";
        if (TextUtils.isEmpty(response)) {
            return;
        }

        try {
            mPoemDetailData = new JSONObject(response);
            // The first dynasty becomes a prefix for the author name; for example, a dynasty "X"
            // with name "Y" shows "X · Y".
            JSONArray dynastys = mPoemDetailData.optJSONArray("dynasty");
            String poemDynasty = "";
            if (dynastys != null && dynastys.length() > 0) {
                poemDynasty = dynastys.optString(0) + " · ";
            }
            JSONArray displayNames = mPoemDetailData.optJSONArray("display_name");
            if (displayNames != null && displayNames.length() > 0) {
                mPoemNameTv.setText(displayNames.optString(0));
            } else {
                mPoemNameTv.setText("暂无标题");
            }

            // The author section ends visible only when the first author object is non-empty and
            // has a basic_description. A missing name still shows the section, with empty author
            // text.
            if (mPoemDetailData.optJSONArray("literature_author") != null && mPoemDetailData.optJSONArray
                    ("literature_author").length() > 0) {
                mAuthor = mPoemDetailData.optJSONArray("literature_author").optJSONObject(0);
                if (mAuthor != null && mAuthor.length() > 0) {
                    JSONArray names = mAuthor.optJSONArray("name");
                    if (names != null && names.length() > 0) {
                        mPoemAuthorTv.setText(poemDynasty + names.optString(0));
                    } else {
                        mPoemAuthorTv.setText("");
                    }
                    // Made visible first, then hidden again below if there is no description.
                    mPoemAuthorLayout.setVisibility(View.VISIBLE);

                    if (mAuthor.optJSONArray("basic_description") != null && mAuthor.optJSONArray
                            ("basic_description").length() > 0) {
                        mPoemAuthorInfoTv.setText(mAuthor.optJSONArray("basic_description").optString(0));
                    } else {
                        mPoemAuthorLayout.setVisibility(View.GONE);
                    }
                } else {
                    mPoemAuthorLayout.setVisibility(View.GONE);
                }
            } else {
                mPoemAuthorLayout.setVisibility(View.GONE);
            }

            // getPoemMean needs mPoemDetailData, which was assigned above.
            String yiWenText = getPoemMean();
            if (!TextUtils.isEmpty(yiWenText)) {
                mPoemYiwenTv.setText(yiWenText);

                // The more-button appears only when the text would take more than six lines, the
                // same limit a collapse restores.
                if (isShowMore(yiWenText)) {
                    mPoemYiwenMoreTv.setVisibility(View.VISIBLE);
                } else {
                    mPoemYiwenMoreTv.setVisibility(View.GONE);
                }
            } else {
                mPoemYiwenTv.setText("");
                mPoemYiwenLayout.setVisibility(View.GONE);
            }
            // A non-empty "body" feeds the whole JSON and the dialog background view to the
            // contrast view. The contrast button also needs a non-empty "means_kv_list"; otherwise
            // isHasMeans is cleared so scrolling won't show the button again.
            JSONArray alignArray = mPoemDetailData.optJSONArray("means_kv_list");
            JSONArray means = mPoemDetailData.optJSONArray("body");
            if (means != null && means.length() > 0) {
                mContrastView.setData(mPoemDetailData, mDialogBgView);
                if (alignArray != null && alignArray.length() > 0) {
                    mContrastIv.setVisibility(View.VISIBLE);
                } else {
                    mContrastIv.setVisibility(View.GONE);
                    isHasMeans = false;
                }
            } else {
                mContrastView.setVisibility(View.GONE);
                mContrastIv.setVisibility(View.GONE);
                isHasMeans = false;
            }

            // The appreciation section uses only the text of the first "shangxi" object.
            JSONArray shangXiLayout = mPoemDetailData.optJSONArray("shangxi");
            if (shangXiLayout != null && shangXiLayout.length() > 0) {
                JSONObject shangXi = shangXiLayout.optJSONObject(0);
                if (shangXi != null) {
                    mPoemShangxiLayout.setVisibility(View.VISIBLE);
                    mPoemShangxiTv.setText(shangXi.optString("text"));

                    if (isShowMore(shangXi.optString("text"))) {
                        mPoemShangxiMoreTv.setVisibility(View.VISIBLE);
                    } else {
                        mPoemShangxiMoreTv.setVisibility(View.GONE);
                    }
                } else {
                    mPoemShangxiLayout.setVisibility(View.GONE);
                    mPoemShangxiMoreTv.setVisibility(View.GONE);
                }
            } else {
                mPoemShangxiLayout.setVisibility(View.GONE);
            }

            // Same pattern as the appreciation section, and it also records the link that
            // poem_ext_detail_tv opens.
            JSONArray shangxiExtLayout = mPoemDetailData.optJSONArray("shangxi_ext");
            if (shangxiExtLayout != null && shangxiExtLayout.length() > 0) {
                JSONObject shangxiExt = shangxiExtLayout.optJSONObject(0);
                if (shangxiExt != null) {
                    mPoemExtLayout.setVisibility(View.VISIBLE);
                    mPoemExtInfoTv.setText(shangxiExt.optString("text"));
                    mPoemExtInfoLink = shangxiExt.optString("link");

                    if (isShowMore(shangxiExt.optString("text"))) {
                        mPoemExtMoreTv.setVisibility(View.VISIBLE);
                    } else {
                        mPoemExtMoreTv.setVisibility(View.GONE);
                    }
                } else {
                    mPoemExtMoreTv.setVisibility(View.GONE);
                    mPoemExtLayout.setVisibility(View.GONE);
                }
            } else {
                mPoemExtLayout.setVisibility(View.GONE);
            }

            // With a URL present, the title keeps its layout drawables and becomes a play trigger
            // in onClick.
            JSONArray reciteUrls = mPoemDetailData.optJSONArray("recite_url");
            if (reciteUrls != null && reciteUrls.length() > 0) {
                mPoemVoiceUrl = reciteUrls.optString(0);
            } else {
                // 没有发音，不展示播放的Icon,清除掉标题默认的drawableLeft
                mPoemNameTv.setCompoundDrawables(null, null, null, null);
            }
            // Only the first video entry is used; initVideoView decides whether the section is
            // shown.
            JSONArray video = mPoemDetailData.optJSONArray("video");
            if (video != null && video.length() > 0) {
                JSONObject videoObj = video.optJSONObject(0);
                initVideoView(videoObj);
            }
        } catch (JSONException | NullPointerException e) {
            e.printStackTrace();
        }

        // Only the four text sections count here; the contrast view and the video section do not
        // affect the no-result view.
        if (mPoemYiwenLayout.getVisibility() == View.GONE && mPoemShangxiLayout.getVisibility() == View.GONE &&
                mPoemAuthorLayout.getVisibility() == View.GONE && mPoemExtLayout.getVisibility() == View.GONE) {
            mNoSearchResultLayout.setVisibility(View.VISIBLE);
        }
        // A vocab_tag of 1 preselects the favorite icon, and the favorite click reads that state
        // to choose between adding and removing.
        int vocabTag = mPoemDetailData != null ? mPoemDetailData.optInt("vocab_tag") : 0;
        if (vocabTag == 1) {
            mPoemFavoriteIv.setSelected(true);
        } else {
            mPoemFavoriteIv.setSelected(false);
        }
    }

    /**
     * Each call builds a new player inside mVideoPlayerView, with full screen, back and share
     * buttons turned off, and starts playback at once.
     */
    private void playVideo(String videoUrl, String imgUrl) {
        VideoInfo mVideoInfo = new VideoInfo();
        mVideoInfo.setPoster(imgUrl);
        mVideoInfo.setVideoUrl(videoUrl);

        mVideoPlayer = new DictNormalVideoPlayer(getContext());
        mVideoPlayer.init(mVideoPlayerView, mVideoInfo);
        mVideoPlayer.setPage("poemDetail");
        UiConfig uiConfig = new UiConfig();
        uiConfig.setSupportFullScreen(false);
        uiConfig.setSupportBackButton(false);
        uiConfig.setSupportShareButton(false);
        mVideoPlayer.setUi(uiConfig);
        mVideoPlayer.start();
    }

    /**
     * Leaves the video section hidden when the object is null or has no "link".
     */
    private void initVideoView(JSONObject videoObj) {
        if (videoObj == null) {
            return;
        }
        String videoUrl = videoObj.optString("link");
        String imgUrl = videoObj.optString("img");
        String duration = videoObj.optString("time");
        int playCount = videoObj.optInt("play_num");

        if (TextUtils.isEmpty(videoUrl)) {
            return;
        }
        mVideoView.setVisibility(View.VISIBLE);

        // The player is sized to screen width minus 40dp, at a 16:9 ratio. Example: a 1080px
        // screen at density 3 gives 1080 − 120 = 960px wide and 960 × 9 / 16 = 540px high.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mVideoPlayerView.getLayoutParams();
        lp.width = DisplayUtil.getScreenWidth() - DisplayUtil.dip2px(40);
        lp.height = (int) (lp.width * 9f / 16f);
        mVideoPlayerView.setLayoutParams(lp);

        ImageLoaderHelper.Companion.getInstance().loadImage(mPoster, imgUrl);
        // Copies the poem title, which initData has already set before calling this method.
        mVideoTitle.setText(mPoemNameTv.getText());
        ViewConfig.setTextSize(mVideoTitle, ViewConfig.TEXT_SIZE_T3);
        ViewConfig.setTextColor(mVideoTitle, "#FFFFFF");

        mDurationView.setText(duration);
        ViewConfig.setTextSize(mDurationView, ViewConfig.TEXT_SIZE_T6);
        ViewConfig.setTextColor(mDurationView, "#FFFFFF");

        // Counts of 10000 and above are shortened by numberToString.
        mPlayNumberView.setText(numberToString(playCount));
        ViewConfig.setTextSize(mPlayNumberView, ViewConfig.TEXT_SIZE_T6);
        ViewConfig.setTextColor(mPlayNumberView, "#FFFFFF");

        // The lambda captures this video's URL and poster, so a tap plays exactly what was shown.
        mPlayBtn.setOnClickListener((view) -> onPlayBtnClick(videoUrl, imgUrl, view));
    }

    public void onPlayBtnClick(String videoUrl, String imgUrl, View view) {
        // The play button is hidden before the player is created in the frame below it.
        mPlayBtn.setVisibility(View.GONE);

        playVideo(videoUrl, imgUrl);
    }

    private void initListener() {
        // The listener calls onVoicePlay, which hands this same listener back to play.
        mOnPlayListener = () -> onVoicePlay();
    }

    public void onVoicePlay() {
        // Shows the voice view, loads the recitation URL and plays it, then logs a "videoPlay"
        // click under this page's logger.
        mVoicePlayView.setVisibility(View.VISIBLE);
        mVoicePlayView.setData(mPoemVoiceUrl, 1);
        mVoicePlayView.play(mOnPlayListener);

        Statistics.logClick(new Logger()
                .setParentLogger(logger())
                .setValue("videoPlay"));
    }

    /**
     * 获取意译的内容
     */
    private String getPoemMean() {
        // Prefers "means_kv_list": it joins each group's non-empty translate values and puts a
        // newline between groups, but not after the last one or while the text is still empty.
        // Example: [[{A},{B}],[{C}]] gives "AB\nC". Only when that list is empty does it fall back
        // to means[0].
        JSONArray meanKVList = mPoemDetailData.optJSONArray("means_kv_list");
        JSONArray means = mPoemDetailData.optJSONArray("means");
        String yiWenText = "";
        if (meanKVList != null && meanKVList.length() > 0) {
            for (int i = 0; i < meanKVList.length(); i++) {
                JSONArray kvArray = meanKVList.optJSONArray(i);
                if (kvArray == null || kvArray.length() <= 0) {
                    continue;
                }
                for (int j = 0; j < kvArray.length(); j++) {
                    JSONObject mean = kvArray.optJSONObject(j);
                    String translate = mean.optString("translate");
                    if (!TextUtils.isEmpty(translate)) {
                        yiWenText += translate;
                    }
                }
                if (i < meanKVList.length() - 1 && !TextUtils.isEmpty(yiWenText)) {
                    yiWenText += "\n";
                }
            }
        } else if (means != null && means.length() > 0) {
            yiWenText = means.optString(0);
            // 意译内容对反斜杠转义处理
            yiWenText = yiWenText.replaceAll("\\\\n", "\\\n");
        }
        return yiWenText;
    }

    @OnClick(value = {
            R.id.poem_favorite_iv, R.id.poem_name_tv, R.id.poem_shangxi_more_tv,
            R.id.poem_yiwen_more_tv, R.id.poem_author_more_tv,
            R.id.poem_ext_more_tv, R.id.poem_detail_contrast_iv, R.id.poem_ext_detail_tv,
            R.id.detail_favorite_tips_layout, R.id.tv_poem_author
    })
    public void onClick(View view) {
        Context context = getContext();
        // One handler serves every bound id and dispatches on the view id.
        switch (view.getId()) {
            case R.id.poem_favorite_iv: {
                // Without a network, favoriting is refused with a toast and the icon state stays
                // as it is.
                if (!NetUtil.isNetworkAvailable()) {
                    Toast.makeText(getActivity(), R.string.network_error, Toast.LENGTH_SHORT).show();
                    break;
                }
                if (mPoemDetailData != null) {
                    // An unselected icon sends "1" to add and a selected one sends "0" to remove.
                    // The word and sid come from the first "display_name" and "sid" entries, and
                    // either may be empty.
                    String favor = mPoemFavoriteIv.isSelected() ? "0" : "1";
                    String word = "";
                    JSONArray displayName = mPoemDetailData.optJSONArray("display_name");
                    if (displayName != null && displayName.length() > 0) {
                        word = displayName.optString(0);
                    }
                    PassportSDKManager passportSDKManager = new PassportSDKManager(getContext());
                    JSONArray sids = mPoemDetailData.optJSONArray("sid");
                    String sid = "";
                    if (sids != null && sids.length() > 0) {
                        sid = sids.optString(0);
                    }
                    ChineseWord.favorite(getActivity(), word, sid, "shici", favor,
                            mPoemFavoriteIv, null, passportSDKManager);

                    // Logged under the COLLECT module as addCollect or removeCollect, with the sid
                    // as element_id.
                    Statistics.logClick(new Logger()
                            .setParentLogger(logger())
                            .setModule(StatisticsModule.COLLECT)
                            .setValue("1".equals(favor) ? "addCollect" : "removeCollect")
                            .addArg("element_id", sid));
                }
                break;
            }

            case R.id.poem_name_tv:
                // The event is logged on every tap, but playback starts only when a recitation URL
                // exists.
                StatService.onEvent(getActivity(), "kPoemDetailMp3Click", "诗词详情-mp3喇叭点击");
                if (!TextUtils.isEmpty(mPoemVoiceUrl)) {
                    mVoicePlayView.setVisibility(View.VISIBLE);
                    mVoicePlayView.setData(mPoemVoiceUrl, 1);
                    mVoicePlayView.play(mOnPlayListener);
                }
                break;

            case R.id.poem_shangxi_more_tv:
                // A selected button means expanded: the tap collapses the text back to six lines;
                // otherwise it removes the line limit.
                if (mPoemShangxiMoreTv.isSelected()) {
                    mPoemShangxiTv.setMaxLines(6);
                    mPoemShangxiMoreTv.setSelected(false);
                    StatService.onEvent(context, "kPoemDetailUnExpand", "诗词详情-收起查看更多");
                    break;
                }
                mPoemShangxiTv.setMaxLines(Integer.MAX_VALUE);
                mPoemShangxiMoreTv.setSelected(true);
                StatService.onEvent(context, "kPoemDetailExpand", "诗词详情-展开查看更多");
                break;

            case R.id.poem_yiwen_more_tv:
                if (mPoemYiwenMoreTv.isSelected()) {
                    mPoemYiwenTv.setMaxLines(6);
                    mPoemYiwenMoreTv.setSelected(false);
                    StatService.onEvent(context, "kPoemDetailUnExpand", "诗词详情-收起查看更多");
                    break;
                }
                mPoemYiwenTv.setMaxLines(Integer.MAX_VALUE);
                mPoemYiwenMoreTv.setSelected(true);
                StatService.onEvent(context, "kPoemDetailExpand", "诗词详情-展开查看更多");
                break;

            case R.id.poem_author_more_tv:
                // Returns when detached; otherwise it opens WebDetailActivity even when the author
                // has no URL or name, with those extras simply left out.
                if (context == null) {
                    return;
                }
                Intent intent = new Intent();
                if (mAuthor != null) {
                    JSONArray sourceUrls = mAuthor.optJSONArray("basic_source_url");
                    if (sourceUrls != null && sourceUrls.length() > 0) {
                        intent.putExtra("url", sourceUrls.optString(0));
                    }
                    JSONArray names = mAuthor.optJSONArray("name");
                    if (names != null && names.length() > 0) {
                        intent.putExtra("title", names.optString(0));
                    }
                }
                intent.setClass(context, WebDetailActivity.class);
                context.startActivity(intent);
                StatService.onEvent(context, "kPoemDetailToBaike", "诗词详情-作者查看百科");
                break;

            case R.id.poem_ext_more_tv:
                if (mPoemExtMoreTv.isSelected()) {
                    mPoemExtInfoTv.setMaxLines(6);
                    mPoemExtMoreTv.setSelected(false);
                    StatService.onEvent(context, "kPoemDetailUnExpand", "诗词详情-收起查看更多");
                    break;
                }
                mPoemExtInfoTv.setMaxLines(Integer.MAX_VALUE);
                mPoemExtMoreTv.setSelected(true);
                StatService.onEvent(context, "kPoemDetailExpand", "诗词详情-展开查看更多");
                break;

            case R.id.poem_detail_contrast_iv:
                // The contrast view switches to the new mode. While contrast is on, the
                // translation section is hidden; when it turns off, the section comes back only if
                // translation text exists. element_type logs the state before the tap, 1 meaning
                // it was on.
                boolean selected = mContrastIv.isSelected();
                mContrastView.changeMode(!selected);
                mContrastIv.setSelected(!selected);

                if (mContrastIv.isSelected()) {
                    StatService.onEvent(getActivity(), "kPoemDetailDuizhao", "诗词详情-原译文对照点击");
                    mPoemYiwenLayout.setVisibility(View.GONE);
                } else {
                    if (!TextUtils.isEmpty(mPoemYiwenTv.getText())) {
                        mPoemYiwenLayout.setVisibility(View.VISIBLE);
                    }
                    StatService.onEvent(getActivity(), "kPoemDetailDuizhao", "诗词详情-原译文对照点击");
                }
                Statistics.logClick(new Logger()
                        .setParentLogger(logger())
                        .setValue("valcontrastBtn")
                        .addArg("element_type", selected ? 1 : 0));
                break;

            case R.id.poem_ext_detail_tv:
                // Does nothing when detached or when no extended-info link was parsed.
                if (context == null || mPoemExtInfoLink == null || mPoemExtInfoLink.isEmpty()) {
                    break;
                }
                intent = new Intent();
                intent.putExtra("url", mPoemExtInfoLink);
                intent.putExtra("title", mPoemNameTv.getText().toString());
                intent.setClass(context, WebDetailActivity.class);
                context.startActivity(intent);
                StatService.onEvent(context, "kPoemDetailToLink", "诗词详情-相关内容查看");
                break;

            case R.id.detail_favorite_tips_layout: {
                // Persisting false keeps the tips hidden on later visits too.
                Persist.set(Persist.Keys.KEY_FIRST_SHOW_POEM_DETAIL, false);
                mTipsLayout.setVisibility(View.GONE);
                break;
            }

            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The video player a tap on play made goes with the page.
        if (mVideoPlayer != null) {
            mVideoPlayer.release();
        }
    }

    /**
     * Lays the text out with a 16dp paint over screen width minus 20dp, at double line spacing,
     * and reports whether it needs more than six lines. That matches the six-line collapse in
     * onClick.
     */
    private boolean isShowMore(String content) {
        TextPaint textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(DisplayUtil.dip2px(16));
        textPaint.setFakeBoldText(false);
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        int maxWidth = DisplayUtil.getScreenWidth() - DisplayUtil.dip2px(20);
        StaticLayout measure = new StaticLayout(content, textPaint, maxWidth,
                Layout.Alignment.ALIGN_NORMAL, 2.0f, 0.0f, false);
        if (measure.getLineCount() > 6) {
            return true;
        }

        return false;
    }

    /**
     * Values below 10000, negatives included, are printed as they are. Larger values are shown in
     * units of 万 with one decimal, for example 123456 → "12.3万" and 10000 → "1.0万".
     */
    private String numberToString(int num) {
        if (num < 10000) {
            return String.valueOf(num);
        }

        return String.format(Locale.CHINESE, "%.1f万", (num / 10000.0f));
    }

    /**
     * Applies the shared text sizes and colours and makes the listed texts selectable; onResume
     * calls it every time.
     */
    public void viewConfig(View view) {
        ViewConfig.setTextSize(view, new int[]{R.id.poem_name_tv}, ViewConfig.TEXT_SIZE_T3);
        ViewConfig.setTextSize(view, new int[]{R.id.tv_translate, R.id.tv_comments, R.id.tv_author, R.id.tv_ext_info}, ViewConfig.TEXT_SIZE_T4);
        ViewConfig.setTextSize(view, new int[]{R.id.tv_poem_author, R.id.content_tv, R.id.content_contrast_tv,
                R.id.poem_yiwen_tv, R.id.poem_shangxi_tv, R.id.poem_author_info_tv,
                R.id.poem_author_more_tv, R.id.poem_ext_info_tv, R.id.poem_ext_detail_tv, R.id.tv_no_info}, ViewConfig.TEXT_SIZE_T4);

        ViewConfig.setTextColor(view, new int[]{R.id.poem_name_tv, R.id.tv_translate, R.id.tv_comments, R.id.tv_author
                , R.id.tv_ext_info}, "#555555");
        ViewConfig.setTextColor(view, new int[]{R.id.tv_poem_author, R.id.content_tv, R.id.content_contrast_tv,
                R.id.poem_yiwen_tv, R.id.poem_shangxi_tv, R.id.poem_author_info_tv,
                R.id.poem_author_more_tv, R.id.poem_ext_info_tv, R.id.poem_ext_detail_tv, R.id.tv_no_info}, "#333333");

        // Must run after the #333333 call above, because it overrides that colour for these two
        // link-style texts.
        ViewConfig.setTextColor(view, new int[]{R.id.poem_author_more_tv, R.id.poem_ext_detail_tv}, "#2673DB");

        ViewConfig.setTextIsSelectable(view, new int[]{R.id.poem_name_tv, R.id.tv_poem_author, R.id.content_contrast_tv,
                R.id.poem_yiwen_tv, R.id.poem_shangxi_tv, R.id.poem_author_info_tv,
                R.id.poem_author_more_tv, R.id.poem_ext_info_tv, R.id.poem_ext_detail_tv}, true);

    }
}

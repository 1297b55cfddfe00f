/*
 * Shows a drop-down menu under an anchor view, with entries for going home, sharing, settings,
 * feedback and caching a poem. Callers set the can* flags and a share payload through the setters,
 * then call show(). show() runs processView to show or hide each entry from those flags before it
 * opens the popup. onClick handles taps by view id, and the share entry passes to doShare, which
 * uses the first non-null payload in a fixed order. clearState resets the flags and payloads so
 * one instance can be set up again for another page.
 */
package com.baidu.dict.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.dict.R;
import com.baidu.dict.activity.SettingActivity;
import com.baidu.dict.activity.main.MainActivity;
import com.baidu.dict.data.model.ChineseWord;
import com.baidu.dict.data.model.Poem;
import com.baidu.dict.utils.CommToastUtil;
import com.baidu.dict.utils.Persist;
import com.baidu.dict.utils.ShareUtils;
import com.baidu.kc.conf.AppConfig;
import com.baidu.kc.ufo.UFOManager;
import com.baidu.mobstat.StatService;
import com.baidu.rp.lib.util.DisplayUtil;
import com.baidu.rp.lib.util.NetUtil;

import org.json.JSONObject;

public class DetailMorePopupWindow extends PopupWindow {
    public Context mContext;
    public View contentView;
    public FeedBackView mFeedBackView;
    @BindView(R.id.feedback_layout)
    public View mFeedbackLayout;
    public boolean mIsPoem = false;
    public boolean mIsSentence = false;
    @BindView(R.id.poem_cache_layout)
    public View mPoemCacheLayout;
    @BindView(R.id.poem_layout_line)
    public View mPoemLayoutLine;
    @BindView(R.id.setting_layout)
    public View mSettingLayout;
    @BindView(R.id.setting_layout_line)
    public View mSettingLayoutLine;
    public ShareContent mShareContent;
    @BindView(R.id.share_layout)
    public View mShareLayout;
    @BindView(R.id.share_layout_line)
    public View mShareLayoutLine;
    public String mSid;
    public View mTargetView;
    @BindView(R.id.to_home_layout)
    public View mToHomeLayout;
    @BindView(R.id.to_home_layout_line)
    public View mToHomeLayoutLine;
    public Poem poemShareEnity;
    public String queryText;
    public EditText searchEt;
    public Bitmap shareBitmap;
    public JSONObject shareContentObj;
    public ChineseWord shareEntity;
    /**
     * By default only the share entry is visible; the home and setting entries start hidden.
     */
    public boolean canToHome = false;
    public boolean canShare = true;
    public boolean canSetting = false;

    /**
     * Holds a plain title, content and URL to share. doShare uses it only when the word, JSON and
     * poem payloads are all null.
     */
    class ShareContent {
        public String mContent;
        public String mTitle;
        public String mUrl;

        public ShareContent(String title, String content, String url) {
            this.mTitle = title;
            this.mContent = content;
            this.mUrl = url;
        }
    }

    /**
     * Leaves canShare false, unlike its initial value of true, so the share entry stays hidden
     * until setCanShare(true) is called. shareBitmap, searchEt, queryText, mSid and mFeedBackView
     * are not reset.
     */
    public void clearState() {
        canToHome = false;
        canShare = false;
        canSetting = false;
        mIsPoem = false;
        mIsSentence = false;
        shareEntity = null;
        shareContentObj = null;
        poemShareEnity = null;
        mShareContent = null;
    }

    /**
     * contentView is what the feedback screenshot captures; targetView is the anchor, and show()
     * does nothing while it is null.
     */
    public DetailMorePopupWindow(Context context, View contentView, View targetView) {
        super(context);
        this.mContext = context;
        this.mTargetView = targetView;
        this.contentView = contentView;
        initView();
    }

    private void initView() {
        // The layout is inflated with no parent, so its root layout params are not applied; the
        // popup sets its width and height to wrap content itself.
        View inflate = LayoutInflater.from(this.mContext).inflate(R.layout.layout_detail_more_popup, null);
        // Fills the @BindView fields. It has to run before processView, which reads them.
        ButterKnife.bind(this, inflate);
        setContentView(inflate);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // A non-null background works with the focusable and outside-touchable settings, so that a
        // touch outside the popup dismisses it.
        setBackgroundDrawable(new BitmapDrawable());
    }

    @OnClick({R.id.poem_cache_layout, R.id.to_home_layout, R.id.share_layout, R.id.feedback_layout, R.id.setting_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.feedback_layout:
                // Without a network the popup stays open and only a toast appears. From here on,
                // the popup is dismissed even if no feedback screen is opened.
                if (!NetUtil.isNetworkAvailable()) {
                    CommToastUtil.showToast(this.mContext, R.string.network_error);
                    return;
                }
                if (isPoem()) {
                    StatService.onEvent(this.mContext, "dmpw_feedback_poem", "问题反馈-古诗文");
                }
                if (this.searchEt != null) {
                    this.queryText = this.searchEt.getText().toString();
                }
                // mFeedBackView only decides whether feedback is started; the screenshot is taken
                // of contentView, not of this view.
                if (this.mFeedBackView != null) {
                    UFOManager.feedbackWithScreenShot(this.mContext, this.contentView, AppConfig.ufoChannelId);
                }
                dismiss();
                return;
            case R.id.poem_cache_layout:
                // Caches only a poem that has at least one sid. For example, a sid list of ["123"]
                // stores the poem's source JSON under the key "poem_123". The popup is dismissed
                // either way.
                if (!(this.poemShareEnity == null || this.poemShareEnity.getSid() == null || this.poemShareEnity.getSid().size() <= 0)) {
                    Persist.set("poem_" + this.poemShareEnity.getSid().get(0), this.poemShareEnity.mSourceJSON);
                    CommToastUtil.showToast(this.mContext, "缓存成功");
                }
                dismiss();
                return;
            case R.id.setting_layout:
                dismiss();
                Intent intent = new Intent();
                intent.setClass(this.mContext, SettingActivity.class);
                this.mContext.startActivity(intent);
                return;
            case R.id.share_layout:
                // With a network, the popup is dismissed before sharing starts. Without one, it
                // stays open and a toast reports the error.
                if (NetUtil.isNetworkAvailable()) {
                    dismiss();
                    doShare();
                    return;
                }
                CommToastUtil.showToast(this.mContext, R.string.network_error);
                return;
            case R.id.to_home_layout:
                StatService.onEvent(this.mContext, "dmpw_go_home", "详情页回首页");
                Intent homeIntent = new Intent();
                homeIntent.setClass(this.mContext, MainActivity.class);
                // With CLEAR_TOP and SINGLE_TOP, a MainActivity already in the task is brought
                // forward, the activities above it are finished, and the activity is not created
                // again; the extra selects fragment index 0.
                homeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                homeIntent.putExtra("intent_fragment_index", 0);
                this.mContext.startActivity(homeIntent);
                return;
            default:
                return;
        }
    }

    /**
     * Shares only the first non-null payload in this order: ChineseWord, JSONObject, Poem, then
     * ShareContent. If all of them are null, nothing is shared, but the poem or sentence event
     * below still fires.
     */
    public void doShare() {
        if (this.shareEntity != null) {
            ShareUtils.share(this.mContext, this.shareEntity, this.shareBitmap);
            StatService.onEvent(this.mContext, "dmpw_share_detail_page", "分享详情页");
        } else if (this.shareContentObj != null) {
            ShareUtils.share(this.mContext, this.shareContentObj, this.shareBitmap);
            StatService.onEvent(this.mContext, "dmpw_share_search_page", "分享搜索页");
        } else if (this.poemShareEnity != null) {
            ShareUtils.share(this.mContext, this.poemShareEnity, this.shareBitmap);
        } else if (this.mShareContent != null) {
            ShareUtils.share(this.mContext, this.mShareContent.mTitle, this.mShareContent.mContent, this.mShareContent.mUrl, this.shareBitmap);
        }
        // These events depend only on the flags, not on which payload was shared. If both flags
        // are set, only the poem event is sent.
        if (isPoem()) {
            StatService.onEvent(this.mContext, "dmpw_share_poem", "分享古诗文搜索页/详情页");
        } else if (isSentence()) {
            StatService.onEvent(this.mContext, "dmpw_share_sentence", "2.5版本-分享句子搜索页");
        }
    }

    public void show() {
        if (this.mTargetView != null) {
            // Visibility is worked out again on every show, so flags changed between two shows
            // take effect.
            processView();
            // The negative y offset moves the popup up 8dp, so it overlaps the bottom edge of the
            // anchor.
            showAsDropDown(this.mTargetView, 0, -DisplayUtil.dip2px(8.0f));
        }
    }

    private void processView() {
        if (this.mIsPoem) {
            this.mPoemCacheLayout.setVisibility(View.GONE);
            this.mPoemLayoutLine.setVisibility(View.GONE);
        } else {
            this.mPoemCacheLayout.setVisibility(View.GONE);
            this.mPoemLayoutLine.setVisibility(View.GONE);
        }
        // Each entry is shown or hidden together with its divider line.
        if (this.canToHome) {
            this.mToHomeLayout.setVisibility(View.VISIBLE);
            this.mToHomeLayoutLine.setVisibility(View.VISIBLE);
        } else {
            this.mToHomeLayout.setVisibility(View.GONE);
            this.mToHomeLayoutLine.setVisibility(View.GONE);
        }
        if (this.canShare) {
            this.mShareLayout.setVisibility(View.VISIBLE);
            this.mShareLayoutLine.setVisibility(View.VISIBLE);
        } else {
            this.mShareLayout.setVisibility(View.GONE);
            this.mShareLayoutLine.setVisibility(View.GONE);
        }
        if (this.canSetting) {
            this.mSettingLayoutLine.setVisibility(View.VISIBLE);
            this.mSettingLayout.setVisibility(View.VISIBLE);
            return;
        }
        this.mSettingLayoutLine.setVisibility(View.GONE);
        this.mSettingLayout.setVisibility(View.GONE);
    }

    public String getQueryText() {
        return this.queryText;
    }

    public void setQueryText(String queryText) {
        this.queryText = queryText;
    }

    public EditText getSearchEt() {
        return this.searchEt;
    }

    public void setSearchEt(EditText editText) {
        this.searchEt = editText;
    }

    public JSONObject getShareContentObj() {
        return this.shareContentObj;
    }

    public void setShareContentObj(JSONObject jSONObject) {
        this.shareContentObj = jSONObject;
    }

    public Bitmap getShareBitmap() {
        return this.shareBitmap;
    }

    public void setShareBitmap(Bitmap bitmap) {
        this.shareBitmap = bitmap;
    }

    public ChineseWord getShareEntity() {
        return this.shareEntity;
    }

    public void setShareEntity(ChineseWord chineseWord) {
        this.shareEntity = chineseWord;
    }

    public boolean isPoem() {
        return this.mIsPoem;
    }

    public void setIsPoem(boolean isPoem) {
        this.mIsPoem = isPoem;
    }

    public FeedBackView getmFeedBackView() {
        return this.mFeedBackView;
    }

    public void setmFeedBackView(FeedBackView feedBackView) {
        this.mFeedBackView = feedBackView;
    }

    public Poem getPoemShareEnity() {
        return this.poemShareEnity;
    }

    public void setPoemShareEnity(Poem poem) {
        this.poemShareEnity = poem;
    }

    public boolean isCanToHome() {
        return this.canToHome;
    }

    public void setCanToHome(boolean canToHome) {
        this.canToHome = canToHome;
    }

    public boolean isCanShare() {
        return this.canShare;
    }

    public void setCanShare(boolean canShare) {
        this.canShare = canShare;
    }

    // The argument is ignored; the setting entry stays hidden.
    public void setCanSetting(boolean canSetting) {
    }

    public void setSid(String sid) {
        this.mSid = sid;
    }

    public void setIsSentence(boolean isSentence) {
        this.mIsSentence = isSentence;
    }

    public boolean isSentence() {
        return this.mIsSentence;
    }

    /**
     * Each call makes a new holder, replacing any earlier one.
     */
    public void setShareContent(String title, String content, String url) {
        this.mShareContent = new ShareContent(title, content, url);
    }
}

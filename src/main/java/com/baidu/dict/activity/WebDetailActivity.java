/*
 * Shows a web page in a WebView and wires it to native features. initData reads the intent extras,
 * and checkNetworkState loads the URL or shows an error page with a retry. The WebViewClient and
 * WebChromeClient then switch between spinner, page and error view, and handle landscape video.
 * Pages call native code through a WebViewJavascriptBridge whose named handlers all go through
 * JSHandler, which ignores pages that isAppPage rejects. When the intent carries an article sid
 * and stype, the fetched article detail drives the like, collect and share bar; these actions
 * require login, and storage writes go through generated permission checks.
 */
package com.baidu.dict.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.dict.R;
import com.baidu.dict.activity.feed.model.ArticleLikeModel;
import com.baidu.dict.activity.main.NavBarStyler;
import com.baidu.dict.activity.sentence.DailySentenceDetailActivity;
import com.baidu.dict.activity.web.WebBridgeActions;
import com.baidu.dict.data.model.FavoriteOther;
import com.baidu.dict.network.BaseResultData;
import com.baidu.dict.network.HttpManager;
import com.baidu.dict.network.model.FeedArticleV4;
import com.baidu.dict.network.model.SubmitCollect;
import com.baidu.dict.network.model.SubmitUserBehaviorV4;
import com.baidu.dict.share.ShareConfig;
import com.baidu.dict.utils.WebViewJavascriptBridge;
import com.baidu.dict.utils.act.ActManager;
import com.baidu.dict.utils.ShareUtils;
import com.baidu.dict.utils.SoftHideKeyBoardUtil;
import com.baidu.dict.utils.ViewConfig;
import com.baidu.dict.utils.CommToastUtil;
import com.baidu.dict.utils.PassportSDKManager;
import com.baidu.dict.utils.router.RouterUtils;
import com.baidu.dict.utils.router.RouterResolver;
import com.baidu.dict.utils.PermissionUtils;
import com.baidu.dict.utils.Persist;
import com.baidu.dict.widget.ImageLongClickedPopWindow;
import com.baidu.kc.login.SofireWrapper;
import com.baidu.kc.login.AccountManager;
import com.baidu.kc.conf.AppConfig;
import com.baidu.kc.rxbus.RxBus;
import com.baidu.kc.rxbus.Subscribe;
import com.baidu.kc.statistics.StatisticsModule;
import com.baidu.kc.statistics.Logger;
import com.baidu.kc.statistics.Statistics;
import com.baidu.kc.statistics.internal.SourceTracker;
import com.baidu.kc.statistics.internal.PagePvStatistics;
import com.baidu.kc.statistics.internal.ViewClickAspect;
import com.baidu.kc.tools.utils.WindowUtils;
import com.baidu.mobstat.StatService;
import com.baidu.rp.lib.base.BaseActivity;
import com.baidu.rp.lib.util.ImageUtil;
import com.baidu.rp.lib.util.JsonParser;
import com.baidu.rp.lib.util.L;
import com.baidu.rp.lib.util.NetUtil;
import com.baidu.sapi2.SapiAccountManager;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class WebDetailActivity extends BaseActivity implements ActManager.ActListener {

    /**
     * Intent extra keys. The string flags hideNavBar, hideTitle, share and interceptClose take
     * effect only when their value is exactly "1". sid is read as a string, and pageShowStatus and
     * "stype" are read as ints.
     */
    public static final String SUPPORT_SID = "sid";
    public static final String SUPPORT_S_TYPE = "stype";
    public static final String HIDE_NAV_BAR = "hideNavBar";
    public static final String SUPPORT_PAGE_STATUS = "pageShowStatus";
    public static final String HIDE_TITLE = "hideTitle";
    public static final String SUPPORT_SHARE = "share";
    public static final String INTERCEPT_CLOSE = "interceptClose";
    /**
     * Taken from the "title" extra; null when the extra is absent, and then the nav title simply
     * follows the page's own title.
     */
    public String customTitle = null;
    @BindView(R.id.fl_webdetail)
    public FrameLayout mWebdetail;
    @BindView(R.id.detail_webview)
    public WebView mWebView;
    @BindView(R.id.voice_loading_iv)
    public ProgressBar mLoadingPb;
    @BindView(R.id.tv_nav_title)
    public TextView mTitleView;
    @BindView(R.id.iv_error_image)
    public ImageView mErrorImageView;
    @BindView(R.id.tv_error_info)
    public TextView mErrorInfoView;
    @BindView(R.id.tv_error_process)
    public TextView mErrorProcessView;
    @BindView(R.id.view_error_page)
    public View mErrorPageView;
    @BindView(R.id.layout_root_container)
    public FrameLayout mRootView;
    @BindView(R.id.webview_nav_bar)
    public View mNavBar;
    @BindView(R.id.layout_bottom_bar)
    public View mBottomBarLayout;
    @BindView(R.id.layout_vote)
    public View mLayoutVote;
    @BindView(R.id.vote_iv)
    public ImageView mVoteIv;
    @BindView(R.id.page_vote_tv)
    public TextView mVoteTv;
    @BindView(R.id.favorite_tv)
    public TextView mFavoriteTv;
    @BindView(R.id.layout_nav_share)
    public View mShareBtn;
    @BindView(R.id.fullscreen_video_container)
    public FrameLayout mFullscreenLayout;
    /**
     * Loaded by checkNetworkState; also the URL whose cookies are synced and the link shared in
     * the scheme share branch.
     */
    public String mUrl = "";
    public boolean hasEventId = false;
    public boolean reloaded = false;
    /**
     * Set by onReceivedError and read by onPageFinished to choose between page and error view;
     * cleared on every resume and every online checkNetworkState.
     */
    public boolean mPageError = false;
    public Boolean mBackToHome = false;
    public String mType = "";
    public String mSid;
    // mSid type
    public int sType = 0;
    /**
     * Only the value 1 makes changePageStatus tell the page about pause and resume.
     */
    public int pageShowStatus = 0;
    /**
     * Null until the article request in initData succeeds; vote, collect and the article share
     * branch do nothing or send nothing while it is null.
     */
    public FeedArticleV4 pageDetail;
    public String mText = "";
    public String mPic = "";
    /**
     * Created once in initJSBridge; onPageFinished injects its script again into each loaded page.
     */
    public WebViewJavascriptBridge bridge;
    public String mFrom;

    /**
     * Created in the same onSuccess that sets pageDetail, so code that has checked pageDetail for
     * null may use it.
     */
    public ArticleLikeModel likeModel;
    /**
     * Cleared by the first onPause, so the first onResume, which comes while the page is still
     * loading, does not report status 0.
     */
    public boolean isFirstForeground = true;
    /**
     * True when the "share" extra is "1"; it shows the share button and selects the title-plus-URL
     * share branch in doShare.
     */
    public boolean mShareFromScheme = false;
    /**
     * True when the "interceptClose" extra is "1"; finish() then asks the page instead of closing,
     * and only the page's closePage call really ends the activity.
     */
    public boolean mFinishIntercept = false;
    /**
     * Built during construction, so its messages are handled on the main thread; it receives the
     * loaded share image from shareFromWeb.
     */
    public Handler detailHandler = new MyHandler(this);
    public SofireWrapper mSofireWrapper;

    /**
     * Set when the WebView enters custom (video) view and cleared in onHideCustomView;
     * onBackPressed uses it to leave fullscreen video before navigating back.
     */
    public WebChromeClient.CustomViewCallback mCustomViewCallback;
    public Pair<Integer, Integer> mScreenSize;

    public WebBridgeActions bridgeFunction = new WebBridgeActions();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, ahead of any setup that BaseActivity does.
        SourceTracker.aspectOf().onCreate(this);
        super.onCreate(savedInstanceState);
        WindowUtils.applyStatusBar(this, (View) null);
        WindowUtils.applyImmersive(this);
        setContentView(R.layout.activity_webdetail);

        SoftHideKeyBoardUtil.assistActivity(this);
        ButterKnife.bind(this);
        // Registration lets @Subscribe methods such as onShareBtnPress (event key 106) receive
        // events; onDestroy unregisters.
        RxBus.getDefault().register(this);


        // 导航栏
        NavBarStyler.applyStyle(findViewById(R.id.webview_nav_bar));
        // Applies the nav text sizes and colours from viewConfig to the content view.
        viewConfig(getWindow().getDecorView().findViewById(android.R.id.content));

        // initWebView must come before initData, because initData's checkNetworkState calls
        // loadUrl and the bridge and both clients have to be attached first.
        initWebView();
        initData();

        // Posted so it runs after the first layout. onConfigurationChanged fires only on later
        // rotations, so an activity that starts in landscape gets its fullscreen flags here
        // instead.
        mRootView.post(new Runnable() {
            @Override
            public void run() {
                if (isFullscreen()) {
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the foreground starts with no error recorded.
        mPageError = false;
        // Reports status 0 on every resume except the first one.
        if (!this.isFirstForeground) {
            changePageStatus(0);
        }
    }

    /**
     * Sends {"status": status} to the page's jsPageShowStatus handler, only for pages opened with
     * pageShowStatus 1: 0 is sent from onResume and 1 from onPause.
     */
    private void changePageStatus(int status) {
        if (pageShowStatus == 1) {
            try {
                bridge.callHandler("jsPageShowStatus", new JSONObject().put("status", status));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The page hears 1 on every pause, including the first one.
        changePageStatus(1);
        this.isFirstForeground = false;
    }

    @Override
    public void addLoggerParamsBeforeCreate(Logger logger) {
        super.addLoggerParamsBeforeCreate(logger);
        // The article-detail statistics module applies only when both sid and a stype other than
        // the default -1 are in the intent.
        if (getIntent().getStringExtra(SUPPORT_SID) != null
                && getIntent().getIntExtra("stype", -1) != -1) {
            logger.setModule(StatisticsModule.FEED_ARTICLE_DETAIL);
        }
    }

    private void initData() {
        Intent intent = getIntent();
        mUrl = intent.getStringExtra("url");
        L.i("PageUrl: " + mUrl);
        customTitle = intent.getStringExtra("title");
        mFrom = intent.getStringExtra("from");
        mSid = intent.getStringExtra(SUPPORT_SID);
        sType = intent.getIntExtra("stype", -1);
        // Any value other than 1 (the default is 0) turns page status reporting off.
        pageShowStatus = getIntent().getIntExtra(SUPPORT_PAGE_STATUS, 0);
        if (intent.hasExtra("type")) {
            mType = intent.getStringExtra("type");
            if (isBaijiahao()) {
                mText = intent.getStringExtra("text");
                mPic = intent.getStringExtra("");
            }
        }

        if ("1".equals(intent.getStringExtra(HIDE_NAV_BAR))) {
            // The nav bar is hidden only for "1"; any other value leaves the layout's default.
            mNavBar.setVisibility(View.GONE);
        }

        this.mShareFromScheme = "1".equals(intent.getStringExtra(SUPPORT_SHARE));
        this.mFinishIntercept = "1".equals(intent.getStringExtra(INTERCEPT_CLOSE));

        mBackToHome = TextUtils.isEmpty(customTitle) || !customTitle.equals("");
        // Starts the page load, or shows the offline error page, before the title and menu are
        // set.
        checkNetworkState();
        if ("1".equals(intent.getStringExtra(HIDE_TITLE))) {
            mTitleView.setVisibility(View.GONE);
        }
        // A null customTitle leaves the view empty until onReceivedTitle fills it.
        mTitleView.setText(customTitle);
        initMenu();

        // The article detail is fetched only for a non-empty sid and a stype other than -1. A
        // failed request is ignored, which leaves pageDetail and likeModel null.
        if (mSid != null && !mSid.isEmpty() && sType != -1) {
            HttpManager.request(FeedArticleV4.Input.getUrlWithParam(mSid, sType),
                    new BaseResultData<FeedArticleV4>(FeedArticleV4.class) {
                        @Override
                        public void onSuccess(FeedArticleV4 result) {
                            pageDetail = result;
                            likeModel = new ArticleLikeModel();
                            // The observer is attached only after likeModel exists, which is why
                            // this is called here and not in onCreate.
                            setObserver();
                        }

                        @Override
                        public void onFail(int errorNo, String requestString) {

                        }
                    });
        }

    }

    final void setObserver() {
        // The observer is tied to this activity's lifecycle. A non-empty message is shown as a
        // toast; a null or empty one means the like call went through, so the vote view is
        // refreshed.
        likeModel.getErrorMessage().observe(this, info -> {
            if (info != null && !info.isEmpty()) {
                CommToastUtil.showToast(this, info);
            } else {
                changeLikedStatus();
            }
        });
    }

    /**
     * Reads the liked state and the like count for mSid from likeModel separately, and updates
     * each part of mVoteTv only when that value is present, so a null leaves the previous display
     * in place.
     */
    final void changeLikedStatus() {
        if (likeModel.getLiked(mSid).getValue() != null) {
            mVoteTv.setSelected(likeModel.getLiked(mSid).getValue());
        }
        if (likeModel.getLikeCount(mSid).getValue() != null) {
            mVoteTv.setText(String.valueOf(likeModel.getLikeCount(mSid).getValue()));
        }
    }

    /**
     * Any one of the three conditions shows the share button; none of them hides it, so otherwise
     * it keeps the visibility from the layout.
     */
    private void initMenu() {
        if (mFrom != null && mFrom.equals("share_app")) {
            mShareBtn.setVisibility(View.VISIBLE);
        }
        if (isBaijiahao()) {
            mShareBtn.setVisibility(View.VISIBLE);
        }
        if (mShareFromScheme) {
            mShareBtn.setVisibility(View.VISIBLE);
        }
    }

    public Boolean checkNetworkState() {
        // Online: the page is loaded and the spinner is shown, and the WebView stays hidden until
        // onPageFinished reveals it. Offline: the error page with a refresh action is shown, and
        // the method returns false.
        if (NetUtil.isNetworkAvailable()) {
            mErrorPageView.setVisibility(View.GONE);
            // Cookies are synced before loadUrl so that the first request already carries them.
            HttpManager.syncCookie(mUrl, this);
            mWebView.loadUrl(mUrl);
            mLoadingPb.setVisibility(View.VISIBLE);
            mWebView.setVisibility(View.GONE);
            mPageError = false;
            return true;
        } else {
            mErrorInfoView.setText(R.string.network_error);
            mErrorImageView.setBackgroundResource(R.drawable.cry_face);
            mErrorProcessView.setVisibility(View.VISIBLE);
            mErrorProcessView.setText(R.string.refresh);
            // Each tap re-runs this method. A tap while still offline rebuilds the same error
            // page; a tap once online starts the load.
            mErrorProcessView.setOnClickListener(v -> {
                ViewClickAspect.aspectOf().onClickView(v);
                checkNetworkState();
            });
            mErrorPageView.setVisibility(View.VISIBLE);
            mWebView.setVisibility(View.GONE);
            mLoadingPb.setVisibility(View.GONE);
            return false;
        }
    }

    private void initWebView() {
        // The title is limited to one line of about 12 ems and ends with an ellipsis.
        mTitleView.setEllipsize(TextUtils.TruncateAt.END);
        mTitleView.setSingleLine(true);
        mTitleView.setMaxEms(12);
        // Removes JavaScript interfaces under these two names from the WebView, so page scripts
        // cannot reach objects registered under them.
        mWebView.removeJavascriptInterface("accessibility");
        mWebView.removeJavascriptInterface("accessibilityTraversal");
        // Debug
        WebView.setWebContentsDebuggingEnabled(AppConfig.DEBUG);

        // The bridge is created and its handlers registered before the clients are set and before
        // any page loads.
        initJSBridge(mWebView);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From Lollipop on, compatibility mode lets an HTTPS page load the HTTP subresources
            // that the WebView's compatibility rules allow.
            mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // sofire
        mSofireWrapper = SofireWrapper.registerWebView(this, mWebView);

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Matches "mailto" anywhere in the URL, not only in the scheme; such links never
                // load in the WebView.
                if (url.contains("mailto")) {
                    // 单独处理发邮件,取邮件地址，调用邮件客户端
                    sendEmail(url);
                    return true;
                }

                // 微信支付
                Map<String, String> headers = getHeaders(view, url);
                // getHeaders returns headers only for payment-page URLs it can build a Referer
                // for. Reloading with them and returning true replaces the default navigation;
                // returning false lets the WebView load the URL itself.
                if (headers != null) {
                    view.loadUrl(url, headers);
                    return true;
                }
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // the page's side of the JS bridge goes into each page loaded
                bridge.loadJs();
                // Errors reported during the load are acted on only here, after the load ends; the
                // spinner is hidden either way.
                if (mPageError) {
                    mWebView.setVisibility(View.GONE);
                    mErrorPageView.setVisibility(View.VISIBLE);
                } else {
                    mErrorPageView.setVisibility(View.GONE);
                    mWebView.setVisibility(View.VISIBLE);
                }
                mLoadingPb.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Only records the failure; the error view is shown later in onPageFinished.
                mPageError = true;
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {

            private View mCustomView;

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden. Below 100 it is shown again if hidden and set to the
                // value; for example, 40 shows the bar at 40.
                if (newProgress == 100) {
                    mLoadingPb.setVisibility(View.GONE);
                } else {
                    if (mLoadingPb.getVisibility() == View.GONE) {
                        mLoadingPb.setVisibility(View.VISIBLE);
                    }
                    // 设置进度
                    mLoadingPb.setProgress(newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // In every branch the text ends up equal to the received title, so the custom
                // title is only what shows before the page reports its own.
                if (customTitle == null) {
                    mTitleView.setText(title);
                }
                if (customTitle != null) {
                    if (!customTitle.equals(title)) {
                        mTitleView.setText(title);
                    } else {
                        mTitleView.setText(customTitle);
                    }
                }
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                // If the screen is already landscape, this only rotates back to portrait and does
                // not attach the view. Otherwise the video view is placed in the fullscreen
                // container, the nav bar and spinner are hidden, and the screen is rotated to
                // landscape.
                if (isFullscreen()) {
                    // 返回竖屏
                    fullscreen();
                } else {
                    mCustomView = view;
                    mCustomViewCallback = callback;
                    mNavBar.setVisibility(View.GONE);
                    mLoadingPb.setVisibility(View.GONE);
                    mFullscreenLayout.addView(mCustomView);
                    mFullscreenLayout.setVisibility(View.VISIBLE);
                    // 横屏播放
                    fullscreen();
                }
            }

            @Override
            public void onHideCustomView() {
                // The fullscreen container is removed and the nav bar restored, and the callback
                // is cleared so that onBackPressed no longer treats the screen as being in video
                // mode. The screen is then forced back to portrait.
                if (mFullscreenLayout != null) {
                    mFullscreenLayout.setVisibility(View.GONE);
                    if (mCustomView != null)
                        mFullscreenLayout.removeView(mCustomView);
                    mNavBar.setVisibility(View.VISIBLE);
                    mCustomViewCallback = null;
                    // 返回竖屏
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                } else {
                    // 返回竖屏
                    fullscreen();
                }
            }


        });
        mErrorPageView.setBackgroundColor(getResources().getColor(R.color.common_white));
    }

    /**
     * Only requests the opposite orientation; the window flags follow in onConfigurationChanged
     * once the rotation happens.
     */
    final void fullscreen() {
        if (isFullscreen()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    /**
     * "Fullscreen" here means only that the current configuration is landscape.
     */
    private boolean isFullscreen() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape swaps FORCE_NOT_FULLSCREEN for FULLSCREEN and portrait does the reverse; any
        // other orientation leaves the flags as they are. The root view is re-laid out so that it
        // uses the new window bounds.
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                mRootView.requestLayout();
                break;
            case Configuration.ORIENTATION_PORTRAIT:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                mRootView.requestLayout();
                break;
        }
    }

    final void sendEmail(String url) {
        Uri uri = Uri.parse(url);
        // ACTION_SENDTO with the mailto URI restricts the chooser to apps that handle that scheme.
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO, uri);
        // 服务器邮箱
        emailIntent.putExtra(Intent.EXTRA_CC, url);
        // 邮件主题
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "");
        // 邮件内容
        emailIntent.putExtra(Intent.EXTRA_TEXT, "");
        // 选择邮件客户端
        startActivity(Intent.createChooser(emailIntent, "请选择邮件类应用"));
    }

    private View.OnLongClickListener initLongClickListener() {
        return v -> {
            WebView.HitTestResult result = ((WebView) v).getHitTestResult();
            if (null == result) {
                return false;
            }
            int type = result.getType();
            if (type == WebView.HitTestResult.IMAGE_TYPE) {
                new ImageLongClickedPopWindow(this, result.getExtra())
                        .showPopupWindow(mWebView);
                return true;
            }
            return false;
        };
    }

    final void initJSBridge(WebView webView) {
        // The bridge is built only once, so calling this again only reloads its script and
        // re-registers the handlers.
        if (bridge == null) {
            bridge = new WebViewJavascriptBridge(this, webView);
        }
        bridge.loadJs();

        try {
            String fromKey = getIntent().getStringExtra("from");
            // Injects page-specific scripts that hide elements: one set for "business" as the from
            // extra, another set for everything else. Any failure is only logged.
            if (!TextUtils.isEmpty(fromKey) && fromKey.equals("business"))
                webView.loadUrl("javascript:$('#search-bar').hide();$('#page-hd').css('padding-top', 0);");
            else
                webView.loadUrl("javascript:$('.header-wrapper').hideAudioMonitor();$('.STCSDs0').hide();$('#J-attach-top').hide();$('.yx-container').hide();");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 第一步：js注册方法
        bridge.registerHandler("to_detail", new JSHandler("to_detail"));
        bridge.registerHandler("share_game", new JSHandler("share_game"));
        bridge.registerHandler("open_url", new JSHandler("open_url"));
        bridge.registerHandler("open_native", new JSHandler("open_native"));
        bridge.registerHandler("login", new JSHandler("login"));

        // Each registered name is paired with a JSHandler of the same name, and JSHandler.handle
        // dispatches on that name, so a new bridge call needs both a registration here and a
        // branch there.
        bridge.registerHandler("share", new JSHandler("share"));
        bridge.registerHandler("duToken", new JSHandler("duToken"));
        bridge.registerHandler("closePage", new JSHandler("closePage"));

        bridge.registerHandler("actScholarshipData", new JSHandler("actScholarshipData"));
        bridge.registerHandler("getGrade", new JSHandler("getGrade"));
        bridge.registerHandler("updateScholarshipCount", new JSHandler("updateScholarshipCount"));

        bridge.registerHandler("startLearning", new JSHandler("startLearning"));
        bridge.registerHandler("startPictureBook", new JSHandler("startPictureBook"));
        bridge.registerHandler("saveImage", new JSHandler("saveImage"));

        bridge.registerHandler("system_push", new JSHandler("system_push"));

        bridge.registerHandler("openMember", new JSHandler("openMember"));

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Without this forward, the generated dispatcher never learns the user's answer and the
        // pending storage action never runs.
        WebDetailActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @OnClick(R.id.iv_nav_back)
    public void onBackClick() {
        // mBackToHome closes the activity through finish(), so interceptClose applies to this
        // button as well. Otherwise the button behaves like the system back key, stepping back
        // through WebView history first.
        if (mBackToHome) {
            finish();
        } else {
            onBackPressed();
        }
    }

    @Override
    public void finish() {
        // With interception on, the page is told about the close through the bridge, and the
        // activity stays open until the page calls closePage.
        if (mFinishIntercept) {
            WebBridgeActions.notifyClose(this.bridge);
        } else {
            super.finish();
        }

    }

    /**
     * Calls super.finish() directly, so it bypasses the interception in finish(); it is the path
     * the page's closePage handler takes.
     */
    private void closePage() {
        super.finish();
    }

    @OnClick(R.id.layout_nav_share)
    public void onShareClick() {
        // Sharing needs a session and a network. Without both, the user is sent to login and
        // nothing is shared, even after login succeeds.
        if (!checkLoginState()) {
            login();
            return;
        }
        // Runs storageCheck, and through it doShare, only once storage permission is granted; a
        // permanently denied permission ends in onStorageDenied.
        WebDetailActivityPermissionsDispatcher.storageCheckWithPermissionCheck(this);
    }

    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    public void storageCheck() {
        doShare();
    }

    public void doShare() {
        StatService.onEvent(this, "wda_share", "");
        // Three mutually exclusive branches: share_app shares a screenshot of the WebView, the
        // scheme flag shares title plus URL, and all other cases build JSON for shareFromWeb.
        if (mFrom != null && mFrom.equals("share_app")) {
            Bitmap bitmap = null;
            try {
                // A failed screenshot is only logged, and a null bitmap means nothing is shared.
                bitmap = ImageUtil.takeScreenShot(mWebView);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (bitmap != null) {
                StatService.onEvent(this, "", "分享每日一句");
                String path = ShareUtils.saveBitmap(this, bitmap);
                ShareConfig shareConfig = new ShareConfig();
                shareConfig.setImage(path);
                shareConfig.setContent("一起来百度汉语玩游戏吧~");
                ShareUtils.share(this, shareConfig);
            }
        } else if (mShareFromScheme) {
            String text = "";
            // The visible nav title, trimmed, becomes the share title; a blank or null title is
            // shared as an empty string.
            CharSequence title = mTitleView.getText();
            if (title != null && !TextUtils.isEmpty(title.toString().trim())) {
                text = title.toString().trim();
            }
            ShareConfig shareConfig = new ShareConfig();
            shareConfig.setTitle(text);
            shareConfig.setContent("");
            shareConfig.setUrl(mUrl);
            ShareUtils.share(this, shareConfig);

        } else {
            try {
                JSONObject data = new JSONObject();
                if (isBaijiahao()) {
                    data.put("title", "");
                    data.put("url", mUrl);
                    data.put("", mPic);
                    data.put("text", mText);
                } else {
                    // Without a loaded article detail the JSON stays empty, and shareFromWeb then
                    // has no image to load, so nothing is shared.
                    if (pageDetail != null) {
                        data.put("title", pageDetail.shareInfo.title);
                        data.put("url", pageDetail.shareInfo.url);
                        data.put("", pageDetail.shareInfo.cover);
                        data.put("text", pageDetail.shareInfo.desc);
                    }
                }
                // The share completes asynchronously, after shareFromWeb's image load hands the
                // result to detailHandler.
                shareFromWeb(data.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    @OnNeverAskAgain(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    public void onStorageDenied() {
        // Reached only when the user has chosen never to be asked again; it points them to the
        // system settings instead.
        PermissionUtils.showSettingDialog(this, R.string.permission_setting, true);
    }

    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    public void saveImageCheck(String data, WebViewJavascriptBridge.WVJBResponseCallback callback) {

        // Reached from the page's saveImage call once storage permission is granted; the page's
        // callback travels along for WebBridgeActions to answer.
        WebBridgeActions.saveImage(data, callback);
    }

    @Subscribe(eventKey = 106)
    public void onShareBtnPress() {

        // Reports the share behaviour for the article (arguments "3" and "1") only when there is a
        // sid and the stype is not 0. The outcome is ignored.
        if (mSid != null && !mSid.isEmpty() && sType != 0) {
            HttpManager.request(SubmitUserBehaviorV4.Input.getUrlWithParam(mSid, sType, "3", "1"),
                    new BaseResultData<SubmitUserBehaviorV4>(SubmitUserBehaviorV4.class) {
                        @Override
                        public void onSuccess(SubmitUserBehaviorV4 result) {

                        }

                        @Override
                        public void onFail(int errorNo, String requestString) {

                        }
                    });
        }

    }

    public void onVoteClick() {
        // Nothing happens before the article detail has loaded, which also guarantees that
        // likeModel exists below.
        if (pageDetail == null) {
            return;
        }
        // A selected vote view means the article is already liked, so action 2 is sent to undo it
        // and action 1 to like it; the isLike flag logged below follows the same rule ("0" for
        // undo, "1" for like).
        int action = mVoteTv.isSelected() ? 2 : 1;
        if (!checkLoginState()) {
            login();
            return;
        }
        String likeFlag = mVoteTv.isSelected() ? "0" : "1";
        Statistics.logClick(logger().setModule(StatisticsModule.FEED_ARTICLE_DETAIL).setValue("like").addArg("isLike", likeFlag));
        StatService.onEvent(this, "", "");
        // The result arrives through the likeModel error-message LiveData observed in setObserver,
        // which either shows a toast or refreshes the vote view.
        likeModel.like(mSid, sType, action);
    }

    @OnClick({R.id.page_vote_layout, R.id.layout_vocab, R.id.share_layout})
    public void onBarItemClick(View view) {
        // All three bar items share this one click method; any other view id does nothing.
        switch (view.getId()) {
            case R.id.page_vote_layout:
                onVoteClick();
                break;
            case R.id.share_layout:
                Statistics.logClick(logger().setModule(StatisticsModule.FEED_ARTICLE_DETAIL).setValue("share"));
                onShareClick();
                break;
            case R.id.layout_vocab:
                onCollectClick();
                break;
        }
    }

    private void onCollectClick() {

        // Collecting also needs the article detail, for its collectType, and a logged-in session
        // before anything is logged or sent. The server's answer is ignored.
        if (pageDetail == null) {
            return;
        }

        if (!checkLoginState()) {
            login();
            return;
        }

        String collectFlag = mFavoriteTv.isSelected() ? "" : "";

        Statistics.logClick(logger().setModule(StatisticsModule.FEED_ARTICLE_DETAIL).setValue("collect").addArg("isCollect", collectFlag));
        if (collectFlag.equals("0")) {
            StatService.onEvent(this, "wda_cancel_collect", "");
        } else {
            StatService.onEvent(this, "wda_collect", "");
        }

        HttpManager.request(SubmitCollect.Input.Companion.getUrlWithParam(pageDetail.collectType, mSid, collectFlag, -1),
                new BaseResultData<SubmitCollect>(SubmitCollect.class) {
                    @Override
                    public void onSuccess(SubmitCollect result) {

                    }

                    @Override
                    public void onFail(int errorNo, String requestString) {
                    }
                });
    }

    private void login() {
        login(null);
    }

    private void login(final WebViewJavascriptBridge.WVJBResponseCallback jsCallback) {
        // The body runs on the UI thread. A callback is answered with {"success":1}: at once when
        // already logged in, or after the passport login through the lambda given to hp.setI.
        // Without a callback, only the login screen is opened.
        runOnUiThread(() -> {
            if (jsCallback instanceof View) {
                ViewClickAspect.aspectOf().onClickView((View) jsCallback);
            }
            String jsonStr = "";
            if (jsCallback != null) {
                try {
                    JSONObject obj = new JSONObject();
                    obj.put("success", 1);
                    jsonStr = obj.toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Being logged in here is decided by AccountManager, not by the SapiAccountManager
            // session that checkLoginState uses.
            if (AccountManager.getInstance() != null && AccountManager.getInstance().isLogin()) {
                if (jsCallback != null) {
                    jsCallback.callback(jsonStr);
                }
                return;
            }
            final String callbackJson = jsonStr;
            final PassportSDKManager hp = new PassportSDKManager(this);
            hp.setI(() -> {
                if (jsCallback != null) {
                    jsCallback.callback(callbackJson);
                }
            });
            hp.login("extra_login_with_username");
        });
    }

    private Boolean checkLoginState() {
        // A missing network also counts as logged out, so offline actions end in login() rather
        // than in a failing request.
        return SapiAccountManager.getInstance().getSession() != null
                && NetUtil.isNetworkAvailable();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The reference is nulled after destroy so that late bridge calls, which check mWebView
        // for null in JSHandler, are dropped.
        if (mWebView != null) {
            mWebView.destroy();
            mWebView = null;
        }

        RxBus.getDefault().unRegister(this);
    }

    @Override
    public void onBackPressed() {
        // In landscape with a video open, back only tells the WebView that the custom view is
        // hidden and consumes the press. Otherwise it steps back through the page history, and
        // leaves the activity only when there is none.
        if (isFullscreen()) {
            if (mCustomViewCallback != null) {
                mCustomViewCallback.onCustomViewHidden();
                return;
            }
        }
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    private void viewConfig(View view) {
        // The nav back and title texts both get size T4; back is coloured green and the title
        // black.
        ViewConfig.setTextSize(view,
                new int[]{R.id.tv_nav_back, R.id.tv_nav_title},
                ViewConfig.TEXT_SIZE_T4);
        ViewConfig.setTextColor(view,
                new int[]{R.id.tv_nav_back},
                ViewConfig.TEXT_COLOR_GREEN);
        ViewConfig.setTextColor(view,
                new int[]{R.id.tv_nav_title},
                ViewConfig.TEXT_COLOR_BLACK);
    }

    final Map<String, String> getHeaders(WebView view, String url) {
        // Only for payment URLs starting with this prefix: the Referer is built from the
        // redirect_url query parameter, or from the page currently shown when that parameter is
        // empty. When neither exists, null is returned and the URL loads normally.
        if (url.startsWith("https://wx.tenpay.com")) {
            String redirectURL = Uri.parse(url).getQueryParameter("redirect_url");
            if (TextUtils.isEmpty(redirectURL) && view != null) {
                String currentURL = view.getUrl();
                if (!TextUtils.isEmpty(currentURL))
                    redirectURL = currentURL;
            }
            if (!TextUtils.isEmpty(redirectURL)) {
                Uri uri = Uri.parse(redirectURL);
                Map<String, String> headers = new HashMap<>();
                headers.put("Referer", uri.getScheme() + "://" + uri.getHost());
                return headers;
            }
        }
        return null;
    }


    @Override
    public boolean isHideFloat(int type) {
        // Reports true only for type 1.
        return type == 1;
    }

    /**
     * Static and holding the activity only through a WeakReference, so queued messages do not keep
     * a finished activity alive. Messages that arrive after the activity is collected are dropped.
     */
    private static class MyHandler extends Handler {

        public WeakReference<WebDetailActivity> mActivity;

        public MyHandler(WebDetailActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            WebDetailActivity activity = mActivity.get();

            if (activity == null) {
                return;
            }

            // Message 1 carries {JSONObject, Bitmap} from shareFromWeb; the bitmap is saved to a
            // file, and that path is shared with the JSON's title, text and url.
            if (msg.what == 1 && msg.obj != null) {
                Context c = activity.getBaseContext();
                Object[] objs = (Object[]) msg.obj;
                StatService.onEvent(c, "wda_share", "");
                JSONObject i = (JSONObject) objs[0];
                // Empty JSON shares nothing, though the share event has already been logged.
                if (i != null && i.length() > 0) {
                    String title = i.optString("title");
                    String text = i.optString("text");
                    String url = i.optString("url");
                    //文章
                    String path = ShareUtils.saveBitmap(c, (Bitmap) objs[1]);
                    ShareConfig shareConfig = new ShareConfig();
                    shareConfig.setImage(path);
                    shareConfig.setContent(text);
                    shareConfig.setTitle(title);
                    shareConfig.setUrl(url);
                    ShareUtils.share(activity, shareConfig);
                }
            }
        }
    }

    /**
     * One instance per registered name. The stored handlerName decides which branch handle takes,
     * so a name registered without a matching branch is accepted and does nothing.
     */
    class JSHandler implements WebViewJavascriptBridge.WVJBHandler {

        public JSHandler(String handlerName) {
            this.handlerName = handlerName;
        }

        public String handlerName;

        @Override
        public void handle(String data, WebViewJavascriptBridge.WVJBResponseCallback jsCallback) throws JSONException {
            L.d(data);
            L.dt("JSHandler", "handleName:" + data);
            // only the app's own pages get the native handlers, not a page a link or the intent led to
            if (mWebView == null || !isAppPage(mWebView.getUrl())) {
                return;
            }
            // Branches wrapped in runOnUiThread touch views or start activities; the rest run on
            // whatever thread the bridge calls handle from.
            if ("to_detail".equals(handlerName)) {
                toDetail(data, jsCallback);
            } else if ("share_game".equals(handlerName)) {
                shareFromWeb(data);
            } else if ("open_url".equals(handlerName)) {
                openUrl(data);
            } else if ("open_native".equals(handlerName)) {
                openNative(data);
            } else if ("login".equals(handlerName)) {
                login(jsCallback);
            } else if ("share".equals(handlerName)) {
                WebDetailActivity.this.runOnUiThread(() -> shareFromJs(data));
            } else if ("duToken".equals(handlerName)) {
                WebBridgeActions.handleDuToken(WebDetailActivity.this, data, jsCallback);
            } else if ("closePage".equals(handlerName)) {
                // Calls super.finish() through closePage, so a page opened with interceptClose can
                // still close itself this way.
                closePage();
            } else if ("actScholarshipData".equals(handlerName)) {
                // actScholarshipData and getGrade need a callback to reply to, and are skipped
                // without one.
                if (jsCallback != null) {
                    WebDetailActivity.this.runOnUiThread(() -> handleScholarshipData(jsCallback));
                }
            } else if ("getGrade".equals(handlerName)) {
                if (jsCallback != null) {
                    WebBridgeActions.getGrade(jsCallback);
                }
            } else if ("updateScholarshipCount".equals(handlerName)) {
                WebDetailActivity.this.runOnUiThread(() -> WebBridgeActions.updateScholarshipCount(data));
            } else if ("startLearning".equals(handlerName)) {
                WebDetailActivity.this.runOnUiThread(() -> startLearningFlow(data));
            } else if ("startPictureBook".equals(handlerName)) {
                WebDetailActivity.this.runOnUiThread(() -> startPictureBookFlow(data));
            } else if ("saveImage".equals(handlerName)) {
                // The callback is held by the permission dispatcher until storage access is
                // granted.
                WebDetailActivityPermissionsDispatcher.saveImageCheckWithPermissionCheck(WebDetailActivity.this, data, jsCallback);
            } else if ("system_push".equals(handlerName)) {
                WebDetailActivity.this.runOnUiThread(() -> handleSystemPush(data, jsCallback));
            } else if ("openMember".equals(handlerName)) {
                WebDetailActivity.this.runOnUiThread(WebBridgeActions::openMember);
            }
        }

        private void shareFromJs(String data) {
            WebBridgeActions.share(WebDetailActivity.this, data);
        }

        private void handleScholarshipData(WebViewJavascriptBridge.WVJBResponseCallback jsCallback) {
            // A click is logged only when the callback object is also a View.
            if (jsCallback instanceof View) {
                ViewClickAspect.aspectOf().onClickView((View) jsCallback);
            }

            // First replies to the page, then binds the scholarship updates to this bridge, then
            // refreshes them.
            WebBridgeActions.replyScholarshipData(jsCallback);
            bridgeFunction.bindScholarship(WebDetailActivity.this, bridge);
            WebBridgeActions.refreshScholarship(WebDetailActivity.this, bridge);
        }

        private void startLearningFlow(String data) {
            WebBridgeActions.startLearning(WebDetailActivity.this, data);
        }

        private void startPictureBookFlow(String data) {
            WebBridgeActions.startPictureBook(WebDetailActivity.this, data);
        }

        private void handleSystemPush(String data, WebViewJavascriptBridge.WVJBResponseCallback jsCallback) {
            if (jsCallback instanceof View) {
                PagePvStatistics.INSTANCE.logPagePv((View) jsCallback);
            }
            // A page PV is logged only when the callback object is a View; the push handling
            // itself always goes to bridgeFunction with the bridge and callback.
            bridgeFunction.handleSystemPush(WebDetailActivity.this, data, bridge, jsCallback);
        }
    }

    private void shareFromWeb(String data) {
        // Empty or invalid JSON is dropped; invalid JSON is logged.
        if (!TextUtils.isEmpty(data)) {
            try {
                JSONObject i = new JSONObject(data);
                if (i.has("")) {
                    // The image loads asynchronously, and only a completed load posts the share.
                    // If the image fails to load, nothing is shared and no error is shown.
                    ImageLoader.getInstance().loadImage(i.optString(""),
                            new SimpleImageLoadingListener() {
                                @Override
                                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                                    // 图片加载完成后交给 MyHandler 分享
                                    Message msg = detailHandler.obtainMessage(1);
                                    // The parsed JSON and the bitmap travel together in one
                                    // Object[], in the order MyHandler reads them: the JSON first,
                                    // then the bitmap.
                                    msg.obj = new Object[]{i, loadedImage};
                                    detailHandler.sendMessage(msg);
                                }
                            });
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Whether url is one of the app's own pages: on baidu.com or a subdomain of it, the API host
     * (AppConfig.host, e.g. a local server) or the host of the member or course page, as the server's
     * config stores it or the build sets it.
     */
    public static boolean isAppPage(String url) {
        // A null, empty or unparsable URL, or one without a host, is never an app page.
        String host = TextUtils.isEmpty(url) ? null : Uri.parse(url).getHost();
        if (TextUtils.isEmpty(host)) {
            return false;
        }
        // Lower-cased once so the baidu.com checks ignore case; the configured hosts are compared
        // with equalsIgnoreCase.
        host = host.toLowerCase(Locale.ROOT);
        // The suffix check includes the leading dot, so a subdomain such as m.baidu.com matches
        // while a host such as notbaidu.com does not.
        if (host.equals("baidu.com") || host.endsWith(".baidu.com")) {
            return true;
        }
        // Each configured value is parsed as a URL and only its host is compared. Values that are
        // empty, or whose parsed host is null, never match.
        for (String own : new String[]{AppConfig.host, HttpManager.BASE_HOST, Persist.getMemberPageUrl(), Persist.getCoursePageUrl(), AppConfig.memberPageUrl, AppConfig.coursePageUrl}) {
            if (!TextUtils.isEmpty(own) && host.equalsIgnoreCase(Uri.parse(own).getHost())) {
                return true;
            }
        }
        return false;
    }

    private boolean isBaijiahao() {
        if (!TextUtils.isEmpty(mType)) {
            if (mType.equals("")) {
                return true;
            }
        }
        return false;
    }

    private void toDetail(String data, WebViewJavascriptBridge.WVJBResponseCallback jsCallback) {
        // The JSON needs a non-empty "word"; missing data, a missing word or invalid JSON does
        // nothing.
        if (TextUtils.isEmpty(data)) {
            return;
        }
        try {
            JSONObject i = new JSONObject(data);
            String word = i.optString("word");
            if (TextUtils.isEmpty(word)) {
                return;
            }
            // The word route is built with "click" as its source, and routing happens only when
            // the resolver returns a non-empty route.
            String route = RouterResolver.INSTANCE.buildWordUrl(word, "click");
            if (!TextUtils.isEmpty(route)) {
                RouterUtils.router(this, route);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the "url" field in a new instance of this activity with an empty title; a missing
     * field gives an empty URL, and invalid JSON is only logged.
     */
    private void openUrl(String data) {

        L.i(data);
        try {
            JSONObject i = new JSONObject(data);
            String url = i.optString("url");
            toNewWebView("", url);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void openNative(String data) {
        L.d(data);
        try {
            JSONObject i = new JSONObject(data);
            // The whole JSON object is handed on; showSentence decides whether it describes a
            // sentence.
            showSentence(i);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void showSentence(JSONObject input) {
        FavoriteOther sentence = new FavoriteOther();

        try {
            // Fields are copied by reflection. Parse errors are only logged, so a partly filled
            // object still goes on to the id check.
            JsonParser.setJson2Obj(sentence, input);
        } catch (IllegalArgumentException | IllegalAccessException
                | InvocationTargetException | InstantiationException
                | ClassNotFoundException | JSONException e) {
            e.printStackTrace();
        }

        // Without an id, no sentence page is opened.
        if (TextUtils.isEmpty(sentence.id)) {
            return;
        }

        Intent intent = new Intent();
        intent.setClass(this, DailySentenceDetailActivity.class);
        // The parsed sentence text, author, painting data and pub_date are passed as extras of the
        // sentence detail page.
        intent.putExtra("title", sentence.sentence);
        intent.putExtra("author", sentence.author);
        intent.putExtra("id", sentence.id);
        intent.putExtra("cover_url", sentence.painting_url);
        intent.putExtra("cover_author", sentence.painting_author);
        intent.putExtra("cover_name", sentence.painting_name);
        intent.putExtra("pub_date", sentence.pub_date);
        startActivity(intent);
    }

    /**
     * The new page gets only url and title extras. Without sid, stype or any flags it loads as a
     * plain page: no article bar data, default share button visibility and no close interception.
     */
    private void toNewWebView(String title, String url) {
        Intent intentW = new Intent();
        intentW.putExtra("url", url);
        intentW.putExtra("title", title);
        intentW.setClass(this, WebDetailActivity.class);
        startActivity(intentW);
    }
}

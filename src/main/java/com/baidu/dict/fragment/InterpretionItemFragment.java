/*
 * Shows one dictionary entry's definitions in a WebView that loads a bundled HTML page chosen by
 * the saved font size, and answers that page's bridge calls. The entry JSON arrives in the bundle
 * passed to newInstance. Each onResume reads it again and reloads the page. The page then asks for
 * data through the getDefinitions handler, which cleans the escaped text, reshapes it into one
 * result object and returns it through the bridge callback. Other handlers open web detail pages,
 * the video player or offline database management, or log statistics events.
 */
package com.baidu.dict.fragment;

import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.dict.R;
import com.baidu.dict.activity.JzVideoPlayerActivity;
import com.baidu.dict.activity.LocalDbManageActivity;
import com.baidu.dict.activity.WebDetailActivity;
import com.baidu.dict.dao.ext.DictExtDBManager;
import com.baidu.dict.utils.Persist;
import com.baidu.dict.utils.WebViewJavascriptBridge;
import com.baidu.dict.widget.ScrollWebView;
import com.baidu.mobstat.StatService;
import com.baidu.rp.lib.base.BaseFragment;
import com.baidu.rp.lib.util.L;
import com.baidu.rp.lib.util.NetUtil;
import com.baidu.rp.lib.widget.SingleToast;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;

/**
 * 这是一个解释小项的Fragment
 */
public class InterpretionItemFragment extends BaseFragment {

    /**
     * Filled by the generated _ViewBinding class during ButterKnife.bind in onCreateView, so these
     * fields are null until the view is created and cannot be private.
     */
    @BindView(R.id.wv_interpretion)
    public ScrollWebView mInterpretionView;
    @BindView(R.id.voice_loading_iv)
    public ProgressBar mLoadingPb;

    /**
     * Prefix for the app's asset files: initData adds a page path to it, and the request
     * interceptor strips it from mLocalUrl to get the asset path back.
     */
    public static final String BASE_URL = "file:///android_asset/";

    public WebViewJavascriptBridge bridge;
    /**
     * Raw entry JSON from the bundle key intent_chinese_define; getDefinitions rewrites it in
     * place, and each onResume resets it from the bundle when one is set, to null if the key is
     * absent.
     */
    public String mChineseWordJson = "";
    public String mLocalUrl;

    /**
     * Keeps the bundle in the inherited bundle field rather than in fragment arguments; initData
     * reads it on every resume.
     */
    public static InterpretionItemFragment newInstance(Bundle bundle) {
        InterpretionItemFragment fragment = new InterpretionItemFragment();
        fragment.bundle = bundle;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_interpretion_item, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void onResume() {
        // Runs on every resume, so returning to the fragment rereads the bundle and reloads the
        // page, which also picks up a changed font size setting.
        initData();
        super.onResume();
    }

    private void initData() {
        Bundle bundle = this.bundle;
        if (bundle != null) {
            mChineseWordJson = bundle.getString("intent_chinese_define");
        }

        // 加载html
        int fontSizeNum = Persist.getInt(Persist.Keys.KEY_FONT_SIZE);
        // Setting 1 picks the normal page and 2 the big page; any other value, for example 3 or 0,
        // gives definitions.huge.html.
        if (fontSizeNum == 1) { // 一号字体
            mLocalUrl = BASE_URL + "dep/html/definitions.normal.html";
        } else if (fontSizeNum == 2) {  // 二号字体
            mLocalUrl = BASE_URL + "dep/html/definitions.big.html";
        } else {    // 默认三号字体
            mLocalUrl = BASE_URL + "dep/html/definitions.huge.html";
        }

        mInterpretionView.loadUrl(mLocalUrl);
    }

    private void initView() {
        // Takes the two accessibility JavaScript interfaces off the WebView before the bridge
        // handlers are registered.
        mInterpretionView.removeJavascriptInterface("accessibility");
        mInterpretionView.removeJavascriptInterface("accessibilityTraversal");
        // First bridge setup; onPageFinished calls initJSBridge again for each loaded page.
        initJSBridge(mInterpretionView);

        mInterpretionView.setWebViewClient(new WebViewClient() {

            // Loads every navigated URL in this same WebView and returns true, so links stay
            // inside the fragment.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Repeats loadJs and handler registration after each page load, then swaps the
                // progress bar for the WebView.
                initJSBridge(view);
                mLoadingPb.setVisibility(View.GONE);
                mInterpretionView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error aborts that load instead of proceeding.
                handler.cancel();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // 带锚点的本地地址直接返回当前加载的本地页面
                try {
                    String url = request.getUrl().toString();
                    if (getContext() != null && url.startsWith(BASE_URL) && url.contains("#")) {
                        String pageName = mLocalUrl.replace(BASE_URL, "");
                        InputStream inputStream = getContext().getAssets().open(pageName);
                        return new WebResourceResponse("text/html", "utf-8", inputStream);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Null lets the WebView load the request itself; this also covers a failed asset
                // open and a detached fragment whose getContext is null.
                return null;
            }
        });

        mInterpretionView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });

        // Spinner shown and page hidden until onPageFinished reverses both.
        mLoadingPb.setVisibility(View.VISIBLE);
        mInterpretionView.setVisibility(View.GONE);
    }

    /**
     * Builds the bridge only once, tied to the current activity and the first WebView passed in;
     * later calls reuse it and only rerun loadJs and the five registrations, each with a new
     * JSHandler carrying its name.
     */
    final void initJSBridge(WebView webView) {
        if (bridge == null) {
            bridge = new WebViewJavascriptBridge(getActivity(), webView);
        }

        bridge.loadJs();
        bridge.registerHandler("open_baike", new JSHandler("open_baike"));
        bridge.registerHandler("on_event", new JSHandler("on_event"));
        bridge.registerHandler("open_video", new JSHandler("open_video"));
        bridge.registerHandler("getDefinitions", new JSHandler("getDefinitions"));
        bridge.registerHandler("download_offline", new JSHandler("download_offline"));//打开离线包管理页
    }

    /**
     * One class serves all bridge handlers: handle dispatches on the name given at registration,
     * and a name matching none of the five branches does nothing.
     */
    private class JSHandler implements WebViewJavascriptBridge.WVJBHandler {
        public String handleName;

        public JSHandler(String handleName) {
            this.handleName = handleName;
        }

        @Override
        public void handle(String data, WebViewJavascriptBridge.WVJBResponseCallback callback) {

            L.d(data);
            if ("open_baike".equals(handleName)) {
                L.d(handleName);
                openBaike(data);
            } else if ("getDefinitions".equals(handleName)) {
                // Only getDefinitions receives the response callback; the other handlers never
                // reply to the page.
                getDefinitions(data, callback);
            } else if ("on_event".equals(handleName)) {
                onPageEvent(data);
            } else if ("open_video".equals(handleName)) {
                openVideo(data);
            } else if ("download_offline".equals(handleName)) {
                Intent intent = new Intent(getActivity(), LocalDbManageActivity.class);
                startActivity(intent);
            }
        }
    }

    private void onPageEvent(String eventJson) {
        // Empty or null input is ignored; missing eventId or eventLabel keys become empty strings
        // through optString before the statistics call.
        if (TextUtils.isEmpty(eventJson)) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(eventJson);
            StatService.onEvent(getActivity(), jsonObject.optString("eventId"), jsonObject.optString("eventLabel"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void openVideo(String videoJson) {
        if (TextUtils.isEmpty(videoJson)) {
            return;
        } else {
            try {
                JSONObject jsonObject = new JSONObject(videoJson);
                String url = jsonObject.optString("url");

                // Routes on the url field: a.mp4 opens the video player, page.html opens
                // WebDetailActivity, and an empty url shows the invalid link toast. A non-html url
                // while the fragment has no activity also falls through to the toast.
                if (getActivity() != null && !TextUtils.isEmpty(url) && !url.endsWith("html")) {
                    Intent intent = new Intent(getActivity(), JzVideoPlayerActivity.class);
                    intent.putExtra("url", jsonObject.optString("url"));
                    intent.putExtra("title", jsonObject.optString("title"));
                    getActivity().startActivity(intent);
                } else if (!TextUtils.isEmpty(url) && url.endsWith("html")) {
                    Intent intent = new Intent(getActivity(), WebDetailActivity.class);
                    intent.putExtra("url", url);
                    intent.putExtra("title", jsonObject.optString("title"));
                    startActivity(intent);
                } else {
                    SingleToast.show("播放链接无效");
                }
            } catch (JSONException e) {
            }
        }
    }

    private void openBaike(String baikeJson) {
        // Passes only the url field to WebDetailActivity; invalid JSON logs the exception and
        // opens nothing.
        Intent intent = new Intent(getActivity(), WebDetailActivity.class);
        try {
            JSONObject jsonObject = new JSONObject(baikeJson);
            intent.putExtra("url", jsonObject.optString("url"));
            startActivity(intent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 整理释义json后回调给页面
     */
    private void getDefinitions(String json, WebViewJavascriptBridge.WVJBResponseCallback callback) {
        // With no entry JSON the method returns without calling back, so the page gets no reply.
        if (TextUtils.isEmpty(mChineseWordJson)) {
            return;
        }
        try {
            // The order of these replacements matters because the last one turns every remaining
            // backslash into a space; escaped newlines become spaces first so they leave no stray
            // n behind.
            mChineseWordJson = mChineseWordJson.replaceAll("\\\\n", " ");
            // Unless the text holds three backslashes before a quote, each backslash-quote pair
            // becomes a fullwidth quote, so stripping backslashes later cannot leave a bare quote
            // that ends a JSON string early.
            if (!mChineseWordJson.contains("\\\\\\\"")) {
                mChineseWordJson = mChineseWordJson.replaceAll("\\\\\"", "＂");
            }
            // Unless the text contains two backslashes before an apostrophe, every apostrophe
            // becomes a fullwidth one.
            if (!mChineseWordJson.contains("\\\\'")) {
                mChineseWordJson = mChineseWordJson.replaceAll("'", "＇");
            }
            // Two backslashes before a right curly quote are dropped, keeping the quote.
            mChineseWordJson = mChineseWordJson.replaceAll("\\\\\\\\”", "”");
            // Each substring null or NULL becomes a pair of double quotes, so a JSON null value
            // parses as an empty string.
            mChineseWordJson = mChineseWordJson.replaceAll("null", "\"\"");
            mChineseWordJson = mChineseWordJson.replaceAll("NULL", "\"\"");
            mChineseWordJson = mChineseWordJson.replaceAll("\\\\/", "/");
            mChineseWordJson = mChineseWordJson.replaceAll("\\\\/", "/");
            // Any backslash still left becomes a space before parsing.
            mChineseWordJson = mChineseWordJson.replaceAll("\\\\", " ");
            JSONObject obj = new JSONObject(mChineseWordJson);
            JSONArray means;

            JSONObject resultObj = new JSONObject();
            // network is always written; isDownloaded is written only when the local database
            // check passes, so otherwise the key is absent rather than false.
            resultObj.put("network", NetUtil.isNetworkAvailable());

            // 本地离线库是否已下载
            if (DictExtDBManager.checkLocalDB(getActivity())) {
                resultObj.put("isDownloaded", true);
            }

            String typeText = "";
            int baikeType = obj.optInt("is_baike", 0);
            // is_baike equal to 1 takes the encyclopedia path, which replies at once with type,
            // baike_mean and baike_url beside the network fields and no definition array; a
            // non-empty baike_url gets &forcehttps=1 appended.
            if (baikeType == 1) {
                typeText = "baike";
            }

            if ("baike".equals(typeText)) {
                resultObj.put("type", typeText);
                resultObj.put("baike_mean", obj.optString("baike_mean"));
                String url = obj.optString("baike_url");
                if (!TextUtils.isEmpty(url)) {
                    url += "&forcehttps=1";
                }
                resultObj.put("baike_url", url);
                callback.callback(resultObj.toString());
                return;
            }

            // Only the first element of the name and type arrays is used, and a missing array
            // gives an empty string.
            JSONArray nameArray = obj.optJSONArray("name");
            resultObj.put("baike", nameArray == null ? "" : nameArray.optString(0));

            JSONArray typeArray = obj.optJSONArray("type");
            String type = typeArray == null ? "" : typeArray.optString(0);
            resultObj.put("type", type);

            JSONArray definitions = new JSONArray();

            // word entries get a base_attr object of character attributes, where struct_type keeps
            // only its first array element and is skipped when empty.
            if ("word".equals(type)) {
                JSONObject baseAttr = new JSONObject();
                // 部首word_radicals
                if (obj.has("word_radicals")) {
                    baseAttr.put("word_radicals", obj.optJSONArray("word_radicals"));
                }
                // 笔画
                if (obj.has("word_stroke_count")) {
                    baseAttr.put("word_stroke_count", obj.optJSONArray("word_stroke_count"));
                }
                // 结构
                if (obj.has("struct_type")) {
                    JSONArray struct_type = obj.optJSONArray("struct_type");
                    if (struct_type != null && struct_type.length() > 0) {
                        Object temp = struct_type.opt(0);
                        if (temp != null) {
                            baseAttr.put("struct_type", temp);
                        }
                    }
                }
                // 五笔
                if (obj.has("word_wubi")) {
                    baseAttr.put("word_wubi", obj.optJSONArray("word_wubi"));
                }
                if (obj.has("line_type")) {
                    baseAttr.put("line_type", obj.optJSONArray("line_type"));
                }
                // 繁体
                if (obj.has("traditional")) {
                    baseAttr.put("traditional", obj.optJSONArray("traditional"));
                }
                resultObj.put("base_attr", baseAttr);

                // Each mean_list object is copied into definition in order.
                means = obj.optJSONArray("mean_list");
                for (int i = 0; i < means.length(); i++) {
                    definitions.put(means.optJSONObject(i));
                }

                if (obj.has("word_video")) {
                    resultObj.put("video", obj.optJSONArray("word_video"));
                }

                if (obj.has("riddle")) {
                    JSONArray array = obj.optJSONArray("riddle");
                    if (array != null && array.length() > 0) {
                        resultObj.put("miyu", array);
                    }
                }

                // 详细释义
                if (obj.has("detail_mean")) {
                    resultObj.put("detail_mean", obj.optJSONArray("detail_mean"));
                }
            } else {
                // Non-word entries can append the termadd_mean array to definition as one extra
                // object after the mean_list items.
                if (obj.has("mean_list")) {
                    means = obj.optJSONArray("mean_list");
                    for (int i = 0; i < means.length(); i++) {
                        definitions.put(means.optJSONObject(i));
                    }

                }
                // 添加
                if (obj.has("termadd_mean")) {
                    JSONObject temp = new JSONObject();
                    temp.put("termadd_mean", obj.optJSONArray("termadd_mean"));
                    definitions.put(temp);
                }

                // 故事
                if (obj.has("story")) {
                    resultObj.put("story", obj.optJSONArray("story"));
                }

                // 出处
                if (obj.has("source")) {
                    resultObj.put("source", obj.optJSONArray("source"));
                }

                if (obj.has("liju")) {
                    resultObj.put("liju", obj.optJSONArray("liju"));
                }

                // 语法
                if (obj.has("grammar")) {
                    resultObj.put("grammar", obj.optJSONArray("grammar"));
                }

                // 成语视频
                if (obj.has("idiom_video")) {
                    resultObj.put("video", obj.optJSONArray("idiom_video"));
                }

                // 词语视频
                if (obj.has("word_video")) {
                    resultObj.put("video", obj.optJSONArray("word_video"));
                }

                if (obj.has("riddle")) {
                    JSONArray array = obj.optJSONArray("riddle");
                    if (array != null && array.length() > 0) {
                        resultObj.put("miyu", array);
                    }
                }

                // 详细释义
                if (obj.has("detail_mean")) {
                    resultObj.put("detail_mean", obj.optJSONArray("detail_mean"));
                }
            }

            // 百科信息
            if (obj.has("baike_info")) {
                resultObj.put("baike_info", obj.optJSONObject("baike_info"));
            }

            // definition is written on both branches and stays empty when no meanings were found.
            resultObj.put("definition", definitions);
            callback.callback(resultObj.toString());
        } catch (JSONException e) {
            // A parse or put failure logs a kDetailJsonError statistics event and sends no
            // callback.
            e.printStackTrace();
            StatService.onEvent(getActivity(), "kDetailJsonError", "详情页-释义json解析报错");
        }
    }
}

/*
 * Shows one poem's detail screen. It reads a poem sid from the launching intent, fetches the poem
 * from the network (or a cached copy from Persist when offline), and hands the first entry of the
 * response's ret_array, as a JSON string, to a PoemDetailFragment in container_main. onCreate must
 * run initView before checkNetworkState, because the offline branch builds its cache key from
 * mPoemSid. initData and loadDetail run only when a network is present. showError swaps in an
 * error page whose refresh button repeats the network check and load, and the nested Navigator
 * builds the launching intent.
 */
package com.baidu.dict.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.dict.R;
import com.baidu.dict.data.model.Poem;
import com.baidu.dict.fragment.PoemDetailFragment;
import com.baidu.dict.network.HttpManager;
import com.baidu.dict.utils.Const;
import com.baidu.dict.utils.Persist;
import com.baidu.dict.utils.ViewConfig;
import com.baidu.dict.widget.DetailMorePopupWindow;
import com.baidu.dict.widget.FeedBackView;
import com.baidu.kc.statistics.Logger;
import com.baidu.mobstat.StatService;
import com.baidu.rp.lib.base.BaseFragmentActivity;
import com.baidu.rp.lib.http2.HttpStringCallback;
import com.baidu.rp.lib.util.ImageUtil;
import com.baidu.rp.lib.util.L;
import com.baidu.rp.lib.util.NetUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PoemDetailActiviy extends BaseFragmentActivity {
    public static final String POEM_SID = "poem_sid";

    @BindView(R.id.voice_loading_iv)
    public ProgressBar mLoadingPb;

    @BindView(R.id.tv_nav_title)
    public TextView mNavTitleView;

    @BindView(R.id.feedback_view)
    public FeedBackView mFeedbackView;

    @BindView(R.id.tv_error_info)
    public TextView mErrorInfoView;

    @BindView(R.id.tv_error_process)
    public TextView mErrorProcessView;

    @BindView(R.id.iv_error_image)
    public ImageView mErrorImageView;

    @BindView(R.id.view_error_page)
    public View mErrorPageView;

    @BindView(R.id.detail_more_iv)
    public ImageView detailMoreIv;

    @BindView(R.id.content_layout)
    public View mContentLayout;

    @BindView(R.id.layout_nav_back)
    public View mNavBackView;

    /**
     * Read once in initView. If it is null or empty, loadDetail shows the error page without
     * sending a request.
     */
    public String mPoemSid;

    /**
     * Set only in initData, so it stays null if the screen opened offline and later loads through
     * the refresh button.
     */
    public String from;

    /**
     * Taken from display_name[0] of the loaded poem. When non-empty, it replaces the sid as the
     * popup's query text.
     */
    public String poemName;

    public DetailMorePopupWindow detailMorePopup;

    /**
     * Invoked both on the back click and in onPause, so one back press can trigger it twice: once
     * in onBackClick and again when finish pauses the activity.
     */
    public PoemDetailFragment.OnBackClickListener mOnBackClickListener;

    /**
     * Set in onDestroy so a network callback that arrives after destruction does not touch
     * fragments in initFragments.
     */
    public boolean isDestory = false;
    @Override
    public void addLoggerParamsBeforeCreate(Logger logger) {
        super.addLoggerParamsBeforeCreate(logger);
        logger.disablePv();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poem_detail);
        ButterKnife.bind(this);
        initView();
        // checkNetworkState has side effects. Offline, it already shows either the cached poem or
        // the error page, so only the online case needs initData.
        if (checkNetworkState()) {
            initData();
        }
    }

    /**
     * Configures the popup with the sid and its home, share and settings options. Poem content,
     * query text and feedback view are added later in initFragments once data exists.
     */
    private void initView() {
        mNavTitleView.setText(getResources().getString(R.string.poem_detail_title));
        Intent intent = getIntent();
        mPoemSid = intent.getStringExtra(POEM_SID);
        detailMorePopup = new DetailMorePopupWindow(this, mContentLayout, detailMoreIv);
        detailMorePopup.setIsPoem(true);
        detailMorePopup.setCanToHome(true);
        detailMorePopup.setCanShare(true);
        detailMorePopup.setSid(mPoemSid);
        detailMorePopup.setCanSetting(true);
    }

    //数据加载
    private void initData() {
        Intent intent = getIntent();
        from = intent.getStringExtra("from");
        loadDetail();
    }

    @OnClick(R.id.detail_more_iv)
    public void onMoreClick() {
        StatService.onEvent(PoemDetailActiviy.this, "kSearchResultMore", "搜索页-更多按钮点击");
        if(detailMorePopup!=null) {
            detailMorePopup.show();
        }
    }


    private void loadDetail() {
        if (TextUtils.isEmpty(mPoemSid)) {
            showError();
            return;
        }

        mErrorPageView.setVisibility(View.GONE);
        mLoadingPb.setVisibility(View.VISIBLE);
        HttpManager.getPoemDetail(PoemDetailActiviy.this, mPoemSid,from,new HttpStringCallback() {
            @Override
            public void onSuccess(int statusCode, String respStr) {
                super.onSuccess(statusCode, respStr);
                L.d(respStr);
                // An empty body returns with neither content nor error page; onFinish still hides
                // the loading bar.
                if (TextUtils.isEmpty(respStr)) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(respStr);
                    int errno = jsonObject.optInt("errno");
                    if (errno != 0) {//error
                        showError();
                        return;
                    }

                    JSONObject data = jsonObject.optJSONObject("data");
                    if (data == null) {
                        showError();
                        return;
                    }

                    JSONArray ret_array = data.optJSONArray("ret_array");
                    if (ret_array == null || ret_array.length() <= 0) {
                        showError();
                        return;
                    }

                    // Only the first element is used. A null or empty object is ignored without
                    // showing the error page.
                    JSONObject poem = ret_array.optJSONObject(0);
                    if (poem != null && poem.length() > 0) {
                        // the name must be known before initFragments passes it to the popup
                        if(poem.has("display_name")) {
                            JSONArray name_arry = poem.optJSONArray("display_name");
                            if (name_arry != null && name_arry.length() > 0) {
                                poemName = name_arry.optString(0);
                            }
                        }
                        initFragments(poem.toString());

                    }


                } catch (JSONException e) {
                    // A parse failure is only printed and leaves the screen without content or
                    // error page.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after success and failure alike, so the loading bar is always hidden when
                // the request ends.
                mLoadingPb.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Throwable t, String strErrorMsg) {
                super.onFailure(t, strErrorMsg);
                showError();
            }
        });

    }

    /**
     * Serves both the network path and the offline cached path. It returns early if the views are
     * not bound or the activity is already destroyed.
     */
    final void initFragments(String poemData) {
        if(mContentLayout==null){
            return;
        }
        if(isDestory){
            return;
        }
        mContentLayout.setVisibility(View.VISIBLE);
        mErrorPageView.setVisibility(View.GONE);
        mLoadingPb.setVisibility(View.GONE);
        FragmentManager fm = getSupportFragmentManager();
        Bundle bundle = new Bundle();
        bundle.putString("poem_detail_data", poemData);

        FragmentTransaction ft = fm.beginTransaction();
        PoemDetailFragment chapterPoemFragment = PoemDetailFragment.newInstance(bundle);
        if (!chapterPoemFragment.isAdded()) {
            ft.add(R.id.container_main, chapterPoemFragment);
        }
        ft.show(chapterPoemFragment);
        // Allows committing after state has been saved, for example when the response arrives
        // while the activity is in the background, at the risk of losing this transaction on
        // restore.
        ft.commitAllowingStateLoss();
        detailMoreIv.setVisibility(View.VISIBLE);
        if(detailMorePopup!=null) {
            detailMorePopup.setPoemShareEnity(Poem.parserPoem(poemData));
            detailMorePopup.setShareBitmap(ImageUtil.drawableToBitmap(getResources().getDrawable(R.drawable.share_icon)));
            // The sid is set first as a fallback query text and is overwritten below only when a
            // poem name was parsed.
            detailMorePopup.setQueryText(mPoemSid);
            if(!TextUtils.isEmpty(poemName)) {
                detailMorePopup.setQueryText(poemName);
            }
            detailMorePopup.setmFeedBackView(mFeedbackView);
        }
    }


    /**
     * 检测网络
     */
    public Boolean checkNetworkState() {
        // Online, it shows the loading bar and returns true so the caller performs the request.
        // Offline, it returns false in both branches and displays the result itself.
        if (NetUtil.isNetworkAvailable()) {
            mErrorPageView.setVisibility(View.GONE);
            mLoadingPb.setVisibility(View.VISIBLE);
            return true;
        } else {
            // The cache key is the prefix plus the sid, for example sid "abc" gives "poem_abc". A
            // null sid gives "poem_null".
            String poemStr = Persist.getString("poem_"+mPoemSid);
            if(!TextUtils.isEmpty(poemStr)){
                initFragments(poemStr);
            }else{
                showError();
            }
            return false;

        }
    }

    final void showError() {
        mErrorInfoView.setText(R.string.network_error);
        mErrorImageView.setBackgroundResource(R.drawable.cry_face);
        mErrorProcessView.setVisibility(View.VISIBLE);
        mErrorProcessView.setText(R.string.refresh);
        // The refresh button repeats the check. Online, it reloads; offline with a cached copy,
        // checkNetworkState itself shows the content.
        mErrorProcessView.setOnClickListener((view) -> {
            if (checkNetworkState()) {
                loadDetail();
            }
        });

        mErrorPageView.setVisibility(View.VISIBLE);
        mLoadingPb.setVisibility(View.GONE);
    }


    @OnClick(R.id.layout_nav_back)
    public void onBackClick() {
        // The result is set before finish so the caller receives RESULT_SUCCESS.
        setResult(Const.RESULT_SUCCESS);
        if(mOnBackClickListener != null) {
            mOnBackClickListener.onBack();
        }
        StatService.onEvent(PoemDetailActiviy.this,"kPoemDetailBackBtn","诗词详情-返回按钮点击");
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isDestory = true;
    }

    @Override
    public void onResume() {
        // Reapplies text size and colours on every resume, before super.onResume.
        viewConfig(getWindow().getDecorView().findViewById(android.R.id.content));
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();
        if(mOnBackClickListener != null) {
            mOnBackClickListener.onBack();
        }
    }

    public void setOnBackClickListener(PoemDetailFragment.OnBackClickListener listener) {
        mOnBackClickListener = listener;
    }

    /**
     * Gives the back and title labels the T4 text size, a dark title colour and a green back
     * label.
     */
    private void viewConfig(View rootView) {
        ViewConfig.setTextSize(rootView, new int[]{R.id.tv_nav_back, R.id.tv_nav_title}, ViewConfig.TEXT_SIZE_T4);
        ViewConfig.setTextColor(rootView, new int[]{R.id.tv_nav_title}, "#333333");
        ViewConfig.setTextColor(rootView, new int[]{R.id.tv_nav_back}, "#17A554");
    }

    public static class Navigator {
        public Intent intent;
        public Context context;

        public Navigator(Context context) {
            intent = new Intent(context, PoemDetailActiviy.class);
            this.context = context;
        }

        /**
         * With null data, the intent carries no extras and the screen then shows the error page. A
         * missing "sid" becomes an empty string through optString, which loadDetail also treats as
         * an error. A missing "from" becomes "click" through setFrom.
         */
        public static Intent parseRouter(Context context, JSONObject data) {
            Navigator navigator = new Navigator(context);
            if (data != null) {
                String sid = data.optString("sid");
                navigator.setSid(sid).setFrom(data.optString("from"));
            }
            return navigator.navigator();
        }

        public static Intent parseRouter(Context context, String sid, String from) {
            Navigator navigator = new Navigator(context);
            navigator.setSid(sid).setFrom(from);
            return navigator.navigator();
        }

        public Navigator setSid(String sid) {
            intent.putExtra(POEM_SID, sid);
            return this;
        }

        public Navigator setFrom(String from) {
            // Null or empty sources default to "click", so the extra is never empty.
            if(TextUtils.isEmpty(from)) from = "click";
            intent.putExtra("from", from);
            return this;
        }

        public void navigate() {
            // Starting an activity from a non-Activity context, such as an application or service,
            // requires FLAG_ACTIVITY_NEW_TASK.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }

        /**
         * Returns the built intent without starting it, so callers can start it themselves or add
         * further extras.
         */
        public Intent navigator() {
            return intent;
        }

    }

}

/*
 * Builds a dictionary home screen: a search bar with radical, stroke and camera shortcuts, plus a
 * sliding panel holding a function menu grid, daily recommended words and a row of recommended
 * poems. All content comes from one cached home JSON string in Persist. loadHomeData first renders
 * that cache, then fetches fresh data over HTTP, stores it and renders again. loadLocalHomeData
 * parses the string and passes its arrays to showWordDetail, showPeomItems and showMenu. When
 * offline, a delayed handler message runs showAdvertising, which reads the "splash" object from
 * the same cache. The panel listener restyles the search bar on expand or collapse, and the
 * collapsed panel height is set once, on first window focus.
 */
package com.baidu.dict.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.DrawableCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.dict.R;
import com.baidu.dict.activity.AdvertisingActivity;
import com.baidu.dict.activity.DictationListActivity;
import com.baidu.dict.activity.EverydayRecommendationActivity;
import com.baidu.dict.activity.NewSearchActivity;
import com.baidu.dict.activity.PhotoActivity;
import com.baidu.dict.activity.PoemAudioActivity;
import com.baidu.dict.activity.PoemDetailActiviy;
import com.baidu.dict.activity.PoemFilterResultActivity;
import com.baidu.dict.activity.RadicalSearchActivity;
import com.baidu.dict.activity.StrokeSearchActivity;
import com.baidu.dict.activity.WebDetailActivity;
import com.baidu.dict.adapter.MainPageMenuAdapter;
import com.baidu.dict.network.HttpManager;
import com.baidu.dict.network.MyAsyncHttpResponseHandler;
import com.baidu.dict.utils.ErrorPageChecker;
import com.baidu.dict.utils.FileUtil;
import com.baidu.dict.utils.Persist;
import com.baidu.dict.utils.ViewConfig;
import com.baidu.dict.widget.HomeDayRecomView;
import com.baidu.dict.widget.KidsScrollView;
import com.baidu.dict.widget.SlidingUpPanelLayout;
import com.baidu.dict.widget.VerticalLayoutTextView;
import com.baidu.humkit.router.BhkRouter;
import com.baidu.kc.statistics.Logger;
import com.baidu.kc.statistics.Statistics;
import com.baidu.mobstat.StatService;
import com.baidu.rp.lib.base.BaseFragment;
import com.baidu.rp.lib.util.DisplayUtil;
import com.baidu.rp.lib.util.NetUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import cz.msebera.android.httpclient.Header;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class DictItemFragment extends BaseFragment implements ErrorPageChecker {
    /**
     * Message code handled by MyHandler; loadHomeData posts it 200 ms after start, and only when
     * the network is unavailable.
     */
    public static final int MSG_SHOW_ADVERTISING = 1;

    @BindView(R.id.tv_stroke_search)
    public View mStrokeSearch;

    @BindView(R.id.tv_radical_search)
    public View mRadicalSearch;

    @BindView(R.id.iv_camera)
    public View mCamera;

    @BindView(R.id.layout_search_box)
    public View mBoxSearchView;

    @BindView(R.id.main_seach_layout)
    public View mMainSearchLayout;

    @BindView(R.id.ervery_content_layout)
    public View erveryContentLayout;

    @BindView(R.id.hot_words_layout)
    public View hotWordsLayout;

    @BindView(R.id.view_error_page)
    public View mErrorPageView;

    @BindView(R.id.layout_notification_page)
    public View mNotificationPageView;

    @BindView(R.id.iv_error_image)
    public ImageView mErrorImageView;

    @BindView(R.id.tv_error_info)
    public TextView mErrorInfoView;

    @BindView(R.id.tv_error_process)
    public TextView mErrorProcessView;

    @BindView(R.id.layout_sliding)
    public SlidingUpPanelLayout mSlidingPanel;

    @BindView(R.id.layout_content_scrollview)
    public KidsScrollView scrollView;

    @BindView(R.id.hot_word_list_layout)
    public LinearLayout mHotWordListLayout;

    @BindView(R.id.home_poem_layout)
    public LinearLayout mHomePoemLayout;

    @BindView(R.id.home_day_recom_view)
    public HomeDayRecomView mHomeDayRecomView;

    @BindView(R.id.tv_poem_title)
    public TextView mPoemRecomTitleTv;

    @BindView(R.id.gd_main_page_menu)
    public GridView gdMainPageMenu;

    @BindView(R.id.tv_every_recommendation_more)
    public TextView tvEveryRecommendationMore;

    @BindView(R.id.home_more_iv)
    public View mHomeMoreView;

    /**
     * Created on the first tap of the more button in onMoreClick, then reused for every later tap.
     */
    public PopupWindow homeMorePopup;

    public MainPageMenuAdapter mMainPageMenuAdapter;
    /**
     * Shared with mMainPageMenuAdapter. showMenu clears and refills this same instance, and the
     * grid click handler reads it by position, so adapter rows and list entries stay in the same
     * order.
     */
    public List<MainPageMenuAdapter.MainPageMenu> menus = new ArrayList<>();
    public View mRootView;
    /**
     * A MyHandler set in onViewCreated before initData runs, because loadHomeData may post to it
     * straight away.
     */
    public Handler mHandler;

    /**
     * Reacts only when the panel finishes a drag. onPanelSlide is left empty, so intermediate
     * offsets do not change the search bar.
     */
    public SlidingUpPanelLayout.PanelSlideListener slideListener = new SlidingUpPanelLayout.PanelSlideListener() {
        @Override
        public void onPanelSlide(View panel, float slideOffset) {

        }

        @Override
        public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
            if (previousState == SlidingUpPanelLayout.PanelState.DRAGGING && newState == SlidingUpPanelLayout.PanelState.EXPANDED) {
                // Panel expanded: hide the quick search entries and switch the search bar to the tab colour
                mRadicalSearch.setVisibility(View.GONE);
                mStrokeSearch.setVisibility(View.GONE);
                mCamera.setAlpha(0.12f);

                mMainSearchLayout.setBackgroundColor(getResources().getColor(R.color.colorTab));

                // Mutates the search box background in place: 255 * 12 / 100 is 3060 / 100, which
                // integer division turns into an alpha of 30.
                Drawable background = mBoxSearchView.getBackground();
                background.setAlpha(255 * 12 / 100);
                // The drawable is wrapped before tinting, so the white tint applies through
                // DrawableCompat on every API level.
                background = DrawableCompat.wrap(background);
                DrawableCompat.setTint(background, getResources().getColor(R.color.white));
                mBoxSearchView.setBackgroundDrawable(background);
            } else if (previousState == SlidingUpPanelLayout.PanelState.DRAGGING && newState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                // Panel collapsed: restore the quick search entries and the light search bar
                mRadicalSearch.setVisibility(View.VISIBLE);
                mStrokeSearch.setVisibility(View.VISIBLE);
                mCamera.setAlpha(0.87f);

                mMainSearchLayout.setBackgroundColor(getResources().getColor(R.color.white));

                Drawable background = mBoxSearchView.getBackground();
                // Same integer arithmetic gives a fainter alpha: 255 * 4 / 100 = 1020 / 100 = 10,
                // tinted black for the light collapsed bar.
                background.setAlpha(255 * 4 / 100);
                background = DrawableCompat.wrap(background);
                DrawableCompat.setTint(background, getResources().getColor(R.color.black));

                mBoxSearchView.setBackgroundDrawable(background);
            }
        }
    };

    /**
     * Whether the sliding panel height has already been set up.
     */
    public boolean isInit = false;

    /**
     * Stores the given bundle in the inherited bundle field; the fragment is otherwise created
     * with default state.
     */
    public static DictItemFragment newInstance(Bundle bundle) {
        DictItemFragment dictItemFragment = new DictItemFragment();
        dictItemFragment.bundle = bundle;
        return dictItemFragment;
    }

    @Override
    public void addLoggerParamsBeforeCreate(@NonNull Logger logger) {
        super.addLoggerParamsBeforeCreate(logger);
        logger.setPage("Index");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_main_dict_item, container, false);
        // Every @BindView field is null until this bind, so no view access may happen before
        // onCreateView.
        ButterKnife.bind(this, rootView);
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
        builder.resetViewBeforeLoading(false)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .imageScaleType(ImageScaleType.NONE)
                .bitmapConfig(Bitmap.Config.ARGB_8888)
                .build();
        // Kept so that onResume can reapply text sizes and colours through viewConfig.
        mRootView = rootView;
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters. The handler must exist before loadHomeData can post to it, and initView
        // must create mMainPageMenuAdapter before showMenu calls notifyDataSetChanged on it.
        initHandler();
        initView();
        initData();
        Statistics.logPv(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-renders from cache only, passing false so the recommended-word block keeps its
        // current content. Poems and menu are rebuilt, so user-chosen poems saved elsewhere show
        // up on return.
        loadLocalHomeData(false);
        viewConfig(mRootView);
        mHomeDayRecomView.updateView();
    }

    private void initHandler() {
        mHandler = new MyHandler(this);
    }

    /**
     * Holds the fragment weakly, so a pending delayed message does not keep it reachable. If the
     * fragment has been collected, the message is dropped.
     */
    private static class MyHandler extends Handler {
        public WeakReference<DictItemFragment> mFragment = null;

        public MyHandler(DictItemFragment fragment) {
            mFragment = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            DictItemFragment fragment = mFragment.get();
            if (fragment == null) {
                return;
            }
            switch (msg.what) {
                case MSG_SHOW_ADVERTISING: {
                    // The advertising screen is skipped whenever AdvertisingActivity.hasShown()
                    // reports true.
                    if (!AdvertisingActivity.hasShown()) {
                        fragment.showAdvertising();
                    }

                    break;
                }
            }
        }
    }

    private void initData() {
        loadHomeData();
    }

    private void initView() {
        // Window focus is used as the signal that layout has been measured; see onWindowFocus.
        mMainSearchLayout.getViewTreeObserver().addOnWindowFocusChangeListener(new ViewTreeObserver.OnWindowFocusChangeListener() {
            @Override public void onWindowFocusChanged(boolean hasFocus) {
                onWindowFocus(hasFocus);
            }
        });

        mSlidingPanel.setPanelSlideListener(slideListener);

        scrollView.setPanelLayout(mSlidingPanel);

        mMainPageMenuAdapter = new MainPageMenuAdapter(getActivity(), menus);
        gdMainPageMenu.setAdapter(mMainPageMenuAdapter);
        // Dispatches on the menu's type string; a type not listed below does nothing. "read" and
        // "ocr" open PhotoActivity on pages 1 and 2, while the camera icon uses page 0.
        gdMainPageMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                MainPageMenuAdapter.MainPageMenu menu = menus.get(position);
                if ("read".equals(menu.getType())) {
                    StatService.onEvent(getContext(), "kPhotoActivity", "\u62cd\u7167\u6717\u8bfb-\u5165\u53e3");
                    Intent intent = new Intent(getActivity(), PhotoActivity.class);
                    intent.putExtra("defaultPage", 1);
                    startActivity(intent);
                } else if ("ocr".equals(menu.getType())) {
                    StatService.onEvent(getContext(), "kPhotoActivity", "\u62cd\u7167\u8bc6\u5b57-\u5165\u53e3");
                    Intent intent = new Intent(getActivity(), PhotoActivity.class);
                    intent.putExtra("defaultPage", 2);
                    startActivity(intent);
                } else if ("dictation".equals(menu.getType())) {
                    StatService.onEvent(getContext(), "kDictationListActivity", "\u5b57\u8bcd\u542c\u5199-\u5165\u53e3");
                    startActivity(new Intent(getActivity(), DictationListActivity.class));
                } else if ("textbook".equals(menu.getType())) {
                    StatService.onEvent(getContext(), "paa", "\u6709\u58f0\u8bd7\u8bcd-\u5165\u53e3");
                    startActivity(new Intent(getActivity(), PoemAudioActivity.class));
                } else if ("web".equals(menu.getType())) {
                    // Web entries open WebDetailActivity with the menu's target url and display
                    // name as title.
                    Intent intent = new Intent();
                    intent.putExtra("url", menu.getUrl());
                    intent.putExtra("title", menu.getMenuName());
                    intent.setClass(getActivity(), WebDetailActivity.class);
                    startActivity(intent);
                    StatService.onEvent(getActivity(),"kWebDetailActivity",menu.getMenuName());
                } else if ("recite".equals(menu.getType())) {
                    Intent intent = new Intent();
                    StatService.onEvent(getActivity(), "kHomePoemRecite", "\u9996\u9875-\u80cc\u8bf5\u68c0\u67e5");
                    intent.putExtra("function", "recite");
                    intent.setClass(getActivity(), PoemFilterResultActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * The error page's refresh button reruns the whole load, cache first and then the network.
     */
    @OnClick(R.id.tv_error_process)
    public void onErrorProcess() {
        loadHomeData();
    }

    @OnClick(R.id.tv_radical_search)
    public void onRadicalSearch() {
        StatService.onEvent(getActivity(), "kRadicalsSearch", "\u6309\u90e8\u9996\u67e5");
        Intent intent = new Intent();
        intent.setClass(getActivity(), RadicalSearchActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.tv_stroke_search)
    public void onStrokeSearch() {
        StatService.onEvent(getActivity(), "kStrokeSearch", "\u6309\u7b14\u753b\u67e5");
        Intent intent = new Intent();
        intent.setClass(getActivity(), StrokeSearchActivity.class);
        startActivity(intent);
    }

    /**
     * One handler serves several ids. hot_words_layout falls through to default, so tapping it
     * here does nothing.
     */
    @OnClick({R.id.tv_search, R.id.tv_poem_title_all,
            R.id.iv_camera, R.id.tv_every_recommendation_more, R.id.hot_words_layout, })
    public void onHistoryClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_search:
                // Online search opens the Flutter page, offline falls back to the native search
                if (NetUtil.isNetworkAvailable()){
                    BhkRouter.Companion.openFlutter("search", new HashMap<>(), 1);
                }else {
                    intent.setClass(getActivity(), NewSearchActivity.class);
                    startActivity(intent);
                }

                break;
            case R.id.tv_poem_title_all:
                StatService.onEvent(getActivity(), "kHomePoemGoAll", "\u9996\u9875-\u8bd7\u96c6\u67e5\u770b\u5168\u90e8\u70b9\u51fb");
                intent.putExtra("url", "page/history_sentence");
                intent.putExtra("title", "\u6bcf\u65e5\u4e00\u53e5");
                intent.setClass(getActivity(), PoemFilterResultActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_camera:
                StatService.onEvent(getActivity(), "kCamera", "\u9996\u9875\u76f8\u673a\u70b9\u51fb");
                intent.setClass(getActivity(), PhotoActivity.class);
                intent.putExtra("defaultPage", 0);
                // Uses the activity directly so that overridePendingTransition can apply the keep
                // animation to this launch.
                getActivity().startActivity(intent);
                getActivity().overridePendingTransition(R.anim.keep, R.anim.keep);
                break;
            case R.id.tv_every_recommendation_more:
                StatService.onEvent(getContext(), "dif_recommendation", "2.5\u7248\u672c-\u9996\u9875-\u6bcf\u65e5\u4e00\u8350\u67e5\u770b\u66f4\u591a");
                intent.setClass(getActivity(), EverydayRecommendationActivity.class);
                startActivity(intent);
                break;
            default:

                break;
        }
    }

    private void loadHomeData() {
        // Show cached data first, then refresh from the network
        loadLocalHomeData(true);
        // Offline: the network call is skipped and the advertising check is scheduled instead. The
        // online path never posts MSG_SHOW_ADVERTISING.
        if (!NetUtil.isNetworkAvailable()) {
            mHandler.sendEmptyMessageDelayed(MSG_SHOW_ADVERTISING, 200);
            return;
        }
        HttpManager.loadHomeData(getContext(), "grade", new MyAsyncHttpResponseHandler() {
            @Override public void onDataSuccess(int statusCode, Header[] headers, JSONObject response, JSONObject data) {
                // The response may arrive after the fragment is detached. In that case nothing is
                // cached and no view is touched.
                if (data != null && isAdded()) {
                    Persist.setHomeData(data.toString());
                    loadLocalHomeData(true);
                }
            }
        });
    }

    /**
     * isIncludeHotTxt decides whether the recommended-word block is rebuilt. With an empty cache,
     * checkNetworkState shows a network error when offline; when online it hides the error page,
     * and the fetch-failed message is then shown over it.
     */
    private void loadLocalHomeData(boolean isIncludeHotTxt) {
        String responseData = Persist.getHomeData();
        if (!TextUtils.isEmpty(responseData)) {
            try {
                JSONObject responseObject = new JSONObject(responseData);
                JSONArray recWords = responseObject.optJSONArray("rec_words");
                JSONArray recPoems = responseObject.optJSONArray("rec_poems");
                JSONArray utils = responseObject.optJSONArray("utils");
                // Poems chosen by the user take precedence over the recommended ones
                if (!TextUtils.isEmpty(Persist.getString(Persist.Keys.KEY_REC_POEMS_USER))) {
                    recPoems = new JSONArray(Persist.getString(Persist.Keys.KEY_REC_POEMS_USER));
                }

                String type = Persist.getString(Persist.Keys.KEY_FILTER_TYPE);
                String value = Persist.getString(Persist.Keys.KEY_FILTER_TYPE_VALUE);
                // For the "grade" filter the stored value is colon-separated and only the text
                // before the first colon is used. For example, "a:b" gives "a" plus the suffix;
                // any other type uses the whole value.
                if (type.equals("grade")) {
                    String[] arr = value.split(":");
                    mPoemRecomTitleTv.setText(arr[0] + "\u8bd7\u96c6");
                } else {
                    mPoemRecomTitleTv.setText(value + "\u8bd7\u96c6");
                }
                if (isIncludeHotTxt) {
                    showWordDetail(recWords);
                }
                showPeomItems(recPoems);

                showMenu(utils);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            if (checkNetworkState())
                showErrorView("\u83b7\u53d6\u7f51\u7edc\u6570\u636e\u5931\u8d25!");
        }
    }

    /**
     * A null or empty array hides the whole recommended-word block instead of showing an empty
     * one.
     */
    final void showWordDetail(JSONArray hotWords) {
        if (hotWords == null || hotWords.length() <= 0) {
            hotWordsLayout.setVisibility(View.GONE);

            return;
        }

        if(hotWordsLayout == null)
        {
            return;
        }

        hotWordsLayout.setVisibility(View.VISIBLE);
        mHomeDayRecomView.setData(hotWords);
    }

    final void showPeomItems(JSONArray poems) {
        if (poems == null || poems.length() <= 0) {
            erveryContentLayout.setVisibility(View.GONE);

            return;
        }
        if(erveryContentLayout == null)
        {
            return;
        }
        erveryContentLayout.setVisibility(View.VISIBLE);

        // Cleared before adding, so repeated renders from onResume and the network refresh do not
        // duplicate poems.
        mHomePoemLayout.removeAllViews();

        for (int i = 0; i < poems.length(); i++) {
            View poemItemView = getPoemItemView(poems.optJSONObject(i));
            if (null != poemItemView) {
                mHomePoemLayout.addView(poemItemView);
            }
        }
    }

    /**
     * Returns null when the poem is null or empty, when the fragment has no activity, or when
     * display_name is missing or empty. Only the first element of sid, display_name and
     * literature_author is used.
     */
    private View getPoemItemView(JSONObject poem) {
        View container = null;
        if (poem == null || poem.length() <= 0 || getActivity() == null) {
            return container;
        }
        final JSONArray sidArr = poem.optJSONArray("sid");
        JSONArray name = poem.optJSONArray("display_name");
        if (name != null && name.length() > 0) {
            LayoutInflater inflater = LayoutInflater.from(getActivity());
            container = inflater.inflate(R.layout.item_home_poem, null);
            poemViewConfig(container);
            VerticalLayoutTextView textView = (VerticalLayoutTextView) container.findViewById(R.id.vertical_text_view);
            TextView poemAuthorTv = (TextView) container.findViewById(R.id.tv_poem_author);
            JSONArray author = poem.optJSONArray("literature_author");
            if (author != null && author.length() > 0) {
                poemAuthorTv.setText(author.optString(0));
            } else {
                poemAuthorTv.setVisibility(View.GONE);
            }
            // Text size is given in px, converted to sp for the vertical text view
            textView.setTextSize(DisplayUtil.px2sp((int) (ViewConfig.TEXT_SIZE_T5 * DisplayUtil.getScreenDensity())));
            textView.setTextColor(Color.parseColor("#555555"));
            textView.setText(name.optString(0));

            // A missing sid array becomes an empty string, and the click handler below then
            // returns without navigating.
            final String sid = sidArr != null ? sidArr.optString(0) : "";
            container.setOnClickListener(new OnClickListener() {
                @Override public void onClick(View v) {
                    Intent intent = new Intent();
                    if (TextUtils.isEmpty(sid)) {
                        return;
                    }

                    intent.putExtra("poem_sid", sid);
                    intent.setClass(getActivity(), PoemDetailActiviy.class);
                    startActivity(intent);
                    StatService.onEvent(getActivity(), "kHomePoemItemClick", "\u9996\u9875-\u8bd7\u96c6\u6bcf\u4e2a\u5143\u7d20\u70b9\u51fb");
                }
            });
        }
        return container;
    }

    /**
     * Entries that are not JSON objects are skipped while the rest are kept. Columns are
     * min(count, 3): 2 entries give 2 columns, and 5 entries give 3 columns over two rows.
     */
    final void showMenu(JSONArray menuArr) {
        if (menuArr == null || menuArr.length() <= 0) {
            gdMainPageMenu.setVisibility(View.GONE);
            return;
        }
        gdMainPageMenu.setVisibility(View.VISIBLE);

        menus.clear();
        for (int i = 0; i < menuArr.length(); i++) {
            try {
                JSONObject item = menuArr.getJSONObject(i);
                String name = item.optString("display_name");
                String url = null;
                JSONArray urlArr = item.optJSONArray("img");
                // Only the first image url is used; the url stays null when "img" is absent or
                // empty.
                if (urlArr != null && urlArr.length() > 0){
                    url = urlArr.getString(0);
                }
                String type = item.optString("type");
                String targetUrl = item.optString("url");

                MainPageMenuAdapter.MainPageMenu menu = new MainPageMenuAdapter.MainPageMenu();
                menu.setImageUrl(url);
                menu.setMenuName(name);
                menu.setType(type);
                menu.setUrl(targetUrl);
                menus.add(menu);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        gdMainPageMenu.setNumColumns(Math.min(menus.size(), 3));
        mMainPageMenuAdapter.notifyDataSetChanged();

    }

    /**
     * Offline it shows the network error page and returns false. Otherwise it swaps back to the
     * notification page and returns true.
     */
    @Override
    public Boolean checkNetworkState() {
        if (!NetUtil.isNetworkAvailable()) {
            showErrorView("\u7f51\u7edc\u9519\u8bef\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc");
            return false;
        }
        mErrorPageView.setVisibility(View.GONE);
        mNotificationPageView.setVisibility(View.VISIBLE);

        return true;
    }

    /**
     * Account state is not checked here; this and checkDataState both return true unconditionally.
     */
    @Override
    public Boolean checkSapiState() {
        return true;
    }

    @Override
    public Boolean checkDataState() {
        return true;
    }

    /**
     * Shows the error page with the given message and a refresh button bound to onErrorProcess,
     * and hides the notification page; hideErrorView reverses the swap.
     */
    final void showErrorView(String message) {
        mErrorInfoView.setText(message);
        mErrorImageView.setBackgroundResource(R.drawable.cry_face);
        mErrorProcessView.setVisibility(View.VISIBLE);
        mErrorProcessView.setText("\u70b9\u51fb\u5237\u65b0");

        mErrorPageView.setVisibility(View.VISIBLE);
        mNotificationPageView.setVisibility(View.GONE);
    }

    final void hideErrorView() {
        mErrorPageView.setVisibility(View.GONE);
        mNotificationPageView.setVisibility(View.VISIBLE);
    }

    /**
     * Once the window first gains focus the views are measured, so the collapsed
     * panel height can be set to the space left below the search bar.
     *
     * @param hasFocus
     */
    public void onWindowFocus(boolean hasFocus) {
        if (hasFocus && !isInit) {
            // Example: a 1600 px panel under a 160 px search bar gets a collapsed height of 1440
            // px. isInit stops later focus changes from recomputing it.
            int panelHeight = mSlidingPanel.getMeasuredHeight();
            int tabHeight = mMainSearchLayout.getMeasuredHeight();
            mSlidingPanel.setPanelHeight(panelHeight - tabHeight);

            isInit = true;
        }
    }

    @OnClick(R.id.home_more_iv)
    public void onMoreClick() {
        // Both popup entries reuse onRadicalSearch or onStrokeSearch, then dismiss the popup.
        if (null == homeMorePopup) {
            homeMorePopup = new PopupWindow();
            LayoutInflater from = LayoutInflater.from(getActivity());
            View view = from.inflate(R.layout.layout_home_more, null);

            view.findViewById(R.id.to_radical_layout).setOnClickListener(new OnClickListener() {
                @Override public void onClick(View v) {
                    onRadicalSearch();
                    homeMorePopup.dismiss();
                }
            });

            view.findViewById(R.id.to_stroke_layout).setOnClickListener(new OnClickListener() {
                @Override public void onClick(View v) {
                    onStrokeSearch();
                    homeMorePopup.dismiss();
                }
            });

            homeMorePopup.setContentView(view);
            homeMorePopup.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
            homeMorePopup.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
            homeMorePopup.setFocusable(true);
            homeMorePopup.setOutsideTouchable(true);
            // A non-null background is set together with outside-touchable, so a tap outside the
            // popup dismisses it.
            homeMorePopup.setBackgroundDrawable(new BitmapDrawable());
        }
        // Drops the popup below the more button, raised by 10 dp so that it overlaps the button's
        // lower edge.
        homeMorePopup.showAsDropDown(mHomeMoreView, 0, -DisplayUtil.dip2px(10));
    }

    /**
     * Reapplied on every resume, so text sizes and colours follow the ViewConfig values current at
     * that moment.
     */
    private void viewConfig(View container) {
        ViewConfig.setTextSize(container, new int[]{R.id.tv_every_recommendation, R.id.tv_poem_title, R.id.tv_search}, ViewConfig.TEXT_SIZE_T4);
        ViewConfig.setTextSize(container, new int[]{R.id.tv_every_recommendation_more, R.id.tv_poem_title_all}, ViewConfig.TEXT_SIZE_T5);
        ViewConfig.setTextColor(container, new int[]{R.id.tv_every_recommendation_more, R.id.tv_poem_title_all}, "#BDB69B");
        ViewConfig.setTextColor(container, new int[]{R.id.tv_every_recommendation, R.id.tv_poem_title}, "#17A554");
    }

    private void poemViewConfig(View container) {
        ViewConfig.setTextSize(container, new int[]{R.id.tv_poem_author}, ViewConfig.TEXT_SIZE_T5);
        ViewConfig.setTextColor(container, new int[]{R.id.tv_poem_author}, "#FFFFFF");
    }

    /**
     * Launches AdvertisingActivity only when the cached "splash" object has a non-zero id, start
     * and end, has a non-empty image url, and the current time falls inside its window.
     */
    private void showAdvertising() {
        String responseData = Persist.getHomeData();
        if (TextUtils.isEmpty(responseData)) {
            return;
        }
        try {
            JSONObject responseObject = new JSONObject(responseData);
            JSONObject data = responseObject.optJSONObject("splash");
            if (data == null) {
                return;
            }
            int id = data.optInt("id");
            int startTime = data.optInt("start");
            int endTime = data.optInt("end");
            // optInt returns 0 for a missing or non-numeric key, so any absent field here cancels
            // the advertising.
            if (id == 0 || startTime == 0 || endTime == 0) {
                return;
            }
            String imgUrl = data.optString("img");
            if (TextUtils.isEmpty(imgUrl)) {
                return;
            }

            String actionUrl = null;
            String title = null;
            if (data.has("action")) {
                actionUrl = data.optJSONObject("action").optString("url");
                title = data.optJSONObject("action").optString("title");
            }

            int localId = Persist.getInt(Persist.Keys.KEY_ADVERTISING_ID);
            // Time is taken in seconds since the epoch, so start and end are compared as seconds.
            // The window is half-open: with start 1000 and end 2000, 1000 shows the advertising
            // and 2000 does not.
            long currentTime = Calendar.getInstance().getTimeInMillis() / 1000;
            // Only show the advertising within its time window (seconds)
            if (currentTime >= endTime || currentTime < startTime) {
                return;
            }
            // A new advertising id makes the cached image stale
            if (localId != id) {
                // The cached image path is the app data path followed by
                // advertising/advertising.png.
                StringBuffer stringBuffer = new StringBuffer();
                stringBuffer.append(FileUtil.getDataPath(getActivity())).append(File.separator).append("advertising")
                        .append(File.separator).append("advertising.png");
                File file = new File(stringBuffer.toString());
                file.delete();

            }
            // The id is saved on each display, so the next run with the same id keeps the cached
            // image file.
            Persist.set(Persist.Keys.KEY_ADVERTISING_ID, id);
            Intent intent = new Intent();
            intent.putExtra("image_url", imgUrl);
            intent.putExtra("action_url", actionUrl);
            intent.putExtra("title", title);
            intent.setClass(getActivity(), AdvertisingActivity.class);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}

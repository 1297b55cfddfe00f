/*
 * Shows a feed list with pull-down refresh and pull-up paging, plus a row of up to four game
 * shortcuts read from cached home data. Cached feed JSON is shown first, then network pages are
 * merged into mFeedArray, the one array behind the adapter, by updateStick and updateFeedArray.
 * Each load ends by posting a message to MyHandler, whose updateFeedView completes the refresh,
 * picks the pull mode from the last item's id and hands mFeedArray to the adapter. Item taps open
 * an activity chosen by the feed's action type, and a failed load shows a short header notice
 * before the cached list is redisplayed.
 */
package com.baidu.dict.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.dict.R;
import com.baidu.dict.activity.FeedVideoActivity;
import com.baidu.dict.activity.GameOnlineActivity;
import com.baidu.dict.activity.WebDetailActivity;
import com.baidu.dict.activity.main.MainStatusBarUtils;
import com.baidu.dict.activity.sentence.DailySentenceDetailActivity;
import com.baidu.dict.adapter.FeedAdapter;
import com.baidu.dict.adapter.GameOnlineAdapter;
import com.baidu.dict.data.model.Feed;
import com.baidu.dict.data.model.FeedAdvertising;
import com.baidu.dict.network.HttpManager;
import com.baidu.dict.utils.CommToastUtil;
import com.baidu.dict.utils.ErrorPageChecker;
import com.baidu.dict.utils.Persist;
import com.baidu.dict.utils.SystemUtils;
import com.baidu.dict.utils.ViewConfig;
import com.baidu.kc.statistics.Logger;
import com.baidu.kc.statistics.Statistics;
import com.baidu.kc.tools.utils.StatusBarUtil;
import com.baidu.mobstat.StatService;
import com.baidu.rp.lib.base.BaseFragment;
import com.baidu.rp.lib.http2.HttpStringCallback;
import com.baidu.rp.lib.util.DisplayUtil;
import com.baidu.rp.lib.util.NetUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class FeedItemFragment extends BaseFragment implements ErrorPageChecker {

    /**
     * Holds the fragment only weakly, so queued or delayed messages do not keep it alive. Once the
     * fragment is collected, messages are dropped.
     */
    private static class MyHandler extends Handler {
        public WeakReference<FeedItemFragment> mFragment;

        public MyHandler(FeedItemFragment fragment) {
            mFragment = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            FeedItemFragment fragment = mFragment.get();
            if (fragment == null) {
                return;
            }
            // A success message refreshes the list from mFeedArray. A hide message removes the
            // transient header added by updateFeedArray or the failure branch.
            if (msg.what == MSG_LOAD_DATA_SUCCESS) {
                fragment.updateFeedView();
            } else if (msg.what == MSG_HIDE_HEADVIEW) {
                fragment.mFeedView.getRefreshableView().removeHeaderView(fragment.mHeadView);
            } else if (msg.what == MSG_LOAD_DATA_FAILED) {
                // On failure the notice header shows for 500 ms, and a success message follows at
                // once. That message ends the pull-to-refresh spinner and redraws whatever
                // mFeedArray already holds, usually the cache.
                fragment.mHeadView.setText("载入失败，请检查网络");
                fragment.mFeedView.getRefreshableView().addHeaderView(fragment.mHeadView);
                sendEmptyMessageDelayed(MSG_HIDE_HEADVIEW, 500);
                sendEmptyMessage(MSG_LOAD_DATA_SUCCESS);
            }
        }
    }

    public View mRootView;
    @BindView(R.id.layout_top)
    public View mTopView;
    @BindView(R.id.view_error_page)
    public View mErrorView;
    @BindView(R.id.layout_feed)
    public View mFeedLayoutView;
    @BindView(R.id.tv_title)
    public TextView mTitleTextView;
    @BindView(R.id.lv_feed)
    public PullToRefreshListView mFeedView;
    @BindView(R.id.iv_game)
    public View mGameOnlineButtonView;
    @BindView(R.id.gv_game_online)
    public GridView mGameOnlineGridView;
    public TextView mHeadView;
    public TextView mFootView;
    /**
     * Timestamps of the last two title taps, oldest first, used by onTitleClick to detect a double
     * tap.
     */
    public long[] mHits = new long[2];
    public FeedAdapter mFeedAdapter;
    public GameOnlineAdapter mGameOnlineAdapter;
    public Handler mHandler;
    /**
     * The merged feed list shared by every loader and by getLastestId. Index 0 is treated as the
     * stick slot, and the last element's id drives paging.
     */
    public JSONArray mFeedArray;
    public List<GameOnlineAdapter.GameOnline> mGameOnlineList = new ArrayList<>();
    /**
     * Kept as a field so updateFeedView's choice is applied again when initFeedView runs.
     */
    public PullToRefreshBase.Mode mFeedViewMode = PullToRefreshBase.Mode.BOTH;
    public static final int MSG_LOAD_DATA_SUCCESS = 1;
    public static final int MSG_LOAD_DATA_FAILED = 2;
    public static final int MSG_HIDE_HEADVIEW = 3;

    @Override
    public void addLoggerParamsBeforeCreate(Logger logger) {
        super.addLoggerParamsBeforeCreate(logger);
        logger.setPage("Discovery");
    }

    public static FeedItemFragment newInstance(Bundle bundle) {
        FeedItemFragment fragment = new FeedItemFragment();
        // Stores the arguments in the inherited bundle field rather than through setArguments.
        fragment.bundle = bundle;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_feed_item, container, false);
        ButterKnife.bind(this, view);
        // The feed column's width comes from the grid-size helper, and its height fills the
        // parent.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mFeedLayoutView.getLayoutParams();
        params.width = SystemUtils.getGridSize(getContext(), 1, 0);
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        mFeedLayoutView.setLayoutParams(params);
        mRootView = view;
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MainStatusBarUtils.updatePaddingTopStatusBar(mRootView);
        // The order matters: initFeedData posts through mHandler, so the handler must exist first.
        // The posted message is only handled after this method returns, by which time initView has
        // created mFootView, which updateFeedView needs.
        initAdapter();
        initHandler();
        initData();
        initView();
        Statistics.logPv(this);
    }

    private void initAdapter() {
        mFeedAdapter = new FeedAdapter(getContext());
        mFeedView.setAdapter(mFeedAdapter);
        mGameOnlineAdapter = new GameOnlineAdapter(getContext());
        mGameOnlineGridView.setAdapter(mGameOnlineAdapter);
    }

    private void initHandler() {
        mHandler = new MyHandler(this);
    }

    public void initView() {
        initGameView();
        initFeedView();
        // The error page shows only when the device is offline and there are no cached items to
        // display.
        if (!NetUtil.isNetworkAvailable() && (mFeedArray == null || mFeedArray.length() == 0)) {
            // 错误加载页
            mErrorView.setVisibility(View.VISIBLE);
        } else {
            // 正常显示feed页面
            mErrorView.setVisibility(View.GONE);
        }
    }

    private void initGameView() {
        if (mGameOnlineAdapter != null) {
            // The column count is capped at four, matching the four-item limit in initGameData. An
            // empty list hides the game button.
            mGameOnlineGridView.setNumColumns(Math.min(mGameOnlineList.size(), 4));
            mGameOnlineAdapter.initData(mGameOnlineList);
        }
        if (mGameOnlineList.isEmpty()) {
            mGameOnlineButtonView.setVisibility(View.GONE);
        } else {
            mGameOnlineButtonView.setVisibility(View.VISIBLE);
        }
    }

    private void initData() {
        checkNetworkState();
        initGameData();
        initFeedData();
    }

    private void initFeedData() {
        // The cache holds only the latest pull-down response, saved by updateFeedArray. A
        // malformed cache is logged and leaves mFeedArray unchanged.
        String json = Persist.getFeedListData();
        if (!TextUtils.isEmpty(json)) {
            try {
                mFeedArray = new JSONArray(json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (NetUtil.isNetworkAvailable()) {
            // Even with cached data, an online start asks for newer items relative to the cached
            // last id.
            loadNetworkData(true);
        } else {
            if (mFeedArray != null) {
                mHandler.sendEmptyMessage(MSG_LOAD_DATA_SUCCESS);
            }
        }
    }

    final void loadNetworkData(final boolean isDownAction) {
        // Sends the id of the last item held, or 0 when nothing is loaded.
        int feedId = getLastestId();
        HttpManager.feedGetList(getContext(), feedId, isDownAction, new HttpStringCallback() {
            @Override
            public void onSuccess(int statusCode, String result) {
                super.onSuccess(statusCode, result);
                // An empty body counts as a failure, and so does a JSON parse error below.
                if (TextUtils.isEmpty(result)) {
                    mHandler.sendEmptyMessage(MSG_LOAD_DATA_FAILED);
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // Any errno present, including 0, lets the data be read. A missing errno skips
                    // the data but still reports success, which only redraws the current list.
                    if (jsonObject.optInt("errno", -1) != -1) {
                        JSONObject dataObj = jsonObject.optJSONObject("data");
                        if (dataObj != null) {
                            JSONArray stickArray = dataObj.optJSONArray("stick");
                            if (stickArray != null && stickArray.length() > 0) {
                                // Only the first stick entry is used. It must be placed before
                                // updateFeedArray, whose pull-down branch copies index 0 as the
                                // stick slot.
                                JSONObject stickItem = stickArray.optJSONObject(0);
                                updateStick(stickItem);
                            }
                            JSONArray resultArray = dataObj.optJSONArray("ret_array");
                            if (resultArray != null) {
                                updateFeedArray(resultArray, isDownAction);
                            }
                        }
                    }
                    mHandler.sendEmptyMessage(MSG_LOAD_DATA_SUCCESS);
                } catch (JSONException e) {
                    e.printStackTrace();
                    mHandler.sendEmptyMessage(MSG_LOAD_DATA_FAILED);
                }
            }

            @Override
            public void onFailure(Throwable error, String content) {
                super.onFailure(error, content);
                mHandler.sendEmptyMessage(MSG_LOAD_DATA_FAILED);
            }
        });
    }

    private void initGameData() {
        try {
            String json = Persist.getHomeData();
            JSONObject jsonObject = new JSONObject(json);
            // The list is cleared only when "games" has entries, so an empty or missing array
            // keeps any earlier list. Any parse error, including absent home data, is caught and
            // logged.
            JSONArray array = jsonObject.optJSONArray("games");
            if (array != null && array.length() > 0) {
                mGameOnlineList.clear();
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    String name = item.optString("displayName");
                    String imgUrl = null;
                    JSONArray imgArray = item.optJSONArray("img");
                    // The image URL is taken from the second element of "img", so an array with
                    // fewer than two entries leaves it null.
                    if (imgArray != null && imgArray.length() > 1) {
                        imgUrl = imgArray.optString(1);
                    }
                    String pkgName = item.optString("type");
                    String url = item.optString("url");
                    // Later games are still parsed but discarded once four are held.
                    if (mGameOnlineList.size() < 4) {
                        mGameOnlineList.add(new GameOnlineAdapter.GameOnline(imgUrl, name, pkgName, url));
                    }
                }
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initFeedView() {
        initHeadView();
        initFootView();
        mFeedView.setPullToRefreshOverScrollEnabled(true); // 上下拉回弹效果
        mFeedView.setShowIndicator(false);
        mFeedView.setMode(mFeedViewMode);
        mFeedView.setOnItemClickListener((parent, view, position, id) -> {

            // Taps are refused while offline, even for an external link.
            if (!NetUtil.isNetworkAvailable()) {
                CommToastUtil.showToast(getContext(), "网络错误!");
                return;
            }

            if (mFeedAdapter != null) {
                Feed feed = (Feed) mFeedAdapter.getItem(position);
                if (feed != null) {
                    // "ori_web" opens the source URL in an outside viewer. The other types open
                    // in-app screens, and an action type that matches none of the branches does
                    // nothing.
                    if (feed.mActionType.equals("ori_web")) {
                        Uri uri = Uri.parse(feed.mSourceUrl);
                        startActivity(new Intent(Intent.ACTION_VIEW, uri));
                    } else {
                        Intent intent = new Intent();
                        // An ad video is routed to the video screen by its show type, whatever its
                        // action type.
                        if (feed.mActionType.equals("video") || feed.mShowType.equals("ad_video")) {
                            intent.setClass(getContext(), FeedVideoActivity.class);
                            intent.putExtra("feed", feed.toString());
                            StatService.onEvent(getContext(), "fif_feed_video", "2.6版本-发现页-点击视频");
                            getContext().startActivity(intent);
                        } else if (feed.mActionType.equals("web")) {
                            intent.setClass(getContext(), WebDetailActivity.class);
                            intent.putExtra("url", feed.mSourceUrl);
                            intent.putExtra("source_id", feed.mSourceId);
                            intent.putExtra("sid", feed.mSid);
                            intent.putExtra("title", "汉语集锦");
                            // Feeds of one category, as reported by the Feed model, also pass
                            // their title and first image.
                            if (feed.isBaijiahao()) {
                                intent.putExtra("text", feed.mTitle);
                                intent.putExtra("pic", feed.getFirstImg());
                            }
                            intent.putExtra("type", feed.mType);
                            StatService.onEvent(getContext(), "fif_feed_web", "2.6版本-发现页-点击汉语集锦");
                            getContext().startActivity(intent);
                        } else if (feed.mActionType.equals("sentence")) {
                            intent.setClass(getContext(), DailySentenceDetailActivity.class);
                            intent.putExtra("title", feed.mTitle);
                            intent.putExtra("author", feed.mAuthor);
                            intent.putExtra("id", feed.mSourceId);
                            intent.putExtra("cover_url", feed.mPaintingUrl);
                            intent.putExtra("cover_author", feed.mPaintingAuthor);
                            intent.putExtra("cover_name", feed.mPaintingName);
                            StatService.onEvent(getContext(), "fif_feed_sentence", "2.6版本-发现页-点击每日一句");
                            getContext().startActivity(intent);
                        }
                    }
                }
            }
        });
        mFeedView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // A last id of 0 means nothing is loaded. The pull-down is then treated as a first
                // page load in the paging direction instead of a refresh.
                if (getLastestId() == 0) {
                    // 说明缓存无数据，则此为第一次加载，重新获取Top数据
                    loadNetworkData(false);
                } else {
                    // 刷新
                    loadNetworkData(true);
                }
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                //加载更多
                loadNetworkData(false);
            }
        });
    }


    private void updateFeedView() {
        mErrorView.setVisibility(View.GONE); // 显示feed页
        mFeedView.onRefreshComplete();
        // A last id of 1 marks the end of the server's list. Pull-up is then disabled and the
        // "bottom reached" footer is shown.
        if (getLastestId() == 1) {
            // 最后一条id为1，则全部获取完毕
            mFeedViewMode = PullToRefreshBase.Mode.PULL_FROM_START;
            mFootView.setVisibility(View.VISIBLE);
        } else {
            mFeedViewMode = PullToRefreshBase.Mode.BOTH;
            mFootView.setVisibility(View.GONE);
        }
        mFeedView.setMode(mFeedViewMode);
        // The adapter gets the whole array again on every update, not a change set.
        mFeedAdapter.setData(mFeedArray);
    }

    private void initFootView() {
        // The null check means the footer is created and attached only once, even though
        // initFeedView can run again. It starts hidden until updateFeedView finds the end of the
        // list.
        if (mFootView == null) {
            mFootView = new TextView(getContext());
            mFootView.setTextColor(getResources().getColor(R.color.secondary_title));
            mFootView.setBackgroundResource(R.color.text_white);
            mFootView.setText("已经到底了");
            mFootView.setGravity(Gravity.CENTER);
            AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT);
            mFootView.setLayoutParams(params);
            mFootView.setPadding(0, 0, 0, DisplayUtil.dip2px(5));
            mFeedView.getRefreshableView().addFooterView(mFootView);
            mFootView.setVisibility(View.GONE); // 默认情况隐藏
        }
    }

    private void initHeadView() {
        // The header is only built here. It is attached for a moment by updateFeedArray or the
        // failure branch and removed by MSG_HIDE_HEADVIEW.
        if (mHeadView == null) {
            mHeadView = new TextView(getContext());
            mHeadView.setTextColor(getResources().getColor(R.color.secondary_title));
            mHeadView.setBackgroundResource(R.color.text_white);
            mHeadView.setText("无更多数据");
            mHeadView.setGravity(Gravity.CENTER);
            AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT);
            mHeadView.setLayoutParams(params);
            mHeadView.setPadding(0, 0, 0, DisplayUtil.dip2px(5));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title's text size and color are applied again on every resume.
        viewConfig(mRootView);
        StatusBarUtil.setLightMode(getActivity());
    }

    @Override
    public Boolean checkDataState() {
        return null;
    }

    @Override
    public Boolean checkNetworkState() {
        // Reports only current connectivity, and the fragment's own checks call NetUtil directly.
        return NetUtil.isNetworkAvailable();
    }

    @Override
    public Boolean checkSapiState() {
        return null;
    }


    final void updateStick(JSONObject stickItem) {
        if (stickItem == null) {
            return;
        }
        // 置顶数据放在第0个位置上
        // 若mFeedArray为空则创建新的jsonArray

        if (mFeedArray == null) {
            mFeedArray = new JSONArray();
        }
        try {
            // The item is marked with "stick": true. put(0, …) replaces the element at index 0, or
            // appends when the array is empty, so the stick always sits at the front.
            stickItem.put("stick", true);
            mFeedArray.put(0, stickItem);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    final void updateFeedArray(JSONArray resultArray, boolean isDownAction) {
        // An empty page shows the "no more data" notice only for pull-down. An empty pull-up
        // changes nothing.
        if (resultArray.length() == 0) {
            if (isDownAction) {
                mHeadView.setText("无更多数据");
                mFeedView.getRefreshableView().addHeaderView(mHeadView);
                mHandler.sendEmptyMessageDelayed(MSG_HIDE_HEADVIEW, 500);
            }
        } else {
            // A non-empty page shows a count notice for 500 ms. For example, 7 new items read
            // "为你推荐7条更新".
            mHeadView.setText(String.format("为你推荐%d条更新", resultArray.length()));
            mFeedView.getRefreshableView().addHeaderView(mHeadView);
            mHandler.sendEmptyMessageDelayed(MSG_HIDE_HEADVIEW, 500);
            if (mFeedArray == null) {
                mFeedArray = new JSONArray();
            }
            if (!isDownAction) {
                // 加载底部数据,取出已有数据的最后50条，去除重复
                Set<String> sids = new HashSet<>();
                int historyLen = mFeedArray.length();
                // Only the last 50 held items are checked for duplicates. With 30 items, indexes
                // 29 down to 0 are read, and index -1 returns null, which stops the loop.
                for (int i = 1; i <= 50; i++) {
                    JSONObject feed = mFeedArray.optJSONObject(historyLen - i);
                    if (feed == null) {
                        break;
                    }
                    String sid = feed.optString("sid");
                    if (!TextUtils.isEmpty(sid)) {
                        sids.add(sid);
                    }
                }
                for (int i = 0; i < resultArray.length(); i++) {
                    JSONObject feed = resultArray.optJSONObject(i);
                    if (feed != null) {
                        String sid = feed.optString("sid");
                        // New items with an empty sid, or a sid already among those recent items,
                        // are skipped.
                        if (!TextUtils.isEmpty(sid) && !sids.contains(sid)) {
                            mFeedArray.put(feed);
                        }
                    }
                }
            } else {
                // 加载顶部数据，则保存进缓存
                Persist.setFeedListData(resultArray.toString());
                // 插入数据
                JSONArray resultContent = new JSONArray();
                // 插入缓存的置顶数据
                resultContent.put(mFeedArray.opt(0));
                // New items are added in reverse of the server's order, with the advertising feed
                // after the middle one. With 5 items, i runs 4..0 and 5/2 = 2, giving: stick slot,
                // r4, r3, r2, ad, r1, r0.
                for (int i = resultArray.length() - 1; i >= 0; i--) {
                    JSONObject newFeed = resultArray.optJSONObject(i);
                    if (newFeed != null) {
                        resultContent.put(newFeed);
                    }
                    // 将选出的推广/广告插入队列中间位置
                    if (i == resultArray.length() / 2) {
                        insertFeedAdvertising(resultContent);
                    }
                }
                // 将原有的数据插在末尾
                for (int i = 1; i < mFeedArray.length(); i++) {
                    JSONObject oldFeed = mFeedArray.optJSONObject(i);
                    if (oldFeed != null) {
                        resultContent.put(oldFeed);
                    }
                }
                mFeedArray = resultContent;
            }
        }
    }

    // 是推广/广告
    private boolean isFeedAdvertising(JSONObject feedObj) {
        // Builds a Feed model from the JSON and asks whether it is an advertisement.
        return Feed.createFeed(feedObj).isAdvertising();
    }


    private void insertFeedAdvertising(JSONArray feedArray) {
        // 添加推广/广告
        if (FeedAdvertising.getInstance().mHasAdvertising && FeedAdvertising.getInstance().mFeedObj != null) {
            feedArray.put(FeedAdvertising.getInstance().mFeedObj);
        }
    }

    /**
     * Returns the mId of the last element, or 0 when the array is missing, empty, or its last
     * entry is not an object or yields no Feed. Paging requests and end-of-list detection both
     * depend on this value.
     */
    final int getLastestId() {
        if (mFeedArray != null && mFeedArray.length() > 0) {
            JSONObject lastObj = mFeedArray.optJSONObject(mFeedArray.length() - 1);
            if (lastObj != null) {
                Feed feed = Feed.createFeed(lastObj);
                if (feed != null) {
                    return feed.mId;
                }
            }
        }
        return 0;
    }

    @OnClick(R.id.tv_title)
    public void onTitleClick() {
        // Shifts the older tap out and records the newest. For taps at 1000 ms and then 1300 ms,
        // the gap is 300 < 500, so the list's stack-from-bottom flag is set on and then back off.
        System.arraycopy(mHits, 1, mHits, 0, mHits.length - 1);
        mHits[mHits.length - 1] = SystemClock.uptimeMillis();
        if (500 > (SystemClock.uptimeMillis() - mHits[0])) {
            ListView listView = mFeedView.getRefreshableView();
            if (!listView.isStackFromBottom()) {
                listView.setStackFromBottom(true);
            }
            listView.setStackFromBottom(false);
        }
    }

    @OnClick(R.id.iv_game)
    public void onGameButtonClick() {
        // Sets the inherited enter animation before starting the games screen.
        mActivityInAnim = R.anim.slide_in_from_top;
        Intent intent = new Intent();
        intent.setClass(getContext(), GameOnlineActivity.class);
        startActivity(intent);
        StatService.onEvent(getContext(), "fif_game", "2.6版本-发现页-游戏");
    }

    @OnClick(R.id.view_error_page)
    public void onErrorProcessClick() {
        // A retry happens only when online. It reruns the cache load plus a pull-down request, and
        // updateFeedView hides the error page when that result arrives.
        if (NetUtil.isNetworkAvailable()) {
            initFeedData();
        }
    }

    private void viewConfig(View view) {
        ViewConfig.setTextSize(view, new int[]{R.id.tv_title}, ViewConfig.TEXT_SIZE_T4);
        ViewConfig.setTextColor(view, new int[]{R.id.tv_title} , "#333333");
    }

}

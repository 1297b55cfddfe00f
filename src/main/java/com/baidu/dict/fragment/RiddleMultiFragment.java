/*
 * Shows a paged list of riddles for a search query, with the first page optionally supplied in the
 * fragment's bundle and later pages fetched over the network. Both sources go through
 * parseContent, which appends Sentence rows to mSentenceList, advances mPageId and notifies
 * SentenceAdapter. When the last row becomes visible, LastItemListener calls loadData, and
 * SearchCallback passes the response back to parseContent. Each finished load posts
 * MSG_LOAD_DATA_FINISHED to MyHandler, which switches between the list and the shared error page.
 * The mLoading flag blocks overlapping requests, and mTotalNum from the response ends paging.
 */
package com.baidu.dict.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.dict.R;
import com.baidu.dict.network.HttpManager;
import com.baidu.dict.utils.ErrorPageChecker;
import com.baidu.dict.utils.ViewConfig;
import com.baidu.dict.widget.DetailMorePopupWindow;
import com.baidu.rp.lib.base.BaseFragment;
import com.baidu.rp.lib.http2.HttpStringCallback;
import com.baidu.rp.lib.util.DisplayUtil;
import com.baidu.rp.lib.util.ImageUtil;
import com.baidu.rp.lib.util.NetUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 谜语列表
 */
public class RiddleMultiFragment extends BaseFragment
        implements ErrorPageChecker, PullToRefreshBase.OnLastItemVisibleListener,
        PullToRefreshBase.OnRefreshListener<ListView> {

    /**
     * The one error page serves the loading, network-error and no-result states, and each state
     * sets its visibility opposite to mSentenceLayoutView.
     */
    @BindView(R.id.view_error_page)
    public View mErrorPageView;

    @BindView(R.id.iv_error_image)
    public ImageView mErrorImageView;

    @BindView(R.id.tv_error_info)
    public TextView mErrorInfoView;

    @BindView(R.id.tv_error_process)
    public TextView mErrorProcessView;

    @BindView(R.id.layout_sentence)
    public View mSentenceLayoutView;

    @BindView(R.id.lv_sentence)
    public PullToRefreshListView mListView;

    /**
     * Receives MSG_LOAD_DATA_FINISHED, which parseContent and SearchCallback.onFailure post.
     */
    public Handler mHandler;
    public static int MSG_LOAD_DATA_FINISHED = 1;

    public SentenceAdapter mAdapter;
    public TextView mFootView;
    public DetailMorePopupWindow mDetailMorePopupWindow;
    /**
     * Backing list read directly by SentenceAdapter; initData creates it anew and parseContent
     * appends to it.
     */
    public ArrayList<Sentence> mSentenceList;

    /**
     * Count of pages parsed so far; loadData requests page mPageId + 1. For example, after the
     * bundle content is parsed mPageId is 1, so the first scroll fetch asks for "2".
     */
    public int mPageId = 0;
    public int mTotalPage = 0;
    /**
     * Total entity count from the response's "entity-num"; while it is 0, loadData keeps
     * requesting pages.
     */
    public int mTotalNum = 0;
    /**
     * Set just before a search is started, and cleared in parseContent's finally block or in
     * SearchCallback.onFailure.
     */
    private boolean mLoading = false;
    public String mQuery;
    public String mPtype;

    /**
     * Stores the bundle in the inherited field; initData later reads the "intent_query" and
     * "intent_content" keys from it.
     */
    public static RiddleMultiFragment newInstance(Bundle bundle) {
        RiddleMultiFragment fragment = new RiddleMultiFragment();
        fragment.bundle = bundle;
        return fragment;
    }

    /**
     * Must be set before onCreateView runs initData, because share setup happens only when content
     * is parsed there.
     */
    public void setPopupWindow(DetailMorePopupWindow detailMorePopupWindow) {
        mDetailMorePopupWindow = detailMorePopupWindow;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Order matters: the handler and adapter must exist before initData, because parseContent
        // posts to mHandler and notifies mAdapter.
        View view = inflater.inflate(R.layout.fragment_riddle_multi, container, false);
        ButterKnife.bind(this, view);
        viewConfig(view);
        initHandler();
        initView();
        initAdapter();
        initData();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        // Rebinding every row on resume re-runs the adapter's per-row view config.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        super.onResume();
    }

    private void initAdapter() {
        mAdapter = new SentenceAdapter(getContext());
        mListView.setAdapter(mAdapter);
    }

    private void initView() {
        // Shows the waiting page until the first MSG_LOAD_DATA_FINISHED; initData may replace it
        // at once with the network-error page.
        setLoadingState();
        mListView.setOnLastItemVisibleListener(this);
        mListView.setPullToRefreshOverScrollEnabled(false);
        mListView.setShowIndicator(true);
        // Pulling is disabled, so new pages come only from the last-item callback, not from a
        // gesture; the handler still calls onRefreshComplete.
        mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        mListView.setPullToRefreshEnabled(false);
        // This listener forwards last-item visibility to loadData, while the fragment's own
        // onLastItemVisible does nothing.
        mListView.setOnLastItemVisibleListener(new LastItemListener(this));
        initFootView();
    }

    static class LastItemListener implements PullToRefreshBase.OnLastItemVisibleListener {
        private final RiddleMultiFragment fragment;

        LastItemListener(RiddleMultiFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onLastItemVisible() {
            fragment.loadData();
        }
    }

    private void initHandler() {
        mHandler = new MyHandler(this);
    }

    /**
     * Holds the fragment weakly, so a queued message does not keep it alive; if the fragment has
     * been collected, the message is dropped.
     */
    private static class MyHandler extends Handler {
        public WeakReference<RiddleMultiFragment> mFragment;

        public MyHandler(RiddleMultiFragment fragment) {
            mFragment = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            RiddleMultiFragment fragment = mFragment.get();
            if (fragment == null) {
                return;
            }
            if (message.what == MSG_LOAD_DATA_FINISHED) {
                // A non-empty list shows the rows; otherwise a no-riddles message and image
                // replace them and the retry text is hidden.
                if (!fragment.mSentenceList.isEmpty()) {
                    fragment.mErrorPageView.setVisibility(View.GONE);
                    fragment.mSentenceLayoutView.setVisibility(View.VISIBLE);
                } else {
                    fragment.mErrorInfoView.setText("未收录相关谜语");
                    fragment.mErrorImageView.setBackgroundResource(R.drawable.icon_no_result);
                    fragment.mErrorProcessView.setVisibility(View.GONE);
                    fragment.mErrorProcessView.setText("");
                    fragment.mErrorPageView.setVisibility(View.VISIBLE);
                    fragment.mSentenceLayoutView.setVisibility(View.GONE);
                }
                fragment.mListView.onRefreshComplete();
            }
        }
    }

    /**
     * Resets the list and page counter so a retry starts from the first page. With no network, the
     * retry page stays up; with a null bundle, the loading page stays up.
     */
    public void initData() {
        mSentenceList = new ArrayList<>();
        mPageId = 0;
        if (!checkNetworkState()) {
            return;
        }
        if (bundle == null) {
            return;
        }
        mQuery = bundle.getString("intent_query");
        // An empty query falls back to a fixed default search phrase.
        if (TextUtils.isEmpty(mQuery)) {
            mQuery = "谜语大全";
        }
        String data = bundle.getString("intent_content");
        // Rows are parsed only if the bundle carries response content, and share setup runs after
        // parsing because the share content comes from the first row.
        if (!TextUtils.isEmpty(data)) {
            parseContent(data);
            initDetailMorePopupWindow();
        }
    }

    /**
     * Enables sharing only when the title (the query), the content (the first row's name) and the
     * URL are all non-empty; otherwise sharing is turned off.
     */
    private void initDetailMorePopupWindow() {
        if (mDetailMorePopupWindow != null) {
            String shareTitle = getShareTitle();
            String shareContent = getShareContent();
            String shareUrl = getShareUrl();
            if (!TextUtils.isEmpty(shareTitle) && !TextUtils.isEmpty(shareContent)
                    && !TextUtils.isEmpty(shareUrl)) {
                mDetailMorePopupWindow.setCanShare(true);
                mDetailMorePopupWindow.setShareContent(shareTitle, shareContent, shareUrl);
                mDetailMorePopupWindow.setIsSentence(true);
                mDetailMorePopupWindow.setShareBitmap(ImageUtil
                        .drawableToBitmap(getResources().getDrawable(R.drawable.share_icon)));
            } else {
                mDetailMorePopupWindow.setCanShare(false);
            }
        }
    }

    private String getShareTitle() {
        return mQuery;
    }

    private String getShareContent() {
        String content = null;
        if (mSentenceList != null && !mSentenceList.isEmpty()) {
            // The first row's name includes any bracketed type tag that Sentence appended.
            content = mSentenceList.get(0).mName;
        }
        return content;
    }

    private String getShareUrl() {
        // An empty query gives null, which disables sharing; otherwise the query is appended as-is
        // to a search URL.
        if (TextUtils.isEmpty(mQuery)) {
            return null;
        }
        return "http://hanyu.baidu.com/s?wd=" + mQuery;
    }

    final void loadData() {
        // Stops once every reported entity is loaded: with mTotalNum 25 and 25 rows, the footer is
        // shown and no request is made.
        if (mTotalNum > 0 && mSentenceList.size() >= mTotalNum) {
            mFootView.setVisibility(View.VISIBLE);
            return;
        }
        if (mLoading) {
            return;
        }
        // 按已加载的页数计算下一页页码
        String rn = String.valueOf(mPageId + 1);
        mLoading = true;
        // Passes only the query and the page number; SearchCallback carries the response back to
        // this fragment.
        HttpManager.search(getContext(), mQuery, null, null, rn, null, new SearchCallback(this));
    }

    /**
     * Holds a strong reference to the fragment. A success goes through parseContent, whose finally
     * block clears mLoading and posts the finish message, and a failure does both directly.
     */
    private static class SearchCallback extends HttpStringCallback {
        private final RiddleMultiFragment fragment;

        SearchCallback(RiddleMultiFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onSuccess(final int statusCode, final String content) {
            super.onSuccess(statusCode, content);
            fragment.parseContent(content);
        }

        @Override
        public void onFailure(final Throwable tr, final String content) {
            super.onFailure(tr, content);
            fragment.mLoading = false;
            fragment.mHandler.sendEmptyMessage(MSG_LOAD_DATA_FINISHED);
        }
    }

    /**
     * Accepts only errno 0 with a non-empty data.ret_type; "extra" supplies the totals, and each
     * entry of ret_array holds a one-element array per field. Any exception, such as malformed
     * JSON, is caught and printed.
     */
    final void parseContent(String data) {
        try {
            JSONObject json = new JSONObject(data);
            if (json.optInt("errno") == 0) {
                JSONObject jsonData = json.optJSONObject("data");
                if (jsonData != null) {
                    if (!TextUtils.isEmpty(jsonData.optString("ret_type"))) {
                        JSONObject extra = jsonData.optJSONObject("extra");
                        if (extra != null) {
                            // optString gives an empty string for a missing key, and parseInt then
                            // throws. The catch then skips the rest of this response, so no rows
                            // from it are added.
                            mTotalNum = Integer.parseInt(extra.optString("entity-num"));
                            String totalPage = extra.optString("total-page");
                            if (!TextUtils.isEmpty(totalPage)) {
                                mTotalPage = Integer.parseInt(totalPage);
                            } else {
                                // A missing "total-page" is treated as a single page.
                                mTotalPage = 1;
                            }
                        }
                        JSONArray dataArray = jsonData.optJSONArray("ret_array");
                        if (dataArray != null && dataArray.length() > 0) {
                            for (int i = 0; i < dataArray.length(); i++) {
                                JSONObject tmpJson = dataArray.optJSONObject(i);
                                if (tmpJson != null) {
                                    // Entries without a question, sid or type come back as null
                                    // from buildSentence and are skipped.
                                    Sentence tmpSent = buildSentence(getFirst(tmpJson, "question"),
                                            getFirst(tmpJson, "sid"), getFirst(tmpJson, "type"),
                                            getFirst(tmpJson, "answer"),
                                            getFirst(tmpJson, "question_of_type"),
                                            getFirst(tmpJson, "explanation"));
                                    if (tmpSent != null) {
                                        mSentenceList.add(tmpSent);
                                    }
                                }
                            }
                            // Counts a page only when ret_array has items, so an empty response
                            // leaves mPageId unchanged and the next request asks for the same page
                            // number.
                            mPageId++;
                            if (mAdapter != null) {
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                    } else {
                        mHandler.sendEmptyMessage(MSG_LOAD_DATA_FINISHED);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs on every path, including the errno, missing-data and exception exits, so the
            // loading flag is released and the handler updates the page.
            mLoading = false;
            mHandler.sendEmptyMessage(MSG_LOAD_DATA_FINISHED);
        }
    }

    /**
     * Inner class; mName joins the question and its type, so question "A" with type "B" becomes "A
     * 【B】". mExplanation gets a label prefix, and stays null when the explanation is empty.
     */
    class Sentence {
        public String mExplanation; // 解释
        public String mAnswer; // 谜底
        public String mName;
        public String mSid;
        public String mType;

        public Sentence(String name, String sid, String type,
                 String answer, String questionOfType, String explanation) {
            mName = name;
            if (!TextUtils.isEmpty(questionOfType)) {
                mName += " 【" + questionOfType + "】";
            }
            mSid = sid;
            mType = type;
            mAnswer = answer;

            if (!TextUtils.isEmpty(explanation)) {
                mExplanation = "解释：" + explanation;
            }
        }
    }

    private Sentence buildSentence(String name, String sid, String type,
                                   String answer, String questionOfType, String explanation) {
        // Name, sid and type are required; answer, question type and explanation may be empty.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(sid) || TextUtils.isEmpty(type)) {
            return null;
        }
        return new Sentence(name, sid, type, answer, questionOfType, explanation);
    }

    private String getFirst(JSONObject obj, String key) {
        // Each field is stored as a JSON array. The first element is returned as a string, or null
        // when the key is missing, is not an array, or is empty.
        JSONArray array = obj.optJSONArray(key);
        if (array != null && array.length() > 0) {
            return array.optString(0);
        }
        return null;
    }

    private void initFootView() {
        // The null check means the footer is built and added only once; it stays hidden until
        // loadData finds every entity loaded.
        if (mFootView == null) {
            mFootView = new TextView(getContext());
            mFootView.setTextColor(getResources().getColor(R.color.secondary_title));
            mFootView.setBackgroundResource(R.color.text_white);
            mFootView.setText("无更多数据");
            mFootView.setGravity(Gravity.CENTER);
            AbsListView.LayoutParams params = new AbsListView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            mFootView.setLayoutParams(params);
            mFootView.setPadding(0, 0, 0, DisplayUtil.dip2px(5));
            mListView.getRefreshableView().addFooterView(mFootView);
            mFootView.setVisibility(View.GONE);
        }
    }

    /**
     * Inner class that reads the outer mSentenceList on every call, so the list that initData
     * creates is picked up on the next notify.
     */
    class SentenceAdapter extends BaseAdapter {
        public Context mContext;

        public SentenceAdapter(Context context) {
            mContext = context;
        }

        @Override
        public int getCount() {
            return mSentenceList == null ? 0 : mSentenceList.size();
        }

        @Override
        public Object getItem(int position) {
            return mSentenceList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder vh;
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.lv_item_riddle_multi, null);
                vh = new ViewHolder(convertView);
                convertView.setTag(vh);
            } else {
                vh = (ViewHolder) convertView.getTag();
            }
            // Row numbers start at 1.
            vh.mIdView.setText(String.valueOf(position + 1));
            String source = mSentenceList.get(position).mName;
            vh.mSentenceView.setText(source);

            String answer = mSentenceList.get(position).mAnswer;
            // The explanation is shown only when there is an answer; without one, both views are
            // hidden.
            if (TextUtils.isEmpty(answer)) {
                vh.mAnswer.setVisibility(View.GONE);
                vh.mExplanation.setVisibility(View.GONE);
            } else {
                // Colours the three-character label grey and the answer green, one span per
                // character. For an answer "AB", indices 0–2 are grey and 3–4 are green.
                answer = "谜底：" + answer;
                SpannableStringBuilder spanStr = new SpannableStringBuilder(answer);
                for (int i = 0; i < answer.length(); i++) {
                    if (i < 3) {
                        spanStr.setSpan(new ForegroundColorSpan(Color.parseColor("#555555")),
                                i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else {
                        spanStr.setSpan(new ForegroundColorSpan(Color.parseColor("#17A554")),
                                i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
                vh.mAnswer.setVisibility(View.VISIBLE);
                vh.mAnswer.setText(spanStr);

                String explanation = mSentenceList.get(position).mExplanation;
                if (TextUtils.isEmpty(explanation)) {
                    vh.mExplanation.setVisibility(View.GONE);
                } else {
                    vh.mExplanation.setVisibility(View.VISIBLE);
                    vh.mExplanation.setText(explanation);
                }
            }

            // Recycled rows are re-styled on each bind so the size, colour and selectable settings
            // match the current row.
            viewConfig(convertView);

            // The last row hides its divider; any other row, possibly recycled from the last one,
            // shows it again.
            if (position == mSentenceList.size() - 1) {
                vh.mDivider.setVisibility(View.GONE);
            } else {
                vh.mDivider.setVisibility(View.VISIBLE);
            }
            return convertView;
        }

        /**
         * The answer's base colour is set here, but the per-character spans from getView override
         * it.
         */
        private void viewConfig(View convertView) {
            ViewConfig.setTextSize(convertView, new int[]{R.id.tv_sentence}, ViewConfig.TEXT_SIZE_T4);
            ViewConfig.setTextSize(convertView, new int[]{R.id.tv_explanation, R.id.tv_answer}, ViewConfig.TEXT_SIZE_T5);
            ViewConfig.setTextSize(convertView, new int[]{R.id.tv_id}, ViewConfig.TEXT_SIZE_T6);

            ViewConfig.setTextColor(convertView, new int[]{R.id.tv_sentence}, "#333333");
            ViewConfig.setTextColor(convertView, new int[]{R.id.tv_answer}, "#555555");
            ViewConfig.setTextColor(convertView, new int[]{R.id.tv_explanation}, "#999999");
            ViewConfig.setTextColor(convertView, new int[]{R.id.tv_id}, "#FFFFFF");

            ViewConfig.setTextIsSelectable(convertView, new int[]{R.id.tv_sentence, R.id.tv_explanation, R.id.tv_answer}, true);
        }

        /**
         * Bound once per inflated row and cached in the view's tag for recycling.
         */
        class ViewHolder {
            @BindView(R.id.tv_id)
            public TextView mIdView;

            @BindView(R.id.tv_sentence)
            public TextView mSentenceView;

            @BindView(R.id.tv_answer)
            public TextView mAnswer;

            @BindView(R.id.tv_explanation)
            public TextView mExplanation;

            @BindView(R.id.view_divider)
            public View mDivider;

            public ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * Left empty; paging runs through LastItemListener.
     */
    @Override
    public void onLastItemVisible() {
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
    }

    @Override
    public Boolean checkSapiState() {
        return true;
    }

    @Override
    public Boolean checkDataState() {
        return true;
    }

    @Override
    public Boolean checkNetworkState() {
        if (NetUtil.isNetworkAvailable()) {
            mErrorPageView.setVisibility(View.GONE);
            return true;
        } else {
            mErrorInfoView.setText(R.string.network_error);
            mErrorImageView.setBackgroundResource(R.drawable.cry_face);
            mErrorImageView.setVisibility(View.VISIBLE);
            mErrorProcessView.setVisibility(View.VISIBLE);
            mErrorProcessView.setText(R.string.refresh);
            // The retry button reruns initData, which checks the network again before loading.
            mErrorProcessView.setOnClickListener(new RetryClickListener(this));
            mErrorPageView.setVisibility(View.VISIBLE);
            mSentenceLayoutView.setVisibility(View.GONE);
            return false;
        }
    }

    static class RetryClickListener implements View.OnClickListener {
        private final RiddleMultiFragment fragment;

        RetryClickListener(RiddleMultiFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View v) {
            fragment.initData();
        }
    }

    private void setLoadingState() {
        // The waiting state reuses the error page views with a searching message and no retry
        // button.
        mErrorInfoView.setText(R.string.searching_from_web);
        mErrorImageView.setBackgroundResource(R.drawable.wait_face);
        mErrorProcessView.setVisibility(View.GONE);
        mErrorProcessView.setText("");
        mErrorPageView.setVisibility(View.VISIBLE);
        mSentenceLayoutView.setVisibility(View.GONE);
    }

    private void viewConfig(View view) {
    }
}

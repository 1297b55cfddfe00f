/*
 * Shows a paged list of example sentences for one term. The same error page serves as the loading,
 * offline and empty screen. onCreateView binds the views, then builds the handler, list and
 * adapter. initData then either fetches pages through HttpManager.search or parses a response
 * handed in through the bundle. Each parse appends accepted sentences to mSentenceList and posts
 * MSG_LOAD_DATA_FINISHED, whose handler switches between the list and the empty page. Reaching the
 * last visible row requests another page until the server's total is reached, and the adapter
 * highlights occurrences of mTerm in each sentence.
 */
package com.baidu.dict.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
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

public class SentenceItemFragment extends BaseFragment implements ErrorPageChecker {

    @BindView(R.id.lv_sentence)
    public PullToRefreshListView mListView;

    @BindView(R.id.view_error_page)
    public View mErrorPageView;
    @BindView(R.id.tv_error_info)
    public TextView mErrorInfoView;
    @BindView(R.id.iv_error_image)
    public ImageView mErrorImageView;
    @BindView(R.id.tv_error_process)
    public TextView mErrorProcessView;
    @BindView(R.id.layout_sentence)
    public View mSentenceLayoutView;

    public SentenceAdapter mAdapter;
    public TextView mFootView;
    /**
     * Accepted sentences in display order. The adapter reads this field directly, and initData
     * replaces it with a new empty list.
     */
    public ArrayList<Sentence> mSentenceList;
    public String mTerm;
    /**
     * Entity count from the last response's extra block. Zero means no count was received, and
     * then loadData never stops paging on the total.
     */
    public int mTotalNum = 0;
    /**
     * Raw entries received across all pages, including ones buildSentence rejected, so the next
     * page number follows the server's paging rather than the list size.
     */
    private int mReceivedNum = 0;
    public DetailMorePopupWindow mDetailMorePopupWindow;

    /**
     * Search text sent to the server, also used as the share title and URL suffix. If it stays
     * empty, loadData finishes at once without a request.
     */
    public String mQuery;

    public static int MSG_LOAD_DATA_FINISHED = 1;
    public Handler mHandler;

    public SentenceItemFragment() {
    }

    /**
     * Arguments are not set through setArguments; the bundle goes into the inherited bundle field
     * that initData reads.
     */
    public static SentenceItemFragment newInstance(Bundle bundle) {
        SentenceItemFragment fragment = new SentenceItemFragment();
        fragment.bundle = bundle;
        return fragment;
    }

    /**
     * Must be called before the view is created, because initData runs in onCreateView and only
     * configures sharing if this popup is already set.
     */
    public void setDetailMorePopupWindow(DetailMorePopupWindow detailMorePopupWindow) {
        mDetailMorePopupWindow = detailMorePopupWindow;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sentence_item, container, false);
        // Binding comes first because every init step below touches the bound views.
        ButterKnife.bind(this, view);
        // The handler must exist before initData, since loadData and parseContent post to it.
        initHandler();
        // initView adds the list footer before initAdapter sets the adapter; older ListView
        // releases reject addFooterView once an adapter is set.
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
        // Reruns getView for visible rows, so they pick up the current ViewConfig sizes and
        // colors.
        if (null != mAdapter) {
            mAdapter.notifyDataSetChanged();
        }
        super.onResume();
    }

    private void initAdapter() {
        mAdapter = new SentenceAdapter(getContext());
        mListView.setAdapter(mAdapter);
    }

    private void initView() {
        // Starts on the error page in its waiting form; the handler hides it when the first load
        // finishes.
        setLoadingState();

        mListView.setPullToRefreshOverScrollEnabled(false);
        mListView.setShowIndicator(true);
        mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        // Pulling is off, so further pages load only through the last-item listener below.
        mListView.setPullToRefreshEnabled(false);
        // Fires whenever the last row becomes visible; loadData itself decides whether another
        // page is needed.
        mListView.setOnLastItemVisibleListener(() -> {
            loadData();
        });
        initFootView();
    }

    private void initHandler() {
        mHandler = new MyHandler(this);
    }

    /**
     * Holds the fragment weakly so queued messages do not keep a destroyed fragment alive; once
     * the reference is cleared, messages are dropped.
     */
    private static class MyHandler extends Handler {

        public WeakReference<SentenceItemFragment> mFragment;

        public MyHandler(SentenceItemFragment fragment) {
            mFragment = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            SentenceItemFragment fragment = mFragment.get();
            if (fragment == null) {
                return;
            }

            // The handler is created in onCreateView, so this runs on the main looper and may
            // touch views whichever thread posted the message.
            if (msg.what == MSG_LOAD_DATA_FINISHED) {
                // Decides on the whole accepted list, not the latest page, so an empty later page
                // keeps earlier results on screen.
                if (!fragment.mSentenceList.isEmpty()) {
                    fragment.mErrorPageView.setVisibility(View.GONE);
                    fragment.mSentenceLayoutView.setVisibility(View.VISIBLE);
                } else {
                    fragment.mErrorInfoView.setText(R.string.not_included_sentence);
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
     * Resets the list and counter before the network check, so a retry from the error page starts
     * clean; the adapter reads the field and sees the new list.
     */
    public void initData() {
        mSentenceList = new ArrayList<>();
        mReceivedNum = 0;
        if (!checkNetworkState()) {
            return;
        }

        if (null == bundle) {
            return;
        }

        String intentFrom = bundle.getString("intent_from");
        // Without intent_from, the query is built from term and page 1 is fetched. With it, the
        // bundle carries the query and an already fetched response, which is parsed once with no
        // request, and sharing is set up from its first sentence.
        if (null == intentFrom) {
            mTerm = bundle.getString("term");
            if (!TextUtils.isEmpty(mTerm)) {
                // The term is wrapped in a fixed query phrase. An empty term leaves mQuery unset,
                // so loadData posts the finished message and the empty page shows.
                mQuery = "用" + mTerm + "造句";
            }
            loadData();
        } else {
            mQuery = bundle.getString("intent_query");

            String content = bundle.getString("intent_content");
            if (!TextUtils.isEmpty(content)) {
                parseContent(content);
                initDetailMorePopupWindow();
            }
        }
    }

    /**
     * Requests the next page of mQuery; the callback hands the response to parseContent, which
     * appends results.
     */
    private void loadData() {
        if (TextUtils.isEmpty(mQuery)) {
            mHandler.sendEmptyMessage(MSG_LOAD_DATA_FINISHED);
            return;
        }

        // Once the list holds at least the reported total, shows the no-more-data footer instead
        // of sending a request.
        if (mTotalNum > 0 && mSentenceList.size() >= mTotalNum) {
            mFootView.setVisibility(View.VISIBLE);
            return;
        }

        // 20 sentences per page, pages start at 1
        int pageNum = (mReceivedNum / 20) + 1;
        // For example, 45 entries received gives 45 / 20 + 1 = page 3.
        String page = String.valueOf(pageNum);

        HttpManager.search(getContext(), mQuery, null, null, page, null, new HttpStringCallback() {

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onFailure(Throwable throwable, String errorMsg) {
                super.onFailure(throwable, errorMsg);
                // A failed request still posts the finished message, so the waiting screen is
                // replaced by either the list or the empty page.
                mHandler.sendEmptyMessage(MSG_LOAD_DATA_FINISHED);
            }

            @Override
            public void onSuccess(int statusCode, String content) {
                super.onSuccess(statusCode, content);
                parseContent(content);
            }
        });
    }

    /**
     * Parses one search response and appends accepted sentences. The finally block posts
     * MSG_LOAD_DATA_FINISHED on every exit, including the early returns and a caught exception.
     */
    final void parseContent(String content) {
        try {
            JSONObject rootJSONObject = new JSONObject(content);

            int errno = rootJSONObject.optInt("errno");
            // A nonzero errno or a missing data object adds nothing, and the list keeps its
            // earlier pages.
            if (errno != 0) {
                return;
            }

            JSONObject contentJSONObject = rootJSONObject.optJSONObject("data");
            if (null == contentJSONObject) {
                return;
            }

            String type = contentJSONObject.optString("ret_type");
            if (TextUtils.isEmpty(type)) {
                mHandler.sendEmptyMessage(MSG_LOAD_DATA_FINISHED);
                return;
            }

            String term = contentJSONObject.optString("keyword");
            if (TextUtils.isEmpty(term)) {
                mHandler.sendEmptyMessage(MSG_LOAD_DATA_FINISHED);
                return;
            }
            // The server's keyword replaces mTerm and drives highlighting in the adapter.
            mTerm = term;

            JSONObject extraObject = contentJSONObject.optJSONObject("extra");
            if (null != extraObject) {
                // A missing or non-numeric entity-num makes parseInt throw, and the catch then
                // ends this response before any sentence is added.
                int totalNum = Integer.parseInt(extraObject.optString("entity-num"));
                mTotalNum = totalNum;
            }

            JSONArray contentArray = contentJSONObject.optJSONArray("ret_array");
            if (null != contentArray && contentArray.length() > 0) {
                for (int index = 0; index < contentArray.length(); index++) {
                    JSONObject sentenceJSONObject = contentArray.optJSONObject(index);
                    if (null != sentenceJSONObject) {
                        // Each field is a JSON array, and only its first element is used.
                        String sentenceName = getFirst(sentenceJSONObject, "name");
                        String sentenceId = getFirst(sentenceJSONObject, "sid");
                        String sentenceType = getFirst(sentenceJSONObject, "type");

                        Sentence sentence = buildSentence(sentenceName, sentenceId, sentenceType);
                        if (null != sentence) {
                            mSentenceList.add(sentence);
                        }
                    }
                }
                // Counts every array entry. For example, a page of 20 with 3 non-juzi entries adds
                // 17 sentences but 20 to the counter, so the next request asks for page 2.
                mReceivedNum += contentArray.length();
                if (null != mAdapter) {
                    mAdapter.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            mHandler.sendEmptyMessage(MSG_LOAD_DATA_FINISHED);
        }
    }

    /**
     * Returns a sentence only when all three fields are non-empty and the type is juzi; any other
     * input yields null, and the caller skips it.
     */
    private Sentence buildSentence(String sentenceName, String sentenceId, String sentenceType) {
        if (!TextUtils.isEmpty(sentenceName) && !TextUtils.isEmpty(sentenceId)
                && !TextUtils.isEmpty(sentenceType)) {
            if (sentenceType.equals("juzi")) {  // 只显示例句
                return new Sentence(sentenceName, sentenceId, sentenceType);
            }
        }
        return null;
    }

    /**
     * Returns the first element of the named array as a string, or null when the key is absent,
     * not an array, or empty.
     */
    private String getFirst(JSONObject sentenceJSONObject, String name) {
        JSONArray array = sentenceJSONObject.optJSONArray(name);
        if (null != array && array.length() > 0) {
            return array.optString(0);
        }
        return null;
    }

    /**
     * The footer starts hidden, and loadData shows it once the reported total is reached.
     */
    private void initFootView() {
        if (null == mFootView) {
            mFootView = new TextView(getContext());
            mFootView.setTextColor(getResources().getColor(R.color.secondary_title));
            mFootView.setBackgroundResource(R.color.text_white);
            mFootView.setText("无更多数据");
            mFootView.setGravity(Gravity.CENTER);
            AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            mFootView.setLayoutParams(layoutParams);
            mFootView.setPadding(0, 0, 0, DisplayUtil.dip2px(5));
            mListView.getRefreshableView().addFooterView(mFootView);
            mFootView.setVisibility(View.GONE);
        }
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
            mErrorProcessView.setOnClickListener((view) -> {
                initData();
            });
            mErrorPageView.setVisibility(View.VISIBLE);
            mSentenceLayoutView.setVisibility(View.GONE);
            return false;
        }
    }

    /**
     * Reports success with no condition, so only the network check can block loading here.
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
     * Uses the same views the handler later switches, so the first finished message replaces this
     * screen.
     */
    private void setLoadingState() {
        mErrorInfoView.setText(R.string.searching_from_web);
        mErrorImageView.setBackgroundResource(R.drawable.wait_face);
        mErrorProcessView.setVisibility(View.GONE);
        mErrorProcessView.setText("");
        mErrorPageView.setVisibility(View.VISIBLE);
        mSentenceLayoutView.setVisibility(View.GONE);
    }

    /**
     * Runs after parseContent has filled the list. Sharing is enabled only when the query, the
     * first sentence and the URL are all non-empty; otherwise the popup is told it cannot share.
     */
    private void initDetailMorePopupWindow() {
        if (null != mDetailMorePopupWindow) {
            String shareTitle = getShareTitle();
            String shareContent = getShareContent();
            String shareUrl = getShareUrl();
            if (TextUtils.isEmpty(shareTitle) || TextUtils.isEmpty(shareContent)
                || TextUtils.isEmpty(shareUrl)) {
                mDetailMorePopupWindow.setCanShare(false);
            } else {
                mDetailMorePopupWindow.setCanShare(true);
                mDetailMorePopupWindow.setShareContent(shareTitle, shareContent, shareUrl);

                mDetailMorePopupWindow.setIsSentence(true);

                Bitmap shareIcon = ImageUtil.drawableToBitmap(getResources().getDrawable(R.drawable.share_icon));
                mDetailMorePopupWindow.setShareBitmap(shareIcon);
            }
        }
    }

    private String getShareTitle() {
        return mQuery;
    }

    private String getShareContent() {
        // Returns the first accepted sentence's text, or null when there is none, which disables
        // sharing.
        return !(null == mSentenceList || mSentenceList.isEmpty())
                ? mSentenceList.get(0).mName : null;
    }

    private String getShareUrl() {
        // Returns null when there is no query, which also disables sharing.
        return TextUtils.isEmpty(mQuery) ? null
                : "http://hanyu.baidu.com/s?wd=" + mQuery;
    }

    /**
     * One parsed result; only mName is displayed.
     */
    static class Sentence {
        public String mName;
        public String mSid;
        public String mType;

        public Sentence(String mName, String mSid, String mType) {
            this.mName = mName;
            this.mSid = mSid;
            this.mType = mType;
        }
    }

    /**
     * Reads the outer mSentenceList and mTerm directly, so it always shows whatever list initData
     * last created.
     */
    class SentenceAdapter extends BaseAdapter {
        public Context mContext;

        public SentenceAdapter(Context context) {
            mContext = context;
        }

        @Override
        public int getCount() {
            return null == mSentenceList ? 0 : mSentenceList.size();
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
            ViewHolder viewHolder;
            if (null == convertView) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.lv_item_sentence, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            viewHolder.mIdView.setText(String.valueOf(position + 1));

            Sentence sentence = mSentenceList.get(position);
            String name = sentence.mName;
            SpannableStringBuilder builder = new SpannableStringBuilder(name);
            int index = 0;
            // highlight every occurrence of the term, color the rest character by character
            while (index <= name.length() - mTerm.length()) {
                if (mTerm.equals(name.substring(index, index + mTerm.length()))) {
                    ForegroundColorSpan purpleSpan = new ForegroundColorSpan(Color.parseColor("#17A554"));
                    builder.setSpan(purpleSpan, index, index + mTerm.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    index = index + mTerm.length();
                } else {
                    ForegroundColorSpan blackSpan = new ForegroundColorSpan(Color.parseColor("#555555"));
                    builder.setSpan(blackSpan, index, index + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    index = index + 1;
                }
            }
            viewHolder.mSentenceView.setText(builder);

            // Hides the divider under the last sentence only.
            if (position == mSentenceList.size() - 1) {
                viewHolder.mDivider.setVisibility(View.GONE);
            } else {
                viewHolder.mDivider.setVisibility(View.VISIBLE);
            }

            // Applied on every bind, so recycled rows also get the sizes, colors and text
            // selection.
            viewConfig(convertView);
            return convertView;
        }

        private void viewConfig(View view) {
            ViewConfig.setTextSize(view, new int[]{R.id.tv_sentence}, ViewConfig.TEXT_SIZE_T4);
            ViewConfig.setTextSize(view, new int[]{R.id.tv_id}, ViewConfig.TEXT_SIZE_T6);

            ViewConfig.setTextColor(view, new int[]{R.id.tv_sentence}, "#555555");
            ViewConfig.setTextColor(view, new int[]{R.id.tv_id}, "#FFFFFF");

            ViewConfig.setTextIsSelectable(view, new int[]{R.id.tv_sentence}, true);
        }

        /**
         * Built per inflated row view; the generated binding class fills these three fields.
         */
        class ViewHolder {
            @BindView(R.id.tv_id)
            public TextView mIdView;
            @BindView(R.id.tv_sentence)
            public TextView mSentenceView;
            @BindView(R.id.view_divider)
            public View mDivider;

            public ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}

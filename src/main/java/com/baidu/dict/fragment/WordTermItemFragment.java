/*
 * Shows the list of related terms or idioms for one Chinese word, loaded from the web when a
 * network is present and from the local database otherwise. newInstance stores the bundle, and
 * onCreateView binds the views and creates the handler and adapter before initData reads the word,
 * URL path and type from that bundle. Both load paths end by posting LOAD_DATA_FINISHED to the
 * handler, which runs on the main thread. The handler then either gives both lists to the adapter
 * or leaves the error page showing. One set of error-page views is reused for the loading,
 * bad-parameter, network-error and no-result states.
 */
package com.baidu.dict.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.dict.R;
import com.baidu.dict.adapter.WordMultResultAdapter;
import com.baidu.dict.dao.ext.DictExtDBManager;
import com.baidu.dict.network.HttpManager;
import com.baidu.dict.utils.ErrorPageChecker;
import com.baidu.rp.lib.base.BaseFragment;
import com.baidu.rp.lib.http2.AsyncHttpClient;
import com.baidu.rp.lib.http2.HttpJSONCallback;
import com.baidu.rp.lib.util.L;
import com.baidu.rp.lib.util.NetUtil;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class WordTermItemFragment extends BaseFragment implements ErrorPageChecker {

    /**
     * Message code that both load paths send; handleMessage acts on this value alone.
     */
    public static final int LOAD_DATA_FINISHED = 1001;

    @BindView(R.id.layout_words)
    public View mWordsLayoutView;

    @BindView(R.id.lv_words)
    public ListView mWordListView;

    @BindView(R.id.view_error_page)
    public View mErrorPageView;

    @BindView(R.id.tv_error_info)
    public TextView mErrorInfoView;

    @BindView(R.id.iv_error_image)
    public ImageView mErrorImageView;

    @BindView(R.id.tv_error_process)
    public TextView mErrorProcessView;

    @BindView(R.id.tv_search_tip_info)
    public TextView mSearchTipInfoTv;

    public WordMultResultAdapter mAdapter;

    /**
     * Static, so every instance of this fragment issues its requests through one shared client.
     */
    public static AsyncHttpClient mClient = HttpManager.getHttpClientInstance();

    public String mDataUrl;

    public String mWordName;
    public String mType;

    public Handler mHandler;

    /**
     * Holds the names from normal_ret, or the result of the local query; checkDataState decides
     * whether there is data by this list alone.
     */
    public List<String> mAllWordList;
    /**
     * Holds the names from excel_ret; only the network path fills it, so after a local load it
     * stays empty.
     */
    public List<String> mTopWordList;

    /**
     * The bundle goes into the inherited field that initData reads, under the keys
     * intent_chinese_word, intent_search_url and type.
     */
    public static WordTermItemFragment newInstance(Bundle bundle) {
        WordTermItemFragment fragment = new WordTermItemFragment();
        fragment.bundle = bundle;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_terms_item, container, false);
        // Binding must come first because every init step touches bound views; the handler and
        // adapter must exist before initData, since both load paths send to mHandler and the
        // handler checks isInited.
        ButterKnife.bind(this, view);
        initHandler();
        initAdapter();
        initData();
        return view;
    }

    @Override
    public void onResume() {
        // Redraws the list when the fragment returns to the foreground, using whatever data the
        // adapter already holds.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private void initHandler() {
        mHandler = new MyHandler(this);
    }

    /** Whether onCreateView has bound the views and set up the list. */
    public boolean isInited() {
        return mAdapter != null;
    }

    /**
     * Holds the fragment weakly so a pending message does not leak it.
     */
    private static class MyHandler extends Handler {
        /**
         * A null referent means the fragment was collected before the message ran, and
         * handleMessage then returns.
         */
        public WeakReference<WordTermItemFragment> mFragment;

        public MyHandler(WordTermItemFragment homeFragment) {
            mFragment = new WeakReference<>(homeFragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            WordTermItemFragment fragment = mFragment.get();
            if (fragment == null) {
                return;
            }

            switch (msg.what) {
                case LOAD_DATA_FINISHED: {
                    // The message can arrive after the fragment is detached, so the views are
                    // updated only while it is still added and initialised.
                    if (fragment.isInited() && fragment.isAdded()) {
                        if (fragment.checkDataState()) {
                            // The top list may be empty, for example after a local load;
                            // checkDataState has already ensured that the full list is not.
                            fragment.mAdapter.setData(fragment.mTopWordList, fragment.mAllWordList);
                        }
                    }
                }
                break;
            }
        }
    }

    private void initAdapter() {
        mAdapter = new WordMultResultAdapter(getContext());
        mWordListView.setAdapter(mAdapter);
    }

    public void initData() {
        if (bundle != null) {
            mWordName = bundle.getString("intent_chinese_word");
            mDataUrl = bundle.getString("intent_search_url");
            mType = bundle.getString("type");
        }

        // An empty or null word stops loading at once and shows the no-result page; no request or
        // query is made.
        if (TextUtils.isEmpty(mWordName)) {
            showParamErrorView();
        } else {
            setLoadingState();
            // Fresh lists are created because the network callback appends to them, so stale names
            // from an earlier load cannot mix in.
            mTopWordList = new ArrayList<>();
            mAllWordList = new ArrayList<>();

            // checkNetworkState also changes the views: when online it hides the loading page, and
            // when offline it shows the network-error page until the local result replaces it.
            if (checkNetworkState()) {
                // An empty URL path is treated as a parameter error only when online; offline, the
                // local query runs whatever the path is.
                if (TextUtils.isEmpty(mDataUrl)) {
                    showParamErrorView();
                } else {
                    initDataNetwork();
                }
            } else {
                initDataLocal();
            }
        }
    }

    private void initDataLocal() {
        // Type "term" queries terms; any other value, including null, queries idioms.
        if (TextUtils.equals("term", mType)) {
            mAllWordList = DictExtDBManager.getInstance("basic_data.db").queryTerm(mWordName);
        } else {
            mAllWordList = DictExtDBManager.getInstance("basic_data.db").queryIdiom(mWordName);
        }
        // Sent even when the query returns nothing, so checkDataState can show the no-result page.
        mHandler.sendEmptyMessage(LOAD_DATA_FINISHED);
    }

    private void initDataNetwork() {
        if (!TextUtils.isEmpty(mDataUrl) && !TextUtils.isEmpty(mWordName)) {
            // The request URL is BASE_URL, then the path from the bundle, then the word, joined as
            // plain strings.
            String url = HttpManager.BASE_URL + mDataUrl + mWordName;
            mClient.get(url, null, new HttpJSONCallback() {
                @Override
                public void onSuccess(int statusCode, JSONObject response) {
                    L.d(response.toString());
                    JSONArray secondArray = null;
                    int totalCount = 0;
                    try {
                        // A nonzero errno, or a missing data object, leaves both lists empty, and
                        // the finally block then reports no data.
                        if (response.optInt("errno") == 0) {
                            JSONObject data = response.optJSONObject("data");
                            if (data != null) {
                                JSONArray firstArray = new JSONArray();
                                secondArray = new JSONArray();
                                // If neither excel_ret nor normal_ret is present, totalCount stays
                                // 0 and nothing is parsed.
                                if (data.has("excel_ret") || data.has("normal_ret")) {
                                    JSONObject firstResult = data.optJSONObject("excel_ret");
                                    int count = firstResult != null ? firstResult.optInt("ret_num") : 0;
                                    firstArray = firstResult != null ? firstResult.optJSONArray("ret_array") : null;
                                    JSONObject secondResult = data.optJSONObject("normal_ret");
                                    int count1 = secondResult != null ? secondResult.optInt("ret_num") : 0;
                                    secondArray = secondResult != null ? secondResult.optJSONArray("ret_array") : null;
                                    // The counts come from ret_num, not from the array lengths;
                                    // for example excel_ret ret_num 2 and normal_ret ret_num 0
                                    // give 2, so parsing goes ahead, and the entries actually
                                    // added depend only on the arrays.
                                    totalCount = count + count1;
                                }

                                if (totalCount != 0) {
                                    if (firstArray != null) {
                                        for (int i = 0; i < firstArray.length(); i++) {
                                            JSONObject wordObj = firstArray.optJSONObject(i);

                                            if (wordObj != null) {
                                                JSONArray nameObj = wordObj.optJSONArray("name");
                                                if (nameObj != null) {
                                                    // Only the first element of each entry's name array
                                                    // is kept; entries that are not objects or have no
                                                    // name array are skipped.
                                                    String optName = nameObj.optString(0);
                                                    mTopWordList.add(optName);
                                                }
                                            }
                                        }
                                    }

                                    if (secondArray != null) {
                                        for (int i = 0; i < secondArray.length(); i++) {
                                            JSONObject wordObj = secondArray.optJSONObject(i);

                                            if (wordObj != null) {
                                                JSONArray nameObj = wordObj.optJSONArray("name");
                                                if (nameObj != null) {
                                                    String optName = nameObj.optString(0);
                                                    // Names from normal_ret form the full list whose
                                                    // emptiness decides whether the list view is shown.
                                                    mAllWordList.add(optName);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } finally {
                        // Always notify the handler, even when parsing fails
                        Message msg = Message.obtain();
                        msg.what = LOAD_DATA_FINISHED;
                        mHandler.sendMessage(msg);
                    }


                }
            });
        }
    }

    @Override
    public Boolean checkNetworkState() {
        // When online, this hides only the error page and does not show the word layout, so both
        // panes stay hidden until the handler runs.
        if (NetUtil.isNetworkAvailable()) {
            mErrorPageView.setVisibility(View.GONE);
            return true;
        } else {
            mErrorInfoView.setText(R.string.network_error);
            mErrorImageView.setImageResource(R.drawable.cry_face);
            // The network-error state hides the image and shows the process text view instead.
            mErrorImageView.setVisibility(View.GONE);
            mErrorProcessView.setVisibility(View.VISIBLE);
            mErrorPageView.setVisibility(View.VISIBLE);
            mWordsLayoutView.setVisibility(View.GONE);
            return false;
        }
    }

    @Override
    public Boolean checkSapiState() {
        // Always reports success, so no account-state check takes place here.
        return true;
    }

    @Override
    public Boolean checkDataState() {
        // Only the full list counts: a response with names in excel_ret but none in normal_ret
        // still shows the no-result page.
        if (mAllWordList != null && !mAllWordList.isEmpty()) {
            mErrorPageView.setVisibility(View.GONE);
            mWordsLayoutView.setVisibility(View.VISIBLE);
            return true;
        } else {
            mErrorInfoView.setText(R.string.not_included_related_words);
            mErrorImageView.setImageResource(R.drawable.icon_no_result);
            mErrorImageView.setVisibility(View.VISIBLE);
            mErrorProcessView.setVisibility(View.GONE);
            mErrorProcessView.setText("");
            mErrorPageView.setVisibility(View.VISIBLE);
            mWordsLayoutView.setVisibility(View.GONE);

            // The extra tip appears only when there is no network and checkLocalDB returns false;
            // the headline is then replaced by the network-error text.
            if (!NetUtil.isNetworkAvailable() && !DictExtDBManager.checkLocalDB(getActivity())) {
                mSearchTipInfoTv.setVisibility(View.VISIBLE);
                String info = getText(R.string.search_no_net_tips).toString();
                // The three format arguments insert an opening green font tag, its closing tag and
                // a line break, which Html.fromHtml then renders.
                info = String.format(info, "<font color='#28C698'>", "</font>", "<br/>");
                mSearchTipInfoTv.setText(Html.fromHtml(info));

                mErrorInfoView.setText(R.string.network_error);
            }
            return false;
        }
    }

    private void setLoadingState() {
        mErrorInfoView.setText(R.string.searching_from_web);
        // The image's visibility is not set here, so it keeps whatever visibility an earlier state
        // gave it.
        mErrorImageView.setImageResource(R.drawable.wait_face);
        mErrorProcessView.setVisibility(View.GONE);
        mErrorProcessView.setText("");
        mErrorPageView.setVisibility(View.VISIBLE);
        mWordsLayoutView.setVisibility(View.GONE);
    }

    /**
     * Shows the same no-result page as the empty branch of checkDataState, without the offline
     * tip.
     */
    private void showParamErrorView() {
        mErrorInfoView.setText(R.string.not_included_related_words);
        mErrorImageView.setImageResource(R.drawable.icon_no_result);
        mErrorImageView.setVisibility(View.VISIBLE);
        mErrorProcessView.setVisibility(View.GONE);
        mErrorProcessView.setText("");
        mErrorPageView.setVisibility(View.VISIBLE);
        mWordsLayoutView.setVisibility(View.GONE);
    }

}

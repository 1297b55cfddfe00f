/*
 * Shows classical-poetry search results in a list and adds an author header when the result is of
 * author type. initData parses the first page, which arrives as JSON in the launch bundle.
 * loadData fetches later pages when the last row becomes visible. Both paths store the data object
 * in mDataObj and call showData, which fills the adapter, records ret_type in type and moves
 * mPageId on. onLastItemVisible checks type, so no more pages are requested once a "mix" result
 * has been shown; the header view is created once and then removed and re-added.
 */
package com.baidu.dict.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.dict.R;
import com.baidu.dict.adapter.MultResultAdapter;
import com.baidu.dict.network.HttpManager;
import com.baidu.dict.widget.PoemAuthorHeaderView;
import com.baidu.rp.lib.base.BaseFragment;
import com.baidu.rp.lib.http2.HttpStringCallback;
import com.baidu.rp.lib.util.L;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 古诗词多结果列表，作者类型的结果带作者信息头部
 */
public class PoemMultResultFragment extends BaseFragment implements
        PullToRefreshBase.OnLastItemVisibleListener {

    /**
     * Data object of the page most recently received; it stays null until bundle JSON parses or a
     * load succeeds.
     */
    public JSONObject mDataObj = null;
    @BindView(R.id.pome_result_list)
    public PullToRefreshListView mListView;
    /**
     * Page number sent by the next request, which also decides whether showData replaces or
     * appends rows; it starts at 1, goes up after each shici-multi or author page and becomes 0
     * after a mix page.
     */
    public int mPageId = 1;
    public String query;
    public String source;
    public MultResultAdapter resultAdapter;

    public PoemAuthorHeaderView mPoemHeadView;

    /**
     * ret_type of the last page shown; it is empty before any data, which still lets
     * onLastItemVisible request a page.
     */
    public String type = "";

    /**
     * Stores the arguments in the inherited bundle field, which initData reads once the view
     * exists.
     */
    public static PoemMultResultFragment newInstance(Bundle bundle) {
        PoemMultResultFragment fragment = new PoemMultResultFragment();
        fragment.bundle = bundle;
        return fragment;
    }

    public PoemMultResultFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_poem_mult_result,
                container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Redraws rows and reapplies the header's configuration when the screen returns; this is
     * skipped until initData has created the adapter.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (resultAdapter != null) {
            resultAdapter.notifyDataSetChanged();
            if (mPoemHeadView != null)
                mPoemHeadView.viewConfig();
        }

    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();

    }

    /**
     * Malformed or empty result_data only leaves mDataObj null, so the showData call at the end
     * draws nothing.
     */
    private void initData() {
        if (bundle != null) {
            query = bundle.getString("query");
            source = bundle.getString("source");
            String result_data = bundle.getString("result_data");

            if (!TextUtils.isEmpty(result_data)) {
                try {
                    this.mDataObj = new JSONObject(result_data);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        resultAdapter = new MultResultAdapter(getActivity());
        mListView.setAdapter(resultAdapter);

        resultAdapter.query = query;
        mListView.setOnLastItemVisibleListener(this);
        // Pull-to-refresh, its over-scroll and its indicator are all off, so new pages come only
        // through the last-item listener.
        mListView.setPullToRefreshOverScrollEnabled(false);

        mListView.setShowIndicator(false);
        mListView.setPullToRefreshEnabled(false);

        // 加载第一页数据
        showData();

    }

    @Override
    public void onLastItemVisible() {
        if (!"mix".equals(type))
            loadData();
    }

    /**
     * Requests page mPageId for the same query and source; after a first shici-multi page mPageId
     * is 2, so "2" is sent. Empty content, a nonzero errno, a missing data object and failures are
     * all ignored, mPageId stays put, and the next trigger asks for the same page.
     */
    private void loadData() {
        HttpManager.search(getActivity(), query, source, null,
                String.valueOf(mPageId), null, new HttpStringCallback() {
                    @Override
                    public void onSuccess(int statusCode, String content) {
                        super.onSuccess(statusCode, content);
                        L.d(content);
                        try {
                            if (!TextUtils.isEmpty(content)) {
                                JSONObject responseObj = new JSONObject(content);
                                // optInt returns 0 when errno is absent, so a response without it
                                // is handled as a success.
                                int errno = responseObj.optInt("errno");
                                if (errno != 0) {
                                    return;
                                }
                                JSONObject dataObj = responseObj.optJSONObject("data");
                                if (dataObj == null) {
                                    return;
                                }
                                // Replaces the previous page's object; showData then appends or
                                // replaces rows according to mPageId.
                                mDataObj = dataObj;
                                showData();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onFailure(Throwable error, String content) {
                        super.onFailure(error, content);
                    }
                });
    }

    /**
     * 展示数据
     */
    final void showData() {
        // isAuthor is cleared first, so only an author page with results marks the adapter; an
        // unrecognised ret_type changes nothing else and leaves mPageId as it was.
        if (mDataObj == null) return;
        resultAdapter.isAuthor = false;

        type = mDataObj.optString("ret_type");
        if("mix".equals(type) || "shici-multi".equals(type)) {

            JSONArray ret_array = mDataObj.optJSONArray("ret_array");
            removeHeaderView();

            // Because mPageId starts at 1, the first page is appended rather than set; setData
            // runs only when mPageId is 0, which follows a mix page.
            if (mPageId > 0)
                resultAdapter.appendData(ret_array);
            else
                resultAdapter.setData(ret_array);

            // A shici-multi first page moves mPageId from 1 to 2, while mix sets it to 0.
            if(!"mix".equals(type))
                mPageId++;
            else
                mPageId = 0;

        }else if("author".equals(type)) {

            JSONArray ret_array = mDataObj.optJSONArray("ret_array");
            JSONObject author_data = null;
            JSONObject poem_data = null;

            // Only the first element is read; it carries the author object and a poems object that
            // holds its own ret_array.
            if (null != ret_array && ret_array.length() > 0 ) {

                JSONObject one = ret_array.optJSONObject(0);

                author_data = one.optJSONObject("author");
                poem_data = one.optJSONObject("poems");
                resultAdapter.isAuthor = true;

                // On the first page the header is removed before it is added, so the list never
                // holds it twice, and it is then filled with the author data.
                if (mPageId == 1) {
                    removeHeaderView();
                    addHeaderView();
                    if (null != mPoemHeadView)
                        mPoemHeadView.setData(author_data);
                }

                // A missing poems object leaves the rows unchanged, but the page still counts.
                if (poem_data != null) {
                    JSONArray zuopin_array = poem_data.optJSONArray("ret_array");
                    if (mPageId == 1)   //第一页替换作品数据，之后追加
                        resultAdapter.setData(zuopin_array);
                    else
                        resultAdapter.appendData(zuopin_array);
                }
            }


            // Runs even when ret_array is empty; after page 1 the next loadData asks for page 2,
            // and its works are appended.
            mPageId++;

        }


    }

    /**
     * Inflated only once, with list layout params so it spans the list width, then reused on later
     * adds.
     */
    private void addHeaderView() {
        if (mPoemHeadView == null) {
            mPoemHeadView = (PoemAuthorHeaderView) LayoutInflater.from(
                    getActivity()).inflate(R.layout.layout_header_author, null);
            AbsListView.LayoutParams params = new AbsListView.LayoutParams(
                    AbsListView.LayoutParams.MATCH_PARENT,
                    AbsListView.LayoutParams.WRAP_CONTENT);
            mPoemHeadView.setLayoutParams(params);

        }
        mListView.getRefreshableView().addHeaderView(mPoemHeadView);
    }

    /**
     * Any exception from the removal is logged and ignored, so showData carries on.
     */
    private void removeHeaderView() {
        if (null != mPoemHeadView) {

            try {
                mListView.getRefreshableView().removeHeaderView(mPoemHeadView);

            }catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Lets the header release what it holds; the header object itself is kept and is reused if the
     * view is created again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (null != mPoemHeadView)
            mPoemHeadView.clear();
    }
}

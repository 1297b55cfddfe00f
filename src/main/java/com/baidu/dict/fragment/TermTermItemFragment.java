/*
 * Shows a list of terms passed in through the fragment's bundle, switching between a word list and
 * a shared error page. onCreateView binds the views, attaches a WordMultResultAdapter, then runs
 * initData, which reads the term array, shows a loading message and calls checkNetworkState. The
 * adapter receives the lists only when that check passes. One error page serves the loading,
 * no-result and offline states by rewriting its text, image and action views, and the offline
 * state turns the action text into a refresh button that calls initData again.
 */
package com.baidu.dict.fragment;

import android.os.Bundle;
import android.text.Html;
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
import com.baidu.dict.utils.ErrorPageChecker;
import com.baidu.rp.lib.base.BaseFragment;
import com.baidu.rp.lib.util.NetUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TermTermItemFragment extends BaseFragment implements ErrorPageChecker {
    /**
     * initData sets this to a new empty list and adds nothing before handing it to the adapter as
     * the first list.
     */
    public List<String> mTopWordList;
    /**
     * Holds the bundle's term array; both state checks test it to choose between the word list and
     * the no-result page.
     */
    public List<String> mAllWordList;
    public WordMultResultAdapter mAdapter;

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

    /**
     * Stores the bundle directly on the instance; initData later reads its "intent_term_list"
     * string array from it.
     */
    public static TermTermItemFragment newInstance(Bundle bundle) {
        TermTermItemFragment fragment = new TermTermItemFragment();
        fragment.bundle = bundle;
        return fragment;
    }

    public TermTermItemFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_terms_item, container, false);
        // Binding must come first, since the adapter setup and initData below use the bound views.
        ButterKnife.bind(this, view);
        viewConfig(view);
        // Must run before initData, which calls setData on this adapter.
        initAdapter();
        initData();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private void viewConfig(View view) {
    }

    private void initAdapter() {
        mAdapter = new WordMultResultAdapter(getContext());
        mWordListView.setAdapter(mAdapter);
    }

    /**
     * Rebuilds both lists from scratch on each call, so the refresh button can rerun it once the
     * network is back.
     */
    public void initData() {
        mTopWordList = new ArrayList<>();
        mAllWordList = new ArrayList<>();

        String[] result = null;
        if (bundle != null) {
            result = bundle.getStringArray("intent_term_list");
        }

        if (result != null) {
            // Arrays.asList gives a fixed-size list backed by the bundle's array; a null bundle or
            // a missing key leaves the empty list, which leads to the no-result page.
            mAllWordList = Arrays.asList(result);
        }
        // The loading message stays only until checkNetworkState below replaces it with the word
        // list or an error state, since every branch there sets the page again.
        setLoadingState();
        if (checkNetworkState()) {
            // Reached only when the network is up and the term list is non-empty.
            mAdapter.setData(mTopWordList, mAllWordList);
        }
    }

    @Override
    public Boolean checkNetworkState() {
        if (NetUtil.isNetworkAvailable()) {
            mErrorPageView.setVisibility(View.GONE);
            // Network is up but there are no terms: show the no-result image with the
            // not_included_related_synonym_antonym message and hide the action text.
            if (mAllWordList == null || mAllWordList.size() <= 0) {
                mErrorInfoView.setText(R.string.not_included_related_synonym_antonym);
                mErrorImageView.setBackgroundResource(R.drawable.icon_no_result);
                mErrorProcessView.setVisibility(View.GONE);
                mErrorProcessView.setText("");
                mErrorPageView.setVisibility(View.VISIBLE);
                mWordsLayoutView.setVisibility(View.GONE);
                return false;
            } else {
                mErrorPageView.setVisibility(View.GONE);
                mWordsLayoutView.setVisibility(View.VISIBLE);
                return true;
            }
        } else {
            // The network is checked before the list, so even a non-empty term list shows the
            // network error here. The action text becomes a refresh button whose listener calls
            // initData again.
            mErrorInfoView.setText(R.string.network_error);
            mErrorImageView.setBackgroundResource(R.drawable.cry_face);
            mErrorImageView.setVisibility(View.VISIBLE);
            mErrorProcessView.setVisibility(View.VISIBLE);
            mErrorProcessView.setText(R.string.refresh);
            mErrorProcessView.setOnClickListener(new RefreshClickListener(this));
            mErrorPageView.setVisibility(View.VISIBLE);
            mWordsLayoutView.setVisibility(View.GONE);
            return false;
        }
    }

    @Override
    public Boolean checkSapiState() {
        return true;
    }

    /**
     * Treats an empty list as a data problem and consults the network only after the list is found
     * empty.
     */
    @Override
    public Boolean checkDataState() {
        if (mAllWordList == null || mAllWordList.isEmpty()) {
            mErrorInfoView.setText(R.string.not_included_related_words);
            mErrorImageView.setBackgroundResource(R.drawable.icon_no_result);
            mErrorImageView.setVisibility(View.VISIBLE);
            mErrorProcessView.setVisibility(View.GONE);
            mErrorProcessView.setText("");
            mErrorPageView.setVisibility(View.VISIBLE);
            mWordsLayoutView.setVisibility(View.GONE);
            // When offline and checkLocalDB fails, a formatted tip is added and the message is
            // switched to the network error.
            if (!NetUtil.isNetworkAvailable() && !DictExtDBManager.checkLocalDB(getActivity())) {
                mSearchTipInfoTv.setVisibility(View.VISIBLE);
                // The three arguments fill the tip's placeholders with an opening color tag, its
                // closing tag and a line break, which Html.fromHtml then renders.
                String tips = String.format(getText(R.string.search_no_net_tips).toString(),
                        "<font color='#28C698'>", "</font>", "<br/>");
                mSearchTipInfoTv.setText(Html.fromHtml(tips));
                mErrorInfoView.setText(R.string.network_error);
            }
            return false;
        } else {
            mErrorPageView.setVisibility(View.GONE);
            mWordsLayoutView.setVisibility(View.VISIBLE);
            return true;
        }
    }

    /**
     * Reuses the error page as a loading indicator: the searching message and wait image show
     * while the word list is hidden.
     */
    private void setLoadingState() {
        mErrorInfoView.setText(R.string.searching_from_web);
        mErrorImageView.setBackgroundResource(R.drawable.wait_face);
        mErrorProcessView.setVisibility(View.GONE);
        mErrorProcessView.setText("");
        mErrorPageView.setVisibility(View.VISIBLE);
        mWordsLayoutView.setVisibility(View.GONE);
    }
}

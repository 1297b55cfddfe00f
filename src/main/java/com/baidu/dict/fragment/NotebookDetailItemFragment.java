/*
 * Shows the saved words of one notebook as a list, or an empty-result layout when there are none.
 * newInstance keeps the Bundle, onCreateView inflates and binds the views, and onViewCreated
 * builds the adapter before the first load, since loading hands data to that adapter. Each load
 * re-reads the type from the Bundle, fetches the word list and global display settings from
 * NotebookDataUtil, and chooses which layout to show. updateDataMode and setSortType later push
 * changed settings into the existing adapter without fetching the list again.
 */
package com.baidu.dict.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.dict.R;
import com.baidu.dict.adapter.NotebookVocabListAdapter;
import com.baidu.dict.data.model.VocabFavorite;
import com.baidu.dict.utils.NotebookDataUtil;
import com.baidu.dict.widget.LetterBarView;
import com.baidu.dict.widget.PinnedSectionListView;
import com.baidu.rp.lib.base.BaseFragment;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class NotebookDetailItemFragment extends BaseFragment {

    @BindView(R.id.letter_bar)
    public LetterBarView mLetterBarView;

    @BindView(R.id.lv_vocabulary)
    public PinnedSectionListView mVocabularyView;

    @BindView(R.id.favorite_vocab_no_result)
    public View mNoResultLayout;

    @BindView(R.id.layout_vocab_list)
    public View mVocabListLayout;

    public Context mContext;

    public NotebookVocabListAdapter mAdapter;

    /**
     * Stays null until initData runs with a non-null bundle; initView and isEmpty treat null the
     * same as an empty list.
     */
    public List<VocabFavorite> mVocabFavoriteList = null;
    public Set<String> mNotebookDefaultSet = new HashSet<>();

    public String mDataType;
    public int mNotebookType;
    public int mDataMode;
    public int mSortType;

    public NotebookVocabListAdapter.OnVocabListListener mOnVocabListListener;

    /**
     * The Bundle goes into the bundle field that initData reads. If it is null, no data is ever
     * loaded and the empty-result layout is shown.
     */
    public static NotebookDetailItemFragment newInstance(Bundle bundle) {
        NotebookDetailItemFragment fragment = new NotebookDetailItemFragment();
        fragment.bundle = bundle;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_vocab_item, container, false);
        // The views must be bound here, because onViewCreated uses the bound list and layouts
        // straight away.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter must exist before updateVocabListView, because initView passes the list to
        // mAdapter.setData.
        initAdapter();
        updateVocabListView();
    }

    /**
     * Runs on every updateVocabListView, so each refresh fetches a fresh list for the current data
     * type.
     */
    public void initData() {
        Bundle bundle = this.bundle;
        if (bundle != null) {
            mDataType = bundle.getString("intent_data_type");
            mNotebookType = bundle.getInt("intent_notebook_type");

            initNotebookData();
        }
    }

    private void initNotebookData() {
        mDataMode = NotebookDataUtil.getDataMode();
        mSortType = NotebookDataUtil.getSortType();
        mVocabFavoriteList = NotebookDataUtil.getVocabList(mDataType);

    }

    /**
     * The adapter is built only once. A listener set through setOnVocabListListener after this
     * point never reaches the adapter, so set it before the view is created.
     */
    private void initAdapter() {
        if (mAdapter == null) {
            mAdapter = new NotebookVocabListAdapter(getActivity());
            mAdapter.setOnVocabListListener(mOnVocabListListener);
            mVocabularyView.setAdapter(mAdapter);
        }
    }

    private void initView() {
        // A null list and an empty list both show only the empty-result layout. The letter bar
        // listener is attached only when there are rows.
        if (mVocabFavoriteList != null && !mVocabFavoriteList.isEmpty()) {
            mNoResultLayout.setVisibility(View.GONE);
            mVocabListLayout.setVisibility(View.VISIBLE);
            mAdapter.setData(mVocabFavoriteList, mDataMode, mSortType);
            mLetterBarView.setOnLetterSelectListener(mOnLetterSelectListener);
            initLetterBarView();

        } else {
            mNoResultLayout.setVisibility(View.VISIBLE);
            mVocabListLayout.setVisibility(View.GONE);
        }
    }

    private void initLetterBarView() {
        if (mLetterBarView != null) {
            if (mSortType == 1) { // 按字母排序模式
                mLetterBarView.setVisibility(View.VISIBLE);
            } else {
                // Any sort value other than 1 hides the bar, so letter jumps are only offered for
                // that sort.
                mLetterBarView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Maps the chosen letter to a row through the adapter, then scrolls the list there. If
     * selectItemByAlpha returns 5, the list jumps to row 5.
     */
    public LetterBarView.OnLetterSelectListener mOnLetterSelectListener = new LetterBarView.OnLetterSelectListener() {

        @Override
        public void onLetterSelect(String posLetter) {
            int pos = mAdapter.selectItemByAlpha(posLetter);
            mVocabularyView.setSelection(pos);
        }
    };

    public void setOnVocabListListener(NotebookVocabListAdapter.OnVocabListListener listener) {
        mOnVocabListListener = listener;
    }

    /**
     * Before the view exists mAdapter is null and only the field changes; the next load re-reads
     * the mode anyway.
     */
    public void updateDataMode() {
        mDataMode = NotebookDataUtil.getDataMode();
        if (mAdapter != null) {
            mAdapter.setDataMode(mDataMode);
            mAdapter.notifyDataSetChanged();
        }
    }

    public void setSortType() {
        mSortType = NotebookDataUtil.getSortType();
        if (mAdapter != null) {
            mAdapter.setSortType(mSortType);
            mAdapter.notifyDataSetChanged();
        }
        // Runs even without an adapter, because initLetterBarView guards against unbound views
        // itself.
        initLetterBarView();
    }

    /**
     * Any exception is printed and swallowed, for example if this is called before the views are
     * bound. The layouts then keep their previous visibility.
     */
    public void updateVocabListView() {
        try {
            initData();
            initView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The "all" type never counts as empty, whatever its list holds. mDataType must already be set
     * by initData.
     */
    public boolean isEmpty() {
        if(mDataType.equals("all")){
            return false;
        }
        if (mVocabFavoriteList != null) {
            return mVocabFavoriteList.size() == 0;
        } else {
            return true;
        }
    }
}

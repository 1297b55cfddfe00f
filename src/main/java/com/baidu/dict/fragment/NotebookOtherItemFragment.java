/*
 * Shows the stored "other" notebook favorites, filtered by a type string from the fragment
 * arguments, in a pinned-section list, or a no-result view when nothing matches. After the views
 * are bound, initData reads dataType and dataMode from the bundle. readDataFromLoacal then parses
 * the persisted JSON array into FavoriteOther objects, and getSubList filters them into
 * mOtherFavoriteList. initAdapter hands that list, the mode and both listeners to the adapter.
 * refreshData repeats the read-and-bind steps, and listeners passed to setListener reach the
 * adapter only on the next initAdapter call.
 */
package com.baidu.dict.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.dict.R;
import com.baidu.dict.adapter.NotebookOtherListAdapter;
import com.baidu.dict.data.model.FavoriteOther;
import com.baidu.dict.utils.Persist;
import com.baidu.dict.widget.PinnedSectionListView;
import com.baidu.dict.widget.SentenceDayPreview;
import com.baidu.rp.lib.base.BaseFragment;
import com.baidu.rp.lib.util.JsonParser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class NotebookOtherItemFragment extends BaseFragment {
	
	@BindView(R.id.favorite_other_lv)
	public PinnedSectionListView mFavoriteOtherLv;
	@BindView(R.id.favorite_vocab_no_result)
	public View mNoResultLayout;

	public NotebookOtherListAdapter.OnNotebookOtherListListener mListener;
	public SentenceDayPreview.OnSentenceDayListener mSentenceDayListener;

	public List<FavoriteOther> mOtherFavoriteList = new ArrayList<FavoriteOther>();
	public NotebookOtherListAdapter mAdapter;
	public String mDataType;
	public int mDataMode;
	
	public NotebookOtherItemFragment() {
	}

	public static NotebookOtherItemFragment newInstance(Bundle argums) {
		NotebookOtherItemFragment fragment = new NotebookOtherItemFragment();
		// Arguments are kept in the inherited bundle field, which initData reads; a null bundle
		// leaves the list unloaded and the adapter unset.
		fragment.bundle = argums;
		return fragment;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(
				R.layout.fragment_favorite_other_item, container, false);
		ButterKnife.bind(this, rootView);
		return rootView;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// initData runs after ButterKnife has bound the views in onCreateView, so
		// readDataFromLoacal can toggle their visibility.
		initData();
	}

	private void initData() {
		if (bundle != null) {
			mDataType = bundle.getString("dataType");
			mDataMode = bundle.getInt("dataMode");
			readDataFromLoacal();
			initAdapter();
		}
	}

	private void readDataFromLoacal() {
		String favoriteListStr = Persist.getString(Persist.Keys.KEY_OTHER_NOTEBOOK);
		// A missing or empty stored string shows the no-result view and returns early, leaving
		// mOtherFavoriteList unchanged.
		if (TextUtils.isEmpty(favoriteListStr)) {
			mNoResultLayout.setVisibility(View.VISIBLE);
			mFavoriteOtherLv.setVisibility(View.GONE);
			return;
		}
		JSONArray favoriteArray = null;
		try {
			favoriteArray = new JSONArray(favoriteListStr);
			List<FavoriteOther> favoriteList = new ArrayList<FavoriteOther>();
			JsonParser.setJson2Obj(favoriteList, favoriteArray, FavoriteOther.class);
			
			if (favoriteList.size() > 0) {
				// The size check above means getSubList does not return null here, but it can
				// return an empty list when no item matches the type.
				mOtherFavoriteList = getSubList(favoriteList);
				if (mOtherFavoriteList == null || mOtherFavoriteList.size() <= 0) {
					mNoResultLayout.setVisibility(View.VISIBLE);
					mFavoriteOtherLv.setVisibility(View.GONE);
				} else {
					mNoResultLayout.setVisibility(View.GONE);
					mFavoriteOtherLv.setVisibility(View.VISIBLE);
				}
			} else {
				mNoResultLayout.setVisibility(View.VISIBLE);
				mFavoriteOtherLv.setVisibility(View.GONE);
			}

		} catch (JSONException e) {
			// A malformed stored string is only logged, so visibility and mOtherFavoriteList keep
			// their previous state.
			e.printStackTrace();
		}

	}
	
	private List<FavoriteOther> getSubList(List<FavoriteOther> favoriteOtherList) {
		if (favoriteOtherList == null || favoriteOtherList.size() <= 0) {
			return null;
		}
		
		// With no type given, every parsed item is kept unfiltered.
		if (TextUtils.isEmpty(mDataType)) {
			return favoriteOtherList;
		}
		List<FavoriteOther> subList = new ArrayList<FavoriteOther>();
		for (FavoriteOther favoriteOther: favoriteOtherList) {
			// contains matches any item whose type is a substring of mDataType, so one string can
			// select several types; the equals check adds no case beyond it.
			if (mDataType.contains(favoriteOther.type) || mDataType.equals(favoriteOther.type)) {
				// Sentences use their publish date as the creation time
				if (favoriteOther.type.equals("sentence") && !TextUtils.isEmpty(favoriteOther.pub_date)) {
					// pub_date must be a decimal number string, since a NumberFormatException is
					// not caught by the JSONException handler.
					favoriteOther.createtime = Long.parseLong(favoriteOther.pub_date);
				}
				
				subList.add(favoriteOther);
			}
		}
		return subList;
	}

	private void initAdapter() {
		// The adapter is created and attached once, and later calls only reset its listeners and
		// data.
		if (mAdapter == null) {
			mAdapter = new NotebookOtherListAdapter(getActivity());
			mFavoriteOtherLv.setAdapter(mAdapter);
		}
		mAdapter.setListener(mListener, mSentenceDayListener);
		mAdapter.setData(mOtherFavoriteList, mDataMode);
		mAdapter.notifyDataSetChanged();
	}

	public void initView() {

	}

	public void setListener(NotebookOtherListAdapter.OnNotebookOtherListListener listener, SentenceDayPreview.OnSentenceDayListener sentenceDayListener) {
		this.mListener = listener;
		this.mSentenceDayListener = sentenceDayListener;
	}
	
	public void refreshData() {
		readDataFromLoacal();
		initAdapter();
	}
	
	public void setDataMode(int dataMode) {
		this.mDataMode = dataMode;
		// Before the adapter exists, the mode is only stored and is applied when initAdapter
		// builds it.
		if (mAdapter != null) {
			mAdapter.setDataMode(mDataMode);
		}
	}

	public boolean isCheckedEmpty() {
		// Needs initAdapter to have run, since mAdapter is dereferenced directly.
		return mAdapter.isCheckedEmpty();
	}
}

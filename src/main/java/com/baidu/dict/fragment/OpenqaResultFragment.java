/*
 * Shows a question and a ranked list of answers, both passed as strings in the fragment's bundle.
 * After binding, initData sets the question text and parses the "answers" string into a
 * JSONObject. It then attaches a MultResultAdapter to the list, and showData hands it the
 * "ret_array" array. The adapter renders each JSON object as a row with a 1-based rank tag, the
 * answer and the score, highlighting the first row in green and the rest in gray. onResume redraws
 * the list through notifyDataSetChanged.
 */
package com.baidu.dict.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.dict.R;
import com.baidu.dict.utils.ViewConfig;
import com.baidu.rp.lib.base.BaseFragment;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OpenqaResultFragment extends BaseFragment {

	@BindView(R.id.tv_question)
	public TextView mQuestionView;
	
    @BindView(R.id.lv_answer)
	public ListView mListView;
	
	public JSONObject mDataObj = null;
	public MultResultAdapter mAdapter;

	public OpenqaResultFragment() {
	}

	public static OpenqaResultFragment newInstance(Bundle argums) {
		OpenqaResultFragment fragment = new OpenqaResultFragment();
		// Arguments go into the inherited bundle field that initData reads.
		fragment.bundle = argums;
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater,
							 ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_openqa_result, container,
				false);
		ButterKnife.bind(this, rootView);
		return rootView;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		initData();
	}

	@Override
	public void onResume() {
		if (mAdapter != null) {
			mAdapter.notifyDataSetChanged();
		}
		super.onResume();
	}

	private void initData() {
	    if (bundle != null) {
			String question = bundle.getString("question");
			mQuestionView.setText(question);

			String answers = bundle.getString("answers");
			if (!TextUtils.isEmpty(answers)) {
				try {
					// Invalid JSON is only logged; mDataObj stays null, so showData returns and
					// the list stays empty.
					mDataObj = new JSONObject(answers);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}
		// The adapter is attached even without a bundle, so the list always has an adapter, empty
		// when there is no data.
		mAdapter = new MultResultAdapter(getActivity());
	    mListView.setAdapter(mAdapter);
		showData();
	}
	
	private void showData() {
		if (mDataObj == null) {
			return;
		}
		String retType = mDataObj.optString("ret_type");
		// optJSONArray gives null when the key is missing or not an array, and getCount then
		// reports 0 rows.
		JSONArray retArray = mDataObj.optJSONArray("ret_array");
		mAdapter.setData(retArray);
	}
	
	public class MultResultAdapter extends BaseAdapter {
		
		public Context mContext;
		public JSONArray mResultArray;
		
		public MultResultAdapter(Context context) {
			mContext = context;
		}
		
		public void setData(JSONArray resultArray) {
			this.mResultArray = resultArray;
			notifyDataSetChanged();
		}

		@Override
		public int getCount() {
			int count = 0;
			// A null or empty array yields 0 rows.
			if (mResultArray != null && mResultArray.length() > 0) {
				count = mResultArray.length();
			}
			return count;
		}

		@Override
		public JSONObject getItem(int position) {
			JSONObject obj = null;
			if (mResultArray != null && mResultArray.length() > 0) {
				// optJSONObject gives null for an element that is not a JSON object.
				obj = mResultArray.optJSONObject(position);
			}
			return obj;
		}

		@Override
		public long getItemId(int position) {
			// Every row reports id 0.
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder viewHolder = null;
			if (convertView == null) {
				convertView = LayoutInflater.from(mContext).inflate(R.layout.item_openqa_result, null);
				viewHolder = new ViewHolder(convertView);
				convertView.setTag(viewHolder);
			} else {
				// A recycled row reuses the holder stored as its tag when it was first inflated.
				viewHolder = (ViewHolder) convertView.getTag();
			}

			// Styling is reapplied on every bind because a recycled row may last have shown
			// position 0; both branches set the colors so that the green highlight is undone.
			viewConfig(convertView, position);
			
			if (position == 0) {
				viewHolder.mTagView.setBackgroundResource(R.drawable.bg_round_rect_green_solid);
			} else {
				viewHolder.mTagView.setBackgroundResource(R.drawable.bg_round_rect_gray_solid);
			}
			
			JSONObject obj = getItem(position);
			// The tag shows a 1-based rank, so position 0 displays "1" and position 2 displays
			// "3".
			viewHolder.mTagTextView.setText((position + 1) + "");
			// optString gives an empty string when "answer" or "score" is missing.
			viewHolder.mAnswerView.setText(obj.optString("answer"));
			viewHolder.mScoreView.setText(obj.optString("score"));
			return convertView;
		}
		
		private void viewConfig(View view, int position) {
			ViewConfig.setTextSize(view, new int[]{R.id.tv_answer, R.id.tv_score}, ViewConfig.TEXT_SIZE_T4);
			ViewConfig.setTextSize(view, new int[]{R.id.tv_tag}, ViewConfig.TEXT_SIZE_T5);
			
			ViewConfig.setTextColor(view, new int[]{R.id.tv_answer}, "#333333");
			if (position == 0) {
				ViewConfig.setTextColor(view, new int[]{R.id.tv_answer}, "#17A554");
			} else {
				ViewConfig.setTextColor(view, new int[]{R.id.tv_answer}, "#333333");
			}
			
			if (position == 0) {
				ViewConfig.setTextColor(view, new int[]{R.id.tv_score}, "#17A554");
			} else {
				ViewConfig.setTextColor(view, new int[]{R.id.tv_score}, "#999999");
			}
			
			ViewConfig.setTextColor(view, new int[]{R.id.tv_tag}, "#FFFFFF");
		}

		class ViewHolder {
			@BindView(R.id.layout_tag)
			public View mTagView;
			@BindView(R.id.tv_answer)
			public TextView mAnswerView;
			@BindView(R.id.tv_tag)
			public TextView mTagTextView;
			@BindView(R.id.tv_score)
			public TextView mScoreView;

			public ViewHolder(View view) {
				// ButterKnife.bind fills the annotated fields through the generated holder
				// ViewBinding class.
				ButterKnife.bind(this, view);
			}
		}

	}
}

/*
 * Feeds search suggestions, held as a JSON array of objects, into list rows that show a name, an
 * optional kind label, an author and a first body line. getView reuses each row and its ViewHolder
 * through the view tag and restyles the row with viewConfig. It then fills the row according to
 * the first entry of the object's type array. getSugText colours the first match of the query
 * field in each shown text, and callers set that field directly.
 */
package com.baidu.dict.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.dict.R;
import com.baidu.dict.utils.ViewConfig;

import org.json.JSONArray;
import org.json.JSONObject;

public class SearchSugAdpter extends BaseAdapter {

	interface SearchHistoryAndSugAdpterListener {
		void selectedItem(final String name);
	}

	public static final int HISTORY = 0;
	public static final int SUGLIST = 1;
	public Context mContext;
	public JSONArray mDataList;
	/**
	 * Text to highlight in names and bodies; when it is null or empty, getSugText adds no colour.
	 */
	public String query;

	public SearchSugAdpter(Context context, JSONArray dataList) {
		mContext = context;
		mDataList = dataList;
	}

	/**
	 * Replaces the backing array and asks attached views to redraw; passing null shows an empty
	 * list, because getCount then returns 0.
	 */
	public void setDataList(JSONArray dataList) {
		mDataList = dataList;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return mDataList == null ? 0 : mDataList.length();
	}

	@Override
	public JSONObject getItem(int position) {
		// optJSONObject gives null for an index out of range or for a non-object entry, and
		// getView then leaves the row as it is.
		return mDataList == null ? null : mDataList.optJSONObject(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		final ViewHolder holder;
		if (view == null) {
			view = LayoutInflater.from(mContext).inflate(R.layout.item_search_sug, null);
			holder = new ViewHolder(view);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}
		// Styling runs on every bind, not only after inflation, so reused rows and new rows look
		// the same.
		viewConfig(view);

		JSONObject object = getItem(position);
		if (object != null) {

			String type = object.optJSONArray("type").optString(0);
			// Poems and poem lines show an author in place of the kind label. A poemline takes its
			// title and body from the source poem fields, so a quoted line shows its poem's title
			// and first body entry.
			if ("poem".equals(type) || "poemline".equals(type)) {
				holder.rightTv.setVisibility(View.GONE);
				holder.authorTv.setVisibility(View.VISIBLE);

				JSONArray displayName = object.optJSONArray("display_name");
				if ("poemline".equals(type)) {
					displayName = object.optJSONArray("source_poem");
				}
				JSONArray authors = object.optJSONArray("literature_author");
				// With no author listed, the author view is hidden; otherwise it shows the first
				// author wrapped in parentheses.
				if (authors != null && authors.length() > 0) {
					holder.authorTv.setText("(" + object.optJSONArray("literature_author").optString(0) + ")");
				} else {
					holder.authorTv.setVisibility(View.GONE);
				}
				holder.resultNameTv.setText(getSugText(displayName == null ? null : displayName.optString(0)));
				JSONArray bodys = object.optJSONArray("body");
				if ("poemline".equals(type)) {
					bodys = object.optJSONArray("source_poem_body");
				}
				if (bodys != null && bodys.length() > 0) {
					holder.definitionTv.setVisibility(View.VISIBLE);
					holder.definitionTv.setText(getSugText(bodys.optString(0)));
				} else {
					holder.definitionTv.setVisibility(View.GONE);
				}
			} else {
				// Other types show a kind label: idiom gets 成语, query gets none and anything else
				// gets 词语, and the definition line is hidden.
				holder.rightTv.setVisibility(View.VISIBLE);
				holder.authorTv.setVisibility(View.GONE);

				if ("idiom".equals(type)) {
					holder.rightTv.setText("成语");
				} else if ("query".equals(type)) {
					holder.rightTv.setVisibility(View.GONE);
				} else {
					holder.rightTv.setText("词语");
				}
				JSONArray names = object.optJSONArray("name");
				holder.resultNameTv.setText(getSugText(names.optString(0)));
				holder.definitionTv.setVisibility(View.GONE);
			}
		}

		return view;
	}

	/**
	 * Returns null for a null or empty string, which setText shows as blank. Only the first
	 * occurrence is coloured; with query "ab" and text "xaby", the span covers indices 1 to 3.
	 */
	private SpannableString getSugText(String all) {
		if (TextUtils.isEmpty(all)) {
			return null;
		}
		SpannableString spannableString = new SpannableString(all);
		if (!TextUtils.isEmpty(query) && all.indexOf(query) >= 0) {
			int start = all.indexOf(query);
			int end = start + query.length();
			ForegroundColorSpan colorSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.text_green));
			spannableString.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		return spannableString;
	}

	/**
	 * Sets fixed sizes and hex colours by resource id; the green span from getSugText overrides
	 * the name colour only within the matched range.
	 */
	private void viewConfig(View view) {
		ViewConfig.setTextSize(view, new int[] { R.id.result_name_tv }, ViewConfig.TEXT_SIZE_T4);
		ViewConfig.setTextSize(view, new int[] { R.id.result_poem_author, R.id.result_definition_tv },
				ViewConfig.TEXT_SIZE_T5);
		ViewConfig.setTextSize(view, new int[] { R.id.result_type_tv }, ViewConfig.TEXT_SIZE_T6);

		ViewConfig.setTextColor(view, new int[] { R.id.result_name_tv }, "#333333");
		ViewConfig.setTextColor(view, new int[] { R.id.result_poem_author, R.id.result_definition_tv }, "#555555");
		ViewConfig.setTextColor(view, new int[] { R.id.result_type_tv }, "#17A554");
	}

	/**
	 * Holds the row's four text views, which ButterKnife fills through the matching binding class
	 * when the holder is built.
	 */
	class ViewHolder {
		@BindView(R.id.result_name_tv) public TextView resultNameTv;
		@BindView(R.id.result_type_tv) public TextView rightTv;
		@BindView(R.id.result_definition_tv) public TextView definitionTv;
		@BindView(R.id.result_poem_author) public TextView authorTv;
		public ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}

/*
 * Shows a list of radical names as text cells in a grid. The constructor stores the list through
 * setData. getView reuses each cell and its ViewHolder through the view tag, restyles the cell
 * with viewConfig and writes the name at that position into it. A null list gives zero cells.
 */
package com.baidu.dict.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.dict.R;
import com.baidu.dict.utils.ViewConfig;

import java.util.List;

public class StrokeFilterPopWinRadicalNameGridViewAdapter extends BaseAdapter {

	public LayoutInflater mInflater;
	public List<String> mRadicalNameList;
    public Context mContext;

	public StrokeFilterPopWinRadicalNameGridViewAdapter(Context context,
			List<String> radicalNameList) {
		mContext = context;
		mRadicalNameList = null;
		mInflater = LayoutInflater.from(context);

		// setData also notifies observers of the change, but inside the constructor no view has
		// registered as an observer yet.
		setData(radicalNameList);
	}

	// 负责修改mRadicalNameList，并通知Grid的data set有所变化，从而更新 Grid
	private void setData(List<String> radicalNameList) {
		mRadicalNameList = radicalNameList;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return mRadicalNameList == null ? 0 : mRadicalNameList.size();
	}

	@Override
	public Object getItem(int position) {
		return mRadicalNameList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// convertView是GridView的子View
		View view = convertView;
		final ViewHolder holder;
		if (view == null) {
			view = mInflater.inflate(R.layout.gv_item_radical_name,null);
			holder = new ViewHolder(view);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}
		// Restyling on every bind keeps reused cells and new cells alike.
		viewConfig(view);
		holder.mRadicalNameView.setText(mRadicalNameList.get(position));

		return view;
	}

	/**
	 * Holds the cell's name view, which ButterKnife fills from the matching binding class.
	 */
	class ViewHolder {
		// 给view通过注解绑定ID。
		@BindView(R.id.tv_radical_name) public TextView mRadicalNameView;

		public ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}


	private void viewConfig(View view) {

		ViewConfig.setTextSize(view, new int[]{R.id.tv_radical_name}, ViewConfig.TEXT_SIZE_T5);


		ViewConfig.setTextColor(view, new int[]{R.id.tv_radical_name}, "#333333");
	}
}

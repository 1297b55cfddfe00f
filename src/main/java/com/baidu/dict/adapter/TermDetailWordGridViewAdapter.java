/*
 * Shows a term's characters as a grid of cells. setData splits a string into single-character
 * entries and notifies the grid. getView inflates or reuses a cell, then sizes, fills and styles
 * its label and attaches a click listener bound to the position. Text size is computed from the
 * screen width, assuming four cells per row.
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
import com.baidu.dict.utils.SystemUtils;
import com.baidu.dict.utils.ViewConfig;
import com.baidu.rp.lib.util.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class TermDetailWordGridViewAdapter extends BaseAdapter {

    public List<String> mChineseCharacterList = null;
    public Context mContext = null;
    public LayoutInflater mInflater = null;

    public TermDetailWordGridViewAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Reuses the list when it exists, and a null content leaves it empty. Each UTF-16 char becomes
     * one entry, so "ab" gives ["a", "b"].
     */
    public void setData(String content) {
        if (null == mChineseCharacterList) {
            mChineseCharacterList = new ArrayList<String>();
        } else {
            mChineseCharacterList.clear();
        }

        if (content != null) {
            for (int i = 0; i < content.length(); i++) {
                mChineseCharacterList.add(String.valueOf(content.charAt(i)));
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Before the first setData the list is null, so the count is 0; getItem and getView assume
        // setData has run.
        return mChineseCharacterList == null ? 0 : mChineseCharacterList.size();
    }

    @Override
    public Object getItem(int position) {
        return mChineseCharacterList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;

        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.gv_item_term_detail_character, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        viewConfig(convertView);

        holder.mChineseCharacterView.setTextSize(getTextSize());
        holder.mChineseCharacterView.setText(mChineseCharacterList.get(position));
        ViewConfig.setTypeface(holder.mChineseCharacterView);

        // A new listener is attached on every call and replaces the old one on a recycled cell, so
        // a tap follows the cell's current position.
        holder.mChineseCharacterView.setOnClickListener(new TermDetailWordGridViewAdapter$1(this, position));

        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.tv_word_name)
        public TextView mChineseCharacterView;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    private void viewConfig(View view) {
        ViewConfig.setTextColor(view, new int[]{R.id.tv_word_name}, "#333333");
    }

    private int getTextSize(){
        int border = DisplayUtil.dip2px(70);

        int itemCount = 4;

        // Takes the width minus a 70 dp border, scales it by three quarters, and divides by
        // density times four. For a 1080 px screen at density 3 with a 210 px border, 870 * 0.75 /
        // 12 = 54.375, which is truncated to 54.
        int textSize = (int) ((SystemUtils.getScreenW(mContext)
                - border) * 0.75f / (DisplayUtil.getScreenDensity() * itemCount));

        return textSize;
    }

}

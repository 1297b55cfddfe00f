/*
 * Shows a list of attribute strings in grid cells and tints green any cell whose text contains one
 * of the search strings. setData swaps both lists and asks the grid to redraw. getView then
 * inflates a new cell or reuses an old one. ViewHolder keeps the cell's TextView and its original
 * colours, so each cell starts from its default colour before highlighting is applied.
 */
package com.baidu.dict.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.dict.R;

import java.util.List;

/**
 * 显示其他属性的gridView，与搜索属性匹配的条目高亮显示
 */
public class WordDetailBaseAttrGridViewAdapter extends BaseAdapter {

    public Context mContext;
    public LayoutInflater mInflater;
    public List<String> mOtherAttrList = null;
    public List<String> mSearchAttrList = null;

    public WordDetailBaseAttrGridViewAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    public void setData(List<String> otherAttrs, List<String> searchAttrs) {
        mOtherAttrList = otherAttrs;
        mSearchAttrList = searchAttrs;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list gives an empty grid rather than an error, so the adapter can be attached
        // before setData is called.
        return mOtherAttrList == null ? 0 : mOtherAttrList.size();
    }

    @Override
    public Object getItem(int position) {
        return mOtherAttrList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every item reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.gv_item_word_detail_other_attr, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.mOtherAttrView.setText(mOtherAttrList.get(position));
        // Reset the colour first, since a reused view may still carry the highlight from the row
        // it showed before.
        holder.mOtherAttrView.setTextColor(holder.mDefaultColors);
        // 颜色高亮
        if (mSearchAttrList != null) {
            for (int i = 0; i < mSearchAttrList.size(); i++) {
                String searchAttr = mSearchAttrList.get(i);
                // This is a substring match: with cell text "ABC" and search term "B" the cell is
                // tinted, and further matches only set the same colour again.
                if (mOtherAttrList.get(position).contains(searchAttr)) {
                    holder.mOtherAttrView.setTextColor(Color.rgb(0x28, 0xC6, 0x98));
                }
            }
        }

        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.tv_other_attr) public TextView mOtherAttrView;
        public ColorStateList mDefaultColors;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
            // Read once, right after binding and before any setTextColor call, so it holds the
            // layout's own colours.
            mDefaultColors = mOtherAttrView.getTextColors();
        }
    }
}

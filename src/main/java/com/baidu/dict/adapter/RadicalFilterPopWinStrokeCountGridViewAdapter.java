/*
 * Supplies a grid of stroke-count choices. The constructor turns each integer count into a label
 * by appending a short stroke string resource, and getView shows that label in a recycled cell
 * that is styled again on each bind. Labels are built once, so getItem returns label text rather
 * than the number.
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

import java.util.ArrayList;
import java.util.List;

public class RadicalFilterPopWinStrokeCountGridViewAdapter extends BaseAdapter {
    public Context mContext;
    public List<String> mStrokeCountList = null;
    public LayoutInflater mInflater;

    /**
     * 构造器
     *
     * @param context
     * @param strokeCountList
     */
    public RadicalFilterPopWinStrokeCountGridViewAdapter(Context context, List<Integer> strokeCountList) {
        // The inflater and the resource lookup both need the context, so it is set before setData
        // runs.
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        setData(strokeCountList);
    }

    /**
     * 加载新的数据，追加到已有数据之后
     *
     * @param strokeCountList
     */
    private void setData(List<Integer> strokeCountList) {
        // The list is created on first use and afterwards only appended to. A later call would add
        // labels after the existing ones instead of replacing them.
        if (mStrokeCountList == null) {
            mStrokeCountList = new ArrayList<String>();
        }
        if (strokeCountList != null) {
            // For example, counts [3, 12] give two labels, "3" and "12", each followed by the
            // stroke resource text, in the same order. A null list gives an empty grid.
            for (Integer strokeCount : strokeCountList) {
                String countStr = strokeCount + mContext.getApplicationContext().getResources().getString(R.string.chinese_stroke_short);
                mStrokeCountList.add
                    (countStr);
            }
        }
        // Tells any attached grid to redraw from the current labels.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The constructor always creates the list, so in practice this returns its size.
        return mStrokeCountList == null ? 0 : mStrokeCountList.size();
    }

    @Override
    public Object getItem(int position) {
        // The position must be in the range 0 to getCount() minus 1, or the list lookup throws.
        return mStrokeCountList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every item reports id 0, so only the position tells items apart.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;
        // Cells are recycled the same way as list rows, with the holder kept in the view's tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.gv_item_stroke_count, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewConfig(convertView);
        viewHolder.mStrokeCountView.setText(mStrokeCountList.get(position));
        return convertView;
    }

    private void viewConfig(View convertView) {
        ViewConfig.setTextSize(convertView, new int[] {
                R.id.tv_stroke_count
        }, ViewConfig.TEXT_SIZE_T4);
        ViewConfig.setTextColor(convertView, new int[] {
                R.id.tv_stroke_count
        }, "#333333");
    }

    class ViewHolder {
        /**
         * ButterKnife.bind assigns this field from the cell in the constructor.
         */
        @BindView(R.id.tv_stroke_count)
        public TextView mStrokeCountView;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

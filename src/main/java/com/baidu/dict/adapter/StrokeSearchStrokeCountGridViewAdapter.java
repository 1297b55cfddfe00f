/*
 * Feeds a grid of stroke-count choices. The constructor builds a fixed list of labels from string
 * resources. getView inflates a new cell or reuses one, keeps its ViewHolder in the view's tag,
 * then styles and fills the label. Callers turn a tapped position back into a number with
 * getItemStrokeCount, which depends on the labels being stored in ascending order starting at one.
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

public class StrokeSearchStrokeCountGridViewAdapter extends BaseAdapter {
    public List<String> mStrokeCountList = null;
    public Context mContext = null;
    public LayoutInflater mInflater = null;
    public StrokeSearchStrokeCountGridViewAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        initData();
    }

    // Stroke counts 1 to 34, followed by a "more" entry.
    private void initData(){
        if(null == mStrokeCountList){
            mStrokeCountList = new ArrayList<String>();
        }

        // The bound of 35 gives labels for 1 through 34; with the trailing entry the list holds 35
        // items.
        for(int i = 1; i < 35; i++){
            String index = String.valueOf(i) + mContext.getApplicationContext().getResources().getString(R.string.chinese_stroke_short);;
            mStrokeCountList.add(index);
        }
        String index = mContext.getApplicationContext().getResources().getString(R.string.chinese_more);
        mStrokeCountList.add(index);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mStrokeCountList == null ? 0 : mStrokeCountList.size();
    }

    @Override
    public Object getItem(int position) {
        return mStrokeCountList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Position 0 maps to 1 and position 33 to 34, while the trailing "more" entry at position 34
     * yields 35.
     */
    public int getItemStrokeCount(int position) {
        return position + 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;

        // A null convertView means there is no cell to recycle, so a new one is inflated and its
        // holder is saved in the tag that the else branch reads back.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.gv_item_stroke_serach_stroke_count, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Styling is applied on every call, including to recycled cells.
        viewConfig(convertView);

        holder.mStrokeCountView.setText(mStrokeCountList.get(position));

        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.tv_stroke_count)
        public TextView mStrokeCountView;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    private void viewConfig(View view) {
        ViewConfig.setTextSize(view, new int[]{R.id.tv_stroke_count}, ViewConfig.TEXT_SIZE_T4);
        ViewConfig.setTextColor(view, new int[]{R.id.tv_stroke_count}, "#333333");
    }

}

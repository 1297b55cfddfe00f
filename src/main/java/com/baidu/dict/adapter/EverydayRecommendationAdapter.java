/*
 * Shows each recommended entry as a row with name, pinyin and definition, reusing recycled row
 * views through a bound view holder. The list passed to the constructor is stored as given, not
 * copied.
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
import com.baidu.dict.data.model.EverydayRecommendationBean;
import com.baidu.dict.utils.ViewConfig;

import java.util.List;

public class EverydayRecommendationAdapter extends BaseAdapter {

    public Context mContext;
    public List<EverydayRecommendationBean.RetArray> mRetArrays;

    public EverydayRecommendationAdapter(Context context, List<EverydayRecommendationBean.RetArray> retArrayList) {
        mContext = context;
        mRetArrays = retArrayList;
    }

    @Override
    public int getCount() {
        return mRetArrays == null ? 0 : mRetArrays.size();
    }

    @Override
    public Object getItem(int position) {
        return mRetArrays == null ? null : mRetArrays.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // The row is inflated without a parent, so the list does not apply the root layout
            // parameters of the layout file.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_poem_filter_result, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Text size and colour are reset on each call, for new and recycled rows alike.
        viewConfig(convertView);

        EverydayRecommendationBean.RetArray retArray = mRetArrays.get(position);
        // A null entry leaves the row showing whatever text the recycled view last held.
        if (retArray != null) {
            holder.tvName.setText(retArray.getName());
            holder.tvPinyin.setText(retArray.getPinyin());
            holder.tvContent.setText(retArray.getDefinition());
        }
        return convertView;
    }

    /**
     * The name is set to size T4 in dark grey #333333; the pinyin and definition are also T4 but
     * in the lighter #555555.
     */
    private void viewConfig(View view) {
        ViewConfig.setTextSize(view, new int[]{R.id.poem_name_tv}, ViewConfig.TEXT_SIZE_T4);
        ViewConfig.setTextSize(view, new int[]{R.id.tv_poem_author, R.id.poem_body_tv}, ViewConfig.TEXT_SIZE_T4);
        ViewConfig.setTextColor(view, new int[]{R.id.poem_name_tv}, "#333333");
        ViewConfig.setTextColor(view, new int[]{R.id.tv_poem_author, R.id.poem_body_tv}, "#555555");
    }

    /**
     * Holds the row's three text views, filled by ButterKnife from the id on each field.
     */
    class ViewHolder {
        @BindView(R.id.poem_name_tv)
        public TextView tvName;
        @BindView(R.id.tv_poem_author)
        public TextView tvPinyin;
        @BindView(R.id.poem_body_tv)
        public TextView tvContent;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

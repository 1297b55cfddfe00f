/*
 * Fills a recycled list row for each poem in a filter result. Each row shows the first display
 * name as a title, an optional author line with the dynasty in front, and the first body text.
 * Rows are reused through the holder kept in the view's tag, and text size and colour are applied
 * again on every bind. Items come from the EAdapter base through getItem.
 */
package com.baidu.dict.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.dict.R;
import com.baidu.dict.data.model.Poem;
import com.baidu.dict.utils.ViewConfig;

/**
 * Poem搜索查询返回内容适配
 */
public class PoemFilterResultAdapter extends EAdapter<Poem> {

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated only when no recycled view is passed in, and its holder is stored as
        // the tag so later binds skip the view lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_poem_filter_result, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Styling runs on recycled rows too, before any text is set.
        viewConfig(convertView);
        Poem poem = getItem(position);
        // A null item leaves the row as it was from its previous use.
        if (poem != null) {
            // poem名称
            holder.mNameTv.setText(poem.display_name.get(0));

            if (poem.literature_author != null && poem.literature_author.length() > 0) {
                // poem作者
                String text = poem.literature_author.optString(0);
                // For example, author X with dynasty Y gives "Y · X". With no dynasty, only X is
                // shown.
                if (poem.dynasty != null && poem.dynasty.size() > 0) {
                    // poem朝代
                    String dynasty = poem.dynasty.get(0);
                    text = dynasty + " · " + text;
                }
                holder.mAuthorTv.setText(text);
                // Visibility is set in both branches because a recycled row may have been hidden
                // by an earlier poem that had no author.
                holder.mAuthorTv.setVisibility(View.VISIBLE);
            } else {
                holder.mAuthorTv.setVisibility(View.GONE);
            }
            // poem主体内容
            holder.mBodyTv.setText(poem.body.get(0));
        }
        return convertView;
    }

    /**
     * Both size calls use T4, so the title differs from the other lines only by its darker colour.
     */
    private void viewConfig(View convertView) {
        ViewConfig.setTextSize(convertView, new int[] {
                R.id.poem_name_tv
        }, ViewConfig.TEXT_SIZE_T4);
        ViewConfig.setTextSize(convertView, new int[] {
                R.id.tv_poem_author, R.id.poem_body_tv
        }, ViewConfig.TEXT_SIZE_T4);
        ViewConfig.setTextColor(convertView, new int[] {
                R.id.poem_name_tv
        }, "#333333");
        ViewConfig.setTextColor(convertView, new int[] {
                R.id.tv_poem_author, R.id.poem_body_tv
        }, "#555555");
    }

    class ViewHolder {
        /**
         * ButterKnife.bind in the constructor assigns these fields from the row by the ids given
         * here.
         */
        @BindView(R.id.poem_name_tv)
        public TextView mNameTv;
        @BindView(R.id.tv_poem_author)
        public TextView mAuthorTv;
        @BindView(R.id.poem_body_tv)
        public TextView mBodyTv;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

/*
 * Supplies one grid item per ChineseWord, showing the word's name and its pinyin, and reuses
 * recycled item views through a ViewHolder kept in each view's tag. getCount and getItem treat a
 * null list as empty, so getView is only asked for positions within a non-null list. Items in the
 * trailing incomplete group of four get a 44dp bottom margin under the name, and every other item
 * has that margin set to zero.
 */
package com.baidu.dict.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.dict.R;
import com.baidu.dict.data.model.ChineseWord;
import com.baidu.dict.utils.SystemUtils;

import java.util.List;

/**
 * 组词练习单个单元生字Adapter
 */

public class OneUnitCharacterAdapter extends BaseAdapter {

    public Context mContext;
    public List<ChineseWord> characterList;

    /**
     * Leaves characterList null, so the adapter reports zero items until setCharacterList supplies
     * a list.
     */
    public OneUnitCharacterAdapter(Context context) {
        this.mContext = context;
    }

    public OneUnitCharacterAdapter(Context context, List<ChineseWord> characterList) {
        this.mContext = context;
        this.characterList = characterList;
    }


    public List<ChineseWord> getCharacterList() {
        return characterList;
    }

    /**
     * Only swaps the reference and sends no change notification from here.
     */
    public void setCharacterList(List<ChineseWord> characterList) {
        this.characterList = characterList;
    }

    @Override
    public int getCount() {
        return characterList != null ? characterList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return characterList != null ? characterList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow list order rather than the words
        // themselves.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_one_unit_new_words, null);
            holder = new ViewHolder(convertView);
            // Storing the holder lets a recycled convertView skip re-binding its TextViews.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final ChineseWord characterWord = characterList.get(position);
        holder.tvOneUnitCharacterName.setText(characterWord.mName);
        holder.tvOneUnitCharacterPinyin.setText(characterWord.getPinyinString());


        //最后一行(按每行4个计算的余下item)加底部间距

        int remainder = characterList.size() % 4;
        // With 10 items the remainder is 2, so positions 8 and 9 get the margin. With 8 items the
        // remainder is 0 and the lower bound equals the size, so no item qualifies.
        if ((position >= characterList.size() - remainder)
                && position <= characterList.size() - 1) {
            int bottom= SystemUtils.dip2px(mContext, 44);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)
                    holder.tvOneUnitCharacterName.getLayoutParams();
            params.bottomMargin = bottom;
            holder.tvOneUnitCharacterName.setLayoutParams(params);
        } else {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)
                    holder.tvOneUnitCharacterName.getLayoutParams();
            // The reset is needed because a recycled view may still carry the 44dp margin from an
            // earlier last-row item.
            params.bottomMargin = 0;
            holder.tvOneUnitCharacterName.setLayoutParams(params);
        }
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.tv_one_unit_character_pinyin)
        public TextView tvOneUnitCharacterPinyin;
        @BindView(R.id.tv_one_unit_character_name)
        public TextView tvOneUnitCharacterName;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

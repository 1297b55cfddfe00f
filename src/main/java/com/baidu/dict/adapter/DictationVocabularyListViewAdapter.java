/*
 * Groups a list of words into four rows by name length and shows each row as a grid whose column
 * count shrinks as the words grow longer. setData sorts the words, splits them into groups,
 * rebalances partly filled grid rows and makes one grid adapter per group. getView then pairs each
 * row position with its group, column count and adapter. setData must run before rows are drawn,
 * since getView reads both lists.
 */
package com.baidu.dict.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.dict.R;
import com.baidu.dict.data.model.ChineseWord;
import com.baidu.dict.widget.DictationVocabularyGridView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class DictationVocabularyListViewAdapter extends BaseAdapter {
    public Context mContext;
    public LayoutInflater mInflater;
    public ArrayList<List<ChineseWord>> mDataList;
    public ArrayList<DictationVocabularyGridViewAdapter> mAdapterList;

    public DictationVocabularyListViewAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Sorts the caller's list in place by name length. The sort is stable, so equal-length words
     * keep their given order and the shortest words come first in each group.
     */
    public void setData(List<ChineseWord> chineseWords) {
        Collections.sort(chineseWords, new Comparator<ChineseWord>() {
            @Override
            public int compare(ChineseWord lhs, ChineseWord rhs) {
                return lhs.mName.length() - rhs.mName.length();
            }
        });

        mDataList = new ArrayList<>();
        List<ChineseWord> one = new ArrayList<>();
        List<ChineseWord> two = new ArrayList<>();
        List<ChineseWord> three = new ArrayList<>();
        List<ChineseWord> four = new ArrayList<>();
        for (ChineseWord chineseWord : chineseWords) {
            int length = chineseWord.mName.length();
            // Length 1 goes to the 4-column row, lengths 2–3 to the 3-column row and lengths 4–5
            // to the 2-column row. Every other length, including an empty name, goes to the
            // 1-column row.
            if (length == 1) {
                one.add(chineseWord);
            } else if (length == 2 || length == 3) {
                two.add(chineseWord);
            } else if (length == 4 || length == 5) {
                three.add(chineseWord);
            } else {
                four.add(chineseWord);
            }
        }
        // Move the leftovers of an incomplete grid row into the next group
        int mod = two.size() % 3;
        // Example: seven two- or three-character words give mod 1, so the longest one moves to the
        // front of the next group, leaving two full rows of three. Nothing moves when the next
        // group is empty.
        if (mod > 0 && three.size() > 0) {
            three.addAll(0, two.subList(two.size() - mod, two.size()));
            two = two.subList(0, two.size() - mod);
        }
        // The same step for the 2-column row: an odd count moves its last word ahead of the
        // 1-column words.
        mod = three.size() % 2;
        if (mod > 0  && four.size() > 0) {
            four.addAll(0, three.subList(three.size() - mod, three.size()));
            three = three.subList(0, three.size() - mod);
        }

        // All four groups are added, even empty ones, so after setData the list has four rows.
        mDataList.add(one);
        mDataList.add(two);
        mDataList.add(three);
        mDataList.add(four);

        // One grid adapter per row is kept across getView calls, so a recycled row view gets the
        // adapter for its own position.
        mAdapterList = new ArrayList<>();
        mAdapterList.add(new DictationVocabularyGridViewAdapter(mContext));
        mAdapterList.add(new DictationVocabularyGridViewAdapter(mContext));
        mAdapterList.add(new DictationVocabularyGridViewAdapter(mContext));
        mAdapterList.add(new DictationVocabularyGridViewAdapter(mContext));
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataList == null ? 0 : mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.lv_item_dictation_vocabulary, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The column count follows the grouping in setData, and any position past 2 uses one
        // column.
        if (position == 0){
            holder.mGridView.setNumColumns(4);
        } else if (position == 1){
            holder.mGridView.setNumColumns(3);
        } else if (position == 2){
            holder.mGridView.setNumColumns(2);
        } else{
            holder.mGridView.setNumColumns(1);
        }
        DictationVocabularyGridViewAdapter adapter = mAdapterList.get(position);
        holder.mGridView.setAdapter(adapter);
        adapter.setData(getData(position));
        return convertView;
    }

    private List<ChineseWord> getData(int position) {
        return mDataList.get(position);
    }

    class ViewHolder{
        @BindView(R.id.gv_vocabulary)
        public DictationVocabularyGridView mGridView;

        public ViewHolder(View view){
            ButterKnife.bind(this, view);
        }
    }
}

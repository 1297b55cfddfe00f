/*
 * Turns a list of ChineseWord entries into grid cells that show each word with its first pinyin
 * reading. Tapping a cell opens that word's detail screen. setData swaps in a new list and
 * refreshes the grid. getView inflates a new cell or reuses a recycled one, applies fixed text
 * styling, and fills both texts through getWordName and getPinyin. It then attaches a
 * WordClickListener to the cell background only when both texts are non-empty.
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
import com.baidu.dict.data.model.ChineseWord;
import com.baidu.dict.utils.ViewConfig;

import java.util.List;

@Deprecated
public class DictationVocabularyGridViewAdapter extends BaseAdapter {
    public Context mContext;
    public LayoutInflater mInflater;

    public List<ChineseWord> mDataList; // 数据

    public void setData(List<ChineseWord> wordsList) {
        mDataList = wordsList;
        notifyDataSetChanged();
    }

    public DictationVocabularyGridViewAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list, before setData is first called, gives an empty grid instead of a crash.
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public Object getItem(int i) {
        return mDataList == null ? null : mDataList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every item reports id 0, so ids never tell cells apart.
        return 0;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        ViewHolder mViewHolder = null;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.gv_item_dictation_vocabulary, null);
            mViewHolder = new ViewHolder(convertView);
            convertView.setTag(mViewHolder);
        } else {
            // Recycled cells carry the holder stored in their tag at inflation, so their views are
            // not looked up again.
            mViewHolder = (ViewHolder) convertView.getTag();
        }

        // View font size and color set
        viewConfig(convertView);

        final String wordName = getWordName(i);
        mViewHolder.mWordName.setText(wordName);
        String pinyin = getPinyin(i);
        mViewHolder.mPinyinView.setText(pinyin);

        // Cells with no name or no reading get no listener from this call, so they cannot open a
        // detail screen.
        if (!wordName.isEmpty() && !pinyin.isEmpty()) {
            mViewHolder.mBgView.setOnClickListener(getOnClickListener(wordName));
        }

        return convertView;
    }

    public String getWordName(int i) {
        if (mDataList != null) {
            return mDataList.get(i).mName;
        }
        // Returning an empty string rather than null keeps the isEmpty check in getView usable.
        return "";
    }

    public String getPinyin(int i) {
        if (mDataList != null) {
            ChineseWord chineseWord = mDataList.get(i);
            if (chineseWord.mPinyinList != null
                    && chineseWord.mPinyinList.size() > 0) {
                return chineseWord.mPinyinList.get(0);
            }
        }
        return "";
    }

    private View.OnClickListener getOnClickListener(final String wordName) {
        return new WordClickListener(this, wordName);
    }

    class ViewHolder {
        @BindView(R.id.bg_layout)
        public View mBgView;

        @BindView(R.id.tv_pinyin)
        public TextView mPinyinView;

        @BindView(R.id.tv_word_name)
        public TextView mWordName;

        public ViewHolder(View convertView) {
            ButterKnife.bind(this, convertView);
        }
    }

    /**
     * Sets the text size and colors of the item views.
     */
    private void viewConfig(View view) {
        ViewConfig.setTextSize(view, new int[]{R.id.tv_pinyin, R.id.tv_word_name}, ViewConfig.TEXT_SIZE_T4);

        ViewConfig.setTextColor(view, new int[]{R.id.tv_word_name}, "#333333");
        ViewConfig.setTextColor(view, new int[]{R.id.tv_pinyin}, "#555555");
    }
}
